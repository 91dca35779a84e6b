/*
 * Dialog redirect that launches the stored Intent from the stored Activity for a result, tagged
 * with the stored request code.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.internal.DialogRedirect;

public final class StartActivityForResultTask extends DialogRedirect {
  public final Intent intent;
  public final Activity activity;
  public final int requestCode;

  public StartActivityForResultTask(Intent intent, Activity activity, int requestCode) {
    this.intent = intent;
    this.activity = activity;
    this.requestCode = requestCode;
  }

  @Override
  public final void redirect() {
    Intent intent = this.intent;
    // With a null intent the redirect does nothing and the activity is never touched.
    if (intent != null) {
      activity.startActivityForResult(intent, requestCode);
    }
  }
}
