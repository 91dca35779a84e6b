/*
 * A WebView that pauses its content and timers when its window goes GONE and resumes them when it
 * becomes VISIBLE again. On detach it destroys itself only if the last such change was to GONE.
 */
package co.taltevio.mloterija.ui.shared.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebView;

import java.lang.reflect.Method;

import unnamed.Logger;

public class AudioPauseWebview extends WebView {
  /**
   * Set only by visibility changes: true after GONE, false after VISIBLE. INVISIBLE leaves it as
   * it was.
   */
  public boolean paused = false;

  public AudioPauseWebview(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override public void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    if (paused) {
      try {
        destroy();
      } catch (Exception e) {
        Logger.logException(e);
      }
    }
  }

  @Override public void onWindowVisibilityChanged(int visibility) {
    super.onWindowVisibilityChanged(visibility);
    if (visibility == View.GONE) {
      try {
        // onPause is found by reflection; if that fails, the error is logged and pauseTimers still
        // runs.
        Method onPause = WebView.class.getMethod("onPause");
        onPause.invoke(this);
      } catch (Exception e) {
        Logger.logException(e);
      }
      pauseTimers();
      paused = true;
    } else if (visibility == View.VISIBLE) {
      try {
        Method onResume = WebView.class.getMethod("onResume");
        onResume.invoke(this);
      } catch (Exception e) {
        Logger.logException(e);
      }
      resumeTimers();
      paused = false;
    }
  }
}
