/*
 * Routes the user at launch. A resolved deep-link intent is opened first; otherwise the presenter
 * picks home, login or tutorial through the SplashView callbacks.
 */
package co.taltevio.mloterija.ui.splash;

import android.content.Intent;
import android.os.Bundle;

import co.taltevio.mloterija.ui.home.HomeActivity;
import co.taltevio.mloterija.ui.login.LoginActivity;
import co.taltevio.mloterija.ui.shared.BaseActivity;
import co.taltevio.mloterija.ui.tutorial.TutorialActivity;

import unnamed.DeepLinkResolver;
import unnamed.LayoutBinding;
import unnamed.SplashPresenter;
import unnamed.SplashView;

public class SplashActivity extends BaseActivity<LayoutBinding> implements SplashView {

    public SplashPresenter presenter;

    /**
     * Each route finishes this activity, so Back does not return to the splash screen.
     */
    @Override
    public void openHome() {
        startActivity(HomeActivity.intentFor(this));
        finish();
    }

    @Override
    public void openLogin() {
        startActivity(LoginActivity.createIntent(this));
        finish();
    }

    @Override
    public void openTutorial() {
        startActivity(TutorialActivity.createIntent(this, false));
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A non-null result means the launch intent was a deep link, and in that case the
        // presenter is never started.
        final Intent deepLinkResolveIntent = DeepLinkResolver.resolve(this, getIntent());
        if (deepLinkResolveIntent != null) {
            startActivity(deepLinkResolveIntent);
            finish();
        } else {
            presenter.start();
        }
    }

    @Override
    public LayoutBinding createBinding() {
        return null;
    }
}
