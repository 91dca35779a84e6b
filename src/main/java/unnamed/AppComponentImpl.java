/*
 * Builds and holds the app-wide dependency graph for the Dagger-based Android injection setup, and
 * hands each screen, service and child component the objects it needs. The constructor runs
 * initialize, which fills every provider field. It first assigns one factory provider per
 * injectable screen class, then the shared bindings, in dependency order, mostly wrapped in
 * DoubleCheck so each is created once on first use. When the app is injected, it receives a
 * DispatchingAndroidInjector built from the class-to-factory map, and it uses that to inject each
 * activity and fragment later. Child components and work subcomponents get the graph itself and
 * read bindings back through the static accessors at the end.
 */
package unnamed;

import android.app.AlarmManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;

import co.taltevio.mloterija.LotteryApp;
import co.taltevio.mloterija.bg.services.DownloadAppUpdateService;
import co.taltevio.mloterija.bg.services.FirebaseTokenService;
import co.taltevio.mloterija.bg.services.SavePushTokenService;
import co.taltevio.mloterija.ui.home.HomeActivity;
import co.taltevio.mloterija.ui.login.LoginActivity;
import co.taltevio.mloterija.ui.payment.finger.activate.ActivateFingerprintActivity;
import co.taltevio.mloterija.ui.payment.pin.ConfirmPinActivity;
import co.taltevio.mloterija.ui.locations.details.LocationDetailsActivity;
import co.taltevio.mloterija.ui.results.DrawGameResultsActivity;
import co.taltevio.mloterija.ui.results.all.ResultsAllFragment;
import co.taltevio.mloterija.ui.generator.GeneratorActivity;
import co.taltevio.mloterija.ui.generator.CurrentTicketActivity;
import co.taltevio.mloterija.ui.tickets.details.MultiTicketDetailsActivity;
import co.taltevio.mloterija.ui.tickets.details.TicketDetailsActivity;
import co.taltevio.mloterija.ui.payment.confirm.ConfirmPaymentActivity;
import co.taltevio.mloterija.ui.payment.deposit.DepositWebViewActivity;
import co.taltevio.mloterija.ui.payment.login.ConfirmAuthDataActivity;
import co.taltevio.mloterija.ui.shared.LandscapeWebViewActivity;
import co.taltevio.mloterija.ui.shared.WebViewActivity;
import co.taltevio.mloterija.ui.splash.SplashActivity;
import co.taltevio.mloterija.ui.tickets.congratulations.CongratulationsActivity;
import co.taltevio.mloterija.ui.tickets.error.BarcodeScanningNoRewardActivity;
import co.taltevio.mloterija.ui.tutorial.TutorialActivity;

import com.google.firebase.analytics.FirebaseAnalytics;
import co.taltevio.mloterija.ui.settings.SettingsActivity;
import co.taltevio.mloterija.ui.mytickets.saved.tutorial.SavedTicketsTutorialActivity;
import co.taltevio.mloterija.ui.payment.payment.PaymentWebViewActivity;
import co.taltevio.mloterija.ui.tickets.offline_details.OfflineTicketDetailsActivity;
import co.taltevio.mloterija.ui.tickets.scan.manual_entry.ManualEntryActivity;
import co.taltevio.mloterija.ui.nearest.NearestPosActivity;

import com.squareup.moshi.Moshi;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import java.util.Collections;
import java.util.Map;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

/**
 * The root graph. It holds one provider per binding and one per subcomponent factory. All of
 * them are assigned in initialize, which the constructor runs. (Moved out of the first commit's
 * AppComponent.java; the provider lines that can't compile yet stand in AppComponent.1.java.)
 */
public final class AppComponentImpl implements AppComponent {
    /**
     * Not wrapped in DoubleCheck, so this component does not cache the Resources: every get() goes
     * back to the module factory. getResources and the resource wrapper binding both read through
     * it.
     */
    public Provider<Resources> resourcesProvider;

    public Provider<AlarmManager> alarmManagerProvider;

    /**
     * One of three ReceiptStore bindings. This one comes from the auth store module; the other two
     * come from the app module. Each is its own cached instance, and they are told apart only by
     * which field a consumer reads.
     */
    public Provider<ReceiptStore> authPreferencesProvider;

    /**
     * The SchedulerProvider returned by schedulers() and exposed to child components through
     * getTaskSchedulerProvider. It is created with no arguments and cached after the first get().
     */
    public Provider<SchedulerProvider> activityScopeProvider;

    /**
     * The root of nearly every other binding. It must be assigned before any factory that takes
     * it, because those factories receive the field's value at the moment they are created.
     */
    public Provider<Context> contextProvider;

    /**
     * Passed to the network service and set on SavePushTokenService as its connectivity field.
     * Child components reach it through getReceiptStoreProvider.
     */
    public Provider<ReceiptStore> keyValueStoreProvider;

    public Provider<ReceiptStore> tokenProvider;

    public Provider<Moshi> jsonParserProvider;

    /**
     * Built from the key-value store, token store, context and JSON parser providers.
     * apiService(), SavePushTokenService and getApiServiceProvider all hand out this one cached
     * instance.
     */
    public Provider<ApiService> networkProvider;

    /**
     * As with every factory provider field below, each get() constructs a fresh subcomponent
     * factory rather than returning a cached one. The factory itself holds only a reference back
     * to this graph.
     */
    public Provider<BarcodeScanningNoRewardActivitySubcomponent.Factory> barcodeScanningNoRewardActivityFactoryProvider;

    public Provider<SplashActivitySubcomponent.Factory> splashActivityFactoryProvider;

    public Provider<WebViewActivitySubcomponent.Factory> webViewActivityFactoryProvider;

    public Provider<LandscapeWebViewActivitySubcomponent.Factory> landscapeWebViewActivityFactoryProvider;

    public Provider<CongratulationsSubcomponent.CongratulationsSubcomponentFactory> congratulationsActivityFactoryProvider;

    public Provider<ManualEntryActivitySubcomponent.Factory> manualEntryActivityFactoryProvider;

    public Provider<OfflineTicketDetailsComponent.Builder> offlineTicketDetailsActivityFactoryProvider;

    public Provider<ScannerSubcomponent.Factory> scannerFragmentFactoryProvider;
    public Provider<DrawGameResultsMvp.Factory> drawGameResultsActivityFactoryProvider;

    public Provider<ResultsBindings.Factory> resultsFragmentFactoryProvider;

    public Provider<ResultsAllBindings.Factory> resultsAllFragmentFactoryProvider;

    public Provider<GeneratorActivitySubcomponent.Factory> generatorActivityFactoryProvider;

    public Provider<CurrentTicketActivitySubcomponent.Factory> currentTicketActivityFactoryProvider;

    /**
     * This one provider serves three fragment classes in the injector map: the VikingLotto,
     * TikiTaka and EuroJackpot current-ticket fragments. Changing it changes all three.
     */
    public Provider<CalculatorTicketBindings.Factory> calculatorTicketFragmentFactoryProvider;

    /**
     * One cached instance shared by every consumer that reaches it through
     * getCurrencyHostProvider, so state held in it is seen graph-wide.
     */
    public Provider<CurrencyHost> currencyHostProvider;

    public Provider<TicketDetailsActivitySubcomponent.Factory> ticketDetailsActivityFactoryProvider;

    public Provider<MultiTicketDetailsActivitySubcomponent.Factory> multiTicketDetailsActivityFactoryProvider;

    public Provider<DepositWebViewSubcomponent.Factory> depositWebViewActivityFactoryProvider;

    public Provider<ConfirmPaymentActivitySubcomponent.Factory> confirmPaymentActivityFactoryProvider;

    public Provider<ConfirmAuthDataSubcomponent.ConfirmAuthDataSubcomponentFactory> confirmAuthDataActivityFactoryProvider;

    /**
     * Built from the app module alone, with no other binding as input. It is handed to child
     * components through getRemoteConfigProvider.
     */
    public Provider<RemoteConfig> remoteConfigProvider;

    public Provider<ErrorHandler> errorHandlerProvider;

    /**
     * Exposed to child components by getTicketDbProvider, despite that accessor's name.
     */
    public Provider<AuthStore> authStoreProvider;

    public Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

    /**
     * The analytics tracker, typed as ActivityLifecycle. It is built from the FirebaseAnalytics
     * provider.
     */
    public Provider<ActivityLifecycle> analyticsTrackerProvider;

    public Provider<ActivateFingerprintActivitySubcomponent.Factory> activateFingerprintActivityFactoryProvider;

    public Provider<ConfirmPinSubcomponent.ConfirmPinSubcomponentFactory> confirmPinActivityFactoryProvider;

    public Provider<LoginActivitySubcomponent.Factory> loginActivityFactoryProvider;

    public Provider<TutorialComponent.Builder> tutorialActivityFactoryProvider;
    public Provider<ResourceWrapper> resourceWrapperProvider;
    public Provider<NotificationChannelManager> notificationChannelManagerProvider;
    /**
     * The object that getReminderScheduler returns under the ReminderScheduler type.
     */
    public Provider<ReminderApi> reminderApiProvider;

    public Provider<MarkerIconCache> markerIconsCacheProvider;

    public Provider<LocationDetailsView.Factory> locationDetailsActivityFactoryProvider;

    public Provider<LocationsComponent.Factory> locationsFragmentFactoryProvider;

    public Provider<SignInComponent.Factory> locationsMapFragmentFactoryProvider;

    public Provider<LocationsListFragmentSubcomponent.Factory> locationsListFragmentFactoryProvider;

    public Provider<HomeActivitySubcomponent.Factory> homeActivityFactoryProvider;

    /**
     * Its factory is the only one constructed without a reference to this graph.
     */
    public Provider<TabbedToolbarFragmentSubcomponent.Factory> tabbedToolbarFragmentFactoryProvider;

    public Provider<ElectronicTicketsFragmentSubcomponent.Factory> electronicTicketsFragmentFactoryProvider;

    public Provider<JackpotFragmentSubcomponent.Factory> jackpotFragmentFactoryProvider;

    public Provider<SettingsActivitySubcomponent.Factory> settingsActivityFactoryProvider;

    public Provider<SavedTicketsTutorialActivitySubcomponent.Factory> savedTicketsTutorialActivityFactoryProvider;

    public Provider<PaymentWebViewActivitySubcomponent.Factory> paymentWebViewActivityFactoryProvider;

    public Provider<TicketsFragmentSubcomponent.Factory> ticketsFragmentFactoryProvider;
    public Provider<NearestPosActivitySubcomponent.Factory> nearestPosActivityFactoryProvider;

    /**
     * Always the same object as this. accessSelf reads it so that the anonymous providers and the
     * work subcomponents pass the graph through a single field.
     */
    public final AppComponentImpl self = this;

    /**
     * Stored as given to the constructor, before initialize runs.
     */
    public final AppModule appModule;

    /**
     * Every module argument is forwarded to initialize. When the constructor returns, all provider
     * fields are set, but no DoubleCheck-wrapped binding has been created yet: that happens on the
     * first get().
     */
    public AppComponentImpl(AppModule appModuleParam, ActivityLifecycleModule activityLifecycleModuleParam,
        MarkerIconsCacheModule markerIconsCacheModuleParam, DbModule dbModuleParam, JsonModule jsonModuleParam,
        BackupCategoryModule backupCategoryModuleParam, PaymentModule paymentModuleParam, UpdateModule updateModuleParam,
        AuthStoreModule authStoreModuleParam, ApiCacheModule apiCacheModuleParam, MetaDataModule metaDataModuleParam,
        UpdateDayTimesModule updateDayTimesModuleParam, CategoryIdsCacheModule categoryIdsCacheModuleParam) {
      this.appModule = appModuleParam;
      initialize(appModuleParam, activityLifecycleModuleParam, markerIconsCacheModuleParam, dbModuleParam, jsonModuleParam, backupCategoryModuleParam, paymentModuleParam, updateModuleParam, authStoreModuleParam, apiCacheModuleParam, metaDataModuleParam, updateDayTimesModuleParam, categoryIdsCacheModuleParam);
    }

    /**
     * Assigns the factory providers first and the bindings second. Within the bindings, order
     * matters: a line that passes another provider field as an argument must come after the line
     * assigning that field, or it captures null.
     */
    public final void initialize(AppModule appModuleParam, ActivityLifecycleModule activityLifecycleModuleParam,
        MarkerIconsCacheModule markerIconsCacheModuleParam, DbModule dbModuleParam, JsonModule jsonModuleParam,
        BackupCategoryModule backupCategoryModuleParam, PaymentModule paymentModuleParam, UpdateModule updateModuleParam,
        AuthStoreModule authStoreModuleParam, ApiCacheModule apiCacheModuleParam, MetaDataModule metaDataModuleParam,
        UpdateDayTimesModule updateDayTimesModuleParam, CategoryIdsCacheModule categoryIdsCacheModuleParam) {
      // Only this graph is captured, and the field is read when get() runs, so these factory
      // providers may be assigned before the bindings. Still, get() must not be called until
      // initialize returns, because the subcomponent it builds reads bindings from this graph.
      this.barcodeScanningNoRewardActivityFactoryProvider = new Provider<BarcodeScanningNoRewardActivitySubcomponent.Factory>() {
        @Override
        public BarcodeScanningNoRewardActivitySubcomponent.Factory get() {
          return new ActivityComponent.BarcodeScanningNoRewardActivitySubcomponentFactory(AppComponentImpl.accessSelf(AppComponentImpl.this));
        }
      };
      // The Splash, WebView and LandscapeWebView factory slots (their factories stand in the
      // pieces); the placeholder slots in AppComponent.1.java are not joined to the screens yet.
      this.splashActivityFactoryProvider = new Provider<SplashActivitySubcomponent.Factory>() {
        @Override
        public SplashActivitySubcomponent.Factory get() {
          return new ActivityComponent.SplashActivitySubcomponentFactory(AppComponentImpl.accessSelf(AppComponentImpl.this));
        }
      };
      this.webViewActivityFactoryProvider = new Provider<WebViewActivitySubcomponent.Factory>() {
        @Override
        public WebViewActivitySubcomponent.Factory get() {
          return new ActivityComponent.WebViewActivitySubcomponentFactory(AppComponentImpl.accessSelf(AppComponentImpl.this));
        }
      };
      this.landscapeWebViewActivityFactoryProvider = new Provider<LandscapeWebViewActivitySubcomponent.Factory>() {
        @Override
        public LandscapeWebViewActivitySubcomponent.Factory get() {
          return new ActivityComponent.LandscapeWebViewActivitySubcomponentFactory(AppComponentImpl.accessSelf(AppComponentImpl.this));
        }
      };
      this.activateFingerprintActivityFactoryProvider = new Provider<ActivateFingerprintActivitySubcomponent.Factory>() {
        @Override
        public ActivateFingerprintActivitySubcomponent.Factory get() {
          return new ActivityComponent.ActivateFingerprintActivitySubcomponentFactory(AppComponentImpl.accessSelf(AppComponentImpl.this));
        }
      };
      this.confirmPinActivityFactoryProvider = new Provider<ConfirmPinSubcomponent.ConfirmPinSubcomponentFactory>() {
        @Override
        public ConfirmPinSubcomponent.ConfirmPinSubcomponentFactory get() {
          return new ActivityComponent.ConfirmPinSubcomponentFactory(AppComponentImpl.accessSelf(AppComponentImpl.this));
        }
      };
      this.loginActivityFactoryProvider = new Provider<LoginActivitySubcomponent.Factory>() {
        @Override
        public LoginActivitySubcomponent.Factory get() {
          return new ActivityComponent.LoginActivitySubcomponentFactory(AppComponentImpl.accessSelf(AppComponentImpl.this));
        }
      };
      this.tutorialActivityFactoryProvider = new Provider<TutorialComponent.Builder>() {
        @Override
        public TutorialComponent.Builder get() {
          return new ActivityComponent.TutorialActivitySubcomponentFactory(AppComponentImpl.accessSelf(AppComponentImpl.this));
        }
      };
      this.locationDetailsActivityFactoryProvider = new Provider<LocationDetailsView.Factory>() {
        @Override
        public LocationDetailsView.Factory get() {
          return new ActivityComponent.LocationDetailsActivitySubcomponentFactory(AppComponentImpl.accessSelf(AppComponentImpl.this));
        }
      };
      // The locations tab and its map and list pages.
      this.locationsFragmentFactoryProvider = new Provider<LocationsComponent.Factory>() {
        @Override
        public LocationsComponent.Factory get() {
          return new ActivityComponent.LocationsSubcomponentFactory(AppComponentImpl.accessSelf(AppComponentImpl.this));
        }
      };
      // The map sends LocationsMapFragment to this provider. Its factory type is
      // SignInComponent.Factory, built by SignInInjectorFactory.
      this.locationsMapFragmentFactoryProvider = new Provider<SignInComponent.Factory>() {
        @Override
        public SignInComponent.Factory get() {
          return new ActivityComponent.SignInInjectorFactory(AppComponentImpl.accessSelf(AppComponentImpl.this));
        }
      };
      this.locationsListFragmentFactoryProvider = new Provider<LocationsListFragmentSubcomponent.Factory>() {
        @Override
        public LocationsListFragmentSubcomponent.Factory get() {
          return new ActivityComponent.LocationsListFragmentSubcomponentFactory(AppComponentImpl.accessSelf(AppComponentImpl.this));
        }
      };
      this.drawGameResultsActivityFactoryProvider = new Provider<DrawGameResultsMvp.Factory>() {
        @Override
        public DrawGameResultsMvp.Factory get() {
          return new ActivityComponent.DrawGameResultsActivitySubcomponentFactory(AppComponentImpl.accessSelf(AppComponentImpl.this));
        }
      };
      this.resultsAllFragmentFactoryProvider = new Provider<ResultsAllBindings.Factory>() {
        @Override
        public ResultsAllBindings.Factory get() {
          return new ActivityComponent.ResultsAllBindingsFactory(AppComponentImpl.accessSelf(AppComponentImpl.this));
        }
      };
      this.resultsFragmentFactoryProvider = new Provider<ResultsBindings.Factory>() {
        @Override
        public ResultsBindings.Factory get() {
          return new ActivityComponent.ResultsBindingsFactory(AppComponentImpl.accessSelf(AppComponentImpl.this));
        }
      };
      this.generatorActivityFactoryProvider = new Provider<GeneratorActivitySubcomponent.Factory>() {
        @Override
        public GeneratorActivitySubcomponent.Factory get() {
          return new ActivityComponent.GeneratorActivitySubcomponentFactory(AppComponentImpl.accessSelf(AppComponentImpl.this));
        }
      };
      this.currentTicketActivityFactoryProvider = new Provider<CurrentTicketActivitySubcomponent.Factory>() {
        @Override
        public CurrentTicketActivitySubcomponent.Factory get() {
          return new ActivityComponent.CurrentTicketActivitySubcomponentFactory(AppComponentImpl.accessSelf(AppComponentImpl.this));
        }
      };
      // This factory is shared by three current-ticket fragment keys in the injector map, so each
      // of those fragments gets its own subcomponent from a fresh factory.
      this.calculatorTicketFragmentFactoryProvider = new Provider<CalculatorTicketBindings.Factory>() {
        @Override
        public CalculatorTicketBindings.Factory get() {
          return new ActivityComponent.CalculatorTicketBindingsFactory(AppComponentImpl.accessSelf(AppComponentImpl.this));
        }
      };
      this.ticketDetailsActivityFactoryProvider = new Provider<TicketDetailsActivitySubcomponent.Factory>() {
        @Override
        public TicketDetailsActivitySubcomponent.Factory get() {
          return new ActivityComponent.TicketDetailsActivitySubcomponentFactory(AppComponentImpl.accessSelf(AppComponentImpl.this));
        }
      };
      this.multiTicketDetailsActivityFactoryProvider = new Provider<MultiTicketDetailsActivitySubcomponent.Factory>() {
        @Override
        public MultiTicketDetailsActivitySubcomponent.Factory get() {
          return new ActivityComponent.MultiTicketDetailsActivitySubcomponentFactory(AppComponentImpl.accessSelf(AppComponentImpl.this));
        }
      };
      this.depositWebViewActivityFactoryProvider = new Provider<DepositWebViewSubcomponent.Factory>() {
        @Override
        public DepositWebViewSubcomponent.Factory get() {
          return new ActivityComponent.DepositWebViewActivitySubcomponentFactory(AppComponentImpl.accessSelf(AppComponentImpl.this));
        }
      };
      this.confirmAuthDataActivityFactoryProvider = new Provider<ConfirmAuthDataSubcomponent.ConfirmAuthDataSubcomponentFactory>() {
        @Override
        public ConfirmAuthDataSubcomponent.ConfirmAuthDataSubcomponentFactory get() {
          return new ActivityComponent.ConfirmAuthDataActivitySubcomponentFactory(AppComponentImpl.accessSelf(AppComponentImpl.this));
        }
      };
      this.confirmPaymentActivityFactoryProvider = new Provider<ConfirmPaymentActivitySubcomponent.Factory>() {
        @Override
        public ConfirmPaymentActivitySubcomponent.Factory get() {
          return new ActivityComponent.ConfirmPaymentActivitySubcomponentFactory(AppComponentImpl.accessSelf(AppComponentImpl.this));
        }
      };
      this.congratulationsActivityFactoryProvider = new Provider<CongratulationsSubcomponent.CongratulationsSubcomponentFactory>() {
        @Override
        public CongratulationsSubcomponent.CongratulationsSubcomponentFactory get() {
          return new ActivityComponent.CongratulationsActivitySubcomponentFactory(AppComponentImpl.accessSelf(AppComponentImpl.this));
        }
      };
      this.manualEntryActivityFactoryProvider = new Provider<ManualEntryActivitySubcomponent.Factory>() {
        @Override
        public ManualEntryActivitySubcomponent.Factory get() {
          return new ActivityComponent.ManualEntryActivitySubcomponentFactory(AppComponentImpl.accessSelf(AppComponentImpl.this));
        }
      };
      this.offlineTicketDetailsActivityFactoryProvider = new Provider<OfflineTicketDetailsComponent.Builder>() {
        @Override
        public OfflineTicketDetailsComponent.Builder get() {
          return new ActivityComponent.OfflineTicketDetailsActivitySubcomponentFactory(AppComponentImpl.accessSelf(AppComponentImpl.this));
        }
      };
      this.scannerFragmentFactoryProvider = new Provider<ScannerSubcomponent.Factory>() {
        @Override
        public ScannerSubcomponent.Factory get() {
          return new ActivityComponent.ScannerSubcomponentFactory(AppComponentImpl.accessSelf(AppComponentImpl.this));
        }
      };
      this.homeActivityFactoryProvider = new Provider<HomeActivitySubcomponent.Factory>() {
        @Override
        public HomeActivitySubcomponent.Factory get() {
          return new ActivityComponent.HomeActivitySubcomponentFactory(AppComponentImpl.accessSelf(AppComponentImpl.this));
        }
      };
      this.tabbedToolbarFragmentFactoryProvider = new Provider<TabbedToolbarFragmentSubcomponent.Factory>() {
        @Override
        public TabbedToolbarFragmentSubcomponent.Factory get() {
          // No graph reference is passed, so the subcomponent this factory builds cannot reach the
          // root bindings through it.
          return new ActivityComponent.TabbedToolbarFragmentSubcomponentFactory();
        }
      };
      this.electronicTicketsFragmentFactoryProvider = new Provider<ElectronicTicketsFragmentSubcomponent.Factory>() {
        @Override
        public ElectronicTicketsFragmentSubcomponent.Factory get() {
          return new ActivityComponent.ElectronicTicketsFragmentSubcomponentFactory(AppComponentImpl.accessSelf(AppComponentImpl.this));
        }
      };
      this.jackpotFragmentFactoryProvider = new Provider<JackpotFragmentSubcomponent.Factory>() {
        @Override
        public JackpotFragmentSubcomponent.Factory get() {
          return new ActivityComponent.JackpotFragmentSubcomponentFactory(AppComponentImpl.accessSelf(AppComponentImpl.this));
        }
      };
      this.settingsActivityFactoryProvider = new Provider<SettingsActivitySubcomponent.Factory>() {
        @Override
        public SettingsActivitySubcomponent.Factory get() {
          return new ActivityComponent.SettingsActivitySubcomponentFactory(AppComponentImpl.accessSelf(AppComponentImpl.this));
        }
      };
      this.savedTicketsTutorialActivityFactoryProvider = new Provider<SavedTicketsTutorialActivitySubcomponent.Factory>() {
        @Override
        public SavedTicketsTutorialActivitySubcomponent.Factory get() {
          return new ActivityComponent.SavedTicketsTutorialActivitySubcomponentFactory(AppComponentImpl.accessSelf(AppComponentImpl.this));
        }
      };
      this.paymentWebViewActivityFactoryProvider = new Provider<PaymentWebViewActivitySubcomponent.Factory>() {
        @Override
        public PaymentWebViewActivitySubcomponent.Factory get() {
          return new ActivityComponent.PaymentWebViewActivitySubcomponentFactory(AppComponentImpl.accessSelf(AppComponentImpl.this));
        }
      };
      this.ticketsFragmentFactoryProvider = new Provider<TicketsFragmentSubcomponent.Factory>() {
        @Override
        public TicketsFragmentSubcomponent.Factory get() {
          return new ActivityComponent.TicketsFragmentSubcomponentFactory(AppComponentImpl.accessSelf(AppComponentImpl.this));
        }
      };
      this.nearestPosActivityFactoryProvider = new Provider<NearestPosActivitySubcomponent.Factory>() {
        @Override
        public NearestPosActivitySubcomponent.Factory get() {
          return new ActivityComponent.NearestPosActivitySubcomponentFactory(AppComponentImpl.accessSelf(AppComponentImpl.this));
        }
      };
      // From here on, each binding is created only after every binding it takes as an argument.
      // Most are wrapped in DoubleCheck.provider; the ones that are not (localStore, fileStorage, resources,
      // networkMonitor, databaseObserver, dayTimesSource, dayTimesRepository) are stored as the
      // factory returns them. Keep that distinction when adding or moving a binding.
      this.contextProvider = DoubleCheck.provider(AppModuleContextFactory.create(appModuleParam));
      // Both the key-value store and the token store take the same cached context, but they are
      // two separate cached ReceiptStore instances.
      this.keyValueStoreProvider = DoubleCheck.provider(AppModuleKeyValueStoreFactory.create(appModuleParam, contextProvider));
      this.tokenProvider = DoubleCheck.provider(AppModuleTokenStoreFactory.create(appModuleParam, contextProvider));
      this.jsonParserProvider = DoubleCheck.provider(JsonModuleJsonParserFactory.create(jsonModuleParam));
      // Needs the four provider fields assigned on the lines above. Moving this line higher would
      // hand the factory a null provider for whichever field is not yet set.
      this.networkProvider = DoubleCheck.provider(AppModuleNetworkServiceFactory.create(appModuleParam, keyValueStoreProvider, tokenProvider, contextProvider, jsonParserProvider));
      // Not wrapped in DoubleCheck, unlike its neighbours. The factory is asked again on every
      // get(), including the calls made from the resource wrapper built below.
      this.resourcesProvider = AppModuleResourcesFactory.create(appModuleParam, contextProvider);
      // Cached here so that the reminder API and any other user share one AlarmManager reference.
      this.alarmManagerProvider = DoubleCheck.provider(AppModuleAlarmManagerFactory.create(appModuleParam, contextProvider));
      this.authPreferencesProvider = DoubleCheck.provider(AuthStoreModuleAuthPreferencesFactory.create(authStoreModuleParam, contextProvider));
      // Takes no module and no other binding. The scheduler provider is created once on the first
      // schedulers() call or on the first child lookup.
      this.activityScopeProvider = DoubleCheck.provider(ActivityScopeFactory.create());
      // The splash presenter's remote configuration and error handler: no line of the root
      // provided them.
      this.remoteConfigProvider = DoubleCheck.provider(AppModuleRemoteConfigFactory.create(appModuleParam));
      this.errorHandlerProvider = DoubleCheck.provider(AppModuleErrorHandlerFactory.create(appModuleParam));
      // Must stay above the analytics tracker line, which takes this field's value. The analytics
      // instance is created from the cached context on first use.
      this.firebaseAnalyticsProvider = DoubleCheck.provider(ActivityLifecycleModuleFirebaseAnalyticsFactory.create(activityLifecycleModuleParam, contextProvider));
      // The analytics tracker takes the FirebaseAnalytics provider from the previous line, so that line
      // must stay above it.
      this.analyticsTrackerProvider = DoubleCheck.provider(ActivityLifecycleModuleAnalyticsTrackerFactory.create(activityLifecycleModuleParam, firebaseAnalyticsProvider));
      // The ticket database (LotteryDatabase) opened from the context.
      this.authStoreProvider = DoubleCheck.provider(AuthStoreModuleAuthStoreFactory.create(authStoreModuleParam, contextProvider));
      this.markerIconsCacheProvider = DoubleCheck.provider(MarkerIconsCacheModuleMarkerIconsCacheFactory.create(markerIconsCacheModuleParam, contextProvider));
      this.resourceWrapperProvider = DoubleCheck.provider(UpdateModuleResourceWrapperFactory.create(updateModuleParam, resourcesProvider));
      this.notificationChannelManagerProvider = DoubleCheck.provider(() -> new NotificationChannelManager(contextProvider.get()));
      // The context and the AlarmManager are resolved on the first get(). Because the alarm
      // manager binding is cached, this API uses the same AlarmManager as every other consumer.
      this.reminderApiProvider = DoubleCheck.provider(() -> new ReminderApi(contextProvider.get(), alarmManagerProvider.get()));
      // The prices last fetched, kept for every screen that prices tickets (the pieces' AppClock).
      this.currencyHostProvider = DoubleCheck.provider(() -> new CurrencyHost());
    }

    @Override
    public void inject(LotteryApp app) {
      // Each call builds a new DispatchingAndroidInjector over a freshly built class-to-factory
      // map. The app is expected to keep the one it receives, not to be injected repeatedly.
      LotteryApp_MembersInjector.injectEventBus(app, dispatchingAndroidInjectorOfObject());
    }

    /** The token service holds nothing to inject; it only reaches the graph. */
    @Override
    public void inject(FirebaseTokenService service) {}

    /**
     * The fields are assigned directly from cached bindings, so the service shares the same
     * ApiService and key-value store as the rest of the graph.
     */
    @Override
    public void inject(SavePushTokenService service) {
      service.api = networkProvider.get();
      service.connectivity = keyValueStoreProvider.get();
    }

    /** The update package is fetched by a plain client: it needs no session or cache rules. */
    @Override
    public void inject(DownloadAppUpdateService service) {
      // Each injection creates its own client with OkHttp's defaults, separate from whatever
      // client the ApiService uses.
      service.client = new OkHttpClient();
    }

    @Override
    public DownloadElectronicTicketsWorkSubcomponent getWorkerComponent() {
      // Each call returns a new work subcomponent bound to this graph. Nothing is cached, so
      // callers that need one instance should keep the result.
      return new ActivityComponent.DownloadElectronicTicketsWorkSubcomponentImpl(self);
    }

    @Override
    public DownloadOfflineTicketsWorkSubcomponent getOfflineComponent() {
      // Same pattern as getWorkerComponent, for offline ticket downloads: a new subcomponent per
      // call.
      return new ActivityComponent.DownloadOfflineTicketsWorkSubcomponentImpl(self);
    }

    @Override
    public ApiService apiService() {
      // Returns the cached network binding, so repeated calls yield the same instance.
      return networkProvider.get();
    }

    @Override
    public SchedulerProvider schedulers() {
      // Returns the single cached SchedulerProvider.
      return activityScopeProvider.get();
    }

    @Override
    public GameNotificationsComponent plus(ActivityModule module) {
      // Each plus call builds a new child component from the given module and this graph. Two
      // calls with the same module yield two independent children.
      return new ActivityComponent.GameNotificationsComponentImpl(this, module);
    }

    @Override
    public DrawsComponent plus(DrawsModule module) {
      // Same as the other plus overloads: a new draws child for each module passed.
      return new ActivityComponent.DrawsComponentImpl(this, module);
    }

    @Override
    public ResultCallback3 plus(JokerStatisticsModule module) {
      // Returns a JokerStatisticsComponentImpl, typed as ResultCallback3.
      return new ActivityComponent.JokerStatisticsComponentImpl(this, module);
    }

    @Override
    public JokerEvenOddStatisticsComponent plus(JokerEvenOddStatisticsModule module) {
      // A new even/odd statistics child for each call, bound to this graph and the given module.
      return new ActivityComponent.JokerEvenOddStatisticsComponentImpl(this, module);
    }

    /** The injector factory of each screen class that the graph injects. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfFactoryOf() {
      // Keys are exact classes. DispatchingAndroidInjector looks a factory up by the class of the
      // instance being injected, so a subclass needs its own entry. The casts drop the generic
      // factory types so the providers fit the map's value type.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(35)
          .put(SplashActivity.class, (Provider) splashActivityFactoryProvider)
          .put(BarcodeScanningNoRewardActivity.class, (Provider) barcodeScanningNoRewardActivityFactoryProvider)
          .put(WebViewActivity.class, (Provider) webViewActivityFactoryProvider)
          .put(LandscapeWebViewActivity.class, (Provider) landscapeWebViewActivityFactoryProvider)
          .put(TutorialActivity.class, (Provider) tutorialActivityFactoryProvider)
          .put(LoginActivity.class, (Provider) loginActivityFactoryProvider)
          .put(ConfirmPinActivity.class, (Provider) confirmPinActivityFactoryProvider)
          .put(ActivateFingerprintActivity.class, (Provider) activateFingerprintActivityFactoryProvider)
          .put(CongratulationsActivity.class, (Provider) congratulationsActivityFactoryProvider)
          .put(ManualEntryActivity.class, (Provider) manualEntryActivityFactoryProvider)
          .put(OfflineTicketDetailsActivity.class, (Provider) offlineTicketDetailsActivityFactoryProvider)
          .put(BarcodeScannerFragment.class, (Provider) scannerFragmentFactoryProvider)
          .put(LocationDetailsActivity.class, (Provider) locationDetailsActivityFactoryProvider)
          .put(LocationsFragment.class, (Provider) locationsFragmentFactoryProvider)
          .put(LocationsMapFragment.class, (Provider) locationsMapFragmentFactoryProvider)
          .put(LocationsListFragment.class, (Provider) locationsListFragmentFactoryProvider)
          .put(DrawGameResultsActivity.class, (Provider) drawGameResultsActivityFactoryProvider)
          .put(ResultsFragment.class, (Provider) resultsFragmentFactoryProvider)
          .put(HomeActivity.class, (Provider) homeActivityFactoryProvider)
          .put(TabbedToolbarFragment.class, (Provider) tabbedToolbarFragmentFactoryProvider)
          .put(ElectronicTicketsFragment.class, (Provider) electronicTicketsFragmentFactoryProvider)
          .put(JackpotFragment.class, (Provider) jackpotFragmentFactoryProvider)
          .put(ResultsAllFragment.class, (Provider) resultsAllFragmentFactoryProvider)
          .put(GeneratorActivity.class, (Provider) generatorActivityFactoryProvider)
          .put(CurrentTicketActivity.class, (Provider) currentTicketActivityFactoryProvider)
          .put(VikingLottoCurrentTicketFragment.class, (Provider) calculatorTicketFragmentFactoryProvider)
          .put(TikiTakaCurrentTicketFragment.class, (Provider) calculatorTicketFragmentFactoryProvider)
          .put(EuroJackpotCurrentTicketFragment.class, (Provider) calculatorTicketFragmentFactoryProvider)
          .put(TicketDetailsActivity.class, (Provider) ticketDetailsActivityFactoryProvider)
          .put(MultiTicketDetailsActivity.class, (Provider) multiTicketDetailsActivityFactoryProvider)
          .put(DepositWebViewActivity.class, (Provider) depositWebViewActivityFactoryProvider)
          .put(ConfirmPaymentActivity.class, (Provider) confirmPaymentActivityFactoryProvider)
          .put(ConfirmAuthDataActivity.class, (Provider) confirmAuthDataActivityFactoryProvider)
          .put(SettingsActivity.class, (Provider) settingsActivityFactoryProvider)
          .put(SavedTicketsTutorialActivity.class, (Provider) savedTicketsTutorialActivityFactoryProvider)
          .put(PaymentWebViewActivity.class, (Provider) paymentWebViewActivityFactoryProvider)
          .put(TicketsFragment.class, (Provider) ticketsFragmentFactoryProvider)
          .put(NearestPosActivity.class, (Provider) nearestPosActivityFactoryProvider)
          .build();
    }

    /**
     * Pairs the class-keyed map with an empty string-keyed map, so only classes listed in the map
     * can be injected through the result.
     */
    public DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfFactoryOf(),
          Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /** The installed version code of the app. */
    public int appVersionStatus() {
      // Resolving the context here creates the cached Context binding if nothing has asked for it
      // yet.
      Context context = contextProvider.get();
      try {
        // Looks up this app's own package with no flags and reads its integer versionCode.
        return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
      } catch (PackageManager.NameNotFoundException e) {
        // If the package lookup fails, 0 is returned instead of throwing, so a caller sees 0 as
        // the version.
        return 0;
      }
    }

    @Override
    public MarkerIconCache markerIconCache() {
      return markerIconsCacheProvider.get();
    }

    @Override
    public ResourceWrapper resourceWrapper() {
      return resourceWrapperProvider.get();
    }

    @Override
    public NotificationChannelManager notificationChannelManager() {
      return notificationChannelManagerProvider.get();
    }

    @Override
    public ReminderScheduler getReminderScheduler() {
      return reminderApiProvider.get();
    }

    /**
     * Used by every anonymous factory provider and work subcomponent to pass the graph. It returns
     * the same object as its argument.
     */
    public static AppComponentImpl accessSelf(AppComponentImpl component) {
      return component.self;
    }

    /**
     * Returns a value rather than a provider. Because resourcesProvider is not cached, each call
     * goes through the module factory again.
     */
    public static Resources getResources(AppComponentImpl component) {
      return component.resourcesProvider.get();
    }

    /**
     * From here on, the static accessors return provider fields rather than values. A child
     * component can then resolve bindings lazily while still sharing the root's cached instances.
     */
    public static Provider<Context> getContextProvider(AppComponentImpl component) {
      return component.contextProvider;
    }

    public static Provider<ReceiptStore> getReceiptStoreProvider(AppComponentImpl component) {
      return component.keyValueStoreProvider;
    }

    public static Provider<ApiService> getApiServiceProvider(AppComponentImpl component) {
      return component.networkProvider;
    }

    public static Provider<SchedulerProvider> getTaskSchedulerProvider(AppComponentImpl component) {
      return component.activityScopeProvider;
    }

    public static Provider<RemoteConfig> getRemoteConfigProvider(AppComponentImpl component) {
      return component.remoteConfigProvider;
    }

    public static Provider<ErrorHandler> getErrorHandlerProvider(AppComponentImpl component) {
      return component.errorHandlerProvider;
    }

    public static Provider<ActivityLifecycle> getAnalyticsTrackerProvider(AppComponentImpl component) {
      return component.analyticsTrackerProvider;
    }

    /**
     * Exposes authStoreProvider, the AuthStore built from the auth store module and the context.
     */
    public static Provider<AuthStore> getTicketDbProvider(AppComponentImpl component) {
      return component.authStoreProvider;
    }

    public static Provider<MarkerIconCache> getMarkerIconCacheProvider(AppComponentImpl component) {
      return component.markerIconsCacheProvider;
    }

    public static Provider<ResourceWrapper> getResourceWrapperProvider(AppComponentImpl component) {
      return component.resourceWrapperProvider;
    }

    /**
     * Gives child components the one shared CurrencyHost provider. Every get() through it returns
     * the same cached instance.
     */
    public static Provider<CurrencyHost> getCurrencyHostProvider(AppComponentImpl component) {
      return component.currencyHostProvider;
    }
}
