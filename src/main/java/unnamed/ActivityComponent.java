package unnamed;
import android.content.Context;

import co.infinum.goldfinger.Goldfinger;
import co.taltevio.mloterija.ui.login.LoginActivity;
import co.taltevio.mloterija.ui.payment.finger.activate.ActivateFingerprintActivity;
import co.taltevio.mloterija.ui.payment.pin.ConfirmPinActivity;
import co.taltevio.mloterija.ui.shared.LandscapeWebViewActivity;
import co.taltevio.mloterija.ui.shared.WebViewActivity;
import co.taltevio.mloterija.ui.splash.SplashActivity;
import co.taltevio.mloterija.ui.tickets.error.BarcodeScanningNoRewardActivity;
import co.taltevio.mloterija.ui.tutorial.TutorialActivity;

import dagger.internal.Preconditions;

// Dependency graph: the subcomponents that inject the screens and their factories. The pieces
// ActivityComponent.1.java to .8.java hold the subcomponents not joined here yet.
public final class ActivityComponent {

    /**
     * Splash wiring. Startup checks are built from startupChecksModule, and each provide method
     * builds a new implementation on every call.
     */
    public static final class SplashSubcomponentImpl implements SplashActivitySubcomponent {
        public final SplashSubcomponentImpl splashSubcomponentImpl = this;
        public final AppComponentImpl component;
        public final SplashActivity activity;
        public final StartupChecksModule startupChecksModule;

        public SplashSubcomponentImpl(AppComponentImpl component, StartupChecksModule startupChecksModule, SplashActivity activity) {
            this.component = component;
            this.activity = activity;
            this.startupChecksModule = startupChecksModule;
        }

        public final StringProvider createStringProvider() {
            return SplashResourcesModule.provideStringProvider(activity, AppComponentImpl.getResources(component));
        }

        public final StartupSequenceUseCase createStartupSequenceUseCase() {
            // The flag check, remote startup and preferences check are handed over in this order
            // together with the task scheduler. Each is a new instance, separate from any made
            // elsewhere.
            return new StartupSequenceUseCase(provideStartupFlagsCheck(), provideRemoteStartupUseCase(), providePreferencesCheck(),
                    (SchedulerProvider) AppComponentImpl.getTaskSchedulerProvider(component).get());
        }

        public final StartupFlagsCheckImpl createStartupFlagsCheckImpl() {
            return new StartupFlagsCheckImpl((ReceiptStore) AppComponentImpl.getReceiptStoreProvider(component).get());
        }

        public final RemoteStartupUseCase createRemoteStartupUseCase() {
            return new RemoteStartupUseCase((ApiService) AppComponentImpl.getApiServiceProvider(component).get());
        }

        @Override
        public void inject(SplashActivity activity) {
            injectSplashActivity(activity);
        }

        public final SplashActivity injectSplashActivity(SplashActivity instance) {
            // A new presenter, with a new startup sequence beneath it, is built on every
            // injection.
            SplashActivityInjector.injectPresenter(instance, createSplashPresenter());
            return instance;
        }

        public final StartupFlagsCheck provideStartupFlagsCheck() {
            return StartupFlagsCheckFactory.provide(startupChecksModule, createStartupFlagsCheckImpl());
        }

        public final SplashPresenter createSplashPresenter() {
            return SplashPresenterFactory.provide(createSplashPresenterImpl());
        }

        public final StartupUseCase provideRemoteStartupUseCase() {
            return RemoteStartupUseCaseFactory.provide(startupChecksModule, createRemoteStartupUseCase());
        }

        public final PreferencesCheck providePreferencesCheck() {
            return PreferencesCheckFactory.provide(startupChecksModule, createPreferencesCheckImpl());
        }

        public final PreferencesCheckImpl createPreferencesCheckImpl() {
            return new PreferencesCheckImpl((ReceiptStore) AppComponentImpl.getReceiptStoreProvider(component).get());
        }

        public final SplashPresenterImpl createSplashPresenterImpl() {
            // The app version status comes straight from the app component rather than a provider.
            // Everything else shared is taken from app-level providers, and the startup sequence
            // is built fresh for this presenter.
            return new SplashPresenterImpl(activity, (ReceiptStore) AppComponentImpl.getReceiptStoreProvider(component).get(),
                    (RemoteConfig) AppComponentImpl.getRemoteConfigProvider(component).get(), createStringProvider(),
                    component.appVersionStatus(), provideStartupSequence(),
                    (ReceiptStore) AppComponentImpl.getReceiptStoreProvider(component).get(),
                    (ErrorHandler) AppComponentImpl.getErrorHandlerProvider(component).get());
        }

        public final StartupUseCase provideStartupSequence() {
            // Both this method and provideRemoteStartupUseCase return the StartupUseCase type.
            // They differ only in the factory they pass through, so swapping them would hand the
            // presenter the remote step instead of the full sequence.
            return StartupSequenceFactory.provide(startupChecksModule, createStartupSequenceUseCase());
        }
    }

    public static final class SplashActivitySubcomponentFactory implements SplashActivitySubcomponent.Factory {
        public final AppComponentImpl appComponent;

        public SplashActivitySubcomponentFactory(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public SplashActivitySubcomponent create(SplashActivity activity) {
            Preconditions.checkNotNull(activity);
            // SplashActivity receives a new StartupChecksModule, not shared with any other
            // subcomponent.
            return new SplashSubcomponentImpl(appComponent, new StartupChecksModule(), activity);
        }
    }

    /**
     * Subcomponent for BarcodeScanningNoRewardActivity. Its inject method sets no members, so the
     * activity gets nothing from this graph, and the activity passed to the constructor is not
     * kept.
     */
    public static final class BarcodeScanningNoRewardActivitySubcomponentImpl implements BarcodeScanningNoRewardActivitySubcomponent {
        public final BarcodeScanningNoRewardActivitySubcomponentImpl self = this;
        public final AppComponentImpl appComponent;

        public BarcodeScanningNoRewardActivitySubcomponentImpl(AppComponentImpl appComponent, BarcodeScanningNoRewardActivity activity) {
            this.appComponent = appComponent;
        }

        @Override
        public void inject(BarcodeScanningNoRewardActivity activity) {}
    }

    /**
     * Factory for BarcodeScanningNoRewardActivity subcomponents. It builds no modules, because
     * that subcomponent injects nothing.
     */
    public static final class BarcodeScanningNoRewardActivitySubcomponentFactory implements BarcodeScanningNoRewardActivitySubcomponent.Factory {
        public final AppComponentImpl appComponent;

        public BarcodeScanningNoRewardActivitySubcomponentFactory(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public BarcodeScanningNoRewardActivitySubcomponent create(BarcodeScanningNoRewardActivity activity) {
            Preconditions.checkNotNull(activity);
            return new BarcodeScanningNoRewardActivitySubcomponentImpl(appComponent, activity);
        }
    }

    public static final class WebViewActivitySubcomponentImpl implements WebViewActivitySubcomponent {
        public final WebViewActivitySubcomponentImpl webViewActivitySubcomponentImpl = this;

        public final AppComponentImpl component;

        public WebViewActivitySubcomponentImpl(AppComponentImpl component,
                WebViewActivity webViewActivityParam) {
            this.component = component;
        }

        @Override
        public void inject(WebViewActivity arg0) {
        }
    }

    /**
      * No members to inject; the activity parameter is not kept.
      */
    public static final class LandscapeWebViewActivitySubcomponentImpl implements LandscapeWebViewActivitySubcomponent {
        public final LandscapeWebViewActivitySubcomponentImpl landscapeWebViewActivitySubcomponentImpl = this;

        public final AppComponentImpl component;

        public LandscapeWebViewActivitySubcomponentImpl(AppComponentImpl component,
                LandscapeWebViewActivity landscapeWebViewActivityParam) {
            this.component = component;
        }

        @Override
        public void inject(LandscapeWebViewActivity arg0) {
        }
    }

    public static final class WebViewActivitySubcomponentFactory implements WebViewActivitySubcomponent.Factory {
        public final AppComponentImpl appComponent;

        public WebViewActivitySubcomponentFactory(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public WebViewActivitySubcomponent create(WebViewActivity activity) {
            Preconditions.checkNotNull(activity);
            return new WebViewActivitySubcomponentImpl(appComponent, activity);
        }
    }

    /**
     * Factory for LandscapeWebViewActivity subcomponents. It builds no modules.
     */
    public static final class LandscapeWebViewActivitySubcomponentFactory implements LandscapeWebViewActivitySubcomponent.Factory {
        public final AppComponentImpl appComponent;

        public LandscapeWebViewActivitySubcomponentFactory(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public LandscapeWebViewActivitySubcomponent create(LandscapeWebViewActivity activity) {
            Preconditions.checkNotNull(activity);
            return new LandscapeWebViewActivitySubcomponentImpl(appComponent, activity);
        }
    }

    /** The draws list's part of the graph: its presenter loads the backend's home answer. */
    public static final class DrawsComponentImpl implements DrawsComponent {
        public final AppComponentImpl component;
        public final DrawsModule module;

        public DrawsComponentImpl(AppComponentImpl component, DrawsModule module) {
            this.component = component;
            this.module = module;
        }

        @Override
        public void inject(DrawsFragment fragment) {
            fragment.presenter = new DrawsPresenter(module.provideView(),
                    (ApiService) AppComponentImpl.getApiServiceProvider(component).get(),
                    (SchedulerProvider) AppComponentImpl.getTaskSchedulerProvider(component).get());
        }
    }

  /**
   * Only the session store (ReceiptStore) is injected into the tutorial activity.
   */
  public static final class TutorialActivitySubcomponentImpl implements TutorialComponent {
    public final TutorialActivitySubcomponentImpl self = this;

    public final AppComponentImpl component;

    public TutorialActivitySubcomponentImpl(AppComponentImpl component, TutorialActivity activity) {
      this.component = component;
    }

    @Override
    public void inject(TutorialActivity arg0) {
      injectTutorialActivity(arg0);
    }

    public final TutorialActivity injectTutorialActivity(TutorialActivity arg0) {
      arg0.session = (ReceiptStore) AppComponentImpl.getReceiptStoreProvider(component).get();
      return arg0;
    }
  }

    public static final class TutorialActivitySubcomponentFactory implements TutorialComponent.Builder {
        public final AppComponentImpl appComponent;

        public TutorialActivitySubcomponentFactory(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public TutorialComponent create(TutorialActivity activity) {
            Preconditions.checkNotNull(activity);
            return new TutorialActivitySubcomponentImpl(appComponent, activity);
        }
    }

    /**
     * Login wiring. The presenter reaches the backend through the login and credentials use cases.
     */
    public static final class LoginActivitySubcomponentImpl implements LoginActivitySubcomponent {
        public final LoginActivitySubcomponentImpl loginActivitySubcomponentImpl = this;
        public final AppComponentImpl component;
        public final LoginActivity activity;

        public LoginActivitySubcomponentImpl(AppComponentImpl component, LoginActivity activity) {
            this.component = component;
            this.activity = activity;
        }

        public final LoginActivity injectLoginActivity(LoginActivity instance) {
            // The presenter is injected first, then the analytics tracker from the app component
            // and the dev-credentials cycler. The presenter's construction does not depend on
            // either field being set.
            LoginInjector2.injectPresenter(instance, provideLoginPresenter());
            LoginInjector2.injectAnalytics(instance,
                    (AnalyticsLogger) AppComponentImpl.getAnalyticsTrackerProvider(component).get());
            LoginInjector2.injectViewModel(instance, new CredentialsProvider(activity));
            return instance;
        }

        public final StringProvider createStringProvider() {
            return new StringProvider(AppComponentImpl.getResources(component));
        }

        @Override
        public void inject(LoginActivity activity) {
            injectLoginActivity(activity);
        }

        public final CredentialsUseCase provideCredentialsUseCase() {
            return new CredentialsUseCase((ApiService) AppComponentImpl.getApiServiceProvider(component).get());
        }

        public final LoginPresenter createLoginPresenterImpl() {
            return new LoginPresenter(activity, provideLoginUseCase(), provideCredentialsUseCase(),
                    (SchedulerProvider) AppComponentImpl.getTaskSchedulerProvider(component).get(), createStringProvider());
        }

        public final LoginUseCase provideLoginUseCase() {
            return new LoginUseCase((ApiService) AppComponentImpl.getApiServiceProvider(component).get(),
                    (ReceiptStore) AppComponentImpl.getReceiptStoreProvider(component).get());
        }

        public final LoginPresenter provideLoginPresenter() {
            return createLoginPresenterImpl();
        }
    }

    public static final class LoginActivitySubcomponentFactory implements LoginActivitySubcomponent.Factory {
        public final AppComponentImpl appComponent;

        public LoginActivitySubcomponentFactory(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public LoginActivitySubcomponent create(LoginActivity activity) {
            Preconditions.checkNotNull(activity);
            return new LoginActivitySubcomponentImpl(appComponent, activity);
        }
    }

    public static final class ConfirmPinSubcomponentImpl implements ConfirmPinSubcomponent {
        public final ConfirmPinSubcomponentImpl self = this;
        public final AppComponentImpl component;
        public final ConfirmPinActivity activity;

        public ConfirmPinSubcomponentImpl(AppComponentImpl appComponent, ConfirmPinActivity confirmActivity) {
            this.component = appComponent;
            activity = confirmActivity;
        }

        public final ConfirmPinPresenter createConfirmPinPresenter() {
            // The view is the stored activity; the fingerprint reader is asked through the
            // application-level Context from the app component.
            return new ConfirmPinPresenter(activity, (ReceiptStore) AppComponentImpl.getReceiptStoreProvider(component).get(),
                    new Goldfinger.Builder((Context) AppComponentImpl.getContextProvider(component).get()).build());
        }

        @Override
        public void inject(ConfirmPinActivity activity) {
            injectActivity(activity);
        }

        public final ConfirmPinActivity injectActivity(ConfirmPinActivity activity) {
            activity.presenter = createConfirmPinPresenter();
            return activity;
        }
    }

  public static final class ConfirmPinSubcomponentFactory
      implements ConfirmPinSubcomponent.ConfirmPinSubcomponentFactory {
    public final AppComponentImpl component;

    public ConfirmPinSubcomponentFactory(AppComponentImpl component) {
      this.component = component;
    }

    @Override
    public ConfirmPinSubcomponent create(ConfirmPinActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ConfirmPinSubcomponentImpl(component, activity);
    }
  }

    public static final class ActivateFingerprintSubcomponent implements ActivateFingerprintActivitySubcomponent {
        public final ActivateFingerprintSubcomponent self = this;
        public final AppComponentImpl component;
        public final ActivateFingerprintActivity activity;

        public ActivateFingerprintSubcomponent(AppComponentImpl appComponent, ActivateFingerprintActivity fingerprintActivity) {
            this.component = appComponent;
            activity = fingerprintActivity;
        }

        /**
         * The presenter is injected first, then the analytics tracker. Both are set before the
         * activity is returned.
         */
        public final ActivateFingerprintActivity injectActivity(ActivateFingerprintActivity activity) {
            activity.presenter = createFingerprintMembersInjector();
            activity.setAnalytics((AnalyticsLogger) AppComponentImpl.getAnalyticsTrackerProvider(component).get());
            return activity;
        }

        @Override
        public void inject(ActivateFingerprintActivity activity) {
            injectActivity(activity);
        }

        public final ActivateFingerprintPresenter createFingerprintMembersInjector() {
            // Despite its name, this returns the presenter that is injected into the activity.
            return new ActivateFingerprintPresenter(activity,
                    new Goldfinger.Builder((Context) AppComponentImpl.getContextProvider(component).get()).build(),
                    new StringProvider(AppComponentImpl.getResources(component)));
        }
    }

    public static final class ActivateFingerprintActivitySubcomponentFactory implements ActivateFingerprintActivitySubcomponent.Factory {
        public final AppComponentImpl component;

        public ActivateFingerprintActivitySubcomponentFactory(AppComponentImpl appComponent) {
            component = appComponent;
        }

        @Override
        public ActivateFingerprintActivitySubcomponent create(ActivateFingerprintActivity activity) {
            // The activity must be non-null.
            Preconditions.checkNotNull(activity);
            return new ActivateFingerprintSubcomponent(component, activity);
        }
    }

    /**
     * Callers may assign any module field before build(). Fields left null are filled in by
     * build().
     */
    public static final class Builder {
        public AppModule appModule;
        public ActivityLifecycleModule activityLifecycleModule;
        public MarkerIconsCacheModule markerIconsCacheModule;
        public DbModule dbModule;
        public JsonModule jsonModule;
        public BackupCategoryModule backupCategoryModule;
        public PaymentModule paymentModule;
        public UpdateModule updateModule;
        public AuthStoreModule authStoreModule;
        public ApiCacheModule apiCacheModule;
        public MetaDataModule metaDataModule;
        public UpdateDayTimesModule updateDayTimesModule;
        public CategoryIdsCacheModule categoryIdsCacheModule;

        public Builder() {}

        // Modules that were not set are created with their default constructors.
        public AppComponent build() {
            // build() writes defaults back into the builder's fields. A second build() on the same
            // builder therefore reuses those module instances instead of creating new ones.
            if (appModule == null) {
                appModule = new AppModule();
            }
            if (activityLifecycleModule == null) {
                activityLifecycleModule = new ActivityLifecycleModule();
            }
            if (markerIconsCacheModule == null) {
                markerIconsCacheModule = new MarkerIconsCacheModule();
            }
            if (dbModule == null) {
                dbModule = new DbModule();
            }
            if (jsonModule == null) {
                jsonModule = new JsonModule();
            }
            if (backupCategoryModule == null) {
                backupCategoryModule = new BackupCategoryModule();
            }
            if (paymentModule == null) {
                paymentModule = new PaymentModule();
            }
            if (updateModule == null) {
                updateModule = new UpdateModule();
            }
            if (authStoreModule == null) {
                authStoreModule = new AuthStoreModule();
            }
            if (apiCacheModule == null) {
                apiCacheModule = new ApiCacheModule();
            }
            if (metaDataModule == null) {
                metaDataModule = new MetaDataModule();
            }
            if (updateDayTimesModule == null) {
                updateDayTimesModule = new UpdateDayTimesModule();
            }
            if (categoryIdsCacheModule == null) {
                categoryIdsCacheModule = new CategoryIdsCacheModule();
            }
            // Argument order must follow AppComponentImpl's constructor. All thirteen modules are
            // non-null at this point because each was defaulted above.
            return new AppComponentImpl(appModule, activityLifecycleModule, markerIconsCacheModule, dbModule, jsonModule, backupCategoryModule, paymentModule, updateModule, authStoreModule, apiCacheModule, metaDataModule, updateDayTimesModule, categoryIdsCacheModule);
        }
    }
}
