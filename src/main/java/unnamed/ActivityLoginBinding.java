package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import co.taltevio.mloterija.R;

/** View binding for R.layout.activity_login. */
public final class ActivityLoginBinding implements LayoutBinding {
    public final LinearLayout rootLayout;
    public final EditText usernameInput;
    public final EditText passwordInput;
    public final Button loginButton;
    public final Button helpButton;
    public final Button makeAccountButton;
    public final Button cancelButton;
    public final ProgressBar progressBar;

    /**
     * Unlike the other bindings, lookups happen in the constructor. The root must be a
     * LinearLayout, and the results are not checked here.
     */
    public ActivityLoginBinding(View root) {
        rootLayout = (LinearLayout) root;
        usernameInput = ViewFinder.findView(root, R.id.usernameInput);
        passwordInput = ViewFinder.findView(root, R.id.passwordInput);
        loginButton = ViewFinder.findView(root, R.id.loginButton);
        helpButton = ViewFinder.findView(root, R.id.helpButton);
        makeAccountButton = ViewFinder.findView(root, R.id.makeAccountButton);
        cancelButton = ViewFinder.findView(root, R.id.cancelButton);
        progressBar = ViewFinder.findView(root, R.id.progressBar);
    }

    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }

    public static ActivityLoginBinding inflate(LayoutInflater inflater) {
        // There is no static bind(View); to wrap an existing view, use the constructor.
        return new ActivityLoginBinding(inflater.inflate(R.layout.activity_login, null, false));
    }
}
