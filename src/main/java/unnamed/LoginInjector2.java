/*
 * Static setters that each write one value into a LoginActivity field; injectViewModel fills
 * credentialsProvider and injectAnalytics fills analyticsLogger, so method and field names differ.
 */
package unnamed;

import co.taltevio.mloterija.ui.login.LoginActivity;

/**
 * Sets the injected members of {@link LoginActivity}.
 */
public final class LoginInjector2 {
  public static void injectPresenter(LoginActivity target, LoginPresenter value) {
    target.presenter = value;
  }

  public static void injectViewModel(LoginActivity target, CredentialsProvider value) {
    target.credentialsProvider = value;
  }

  public static void injectAnalytics(LoginActivity target, ActivityLifecycle value) {
    target.analyticsLogger = value;
  }
}
