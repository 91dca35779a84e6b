/*
 * Fragment violation that records the user visible hint value; its message includes both the hint
 * and the fragment.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Raised when a user visible hint is set on a fragment.
 */
public final class UserVisibleHintException extends FragmentViolation {

    public final boolean userVisibleHint;

    public UserVisibleHintException(Fragment fragment, boolean userVisibleHint) {

        super(
            fragment,
            "Attempting to set user visible hint to " + userVisibleHint + " for fragment " + fragment);

        // Runs after super, so the message is built even for a null fragment before this check
        // rejects it.
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.userVisibleHint = userVisibleHint;
    }
}
