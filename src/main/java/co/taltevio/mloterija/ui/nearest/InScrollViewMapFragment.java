/*
 * Wraps the Google map fragment in an overlay that reports touches. A transparent FrameLayout
 * covering the whole map is added on top of the map's view. On ACTION_DOWN and ACTION_UP it calls
 * the registered TouchListener, then passes the event on through normal dispatch. ACTION_MOVE and
 * other actions are not reported.
 */
package co.taltevio.mloterija.ui.nearest;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.maps.SupportMapFragment;

public class InScrollViewMapFragment extends SupportMapFragment {

    public TouchListener touchListener;

    public interface TouchListener {
        void onTouch();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater,
                   ViewGroup viewGroup,
                   Bundle bundle
    ) {
        View view = super.onCreateView(layoutInflater, viewGroup, bundle);
        // The overlay is added last and fills the parent, so it is the topmost child and sees each
        // touch before the map does.
        FrameLayout frameLayout = new TouchInterceptLayout(requireContext());
        //noinspection ResourceType
        frameLayout.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        ((ViewGroup) view).addView(frameLayout,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    /**
     * Must be called before the user touches the map, because dispatchTouchEvent calls the
     * listener without a null check.
     */
    public void setTouchListener(TouchListener touchListener) {
        this.touchListener = touchListener;
    }

    public class TouchInterceptLayout extends FrameLayout {

        public TouchInterceptLayout(Context context) {
            super(context);
        }

        @Override
        public boolean dispatchTouchEvent(MotionEvent ev) {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    touchListener.onTouch();
                    break;
                case MotionEvent.ACTION_UP:
                    touchListener.onTouch();
                    break;
            }

            // An empty, non-clickable FrameLayout does not consume the event, so the touch goes on
            // to the map underneath and pan and zoom still work.
            return super.dispatchTouchEvent(ev);
        }
    }
}
