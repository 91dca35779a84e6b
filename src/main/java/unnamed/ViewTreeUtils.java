/*
 * Attaches a back-press dispatcher host to a view as a tag under a fixed resource id, after
 * checking that both arguments are non-null. A later call on the same view replaces the earlier
 * tag.
 */
package unnamed;

import android.view.View;

import co.taltevio.mloterija.R;

import kotlin.jvm.internal.Intrinsics;

public final class ViewTreeUtils {

    public final static void setBackPressedOwner(View $this$setOnBackPressedDispatcherOwner, BackPressDispatcherHost onBackPressedDispatcherOwner) {
        Intrinsics.checkNotNullParameter($this$setOnBackPressedDispatcherOwner, "<this>");
        Intrinsics.checkNotNullParameter(onBackPressedDispatcherOwner, "onBackPressedDispatcherOwner");
        $this$setOnBackPressedDispatcherOwner.setTag(R.id.view_tree_on_back_pressed_dispatcher_owner, onBackPressedDispatcherOwner);
    }
}
