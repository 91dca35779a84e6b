/*
 * The login layout is reused for this screen, with help, account creation and the progress bar
 * hidden. The login button hands the typed email and password to the presenter's confirm.
 * showProgress and hideProgress toggle the bar while that runs. returnCredentials sends both
 * values back with RESULT_OK and closes the screen. Cancel closes it with no result.
 */
package co.taltevio.mloterija.ui.payment.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import co.taltevio.mloterija.ui.shared.BaseActivity;

import unnamed.ActivityLoginBinding;
import unnamed.AuthDataPresenter;
import unnamed.BasePresenter;

/**
 * Asks for the account's email and password again; once the backend accepts them they are kept
 * and returned to the caller (extras "email" and "password").
 */
public class ConfirmAuthDataActivity extends BaseActivity<ActivityLoginBinding> {

    public AuthDataPresenter authDataPresenter;

    public static Intent createIntent(Context context) {
        return new Intent(context, ConfirmAuthDataActivity.class);
    }

    @Override
    public ActivityLoginBinding createBinding() {
        return ActivityLoginBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.helpButton.setVisibility(View.GONE);
        binding.makeAccountButton.setVisibility(View.GONE);
        binding.progressBar.setVisibility(View.GONE);
        // The fields are read when the button is clicked. Empty fields are passed on as empty
        // strings.
        binding.loginButton.setOnClickListener(view -> authDataPresenter.confirm(
                binding.usernameInput.getText().toString(), binding.passwordInput.getText().toString()));
        // Finishing without setResult gives the caller RESULT_CANCELED and no credentials.
        binding.cancelButton.setOnClickListener(view -> finish());
    }

    @Override
    public void showProgress() {
        binding.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        binding.progressBar.setVisibility(View.GONE);
    }

    public void returnCredentials(String email, String password) {
        Intent data = new Intent();
        // The caller must read these exact keys. The result is set before finish so that it is
        // delivered.
        data.putExtra("email", email);
        data.putExtra("password", password);
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    /** The injected presenter, so the base screen ends its work with the screen. */
    @Override
    public BasePresenter createPresenter() {
        return authDataPresenter;
    }
}
