package unnamed;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Reports an attempt to set retain instance on a {@link Fragment}.
 */
public final class SetRetainInstanceException extends FragmentViolation {

    public SetRetainInstanceException(final Fragment fragment) {
        super(fragment, "Attempting to set retain instance for fragment " + fragment);
        Intrinsics.checkNotNullParameter(fragment, "fragment");
    }
}
