package unnamed;

import android.app.AlarmManager;
import android.content.Context;
import android.content.res.Resources;
import co.taltevio.mloterija.bg.services.DownloadElectronicTicketsWork;
import co.taltevio.mloterija.bg.services.DownloadOfflineTicketsWork;
import co.taltevio.mloterija.ui.payment.finger.activate.ActivateFingerprintActivity;
import co.taltevio.mloterija.ui.results.DrawGameResultsActivity;
import co.taltevio.mloterija.ui.tickets.error.BarcodeScanningNoRewardActivity;
import co.taltevio.mloterija.ui.update.AppUpdateFragment;

import com.google.firebase.analytics.FirebaseAnalytics;
import java.util.concurrent.Executor;

/**
 * Wires the application's dependency graph and its subcomponents.
 */
public final class AppComponent {

  /**
   * Injects a DownloadOfflineTicketsWork. It has its own TicketStorageModule instance and reads
   * every shared binding from the parent AppComponentImpl.
   */
  public static final class DownloadOfflineTicketsWorkSubcomponentImpl implements DownloadOfflineTicketsWorkSubcomponent {
    public final DownloadOfflineTicketsWorkSubcomponentImpl self = this;

    public final AppComponentImpl component;

    public final TicketStorageModule ticketStorageModule;

    public DownloadOfflineTicketsWorkSubcomponentImpl(AppComponentImpl component) {
      this.component = component;
      ticketStorageModule = new TicketStorageModule();
    }

    /**
     * Sets six dependencies on the work and returns the same instance. The database, user session,
     * network service and activity scope come from the parent's providers. The ticket downloader
     * and ticket storage are built locally on each call.
     */
    public final DownloadOfflineTicketsWork injectDownloadOfflineTicketsWork(DownloadOfflineTicketsWork work) {
      DownloadOfflineTicketsWorkInjector.injectDatabase(work, AppComponentImpl.getTicketDbProvider(component).get());
      // ticketDownloader() and ticketStorage() on the next line each call ticketFileStore()
      // separately. The downloader's storage and the injected storage are therefore each built
      // from their own new TicketFileStore.
      DownloadOfflineTicketsWorkInjector.injectTicketDownloader(work, ticketDownloader());
      DownloadOfflineTicketsWorkInjector.injectTicketStorage(work, ticketStorage());
      DownloadOfflineTicketsWorkInjector.injectUserSession(work, AppComponentImpl.getUserSessionProvider(component).get());
      DownloadOfflineTicketsWorkInjector.injectNetworkService(work, AppComponentImpl.getApiServiceProvider(component).get());
      DownloadOfflineTicketsWorkInjector.injectActivityScope(work, AppComponentImpl.getActivityScopeProvider(component).get());
      return work;
    }

    @Override
    public void inject(DownloadOfflineTicketsWork work) {
      injectDownloadOfflineTicketsWork(work);
    }

    /**
     * Builds a new TicketDownloader on every call. It combines a freshly built ticket storage with
     * the parent's auth store.
     */
    public final TicketDownloader ticketDownloader() {
      return new TicketDownloader(ticketStorage(), AppComponentImpl.getAuthStoreProvider(component).get());
    }

    /**
     * Each call passes a newly constructed TicketFileStore to the factory, together with this
     * subcomponent's single TicketStorageModule.
     */
    public final TicketStorage ticketStorage() {
      return TicketStorageModuleProvideFactory.provide(ticketStorageModule, ticketFileStore());
    }

    /**
     * Always constructs a new TicketFileStore, using the parent's context provider.
     */
    public final TicketFileStore ticketFileStore() {
      return new TicketFileStore(AppComponentImpl.getContextProvider(component).get());
    }
  }

  /**
   * This mirrors the offline subcomponent, but it injects only four dependencies: the database,
   * downloader, user session and network service. It injects no ticket storage and no activity
   * scope.
   */
  public static final class DownloadElectronicTicketsWorkSubcomponentImpl implements DownloadElectronicTicketsWorkSubcomponent {
    public final DownloadElectronicTicketsWorkSubcomponentImpl self = this;

    public final AppComponentImpl component;

    public final TicketStorageModule ticketStorageModule;

    public DownloadElectronicTicketsWorkSubcomponentImpl(AppComponentImpl component) {
      this.component = component;
      ticketStorageModule = new TicketStorageModule();
    }

    public final DownloadElectronicTicketsWork injectDownloadElectronicTicketsWork(DownloadElectronicTicketsWork work) {
      DownloadElectronicTicketsWorkInjector.injectDatabase(work, AppComponentImpl.getTicketDbProvider(component).get());
      // The downloader gets its own ticket storage, built through ticketStorage() and a new
      // TicketFileStore on each call.
      DownloadElectronicTicketsWorkInjector.injectTicketDownloader(work, ticketDownloader());
      DownloadElectronicTicketsWorkInjector.injectUserSession(work, AppComponentImpl.getUserSessionProvider(component).get());
      DownloadElectronicTicketsWorkInjector.injectNetworkService(work, AppComponentImpl.getApiServiceProvider(component).get());
      return work;
    }

    @Override
    public void inject(DownloadElectronicTicketsWork work) {
      injectDownloadElectronicTicketsWork(work);
    }

    /**
     * Builds a new TicketDownloader on every call, from a fresh ticket storage and the parent's
     * auth store.
     */
    public final TicketDownloader ticketDownloader() {
      return new TicketDownloader(ticketStorage(), AppComponentImpl.getAuthStoreProvider(component).get());
    }

    /**
     * Combines this subcomponent's own TicketStorageModule with a new TicketFileStore on each
     * call.
     */
    public final TicketStorage ticketStorage() {
      return TicketStorageModuleProvideFactory.provide(ticketStorageModule, ticketFileStore());
    }

    /**
     * Always constructs a new TicketFileStore from the parent's context provider.
     */
    public final TicketFileStore ticketFileStore() {
      return new TicketFileStore(AppComponentImpl.getContextProvider(component).get());
    }
  }

  /**
   * The activity passed to the constructor is not stored, and inject does nothing. Creating this
   * subcomponent only keeps a reference to the parent.
   */
  public static final class BarcodeScanningNoRewardActivitySubcomponentImpl implements BarcodeScanningNoRewardActivitySubcomponent {
    public final BarcodeScanningNoRewardActivitySubcomponentImpl self = this;

    public final AppComponentImpl component;

    public BarcodeScanningNoRewardActivitySubcomponentImpl(AppComponentImpl component, BarcodeScanningNoRewardActivity activity) {
      this.component = component;
    }

    @Override
    public void inject(BarcodeScanningNoRewardActivity activity) {}
  }

  /**
   * As with the barcode subcomponent, the activity argument is dropped and inject leaves the
   * activity unchanged.
   */
  public static final class DrawGameResultsActivitySubcomponentImpl implements DrawGameResultsActivitySubcomponent {
    public final DrawGameResultsActivitySubcomponentImpl self = this;

    public final AppComponentImpl component;

    public DrawGameResultsActivitySubcomponentImpl(AppComponentImpl component, DrawGameResultsActivity activity) {
      this.component = component;
    }

    @Override
    public void inject(DrawGameResultsActivity activity) {}
  }

  /**
   * Injects only the activity scope into an AppUpdateFragment. The fragment passed to the
   * constructor is not kept.
   */
  public static final class AppUpdateFragmentSubcomponentImpl implements AppUpdateFragmentSubcomponent {
    public final AppUpdateFragmentSubcomponentImpl self = this;

    public final AppComponentImpl component;

    public AppUpdateFragmentSubcomponentImpl(AppComponentImpl component, AppUpdateFragment fragment) {
      this.component = component;
    }

    @Override
    public void inject(AppUpdateFragment fragment) {
      injectAppUpdateFragment(fragment);
    }

    /**
     * Returns the same fragment it was given, after its activity scope has been set from the
     * parent's provider.
     */
    public final AppUpdateFragment injectAppUpdateFragment(AppUpdateFragment fragment) {
      AppUpdateFragmentInjector.injectActivityScope(fragment, AppComponentImpl.getActivityScopeProvider(component).get());
      return fragment;
    }
  }

  public static final class BarcodeScanningNoRewardActivitySubcomponentFactory implements BarcodeScanningNoRewardActivitySubcomponent.Factory {
    public final AppComponentImpl component;

    public BarcodeScanningNoRewardActivitySubcomponentFactory(AppComponentImpl component) {
      this.component = component;
    }

    @Override
    public BarcodeScanningNoRewardActivitySubcomponent create(BarcodeScanningNoRewardActivity activity) {
      // The activity goes through zf2.a before the subcomponent is built. The subcomponent's
      // constructor then ignores it.
      zf2.a(activity);
      return new BarcodeScanningNoRewardActivitySubcomponentImpl(component, activity);
    }
  }

  public static final class DrawGameResultsActivitySubcomponentFactory implements DrawGameResultsActivitySubcomponent.Factory {
    public final AppComponentImpl component;

    public DrawGameResultsActivitySubcomponentFactory(AppComponentImpl component) {
      this.component = component;
    }

    @Override
    public DrawGameResultsActivitySubcomponent create(DrawGameResultsActivity activity) {
      // The activity goes through zf2.a first. The DrawGameResults subcomponent then receives it
      // but does not keep it.
      zf2.a(activity);
      return new DrawGameResultsActivitySubcomponentImpl(component, activity);
    }
  }

  public static final class ActivateFingerprintSubcomponentFactory implements ActivateFingerprintActivitySubcomponent.Factory {
    public final AppComponentImpl component;

    public ActivateFingerprintSubcomponentFactory(AppComponentImpl component) {
      this.component = component;
    }

    @Override
    public ActivateFingerprintActivitySubcomponent create(ActivateFingerprintActivity activity) {
      zf2.a(activity);
      // Each create call builds a new ActivateFingerprintModule, so no module instance is shared
      // between activities.
      return new ActivateFingerprintActivitySubcomponentImpl(component, new ActivateFingerprintModule(), activity);
    }
  }

  public static final class FeatureFragmentSubcomponentFactory implements FeatureFragmentSubcomponent.Factory {
    public final AppComponentImpl component;

    public FeatureFragmentSubcomponentFactory(AppComponentImpl component) {
      this.component = component;
    }

    @Override
    public FeatureFragmentSubcomponent create(FeatureFragment fragment) {
      zf2.a(fragment);
      // Each fragment gets five newly constructed modules, including its own TicketStorageModule,
      // separate from the ones the download subcomponents hold.
      return new FeatureFragmentSubcomponentImpl(component, new FeatureFragmentModule(), new TicketStorageModule(),
          new FeatureBindingsModule(), new FeatureStateModule(), new FeatureViewModule(), fragment);
    }
  }

  public static final class AppUpdateFragmentFactory implements AppUpdateFragmentSubcomponent.Factory {
    public final AppComponentImpl component;

    public AppUpdateFragmentFactory(AppComponentImpl component) {
      this.component = component;
    }

    @Override
    public AppUpdateFragmentSubcomponent create(AppUpdateFragment fragment) {
      // The fragment goes through zf2.a before it is handed to the subcomponent.
      zf2.a(fragment);
      return new AppUpdateFragmentSubcomponentImpl(component, fragment);
    }
  }

  /**
   * The root graph. It holds one provider per binding and one per subcomponent factory. All of
   * them are assigned in initialize, which the constructor runs.
   */
  public static final class AppComponentImpl implements ApplicationGraph {
    public oi2<OscarFragmentSubcomponent.Factory> oscarFragmentFactoryProvider;

    public oi2<FirebaseAnalytics> firebaseAnalyticsProvider;

    public oi2<PapaFragmentSubcomponent.Factory> papaFragmentFactoryProvider;

    public oi2<AnalyticsTracker> analyticsTrackerProvider;

    public oi2<QuebecFragmentSubcomponent.Factory> quebecFragmentFactoryProvider;

    public oi2<Resources> resourcesProvider;

    public oi2<RomeoFragmentSubcomponent.Factory> romeoFragmentFactoryProvider;

    public oi2<ResourceWrapper> resourceWrapperProvider;

    public oi2<SierraFragmentSubcomponent.Factory> sierraFragmentFactoryProvider;

    public oi2<ResourceCache> resourceCacheProvider;

    public oi2<TangoFragmentSubcomponent.Factory> tangoFragmentFactoryProvider;

    public oi2<AlarmManager> alarmManagerProvider;

    public oi2<ImageFragmentSubcomponent.Factory> imageFragmentFactoryProvider;

    public oi2<EventDispatcher> eventDispatcherProvider;

    public oi2<UniformFragmentSubcomponent.Factory> uniformFragmentFactoryProvider;

    public oi2<AuthPreferences> authPreferencesProvider;

    public oi2<VictorFragmentSubcomponent.Factory> victorFragmentFactoryProvider;

    public oi2<AuthStore> authStoreProvider;

    public oi2<WhiskeyFragmentSubcomponent.Factory> whiskeyFragmentFactoryProvider;

    public oi2<ActivityScope> activityScopeProvider;

    public oi2<XrayFragmentSubcomponent.Factory> xrayFragmentFactoryProvider;

    public oi2<PurseRepository> purseRepositoryProvider;

    public oi2<YankeeFragmentSubcomponent.Factory> yankeeFragmentFactoryProvider;

    public oi2<ApiCache> cacheProvider;

    public oi2<HomeActivitySubcomponent.Factory> homeActivityFactoryProvider;

    public oi2<CurrencyHost> currencyHostProvider;

    public oi2<ActivateFingerprintActivitySubcomponent.Factory> activateFingerprintActivityFactoryProvider;

    public oi2<DepositStore> depositStoreProvider;

    public oi2<DepositWebViewActivitySubcomponent.Factory> depositWebViewActivityFactoryProvider;

    public oi2<CategoryIdsCache> categoryIdsCacheProvider;

    public oi2<ConfirmAuthDataActivitySubcomponent.Factory> confirmAuthDataActivityFactoryProvider;

    public oi2<NetworkMonitor> networkMonitorProvider;

    public oi2<ConfirmPaymentActivitySubcomponent.Factory> confirmPaymentActivityFactoryProvider;

    public oi2<ConnectionState> connectionStateProvider;

    public oi2<ConfirmPinActivitySubcomponent.Factory> confirmPinActivityFactoryProvider;

    public oi2<DatabaseObserver> databaseObserverProvider;

    public oi2<CongratulationsActivitySubcomponent.Factory> congratulationsActivityFactoryProvider;

    public oi2<DayTimesSource> dayTimesSourceProvider;

    public oi2<CurrentTicketActivitySubcomponent.Factory> currentTicketActivityFactoryProvider;

    public oi2<DayTimesRepository> dayTimesRepositoryProvider;

    public oi2<DrawGameResultsActivitySubcomponent.Factory> drawGameResultsActivityFactoryProvider;

    public oi2<UpdateDayTimes> updateDayTimesProvider;

    public oi2<GeneratorActivitySubcomponent.Factory> generatorActivityFactoryProvider;

    public oi2<LocationDetailsActivitySubcomponent.Factory> locationDetailsActivityFactoryProvider;

    public oi2<LoginActivitySubcomponent.Factory> loginActivityFactoryProvider;

    public oi2<ManualEntryActivitySubcomponent.Factory> manualEntryActivityFactoryProvider;

    public oi2<MultiTicketDetailsActivitySubcomponent.Factory> multiTicketDetailsActivityFactoryProvider;

    public oi2<NearestPosActivitySubcomponent.Factory> nearestPosActivityFactoryProvider;

    public oi2<OfflineDetailsActivitySubcomponent.Factory> offlineDetailsBuilderProvider;

    public oi2<AlfaFragmentSubcomponent.Factory> alfaFragmentFactoryProvider;

    public oi2<PaymentWebViewActivitySubcomponent.Factory> paymentWebViewActivityFactoryProvider;

    public oi2<SessionFragmentSubcomponent.Factory> sessionBuilderProvider;

    public oi2<SavedTicketsTutorialActivitySubcomponent.Factory> savedTicketsTutorialActivityFactoryProvider;

    public oi2<UpdateFragmentSubcomponent.Factory> updateBuilderProvider;

    public oi2<SettingsActivitySubcomponent.Factory> settingsActivityFactoryProvider;

    public oi2<GeoFragmentSubcomponent.Factory> geoBuilderProvider;

    public oi2<ListFragmentSubcomponent.Factory> listBuilderProvider;

    public oi2<TicketDetailsActivitySubcomponent.Factory> ticketDetailsActivityFactoryProvider;

    public oi2<AppUpdateFragmentSubcomponent.Factory> fragmentBuilderProvider;

    public oi2<TutorialActivitySubcomponent.Factory> tutorialActivityFactoryProvider;

    public oi2<PrizeFragmentSubcomponent.Factory> prizeFragmentFactoryProvider;

    public oi2<WebViewActivitySubcomponent.Factory> webViewActivityFactoryProvider;

    public oi2<SettingsFragmentSubcomponent.Factory> settingsBuilderProvider;

    public oi2<LandscapeWebViewActivitySubcomponent.Factory> landscapeWebViewActivityFactoryProvider;

    public oi2<BravoFragmentSubcomponent.Factory> bravoFragmentFactoryProvider;

    public oi2<BarcodeScanningNoRewardActivitySubcomponent.Factory> barcodeScanningNoRewardActivityFactoryProvider;

    public oi2<CharlieFragmentSubcomponent.Factory> charlieFragmentFactoryProvider;

    public oi2<DatabaseDriver> databaseDriverProvider;

    public oi2<DeltaFragmentSubcomponent.Factory> deltaFragmentFactoryProvider;

    public oi2<Context> contextProvider;

    public oi2<MenuFragmentSubcomponent.Factory> menuFragmentFactoryProvider;

    public oi2<LocalStore> localStoreProvider;

    public oi2<EchoFragmentSubcomponent.Factory> echoFragmentFactoryProvider;

    public oi2<UserSession> userSessionProvider;

    public oi2<FoxtrotFragmentSubcomponent.Factory> foxtrotFragmentFactoryProvider;

    public oi2<KeyValueStore> keyValueStoreProvider;

    public oi2<GolfFragmentSubcomponent.Factory> golfFragmentFactoryProvider;

    public oi2<KeyValueStore> tokenProvider;

    public oi2<HotelFragmentSubcomponent.Factory> hotelFragmentFactoryProvider;

    public oi2<JsonParser> jsonParserProvider;

    public oi2<IndiaFragmentSubcomponent.Factory> indiaFragmentFactoryProvider;

    public oi2<ApiService> networkProvider;

    public oi2<FeatureFragmentSubcomponent.Factory> featureFragmentFactoryProvider;

    public oi2<FileStorage> fileStorageProvider;

    public oi2<JuliettFragmentSubcomponent.Factory> juliettFragmentFactoryProvider;

    public oi2<FileCache> fileCacheProvider;

    public oi2<KiloFragmentSubcomponent.Factory> kiloFragmentFactoryProvider;

    public oi2<DepositStore> baseDepositStoreProvider;

    public oi2<LimaFragmentSubcomponent.Factory> limaFragmentFactoryProvider;

    public oi2<MarkerIconsCache> markerIconsCacheProvider;

    public oi2<MikeFragmentSubcomponent.Factory> mikeFragmentFactoryProvider;

    public oi2<Executor> executorProvider;

    public oi2<CallbackFragmentSubcomponent.Factory> callbackFragmentFactoryProvider;

    public oi2<ContentRepository> contentRepositoryProvider;

    public oi2<NovemberFragmentSubcomponent.Factory> novemberFragmentFactoryProvider;

    public oi2<Database> databaseProvider;

    public final AppComponentImpl self = this;

    public final AppModule appModule;

    public AppComponentImpl(AppModule appModuleParam, ActivityLifecycleModule activityLifecycleModuleParam,
        MarkerIconsCacheModule markerIconsCacheModuleParam, DbModule dbModuleParam, JsonModule jsonModuleParam,
        BackupCategoryModule backupCategoryModuleParam, PaymentModule paymentModuleParam, UpdateModule updateModuleParam,
        AuthStoreModule authStoreModuleParam, ApiCacheModule apiCacheModuleParam, MetaDataModule metaDataModuleParam,
        UpdateDayTimesModule updateDayTimesModuleParam, CategoryIdsCacheModule categoryIdsCacheModuleParam) {
      // appModule is stored before initialize runs. Provider lambdas and other code can read it
      // through this field, as well as through the parameter passed to initialize.
      this.appModule = appModuleParam;
      initialize(appModuleParam, activityLifecycleModuleParam, markerIconsCacheModuleParam, dbModuleParam, jsonModuleParam, backupCategoryModuleParam, paymentModuleParam, updateModuleParam, authStoreModuleParam, apiCacheModuleParam, metaDataModuleParam, updateDayTimesModuleParam, categoryIdsCacheModuleParam);
    }

    @Override
    public ScopedComponent plus(ScopedModule module) {
      // The module goes through zf2.a before a ScopedComponentImpl is created. The new scoped
      // component receives this graph as its parent.
      zf2.a(module);
      return new ScopedComponentImpl(self, module);
    }

    /**
     * Assigns every provider field. Order matters for the lines from 806 onward: each create call
     * receives provider fields as arguments, and those fields must already hold a value. For
     * example, contextProvider is set before localStoreProvider, keyValueStoreProvider,
     * tokenProvider and networkProvider, which all take it. Moving a line above the lines that
     * assign its inputs would pass a field that has not been assigned yet, so it would still be
     * null. The subcomponent factory providers above line 806 can be reordered freely, because
     * each one only reads the enclosing instance when get() runs.
     */
    public final void initialize(AppModule appModuleParam, ActivityLifecycleModule activityLifecycleModuleParam,
        MarkerIconsCacheModule markerIconsCacheModuleParam, DbModule dbModuleParam, JsonModule jsonModuleParam,
        BackupCategoryModule backupCategoryModuleParam, PaymentModule paymentModuleParam, UpdateModule updateModuleParam,
        AuthStoreModule authStoreModuleParam, ApiCacheModule apiCacheModuleParam, MetaDataModule metaDataModuleParam,
        UpdateDayTimesModule updateDayTimesModuleParam, CategoryIdsCacheModule categoryIdsCacheModuleParam) {
      this.alfaFragmentFactoryProvider = new oi2<AlfaFragmentSubcomponent.Factory>() {
        @Override
        public AlfaFragmentSubcomponent.Factory get() {
          // Each get() builds a new factory bound to this graph. Callers that hold on to the
          // provider get a distinct factory instance every time they call it.
          return new AlfaFragmentSubcomponentFactory(AppComponentImpl.accessSelf(AppComponentImpl.this));
        }
      };
      this.sessionBuilderProvider = new oi2<SessionFragmentSubcomponent.Factory>() {
        @Override
        public SessionFragmentSubcomponent.Factory get() {
          return new SessionFragmentSubcomponentFactory(AppComponentImpl.accessSelf(AppComponentImpl.this));
        }
      };
      this.updateBuilderProvider = new oi2<UpdateFragmentSubcomponent.Factory>() {
        @Override
        public UpdateFragmentSubcomponent.Factory get() {
          return new UpdateFragmentSubcomponentFactory(AppComponentImpl.accessSelf(AppComponentImpl.this));
        }
      };
      this.geoBuilderProvider = new oi2<GeoFragmentSubcomponent.Factory>() {
        @Override
        public GeoFragmentSubcomponent.Factory get() {
          return new ItemSubcomponentBuilder(AppComponentImpl.accessSelf(AppComponentImpl.this));
        }
      };
      this.listBuilderProvider = new oi2<ListFragmentSubcomponent.Factory>() {
        @Override
        public ListFragmentSubcomponent.Factory get() {
          return new ListFragmentSubcomponentFactory(AppComponentImpl.accessSelf(AppComponentImpl.this));
        }
      };
      this.fragmentBuilderProvider = new oi2<AppUpdateFragmentSubcomponent.Factory>() {
        @Override
        public AppUpdateFragmentSubcomponent.Factory get() {
          return new AppUpdateFragmentFactory(AppComponentImpl.accessSelf(AppComponentImpl.this));
        }
      };
      this.prizeFragmentFactoryProvider = new oi2<PrizeFragmentSubcomponent.Factory>() {
        @Override
        public PrizeFragmentSubcomponent.Factory get() {
          return new PrizeFactory(AppComponentImpl.accessSelf(AppComponentImpl.this));
        }
      };
      this.settingsBuilderProvider = new oi2<SettingsFragmentSubcomponent.Factory>() {
        @Override
        public SettingsFragmentSubcomponent.Factory get() {
          return new SettingsFragmentSubcomponentFactory(AppComponentImpl.accessSelf(AppComponentImpl.this));
        }
      };
      this.bravoFragmentFactoryProvider = new oi2<BravoFragmentSubcomponent.Factory>() {
        @Override
        public BravoFragmentSubcomponent.Factory get() {
          return new BravoFragmentSubcomponentFactory(AppComponentImpl.accessSelf(AppComponentImpl.this));
        }
      };
      this.charlieFragmentFactoryProvider = new oi2<CharlieFragmentSubcomponent.Factory>() {
        @Override
        public CharlieFragmentSubcomponent.Factory get() {
          return new CharlieFragmentSubcomponentFactory(AppComponentImpl.accessSelf(AppComponentImpl.this));
        }
      };
      this.deltaFragmentFactoryProvider = new oi2<DeltaFragmentSubcomponent.Factory>() {
        @Override
        public DeltaFragmentSubcomponent.Factory get() {
          return new DeltaFragmentSubcomponentFactory(AppComponentImpl.accessSelf(AppComponentImpl.this));
        }
      };
      this.menuFragmentFactoryProvider = new oi2<MenuFragmentSubcomponent.Factory>() {
        @Override
        public MenuFragmentSubcomponent.Factory get() {
          return new MenuFactory(AppComponentImpl.accessSelf(AppComponentImpl.this));
        }
      };
      this.echoFragmentFactoryProvider = new oi2<EchoFragmentSubcomponent.Factory>() {
        @Override
        public EchoFragmentSubcomponent.Factory get() {
          return new EchoFragmentSubcomponentFactory(AppComponentImpl.accessSelf(AppComponentImpl.this));
        }
      };
      this.foxtrotFragmentFactoryProvider = new oi2<FoxtrotFragmentSubcomponent.Factory>() {
        @Override
        public FoxtrotFragmentSubcomponent.Factory get() {
          return new FoxtrotFragmentSubcomponentFactory(AppComponentImpl.accessSelf(AppComponentImpl.this));
        }
      };
      this.golfFragmentFactoryProvider = new oi2<GolfFragmentSubcomponent.Factory>() {
        @Override
        public GolfFragmentSubcomponent.Factory get() {
          return new GolfFragmentSubcomponentFactory(AppComponentImpl.accessSelf(AppComponentImpl.this));
        }
      };
      this.hotelFragmentFactoryProvider = new oi2<HotelFragmentSubcomponent.Factory>() {
        @Override
        public HotelFragmentSubcomponent.Factory get() {
          return new HotelFragmentSubcomponentFactory(AppComponentImpl.accessSelf(AppComponentImpl.this));
        }
      };
      this.indiaFragmentFactoryProvider = new oi2<IndiaFragmentSubcomponent.Factory>() {
        @Override
        public IndiaFragmentSubcomponent.Factory get() {
          return new IndiaFragmentSubcomponentFactory(AppComponentImpl.accessSelf(AppComponentImpl.this));
        }
      };
      this.featureFragmentFactoryProvider = new oi2<FeatureFragmentSubcomponent.Factory>() {
        @Override
        public FeatureFragmentSubcomponent.Factory get() {
          return new FeatureFragmentSubcomponentFactory(AppComponentImpl.accessSelf(AppComponentImpl.this));
        }
      };
      this.juliettFragmentFactoryProvider = new oi2<JuliettFragmentSubcomponent.Factory>() {
        @Override
        public JuliettFragmentSubcomponent.Factory get() {
          return new JuliettFragmentSubcomponentFactory(AppComponentImpl.accessSelf(AppComponentImpl.this));
        }
      };
      this.kiloFragmentFactoryProvider = new oi2<KiloFragmentSubcomponent.Factory>() {
        @Override
        public KiloFragmentSubcomponent.Factory get() {
          return new KiloFragmentSubcomponentFactory(AppComponentImpl.accessSelf(AppComponentImpl.this));
        }
      };
      this.limaFragmentFactoryProvider = new oi2<LimaFragmentSubcomponent.Factory>() {
        @Override
        public LimaFragmentSubcomponent.Factory get() {
          return new LimaFragmentSubcomponentFactory(AppComponentImpl.accessSelf(AppComponentImpl.this));
        }
      };
      this.mikeFragmentFactoryProvider = new oi2<MikeFragmentSubcomponent.Factory>() {
        @Override
        public MikeFragmentSubcomponent.Factory get() {
          return new MikeFragmentSubcomponentFactory(AppComponentImpl.accessSelf(AppComponentImpl.this));
        }
      };
      this.callbackFragmentFactoryProvider = new oi2<CallbackFragmentSubcomponent.Factory>() {
        @Override
        public CallbackFragmentSubcomponent.Factory get() {
          return new CallbackFactoryImpl(AppComponentImpl.accessSelf(AppComponentImpl.this));
        }
      };
      this.novemberFragmentFactoryProvider = new oi2<NovemberFragmentSubcomponent.Factory>() {
        @Override
        public NovemberFragmentSubcomponent.Factory get() {
          return new NovemberFragmentSubcomponentFactory(AppComponentImpl.accessSelf(AppComponentImpl.this));
        }
      };
      this.oscarFragmentFactoryProvider = new oi2<OscarFragmentSubcomponent.Factory>() {
        @Override
        public OscarFragmentSubcomponent.Factory get() {
          return new OscarFragmentSubcomponentFactory(AppComponentImpl.accessSelf(AppComponentImpl.this));
        }
      };
      this.papaFragmentFactoryProvider = new oi2<PapaFragmentSubcomponent.Factory>() {
        @Override
        public PapaFragmentSubcomponent.Factory get() {
          return new PapaFragmentSubcomponentFactory(AppComponentImpl.accessSelf(AppComponentImpl.this));
        }
      };
      this.quebecFragmentFactoryProvider = new oi2<QuebecFragmentSubcomponent.Factory>() {
        @Override
        public QuebecFragmentSubcomponent.Factory get() {
          return new QuebecFragmentSubcomponentFactory(AppComponentImpl.accessSelf(AppComponentImpl.this));
        }
      };
      this.romeoFragmentFactoryProvider = new oi2<RomeoFragmentSubcomponent.Factory>() {
        @Override
        public RomeoFragmentSubcomponent.Factory get() {
          return new RomeoFragmentSubcomponentFactory(AppComponentImpl.accessSelf(AppComponentImpl.this));
        }
      };
      this.sierraFragmentFactoryProvider = new oi2<SierraFragmentSubcomponent.Factory>() {
        @Override
        public SierraFragmentSubcomponent.Factory get() {
          return new SierraFragmentSubcomponentFactory(AppComponentImpl.accessSelf(AppComponentImpl.this));
        }
      };
      this.tangoFragmentFactoryProvider = new oi2<TangoFragmentSubcomponent.Factory>() {
        @Override
        public TangoFragmentSubcomponent.Factory get() {
          return new TangoFragmentSubcomponentFactory(AppComponentImpl.accessSelf(AppComponentImpl.this));
        }
      };
      this.imageFragmentFactoryProvider = new oi2<ImageFragmentSubcomponent.Factory>() {
        @Override
        public ImageFragmentSubcomponent.Factory get() {
          return new ImageFactory(AppComponentImpl.accessSelf(AppComponentImpl.this));
        }
      };
      this.uniformFragmentFactoryProvider = new oi2<UniformFragmentSubcomponent.Factory>() {
        @Override
        public UniformFragmentSubcomponent.Factory get() {
          return new UniformFragmentSubcomponentFactory(AppComponentImpl.accessSelf(AppComponentImpl.this));
        }
      };
      this.victorFragmentFactoryProvider = new oi2<VictorFragmentSubcomponent.Factory>() {
        @Override
        public VictorFragmentSubcomponent.Factory get() {
          return new VictorFragmentSubcomponentFactory(AppComponentImpl.accessSelf(AppComponentImpl.this));
        }
      };
      this.whiskeyFragmentFactoryProvider = new oi2<WhiskeyFragmentSubcomponent.Factory>() {
        @Override
        public WhiskeyFragmentSubcomponent.Factory get() {
          return new WhiskeyFragmentSubcomponentFactory(AppComponentImpl.accessSelf(AppComponentImpl.this));
        }
      };
      this.xrayFragmentFactoryProvider = new oi2<XrayFragmentSubcomponent.Factory>() {
        @Override
        public XrayFragmentSubcomponent.Factory get() {
          return new XrayFragmentSubcomponentFactory(AppComponentImpl.accessSelf(AppComponentImpl.this));
        }
      };
      this.yankeeFragmentFactoryProvider = new oi2<YankeeFragmentSubcomponent.Factory>() {
        @Override
        public YankeeFragmentSubcomponent.Factory get() {
          return new YankeeFragmentSubcomponentFactory(AppComponentImpl.accessSelf(AppComponentImpl.this));
        }
      };
      this.homeActivityFactoryProvider = new oi2<HomeActivitySubcomponent.Factory>() {
        @Override
        public HomeActivitySubcomponent.Factory get() {
          return new HomeSubcomponentFactory(AppComponentImpl.accessSelf(AppComponentImpl.this));
        }
      };
      this.activateFingerprintActivityFactoryProvider = new oi2<ActivateFingerprintActivitySubcomponent.Factory>() {
        @Override
        public ActivateFingerprintActivitySubcomponent.Factory get() {
          return new ActivateFingerprintSubcomponentFactory(AppComponentImpl.accessSelf(AppComponentImpl.this));
        }
      };
      this.depositWebViewActivityFactoryProvider = new oi2<DepositWebViewActivitySubcomponent.Factory>() {
        @Override
        public DepositWebViewActivitySubcomponent.Factory get() {
          return new DepositWebViewSubcomponentFactory(AppComponentImpl.accessSelf(AppComponentImpl.this));
        }
      };
      this.confirmAuthDataActivityFactoryProvider = new oi2<ConfirmAuthDataActivitySubcomponent.Factory>() {
        @Override
        public ConfirmAuthDataActivitySubcomponent.Factory get() {
          return new ConfirmAuthDataActivitySubcomponentFactory(AppComponentImpl.accessSelf(AppComponentImpl.this));
        }
      };
      this.confirmPaymentActivityFactoryProvider = new oi2<ConfirmPaymentActivitySubcomponent.Factory>() {
        @Override
        public ConfirmPaymentActivitySubcomponent.Factory get() {
          return new ConfirmPaymentActivitySubcomponentFactory(AppComponentImpl.accessSelf(AppComponentImpl.this));
        }
      };
      this.confirmPinActivityFactoryProvider = new oi2<ConfirmPinActivitySubcomponent.Factory>() {
        @Override
        public ConfirmPinActivitySubcomponent.Factory get() {
          return new ConfirmPinSubcomponentFactory(AppComponentImpl.accessSelf(AppComponentImpl.this));
        }
      };
      this.congratulationsActivityFactoryProvider = new oi2<CongratulationsActivitySubcomponent.Factory>() {
        @Override
        public CongratulationsActivitySubcomponent.Factory get() {
          return new CongratulationsActivitySubcomponentFactory(AppComponentImpl.accessSelf(AppComponentImpl.this));
        }
      };
      this.currentTicketActivityFactoryProvider = new oi2<CurrentTicketActivitySubcomponent.Factory>() {
        @Override
        public CurrentTicketActivitySubcomponent.Factory get() {
          return new CurrentTicketActivitySubcomponentFactory(AppComponentImpl.accessSelf(AppComponentImpl.this));
        }
      };
      this.drawGameResultsActivityFactoryProvider = new oi2<DrawGameResultsActivitySubcomponent.Factory>() {
        @Override
        public DrawGameResultsActivitySubcomponent.Factory get() {
          return new DrawGameResultsActivitySubcomponentFactory(AppComponentImpl.accessSelf(AppComponentImpl.this));
        }
      };
      this.generatorActivityFactoryProvider = new oi2<GeneratorActivitySubcomponent.Factory>() {
        @Override
        public GeneratorActivitySubcomponent.Factory get() {
          return new GeneratorSubcomponentFactory(AppComponentImpl.accessSelf(AppComponentImpl.this));
        }
      };
      this.locationDetailsActivityFactoryProvider = new oi2<LocationDetailsActivitySubcomponent.Factory>() {
        @Override
        public LocationDetailsActivitySubcomponent.Factory get() {
          return new LocationDetailsActivitySubcomponentFactory(AppComponentImpl.accessSelf(AppComponentImpl.this));
        }
      };
      this.loginActivityFactoryProvider = new oi2<LoginActivitySubcomponent.Factory>() {
        @Override
        public LoginActivitySubcomponent.Factory get() {
          return new LoginSubcomponentFactory(AppComponentImpl.accessSelf(AppComponentImpl.this));
        }
      };
      this.manualEntryActivityFactoryProvider = new oi2<ManualEntryActivitySubcomponent.Factory>() {
        @Override
        public ManualEntryActivitySubcomponent.Factory get() {
          return new ManualEntryActivitySubcomponentFactory(AppComponentImpl.accessSelf(AppComponentImpl.this));
        }
      };
      this.multiTicketDetailsActivityFactoryProvider = new oi2<MultiTicketDetailsActivitySubcomponent.Factory>() {
        @Override
        public MultiTicketDetailsActivitySubcomponent.Factory get() {
          return new MultiTicketDetailsActivitySubcomponentFactory(AppComponentImpl.accessSelf(AppComponentImpl.this));
        }
      };
      this.nearestPosActivityFactoryProvider = new oi2<NearestPosActivitySubcomponent.Factory>() {
        @Override
        public NearestPosActivitySubcomponent.Factory get() {
          return new NearestPosActivitySubcomponentFactory(AppComponentImpl.accessSelf(AppComponentImpl.this));
        }
      };
      this.offlineDetailsBuilderProvider = new oi2<OfflineDetailsActivitySubcomponent.Factory>() {
        @Override
        public OfflineDetailsActivitySubcomponent.Factory get() {
          return new OfflineDetailsSubcomponentFactory(AppComponentImpl.accessSelf(AppComponentImpl.this));
        }
      };
      this.paymentWebViewActivityFactoryProvider = new oi2<PaymentWebViewActivitySubcomponent.Factory>() {
        @Override
        public PaymentWebViewActivitySubcomponent.Factory get() {
          return new PaymentWebViewActivitySubcomponentFactory(AppComponentImpl.accessSelf(AppComponentImpl.this));
        }
      };
      this.savedTicketsTutorialActivityFactoryProvider = new oi2<SavedTicketsTutorialActivitySubcomponent.Factory>() {
        @Override
        public SavedTicketsTutorialActivitySubcomponent.Factory get() {
          return new SavedTicketsTutorialActivitySubcomponentFactory(AppComponentImpl.accessSelf(AppComponentImpl.this));
        }
      };
      this.settingsActivityFactoryProvider = new oi2<SettingsActivitySubcomponent.Factory>() {
        @Override
        public SettingsActivitySubcomponent.Factory get() {
          return new SettingsActivitySubcomponentFactory(AppComponentImpl.accessSelf(AppComponentImpl.this));
        }
      };
      this.ticketDetailsActivityFactoryProvider = new oi2<TicketDetailsActivitySubcomponent.Factory>() {
        @Override
        public TicketDetailsActivitySubcomponent.Factory get() {
          return new TicketDetailsActivitySubcomponentFactory(AppComponentImpl.accessSelf(AppComponentImpl.this));
        }
      };
      this.tutorialActivityFactoryProvider = new oi2<TutorialActivitySubcomponent.Factory>() {
        @Override
        public TutorialActivitySubcomponent.Factory get() {
          return new TutorialActivitySubcomponentFactory(AppComponentImpl.accessSelf(AppComponentImpl.this));
        }
      };
      this.webViewActivityFactoryProvider = new oi2<WebViewActivitySubcomponent.Factory>() {
        @Override
        public WebViewActivitySubcomponent.Factory get() {
          return new WebViewActivitySubcomponentFactory(AppComponentImpl.accessSelf(AppComponentImpl.this));
        }
      };
      this.landscapeWebViewActivityFactoryProvider = new oi2<LandscapeWebViewActivitySubcomponent.Factory>() {
        @Override
        public LandscapeWebViewActivitySubcomponent.Factory get() {
          return new LandscapeWebViewActivitySubcomponentFactory(AppComponentImpl.accessSelf(AppComponentImpl.this));
        }
      };
      this.barcodeScanningNoRewardActivityFactoryProvider = new oi2<BarcodeScanningNoRewardActivitySubcomponent.Factory>() {
        @Override
        public BarcodeScanningNoRewardActivitySubcomponent.Factory get() {
          return new BarcodeScanningNoRewardActivitySubcomponentFactory(AppComponentImpl.accessSelf(AppComponentImpl.this));
        }
      };
      // From here on, each binding is created only after every binding it takes as an argument.
      // Most are wrapped in cg0.a; the ones that are not (localStore, fileStorage, resources,
      // networkMonitor, databaseObserver, dayTimesSource, dayTimesRepository) are stored as the
      // factory returns them. Keep that distinction when adding or moving a binding.
      this.databaseDriverProvider = cg0.a(DbModuleDatabaseDriverFactory.create(dbModuleParam));
      this.contextProvider = cg0.a(AppModuleContextFactory.create(appModuleParam));
      this.localStoreProvider = LocalStoreFactory.create(contextProvider);
      this.userSessionProvider = cg0.a(AppModuleUserSessionFactory.create(appModuleParam, localStoreProvider));
      this.keyValueStoreProvider = cg0.a(AppModuleKeyValueStoreFactory.create(appModuleParam, contextProvider));
      // tokenProvider has the same type, KeyValueStore, as keyValueStoreProvider, but comes from a
      // different factory. They are passed to the network service as two separate arguments, so
      // swapping them would compile without complaint.
      this.tokenProvider = cg0.a(AppModuleTokenStoreFactory.create(appModuleParam, contextProvider));
      this.jsonParserProvider = cg0.a(JsonModuleJsonParserFactory.create(jsonModuleParam));
      // This needs keyValueStoreProvider, tokenProvider, contextProvider and jsonParserProvider,
      // so it must stay below lines 807, 810, 811 and 812.
      this.networkProvider = cg0.a(AppModuleNetworkServiceFactory.create(appModuleParam, keyValueStoreProvider, tokenProvider, contextProvider, jsonParserProvider));
      this.fileStorageProvider = FileStorageFactory.create(contextProvider);
      this.fileCacheProvider = cg0.a(BackupCategoryModuleFileCacheFactory.create(backupCategoryModuleParam, fileStorageProvider));
      // This depends on the database driver, context, user session, network service and file
      // cache. All five are assigned above, so this line must come after line 815.
      this.baseDepositStoreProvider = cg0.a(BackupCategoryModuleDepositStoreFactory.create(backupCategoryModuleParam, databaseDriverProvider, contextProvider, userSessionProvider, networkProvider, fileCacheProvider));
      this.markerIconsCacheProvider = cg0.a(MarkerIconsCacheModuleMarkerIconsCacheFactory.create(markerIconsCacheModuleParam));
      this.executorProvider = cg0.a(DbModuleExecutorFactory.create(dbModuleParam));
      // This takes baseDepositStoreProvider, markerIconsCacheProvider, executorProvider and
      // jsonParserProvider. The database on the next line is built from this repository, so the
      // chain 816 → 819 → 820 → 838 → 839 → 840 → 841 must keep its order.
      this.contentRepositoryProvider = cg0.a(BackupCategoryModuleContentRepositoryFactory.create(backupCategoryModuleParam, baseDepositStoreProvider, markerIconsCacheProvider, executorProvider, jsonParserProvider));
      this.databaseProvider = cg0.a(BackupCategoryModuleDatabaseFactory.create(backupCategoryModuleParam, contentRepositoryProvider));
      this.firebaseAnalyticsProvider = cg0.a(ActivityLifecycleModuleFirebaseAnalyticsFactory.create(activityLifecycleModuleParam, contextProvider));
      // The analytics tracker takes the FirebaseAnalytics provider from the previous line, so line
      // 821 must stay above it.
      this.analyticsTrackerProvider = cg0.a(ActivityLifecycleModuleAnalyticsTrackerFactory.create(activityLifecycleModuleParam, firebaseAnalyticsProvider));
      this.resourcesProvider = AppModuleResourcesFactory.create(appModuleParam, contextProvider);
      this.resourceWrapperProvider = cg0.a(UpdateModuleResourceWrapperFactory.create(updateModuleParam, resourcesProvider));
      // The resource cache takes both contextProvider and resourceWrapperProvider. Line 824, which
      // in turn needs resourcesProvider from line 823, must come first.
      this.resourceCacheProvider = cg0.a(UpdateModuleResourceCacheFactory.create(updateModuleParam, contextProvider, resourceWrapperProvider));
      this.alarmManagerProvider = cg0.a(AppModuleAlarmManagerFactory.create(appModuleParam, contextProvider));
      // The event dispatcher is supplied an EventDispatcherImpl created inline by its factory, not
      // read from another field.
      this.eventDispatcherProvider = cg0.a(AppModuleEventDispatcherFactory.create(appModuleParam, EventDispatcherImplFactory.create()));
      this.authPreferencesProvider = cg0.a(AuthStoreModuleAuthPreferencesFactory.create(authStoreModuleParam, contextProvider));
      // The auth store is built from authPreferencesProvider, which is why line 828 must run
      // first. Both download subcomponents read this provider when they build a TicketDownloader.
      this.authStoreProvider = cg0.a(AuthStoreModuleAuthStoreFactory.create(authStoreModuleParam, authPreferencesProvider));
      // The activity scope is created without any module parameter. It is the same provider that
      // the offline download work and AppUpdateFragment read.
      this.activityScopeProvider = cg0.a(ActivityScopeFactory.create());
      this.purseRepositoryProvider = cg0.a(MetaDataModulePurseRepositoryFactory.create(metaDataModuleParam));
      // The API cache is given a CacheStorage created right here rather than a field provider, so
      // no other binding in this graph can receive that storage.
      this.cacheProvider = cg0.a(ApiCacheModuleApiCacheFactory.create(apiCacheModuleParam, CacheStorageFactory.create()));
      this.currencyHostProvider = cg0.a(AppModuleCurrencyHostFactory.create(appModuleParam));
      // The payment deposit store is layered on baseDepositStoreProvider from line 816, not on a
      // second base store. Both fields have the type DepositStore.
      this.depositStoreProvider = cg0.a(PaymentModuleDepositStoreFactory.create(paymentModuleParam, baseDepositStoreProvider));
      // Like the API cache, the category-ids cache gets a CategoryIdsStorage created inline and
      // not exposed as a field.
      this.categoryIdsCacheProvider = cg0.a(CategoryIdsCacheModuleCategoryIdsCacheFactory.create(categoryIdsCacheModuleParam, CategoryIdsStorageFactory.create()));
      // The network monitor needs only the context. The connection state on the next line is built
      // from it.
      this.networkMonitorProvider = NetworkMonitorFactory.create(contextProvider);
      this.connectionStateProvider = cg0.a(AppModuleConnectionStateFactory.create(appModuleParam, networkMonitorProvider));
      // The database observer is built on databaseProvider from line 820. The day-times chain on
      // the following lines depends on it.
      this.databaseObserverProvider = DatabaseObserverFactory.create(databaseProvider);
      this.dayTimesSourceProvider = UpdateDayTimesModuleDayTimesSourceFactory.create(updateDayTimesModuleParam, databaseObserverProvider);
      this.dayTimesRepositoryProvider = DayTimesRepositoryFactory.create(dayTimesSourceProvider);
      this.updateDayTimesProvider = cg0.a(UpdateDayTimesModuleUpdateDayTimesFactory.create(updateDayTimesModuleParam, dayTimesRepositoryProvider));
    }
  }
}
