package unnamed;

import androidx.fragment.app.Fragment;

/**
 * A strict-mode violation raised by a fragment; it carries the fragment that caused it.
 */
public abstract class FragmentViolation extends RuntimeException {

    public final Fragment fragment;

    /**
     * Unchecked, so it can be thrown from fragment code without a throws clause.
     */
    public FragmentViolation(Fragment fragment, String message) {
        super(message);
        this.fragment = fragment;
    }
}
