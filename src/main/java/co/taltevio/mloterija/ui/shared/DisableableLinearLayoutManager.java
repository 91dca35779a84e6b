/*
 * Linear RecyclerView layout manager whose vertical scrolling can be switched off with
 * setScrollEnabled(false), while horizontal scrolling is left to LinearLayoutManager.
 */
package co.taltevio.mloterija.ui.shared;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public class DisableableLinearLayoutManager extends LinearLayoutManager {

    public boolean scrollEnabled;

    public DisableableLinearLayoutManager(Context context) {
        super(context);
        scrollEnabled = true;
    }

    public void setScrollEnabled(boolean scrollEnabled) {
        this.scrollEnabled = scrollEnabled;
    }

    @Override
    public boolean canScrollVertically() {
        return scrollEnabled && super.canScrollVertically();
    }

}
