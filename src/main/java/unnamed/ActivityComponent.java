package unnamed;
import co.taltevio.mloterija.bg.services.DownloadElectronicTicketsWork;
import co.taltevio.mloterija.bg.services.DownloadOfflineTicketsWork;
import co.taltevio.mloterija.ui.shared.LandscapeWebViewActivity;
import co.taltevio.mloterija.ui.shared.WebViewActivity;
import co.taltevio.mloterija.ui.splash.SplashActivity;
import co.taltevio.mloterija.ui.tickets.error.BarcodeScanningNoRewardActivity;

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

    /**
     * Injects a DownloadOfflineTicketsWork. It reads every shared binding from the parent
     * AppComponentImpl.
     */
    public static final class DownloadOfflineTicketsWorkSubcomponentImpl implements DownloadOfflineTicketsWorkSubcomponent {
      public final DownloadOfflineTicketsWorkSubcomponentImpl self = this;

      public final AppComponentImpl component;

      public DownloadOfflineTicketsWorkSubcomponentImpl(AppComponentImpl component) {
        this.component = component;
      }

      /**
       * Sets six dependencies on the work and returns the same instance. The database, user session,
       * network service and activity scope come from the parent's providers. The ticket queue and
       * the network check are built locally on each call.
       */
      public final DownloadOfflineTicketsWork injectDownloadOfflineTicketsWork(DownloadOfflineTicketsWork work) {
        DownloadWorkInjector.injectTicketRepository(work, new TicketRepository(AppComponentImpl.getTicketDbProvider(component).get()));
        DownloadWorkInjector.injectSettings(work, ticketDownloader());
        DownloadWorkInjector.injectStorage(work, ticketStorage());
        DownloadWorkInjector.injectOfflineMapper(work, AppComponentImpl.getReceiptStoreProvider(component).get());
        DownloadWorkInjector.injectApiService(work, AppComponentImpl.getApiServiceProvider(component).get());
        DownloadWorkInjector.injectScheduler(work, AppComponentImpl.getTaskSchedulerProvider(component).get());
        return work;
      }

      @Override
      public void inject(DownloadOfflineTicketsWork work) {
        injectDownloadOfflineTicketsWork(work);
      }

      /**
       * Builds a new queue of the paper tickets waiting for download on every call.
       */
      public final OfflineTicketQueue ticketDownloader() {
        return new OfflineTicketQueue(AppComponentImpl.getContextProvider(component).get());
      }

      /**
       * Always constructs a new network check, using the parent's context provider.
       */
      public final PurseProvider ticketStorage() {
        return new NetworkChecker2(AppComponentImpl.getContextProvider(component).get());
      }
    }

    /**
     * This mirrors the offline subcomponent, but it injects only four dependencies: the database,
     * network check, user session and network service. It injects no ticket queue and no activity
     * scope.
     */
    public static final class DownloadElectronicTicketsWorkSubcomponentImpl implements DownloadElectronicTicketsWorkSubcomponent {
      public final DownloadElectronicTicketsWorkSubcomponentImpl self = this;

      public final AppComponentImpl component;

      public DownloadElectronicTicketsWorkSubcomponentImpl(AppComponentImpl component) {
        this.component = component;
      }

      public final DownloadElectronicTicketsWork injectDownloadElectronicTicketsWork(DownloadElectronicTicketsWork work) {
        DownloadWorkInjector.injectTicketRepository(work, new TicketRepository(AppComponentImpl.getTicketDbProvider(component).get()));
        DownloadWorkInjector.injectStorage(work, ticketStorage());
        DownloadWorkInjector.injectOfflineMapper(work, AppComponentImpl.getReceiptStoreProvider(component).get());
        DownloadWorkInjector.injectApiService(work, AppComponentImpl.getApiServiceProvider(component).get());
        return work;
      }

      @Override
      public void inject(DownloadElectronicTicketsWork work) {
        injectDownloadElectronicTicketsWork(work);
      }

      /**
       * Always constructs a new network check from the parent's context provider.
       */
      public final PurseProvider ticketStorage() {
        return new NetworkChecker2(AppComponentImpl.getContextProvider(component).get());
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
