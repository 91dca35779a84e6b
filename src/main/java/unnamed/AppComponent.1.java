/*
 * Builds the application's Dagger object graph: AppComponentImpl holds one Provider field per
 * binding and per subcomponent factory, and the nested factory classes create per-screen
 * subcomponents that keep a reference to that root graph. A subcomponent's inject reaches back
 * into the root graph for shared values, and plus opens a scoped child graph. Each Provider field
 * listed in AppComponentImpl is null until initialize has run, so nothing may read one before
 * then. Bindings wrapped in DoubleCheck are built once and shared; the factory providers build a
 * new factory on every get().
 */
package unnamed;

import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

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
   * Subcomponent for the no-reward barcode screen; the root graph it keeps is its only state.
   */
  public static final class BarcodeScanningNoRewardActivitySubcomponentImpl implements BarcodeScanningNoRewardActivitySubcomponent {
    public final BarcodeScanningNoRewardActivitySubcomponentImpl self = this;

    public final AppComponentImpl component;

    public BarcodeScanningNoRewardActivitySubcomponentImpl(AppComponentImpl component, BarcodeScanningNoRewardActivity activity) {
      this.component = component;
    }

    /**
     * The body is empty, so inject sets no member on the activity.
     */
    @Override
    public void inject(BarcodeScanningNoRewardActivity activity) {}
  }

  /**
   * Subcomponent for the update fragment; it keeps the root graph and does not store the fragment
   * given to its constructor.
   */
  public static final class AppUpdateFragmentSubcomponentImpl implements AppUpdateFragmentSubcomponent {
    public final AppUpdateFragmentSubcomponentImpl self = this;

    public final AppComponentImpl component;

    public AppUpdateFragmentSubcomponentImpl(AppComponentImpl component, AppUpdateFragment fragment) {
      this.component = component;
    }

    @Override
    public void inject(AppUpdateFragment fragment) {
      // Delegates to injectAppUpdateFragment, which holds the injection steps and also returns the
      // fragment.
      injectAppUpdateFragment(fragment);
    }

    public final AppUpdateFragment injectAppUpdateFragment(AppUpdateFragment fragment) {
      // On each inject the root graph's activity-scope provider is asked for a value at that
      // moment, and AppUpdateFragmentInjector sets it on the fragment; whether repeated injects
      // get the same value depends on that provider.
      AppUpdateFragmentInjector.injectActivityScope(fragment, AppComponentImpl.getActivityScopeProvider(component).get());
      return fragment;
    }
  }

  /**
   * Factory that the root graph's providers hand out for the no-reward barcode screen; it keeps
   * only the root graph.
   */
  public static final class BarcodeScanningNoRewardActivitySubcomponentFactory implements BarcodeScanningNoRewardActivitySubcomponent.Factory {
    public final AppComponentImpl component;

    public BarcodeScanningNoRewardActivitySubcomponentFactory(AppComponentImpl component) {
      this.component = component;
    }

    @Override
    public BarcodeScanningNoRewardActivitySubcomponent create(BarcodeScanningNoRewardActivity activity) {
      // The activity goes through Preconditions.checkNotNull before the subcomponent is built. The subcomponent's
      // constructor then ignores it.
      Preconditions.checkNotNull(activity);
      // Each create returns a new subcomponent, so two activities never share one.
      return new BarcodeScanningNoRewardActivitySubcomponentImpl(component, activity);
    }
  }

  /**
   * Factory for the fingerprint-activation screen's subcomponent.
   */
  public static final class ActivateFingerprintSubcomponentFactory implements ActivateFingerprintActivitySubcomponent.Factory {
    public final AppComponentImpl component;

    public ActivateFingerprintSubcomponentFactory(AppComponentImpl component) {
      this.component = component;
    }

    @Override
    public ActivateFingerprintActivitySubcomponent create(ActivateFingerprintActivity activity) {
      // A null activity throws NullPointerException here, before any module is created.
      Preconditions.checkNotNull(activity);
      // A fresh ActivateFingerprintModule is built on every create, so no module instance is
      // shared between two activities.
      return new ActivateFingerprintActivitySubcomponentImpl(component, new ActivateFingerprintModule(), activity);
    }
  }

  /**
   * Factory for the feature fragment's subcomponent; it keeps only the root graph.
   */
  public static final class FeatureFragmentSubcomponentFactory implements FeatureFragmentSubcomponent.Factory {
    public final AppComponentImpl component;

    public FeatureFragmentSubcomponentFactory(AppComponentImpl component) {
      this.component = component;
    }

    @Override
    public FeatureFragmentSubcomponent create(FeatureFragment fragment) {
      // A null fragment throws NullPointerException before the five modules are allocated.
      Preconditions.checkNotNull(fragment);
      // Five new module instances are built per fragment, so whatever state one of them holds
      // lasts only as long as that subcomponent.
      return new FeatureFragmentSubcomponentImpl(component, new FeatureFragmentModule(), new TicketStorageModule(),
          new FeatureBindingsModule(), new FeatureStateModule(), new FeatureViewModule(), fragment);
    }
  }

  /**
   * Factory for the update fragment's subcomponent; the root graph is the only thing it keeps.
   */
  public static final class AppUpdateFragmentFactory implements AppUpdateFragmentSubcomponent.Factory {
    public final AppComponentImpl component;

    public AppUpdateFragmentFactory(AppComponentImpl component) {
      this.component = component;
    }

    @Override
    public AppUpdateFragmentSubcomponent create(AppUpdateFragment fragment) {
      // The fragment goes through Preconditions.checkNotNull before it is handed to the subcomponent.
      Preconditions.checkNotNull(fragment);
      // Each call returns a new subcomponent; nothing is kept per fragment.
      return new AppUpdateFragmentSubcomponentImpl(component, fragment);
    }
  }

  /**
   * The root graph. It holds one provider per binding and one per subcomponent factory. All of
   * them are assigned in initialize, which the constructor runs.
   */
  // The rest of AppComponentImpl: the lines not in AppComponentImpl.java yet (the constructor,
  // the providers below it and its accessors stand there).
  public static final class AppComponentImpl implements AppComponent {
    /**
     * Each subcomponent factory provider here builds a new factory object on every get(), so two
     * calls never return the same factory.
     */
    public Provider<OscarFragmentSubcomponent.Factory> oscarFragmentFactoryProvider;

    public Provider<PapaFragmentSubcomponent.Factory> papaFragmentFactoryProvider;

    public Provider<QuebecFragmentSubcomponent.Factory> quebecFragmentFactoryProvider;

    public Provider<RomeoFragmentSubcomponent.Factory> romeoFragmentFactoryProvider;

    public Provider<SierraFragmentSubcomponent.Factory> sierraFragmentFactoryProvider;

    /**
     * Built once: the update module's resource cache, made from the context and the resource
     * wrapper.
     */
    public Provider<ResourceCache> resourceCacheProvider;

    public Provider<TangoFragmentSubcomponent.Factory> tangoFragmentFactoryProvider;

    public Provider<ImageFragmentSubcomponent.Factory> imageFragmentFactoryProvider;

    /**
     * Built once; the dispatcher implementation factory is created inline in initialize, so this
     * outer provider is the only one that keeps an instance.
     */
    public Provider<EventDispatcher> eventDispatcherProvider;

    public Provider<UniformFragmentSubcomponent.Factory> uniformFragmentFactoryProvider;

    public Provider<VictorFragmentSubcomponent.Factory> victorFragmentFactoryProvider;

    /**
     * Built once from the auth-store module and the auth preferences.
     */
    public Provider<AuthStore> authStoreProvider;

    public Provider<WhiskeyFragmentSubcomponent.Factory> whiskeyFragmentFactoryProvider;

    public Provider<XrayFragmentSubcomponent.Factory> xrayFragmentFactoryProvider;

    /**
     * Built once from the metadata module alone, with no other binding as input.
     */
    public Provider<PurseRepository> purseRepositoryProvider;

    public Provider<YankeeFragmentSubcomponent.Factory> yankeeFragmentFactoryProvider;

    /**
     * Built once; the cache storage factory it wraps is created inline in initialize and has no
     * field of its own.
     */
    public Provider<ApiCache> cacheProvider;

    public Provider<CurrencyHost> currencyHostProvider;

    /**
     * The DepositStore that the payment module derives from baseDepositStoreProvider; both fields
     * have the same type, so a binding is chosen by field, not by type.
     */
    public Provider<DepositStore> depositStoreProvider;

    public Provider<CategoryIdsCache> categoryIdsCacheProvider;

    /**
     * Not wrapped in DoubleCheck, so this graph keeps no monitor; every get() goes straight to the
     * factory.
     */
    public Provider<NetworkMonitor> networkMonitorProvider;

    /**
     * Built once, even though its input networkMonitorProvider keeps nothing.
     */
    public Provider<ConnectionState> connectionStateProvider;

    /**
     * Not wrapped; second link of the chain that runs from databaseProvider to
     * updateDayTimesProvider.
     */
    public Provider<DatabaseObserver> databaseObserverProvider;

    /**
     * Not wrapped; third link of that chain, fed by databaseObserverProvider.
     */
    public Provider<DayTimesSource> dayTimesSourceProvider;

    /**
     * Not wrapped; fed by dayTimesSourceProvider and feeding updateDayTimesProvider.
     */
    public Provider<DayTimesRepository> dayTimesRepositoryProvider;


    /**
     * Built once; the last link of the day-times chain and the only one of the four that keeps an
     * instance.
     */
    public Provider<UpdateDayTimes> updateDayTimesProvider;


    public Provider<OfflineDetailsActivitySubcomponent.Factory> offlineDetailsBuilderProvider;

    public Provider<AlfaFragmentSubcomponent.Factory> alfaFragmentFactoryProvider;

    public Provider<SessionFragmentSubcomponent.Factory> sessionBuilderProvider;

    public Provider<UpdateFragmentSubcomponent.Factory> updateBuilderProvider;

    /**
     * The geo fragment's factory is an ItemSubcomponentBuilder, not a class named after the
     * fragment.
     */
    public Provider<GeoFragmentSubcomponent.Factory> geoBuilderProvider;

    public Provider<ListFragmentSubcomponent.Factory> listBuilderProvider;

    /**
     * Hands out AppUpdateFragmentFactory instances for the update fragment.
     */
    public Provider<AppUpdateFragmentSubcomponent.Factory> fragmentBuilderProvider;

    public Provider<PrizeFragmentSubcomponent.Factory> prizeFragmentFactoryProvider;

    public Provider<WebViewActivitySubcomponent.Factory> webViewActivityFactoryProvider;

    public Provider<SettingsFragmentSubcomponent.Factory> settingsBuilderProvider;

    public Provider<LandscapeWebViewActivitySubcomponent.Factory> landscapeWebViewActivityFactoryProvider;

    public Provider<CharlieFragmentSubcomponent.Factory> charlieFragmentFactoryProvider;

    /**
     * Built once; it is the first binding made in initialize because the base deposit store takes
     * it.
     */
    public Provider<DatabaseDriver> databaseDriverProvider;

    public Provider<DeltaFragmentSubcomponent.Factory> deltaFragmentFactoryProvider;

    public Provider<MenuFragmentSubcomponent.Factory> menuFragmentFactoryProvider;

    /**
     * Not wrapped; the cached userSessionProvider takes it as input.
     */
    public Provider<LocalStore> localStoreProvider;

    public Provider<EchoFragmentSubcomponent.Factory> echoFragmentFactoryProvider;

    /**
     * Built once from the app module and localStoreProvider.
     */
    public Provider<UserSession> userSessionProvider;

    public Provider<FoxtrotFragmentSubcomponent.Factory> foxtrotFragmentFactoryProvider;

    public Provider<GolfFragmentSubcomponent.Factory> golfFragmentFactoryProvider;

    public Provider<HotelFragmentSubcomponent.Factory> hotelFragmentFactoryProvider;

    public Provider<IndiaFragmentSubcomponent.Factory> indiaFragmentFactoryProvider;

    public Provider<FeatureFragmentSubcomponent.Factory> featureFragmentFactoryProvider;

    /**
     * Not wrapped; the file cache below is built on top of it.
     */
    public Provider<FileStorage> fileStorageProvider;

    public Provider<JuliettFragmentSubcomponent.Factory> juliettFragmentFactoryProvider;

    /**
     * Built once from the backup-category module over the uncached file storage.
     */
    public Provider<FileCache> fileCacheProvider;

    public Provider<KiloFragmentSubcomponent.Factory> kiloFragmentFactoryProvider;

    /**
     * Built once from the backup-category module with the database driver, context, user session,
     * network and file cache; contentRepositoryProvider and depositStoreProvider both take it.
     */
    public Provider<DepositStore> baseDepositStoreProvider;

    public Provider<LimaFragmentSubcomponent.Factory> limaFragmentFactoryProvider;

    public Provider<MikeFragmentSubcomponent.Factory> mikeFragmentFactoryProvider;

    /**
     * Built once from the database module; in initialize only contentRepositoryProvider takes it.
     */
    public Provider<Executor> executorProvider;

    public Provider<CallbackFragmentSubcomponent.Factory> callbackFragmentFactoryProvider;

    /**
     * Built once from the base deposit store, marker-icon cache, executor and JSON parser.
     */
    public Provider<ContentRepository> contentRepositoryProvider;

    public Provider<NovemberFragmentSubcomponent.Factory> novemberFragmentFactoryProvider;

    /**
     * Built once from contentRepositoryProvider; the start of the day-times chain.
     */
    public Provider<Database> databaseProvider;

    @Override
    public ScopedComponent plus(ScopedModule module) {
      // The module goes through Preconditions.checkNotNull before a ScopedComponentImpl is created. The new scoped
      // component receives this graph as its parent.
      Preconditions.checkNotNull(module);
      // Each call creates a separate scoped component, so two calls with the same module give two
      // independent scopes.
      return new ScopedComponentImpl(self, module);
    }

    /**
     * Fills every Provider field in two phases: first the subcomponent factory providers, which
     * capture only this component and so can stand in any order, then the bindings in dependency
     * order. Providers read here but not assigned here, such as contextProvider, networkProvider,
     * jsonParserProvider, markerIconsCacheProvider, authPreferencesProvider and
     * resourceWrapperProvider, must already hold their values, because a field's value at the
     * moment of the call is what the factory receives; a null would be passed on as it is.
     */
    public final void initialize(AppModule appModuleParam, ActivityLifecycleModule activityLifecycleModuleParam,
        MarkerIconsCacheModule markerIconsCacheModuleParam, DbModule dbModuleParam, JsonModule jsonModuleParam,
        BackupCategoryModule backupCategoryModuleParam, PaymentModule paymentModuleParam, UpdateModule updateModuleParam,
        AuthStoreModule authStoreModuleParam, ApiCacheModule apiCacheModuleParam, MetaDataModule metaDataModuleParam,
        UpdateDayTimesModule updateDayTimesModuleParam, CategoryIdsCacheModule categoryIdsCacheModuleParam) {
      // The anonymous Provider defers building the factory until get(), and it reads the component
      // through accessSelf on each call.
      this.alfaFragmentFactoryProvider = new Provider<AlfaFragmentSubcomponent.Factory>() {
        @Override
        public AlfaFragmentSubcomponent.Factory get() {
          return new AlfaFragmentSubcomponentFactory(AppComponentImpl.accessSelf(AppComponentImpl.this));
        }
      };
      this.sessionBuilderProvider = new Provider<SessionFragmentSubcomponent.Factory>() {
        @Override
        public SessionFragmentSubcomponent.Factory get() {
          return new SessionFragmentSubcomponentFactory(AppComponentImpl.accessSelf(AppComponentImpl.this));
        }
      };
      this.updateBuilderProvider = new Provider<UpdateFragmentSubcomponent.Factory>() {
        @Override
        public UpdateFragmentSubcomponent.Factory get() {
          return new UpdateFragmentSubcomponentFactory(AppComponentImpl.accessSelf(AppComponentImpl.this));
        }
      };
      // The geo fragment binding is served by ItemSubcomponentBuilder.
      this.geoBuilderProvider = new Provider<GeoFragmentSubcomponent.Factory>() {
        @Override
        public GeoFragmentSubcomponent.Factory get() {
          return new ItemSubcomponentBuilder(AppComponentImpl.accessSelf(AppComponentImpl.this));
        }
      };
      this.listBuilderProvider = new Provider<ListFragmentSubcomponent.Factory>() {
        @Override
        public ListFragmentSubcomponent.Factory get() {
          return new ListFragmentSubcomponentFactory(AppComponentImpl.accessSelf(AppComponentImpl.this));
        }
      };
      // Serves the update fragment through the AppUpdateFragmentFactory class defined above.
      this.fragmentBuilderProvider = new Provider<AppUpdateFragmentSubcomponent.Factory>() {
        @Override
        public AppUpdateFragmentSubcomponent.Factory get() {
          return new AppUpdateFragmentFactory(AppComponentImpl.accessSelf(AppComponentImpl.this));
        }
      };
      this.prizeFragmentFactoryProvider = new Provider<PrizeFragmentSubcomponent.Factory>() {
        @Override
        public PrizeFragmentSubcomponent.Factory get() {
          return new PrizeFactory(AppComponentImpl.accessSelf(AppComponentImpl.this));
        }
      };
      this.settingsBuilderProvider = new Provider<SettingsFragmentSubcomponent.Factory>() {
        @Override
        public SettingsFragmentSubcomponent.Factory get() {
          return new SettingsFragmentSubcomponentFactory(AppComponentImpl.accessSelf(AppComponentImpl.this));
        }
      };
      this.charlieFragmentFactoryProvider = new Provider<CharlieFragmentSubcomponent.Factory>() {
        @Override
        public CharlieFragmentSubcomponent.Factory get() {
          return new CharlieFragmentSubcomponentFactory(AppComponentImpl.accessSelf(AppComponentImpl.this));
        }
      };
      this.deltaFragmentFactoryProvider = new Provider<DeltaFragmentSubcomponent.Factory>() {
        @Override
        public DeltaFragmentSubcomponent.Factory get() {
          return new DeltaFragmentSubcomponentFactory(AppComponentImpl.accessSelf(AppComponentImpl.this));
        }
      };
      this.menuFragmentFactoryProvider = new Provider<MenuFragmentSubcomponent.Factory>() {
        @Override
        public MenuFragmentSubcomponent.Factory get() {
          return new MenuFactory(AppComponentImpl.accessSelf(AppComponentImpl.this));
        }
      };
      this.echoFragmentFactoryProvider = new Provider<EchoFragmentSubcomponent.Factory>() {
        @Override
        public EchoFragmentSubcomponent.Factory get() {
          return new EchoFragmentSubcomponentFactory(AppComponentImpl.accessSelf(AppComponentImpl.this));
        }
      };
      this.foxtrotFragmentFactoryProvider = new Provider<FoxtrotFragmentSubcomponent.Factory>() {
        @Override
        public FoxtrotFragmentSubcomponent.Factory get() {
          return new FoxtrotFragmentSubcomponentFactory(AppComponentImpl.accessSelf(AppComponentImpl.this));
        }
      };
      this.golfFragmentFactoryProvider = new Provider<GolfFragmentSubcomponent.Factory>() {
        @Override
        public GolfFragmentSubcomponent.Factory get() {
          return new GolfFragmentSubcomponentFactory(AppComponentImpl.accessSelf(AppComponentImpl.this));
        }
      };
      this.hotelFragmentFactoryProvider = new Provider<HotelFragmentSubcomponent.Factory>() {
        @Override
        public HotelFragmentSubcomponent.Factory get() {
          return new HotelFragmentSubcomponentFactory(AppComponentImpl.accessSelf(AppComponentImpl.this));
        }
      };
      this.indiaFragmentFactoryProvider = new Provider<IndiaFragmentSubcomponent.Factory>() {
        @Override
        public IndiaFragmentSubcomponent.Factory get() {
          return new IndiaFragmentSubcomponentFactory(AppComponentImpl.accessSelf(AppComponentImpl.this));
        }
      };
      // Serves FeatureFragmentSubcomponentFactory, which builds five fresh modules per fragment on
      // create.
      this.featureFragmentFactoryProvider = new Provider<FeatureFragmentSubcomponent.Factory>() {
        @Override
        public FeatureFragmentSubcomponent.Factory get() {
          return new FeatureFragmentSubcomponentFactory(AppComponentImpl.accessSelf(AppComponentImpl.this));
        }
      };
      this.juliettFragmentFactoryProvider = new Provider<JuliettFragmentSubcomponent.Factory>() {
        @Override
        public JuliettFragmentSubcomponent.Factory get() {
          return new JuliettFragmentSubcomponentFactory(AppComponentImpl.accessSelf(AppComponentImpl.this));
        }
      };
      this.kiloFragmentFactoryProvider = new Provider<KiloFragmentSubcomponent.Factory>() {
        @Override
        public KiloFragmentSubcomponent.Factory get() {
          return new KiloFragmentSubcomponentFactory(AppComponentImpl.accessSelf(AppComponentImpl.this));
        }
      };
      this.limaFragmentFactoryProvider = new Provider<LimaFragmentSubcomponent.Factory>() {
        @Override
        public LimaFragmentSubcomponent.Factory get() {
          return new LimaFragmentSubcomponentFactory(AppComponentImpl.accessSelf(AppComponentImpl.this));
        }
      };
      this.mikeFragmentFactoryProvider = new Provider<MikeFragmentSubcomponent.Factory>() {
        @Override
        public MikeFragmentSubcomponent.Factory get() {
          return new MikeFragmentSubcomponentFactory(AppComponentImpl.accessSelf(AppComponentImpl.this));
        }
      };
      this.callbackFragmentFactoryProvider = new Provider<CallbackFragmentSubcomponent.Factory>() {
        @Override
        public CallbackFragmentSubcomponent.Factory get() {
          return new CallbackFactoryImpl(AppComponentImpl.accessSelf(AppComponentImpl.this));
        }
      };
      this.novemberFragmentFactoryProvider = new Provider<NovemberFragmentSubcomponent.Factory>() {
        @Override
        public NovemberFragmentSubcomponent.Factory get() {
          return new NovemberFragmentSubcomponentFactory(AppComponentImpl.accessSelf(AppComponentImpl.this));
        }
      };
      this.oscarFragmentFactoryProvider = new Provider<OscarFragmentSubcomponent.Factory>() {
        @Override
        public OscarFragmentSubcomponent.Factory get() {
          return new OscarFragmentSubcomponentFactory(AppComponentImpl.accessSelf(AppComponentImpl.this));
        }
      };
      this.papaFragmentFactoryProvider = new Provider<PapaFragmentSubcomponent.Factory>() {
        @Override
        public PapaFragmentSubcomponent.Factory get() {
          return new PapaFragmentSubcomponentFactory(AppComponentImpl.accessSelf(AppComponentImpl.this));
        }
      };
      this.quebecFragmentFactoryProvider = new Provider<QuebecFragmentSubcomponent.Factory>() {
        @Override
        public QuebecFragmentSubcomponent.Factory get() {
          return new QuebecFragmentSubcomponentFactory(AppComponentImpl.accessSelf(AppComponentImpl.this));
        }
      };
      this.romeoFragmentFactoryProvider = new Provider<RomeoFragmentSubcomponent.Factory>() {
        @Override
        public RomeoFragmentSubcomponent.Factory get() {
          return new RomeoFragmentSubcomponentFactory(AppComponentImpl.accessSelf(AppComponentImpl.this));
        }
      };
      this.sierraFragmentFactoryProvider = new Provider<SierraFragmentSubcomponent.Factory>() {
        @Override
        public SierraFragmentSubcomponent.Factory get() {
          return new SierraFragmentSubcomponentFactory(AppComponentImpl.accessSelf(AppComponentImpl.this));
        }
      };
      this.tangoFragmentFactoryProvider = new Provider<TangoFragmentSubcomponent.Factory>() {
        @Override
        public TangoFragmentSubcomponent.Factory get() {
          return new TangoFragmentSubcomponentFactory(AppComponentImpl.accessSelf(AppComponentImpl.this));
        }
      };
      this.imageFragmentFactoryProvider = new Provider<ImageFragmentSubcomponent.Factory>() {
        @Override
        public ImageFragmentSubcomponent.Factory get() {
          return new ImageFactory(AppComponentImpl.accessSelf(AppComponentImpl.this));
        }
      };
      this.uniformFragmentFactoryProvider = new Provider<UniformFragmentSubcomponent.Factory>() {
        @Override
        public UniformFragmentSubcomponent.Factory get() {
          return new UniformFragmentSubcomponentFactory(AppComponentImpl.accessSelf(AppComponentImpl.this));
        }
      };
      this.victorFragmentFactoryProvider = new Provider<VictorFragmentSubcomponent.Factory>() {
        @Override
        public VictorFragmentSubcomponent.Factory get() {
          return new VictorFragmentSubcomponentFactory(AppComponentImpl.accessSelf(AppComponentImpl.this));
        }
      };
      this.whiskeyFragmentFactoryProvider = new Provider<WhiskeyFragmentSubcomponent.Factory>() {
        @Override
        public WhiskeyFragmentSubcomponent.Factory get() {
          return new WhiskeyFragmentSubcomponentFactory(AppComponentImpl.accessSelf(AppComponentImpl.this));
        }
      };
      this.xrayFragmentFactoryProvider = new Provider<XrayFragmentSubcomponent.Factory>() {
        @Override
        public XrayFragmentSubcomponent.Factory get() {
          return new XrayFragmentSubcomponentFactory(AppComponentImpl.accessSelf(AppComponentImpl.this));
        }
      };
      this.yankeeFragmentFactoryProvider = new Provider<YankeeFragmentSubcomponent.Factory>() {
        @Override
        public YankeeFragmentSubcomponent.Factory get() {
          return new YankeeFragmentSubcomponentFactory(AppComponentImpl.accessSelf(AppComponentImpl.this));
        }
      };
      this.offlineDetailsBuilderProvider = new Provider<OfflineDetailsActivitySubcomponent.Factory>() {
        @Override
        public OfflineDetailsActivitySubcomponent.Factory get() {
          return new OfflineDetailsSubcomponentFactory(AppComponentImpl.accessSelf(AppComponentImpl.this));
        }
      };
      this.paymentWebViewActivityFactoryProvider = new Provider<PaymentWebViewActivitySubcomponent.Factory>() {
        @Override
        public PaymentWebViewActivitySubcomponent.Factory get() {
          return new PaymentWebViewActivitySubcomponentFactory(AppComponentImpl.accessSelf(AppComponentImpl.this));
        }
      };
      this.savedTicketsTutorialActivityFactoryProvider = new Provider<SavedTicketsTutorialActivitySubcomponent.Factory>() {
        @Override
        public SavedTicketsTutorialActivitySubcomponent.Factory get() {
          return new SavedTicketsTutorialActivitySubcomponentFactory(AppComponentImpl.accessSelf(AppComponentImpl.this));
        }
      };
      this.webViewActivityFactoryProvider = new Provider<WebViewActivitySubcomponent.Factory>() {
        @Override
        public WebViewActivitySubcomponent.Factory get() {
          return new WebViewActivitySubcomponentFactory(AppComponentImpl.accessSelf(AppComponentImpl.this));
        }
      };
      this.landscapeWebViewActivityFactoryProvider = new Provider<LandscapeWebViewActivitySubcomponent.Factory>() {
        @Override
        public LandscapeWebViewActivitySubcomponent.Factory get() {
          return new LandscapeWebViewActivitySubcomponentFactory(AppComponentImpl.accessSelf(AppComponentImpl.this));
        }
      };
      // From here on, each binding is created only after every binding it takes as an argument.
      // Most are wrapped in DoubleCheck.provider; the ones that are not (localStore, fileStorage, resources,
      // networkMonitor, databaseObserver, dayTimesSource, dayTimesRepository) are stored as the
      // factory returns them. Keep that distinction when adding or moving a binding.
      this.databaseDriverProvider = DoubleCheck.provider(DbModuleDatabaseDriverFactory.create(dbModuleParam));
      // Not wrapped; it reads contextProvider, and it must be assigned before the next line, which
      // passes it to the session factory.
      this.localStoreProvider = LocalStoreFactory.create(contextProvider);
      // userSessionProvider has to follow localStoreProvider; in the other order the session
      // factory would receive null.
      this.userSessionProvider = DoubleCheck.provider(AppModuleUserSessionFactory.create(appModuleParam, localStoreProvider));
      // File storage stays unwrapped while the file cache built over it on the next line is
      // cached.
      this.fileStorageProvider = FileStorageFactory.create(contextProvider);
      this.fileCacheProvider = DoubleCheck.provider(BackupCategoryModuleFileCacheFactory.create(backupCategoryModuleParam, fileStorageProvider));
      // The base deposit store takes the driver, session and file cache assigned above, plus
      // contextProvider and networkProvider; moving this line above any of those three would hand
      // null to its factory.
      this.baseDepositStoreProvider = DoubleCheck.provider(BackupCategoryModuleDepositStoreFactory.create(backupCategoryModuleParam, databaseDriverProvider, contextProvider, userSessionProvider, networkProvider, fileCacheProvider));
      // Built right before contentRepositoryProvider, its only user in this method.
      this.executorProvider = DoubleCheck.provider(DbModuleExecutorFactory.create(dbModuleParam));
      // Takes the base deposit store, not depositStoreProvider, which is built later from the same
      // base.
      this.contentRepositoryProvider = DoubleCheck.provider(BackupCategoryModuleContentRepositoryFactory.create(backupCategoryModuleParam, baseDepositStoreProvider, markerIconsCacheProvider, executorProvider, jsonParserProvider));
      // Must stay above databaseObserverProvider, which takes it as input further down.
      this.databaseProvider = DoubleCheck.provider(BackupCategoryModuleDatabaseFactory.create(backupCategoryModuleParam, contentRepositoryProvider));
      // Depends on no binding made earlier in this method, only on the update module and providers
      // that are set before initialize.
      this.resourceCacheProvider = DoubleCheck.provider(UpdateModuleResourceCacheFactory.create(updateModuleParam, contextProvider, resourceWrapperProvider));
      // EventDispatcherImplFactory.create() is called inline, so the implementation factory gets
      // no field and is reachable only through this cached provider.
      this.eventDispatcherProvider = DoubleCheck.provider(AppModuleEventDispatcherFactory.create(appModuleParam, EventDispatcherImplFactory.create()));
      this.authStoreProvider = DoubleCheck.provider(AuthStoreModuleAuthStoreFactory.create(authStoreModuleParam, authPreferencesProvider));
      this.purseRepositoryProvider = DoubleCheck.provider(MetaDataModulePurseRepositoryFactory.create(metaDataModuleParam));
      // The cache storage factory is created inline, like the dispatcher factory above.
      this.cacheProvider = DoubleCheck.provider(ApiCacheModuleApiCacheFactory.create(apiCacheModuleParam, CacheStorageFactory.create()));
      this.currencyHostProvider = DoubleCheck.provider(AppModuleCurrencyHostFactory.create(appModuleParam));
      // The payment module wraps baseDepositStoreProvider: a consumer of depositStoreProvider gets
      // the payment module's store, while contentRepositoryProvider got the base one.
      this.depositStoreProvider = DoubleCheck.provider(PaymentModuleDepositStoreFactory.create(paymentModuleParam, baseDepositStoreProvider));
      // The category-id storage factory is created inline and wrapped by the module's cached
      // provider.
      this.categoryIdsCacheProvider = DoubleCheck.provider(CategoryIdsCacheModuleCategoryIdsCacheFactory.create(categoryIdsCacheModuleParam, CategoryIdsStorageFactory.create()));
      this.networkMonitorProvider = NetworkMonitorFactory.create(contextProvider);
      // connectionState is cached over the uncached networkMonitorProvider, so its single instance
      // is built once even though the monitor binding keeps nothing.
      this.connectionStateProvider = DoubleCheck.provider(AppModuleConnectionStateFactory.create(appModuleParam, networkMonitorProvider));
      // The chain order is fixed: databaseProvider, then databaseObserver, dayTimesSource,
      // dayTimesRepository and updateDayTimes; swapping two of these lines would pass a null
      // provider into the later factory.
      this.databaseObserverProvider = DatabaseObserverFactory.create(databaseProvider);
      this.dayTimesSourceProvider = UpdateDayTimesModuleDayTimesSourceFactory.create(updateDayTimesModuleParam, databaseObserverProvider);
      this.dayTimesRepositoryProvider = DayTimesRepositoryFactory.create(dayTimesSourceProvider);
      // Only the end of the chain is cached: updateDayTimesProvider returns one instance, while
      // the three providers before it keep none.
      this.updateDayTimesProvider = DoubleCheck.provider(UpdateDayTimesModuleUpdateDayTimesFactory.create(updateDayTimesModuleParam, dayTimesRepositoryProvider));
    }
  }
}
