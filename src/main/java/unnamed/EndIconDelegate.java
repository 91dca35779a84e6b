package unnamed;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Sets up the end icon of a text input layout for one end-icon mode.
 */
public abstract class EndIconDelegate {

    public final TextInputLayout textInputLayout;

    public EndIconDelegate(TextInputLayout textInputLayout) {
        this.textInputLayout = textInputLayout;
    }

    /**
     * Each subclass sets up textInputLayout's end icon for its own mode here.
     */
    public abstract void initialize();
}
