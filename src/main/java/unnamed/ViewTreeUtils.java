package unnamed;

import android.view.View;

public final class ViewTreeUtils {

    /**
     * Stores the owner under a fixed view tag id, so a lookup on this view by the same id can find
     * it later.
     */
    public final static void setBackPressedOwner(View $this$setOnBackPressedDispatcherOwner, BackPressDispatcherHost onBackPressedDispatcherOwner) {
        Preconditions.checkNotNull($this$setOnBackPressedDispatcherOwner, "<this>");
        Preconditions.checkNotNull(onBackPressedDispatcherOwner, "onBackPressedDispatcherOwner");
        $this$setOnBackPressedDispatcherOwner.setTag(ViewTreeIds.onBackPressedDispatcherOwner, onBackPressedDispatcherOwner);
    }
}
