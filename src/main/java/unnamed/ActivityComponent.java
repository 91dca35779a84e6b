/*
 * Binds screens, fragments and the two ticket-download works to the app-wide objects they need.
 * Each Factory class null-checks its argument with Dagger's Preconditions and then constructs the
 * matching subcomponent around the shared AppComponentImpl. Subcomponents that inject anything
 * build presenters, use cases and helpers with new and set them on the object passed in. Shared
 * objects such as ApiService, ReceiptStore, the task scheduler, the ticket database, the Context
 * and the analytics tracker come from AppComponentImpl's static provider getters.
 * ResultsBindingsImpl picks the presenter by the fragment's game-type argument and
 * CalculatorTicketBindingsImpl by the fragment's class, while the Builder at the end fills in
 * default modules and creates the AppComponentImpl.
 */
package unnamed;
import co.taltevio.mloterija.ui.settings.notification.GameNotificationsView;
import co.taltevio.mloterija.bg.services.DownloadElectronicTicketsWork;
import co.taltevio.mloterija.bg.services.DownloadOfflineTicketsWork;

import co.taltevio.mloterija.ui.generator.GeneratorActivity;
import co.taltevio.mloterija.ui.generator.CurrentTicketActivity;
import co.taltevio.mloterija.ui.tickets.details.MultiTicketDetailsActivity;
import co.taltevio.mloterija.ui.tickets.details.TicketDetailsActivity;
import co.taltevio.mloterija.ui.payment.confirm.ConfirmPaymentActivity;
import co.taltevio.mloterija.ui.payment.deposit.DepositWebViewActivity;
import co.taltevio.mloterija.ui.payment.login.ConfirmAuthDataActivity;
import co.taltevio.mloterija.ui.home.HomeActivity;
import android.content.Context;
import co.taltevio.mloterija.R;

import co.infinum.goldfinger.Goldfinger;
import co.taltevio.mloterija.ui.login.LoginActivity;
import co.taltevio.mloterija.ui.payment.finger.activate.ActivateFingerprintActivity;
import co.taltevio.mloterija.ui.payment.pin.ConfirmPinActivity;
import co.taltevio.mloterija.ui.locations.details.LocationDetailsActivity;
import co.taltevio.mloterija.ui.results.DrawGameResultsActivity;
import co.taltevio.mloterija.ui.results.all.ResultsAllFragment;
import co.taltevio.mloterija.ui.shared.LandscapeWebViewActivity;
import co.taltevio.mloterija.ui.shared.WebViewActivity;
import co.taltevio.mloterija.ui.settings.SettingsActivity;
import co.taltevio.mloterija.ui.splash.SplashActivity;
import co.taltevio.mloterija.ui.tickets.congratulations.CongratulationsActivity;
import co.taltevio.mloterija.ui.tickets.error.BarcodeScanningNoRewardActivity;
import co.taltevio.mloterija.ui.tutorial.TutorialActivity;
import co.taltevio.mloterija.ui.nearest.NearestPosActivity;
import co.taltevio.mloterija.ui.payment.payment.PaymentWebViewActivity;
import co.taltevio.mloterija.ui.mytickets.saved.tutorial.SavedTicketsTutorialActivity;
import co.taltevio.mloterija.ui.tickets.offline_details.OfflineTicketDetailsActivity;
import co.taltevio.mloterija.ui.tickets.scan.manual_entry.ManualEntryActivity;


import dagger.internal.Preconditions;

// Dependency graph: the subcomponents that inject the screens and their factories. The pieces
// ActivityComponent.1.java to .8.java hold the subcomponents not joined here yet.
public final class ActivityComponent {

    /**
     * Injects a SplashActivity with one SplashPresenter. The presenter runs over a startup
     * sequence of three checks: startup flags, a remote call through ApiService, and stored
     * preferences. Each check is wrapped by a factory together with the StartupChecksModule this
     * subcomponent was created with.
     */
    public static final class SplashSubcomponentImpl implements SplashActivitySubcomponent {
        public final SplashSubcomponentImpl splashSubcomponentImpl = this;
        public final AppComponentImpl component;
        public final SplashActivity activity;
        /**
         * Module passed in by the factory; provideStartupFlagsCheck, provideRemoteStartupUseCase,
         * providePreferencesCheck and provideStartupSequence all pass it to their factories.
         */
        public final StartupChecksModule startupChecksModule;

        public SplashSubcomponentImpl(AppComponentImpl component, StartupChecksModule startupChecksModule, SplashActivity activity) {
            this.component = component;
            this.activity = activity;
            this.startupChecksModule = startupChecksModule;
        }

        public final StringProvider createStringProvider() {
            // String provider over the stored activity and the app resources, through
            // SplashResourcesModule.
            return SplashResourcesModule.provideStringProvider(activity, AppComponentImpl.getResources(component));
        }

        public final StartupSequenceUseCase createStartupSequenceUseCase() {
            // The three checks are passed in the order flags, remote, preferences, followed by the
            // scheduler from the parent; each is newly built on this call.
            return new StartupSequenceUseCase(provideStartupFlagsCheck(), provideRemoteStartupUseCase(), providePreferencesCheck(),
                    (SchedulerProvider) AppComponentImpl.getTaskSchedulerProvider(component).get());
        }

        public final StartupFlagsCheckImpl createStartupFlagsCheckImpl() {
            // Reads the ReceiptStore from the parent; the same provider also feeds
            // PreferencesCheckImpl and the presenter.
            return new StartupFlagsCheckImpl((ReceiptStore) AppComponentImpl.getReceiptStoreProvider(component).get());
        }

        public final RemoteStartupUseCase createRemoteStartupUseCase() {
            // The remote check talks to the backend through the ApiService from the parent.
            return new RemoteStartupUseCase((ApiService) AppComponentImpl.getApiServiceProvider(component).get());
        }

        @Override
        public void inject(SplashActivity activity) {
            injectSplashActivity(activity);
        }

        public final SplashActivity injectSplashActivity(SplashActivity instance) {
            // The presenter is built over the field activity, not over the instance argument, so
            // both have to be the same screen for the presenter's view and the injected activity
            // to match.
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
            // Argument order: view, ReceiptStore, RemoteConfig, string provider, app version
            // status, startup sequence, ReceiptStore again, ErrorHandler. The store is fetched
            // from the provider twice, once for each of those two positions.
            return new SplashPresenterImpl(activity, (ReceiptStore) AppComponentImpl.getReceiptStoreProvider(component).get(),
                    (RemoteConfig) AppComponentImpl.getRemoteConfigProvider(component).get(), createStringProvider(),
                    component.appVersionStatus(), provideStartupSequence(),
                    (ReceiptStore) AppComponentImpl.getReceiptStoreProvider(component).get(),
                    (ErrorHandler) AppComponentImpl.getErrorHandlerProvider(component).get());
        }

        public final StartupUseCase provideStartupSequence() {
            // Wraps the sequence use case with the module; this is the StartupUseCase the
            // presenter runs.
            return StartupSequenceFactory.provide(startupChecksModule, createStartupSequenceUseCase());
        }
    }

    /**
     * Builds one SplashSubcomponentImpl per SplashActivity around the shared parent component.
     */
    public static final class SplashActivitySubcomponentFactory implements SplashActivitySubcomponent.Factory {
        public final AppComponentImpl appComponent;

        public SplashActivitySubcomponentFactory(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public SplashActivitySubcomponent create(SplashActivity activity) {
            // A null activity makes this throw NullPointerException before any module is created.
            Preconditions.checkNotNull(activity);
            // SplashActivity receives a new StartupChecksModule, not shared with any other
            // subcomponent.
            return new SplashSubcomponentImpl(appComponent, new StartupChecksModule(), activity);
        }
    }

    /**
     * Subcomponent for BarcodeScanningNoRewardActivity: the activity is neither stored nor given
     * any members.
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
     * Null-checks the activity and wraps the parent component; the subcomponent it returns injects
     * nothing.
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

    /**
     * WebViewActivity gets no members from this graph; inject is empty and the activity passed to
     * the constructor is dropped.
     */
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
     * Same as WebViewActivitySubcomponentImpl for the landscape screen: nothing is injected.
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

    /**
     * Creates the web view subcomponent for one non-null activity.
     */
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
     * Creates the landscape web view subcomponent for one non-null activity.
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
        /**
         * Parent graph, read for ApiService and the scheduler on each inject.
         */
        public final AppComponentImpl component;
        /**
         * Module that supplies the data source through DataSourceFactory.createDataSource.
         */
        public final DrawsModule module;

        public DrawsComponentImpl(AppComponentImpl component, DrawsModule module) {
            this.component = component;
            this.module = module;
        }

        @Override
        public void inject(DrawsFragment fragment) {
            // Builds the DrawsPresenter from the module's data source, ApiService and the
            // scheduler, then lets ViewBinder.assignDelegate attach it to the fragment. A second
            // inject builds and assigns a second presenter.
            ViewBinder.assignDelegate(fragment, new DrawsPresenter(DataSourceFactory.createDataSource(module),
                    (ApiService) AppComponentImpl.getApiServiceProvider(component).get(),
                    (SchedulerProvider) AppComponentImpl.getTaskSchedulerProvider(component).get()));
        }
    }

    /**
     * Injects a JokerStatisticsFragment by assigning its presenter field a JokerStatisticsContract
     * built over the module's view.
     */
    public static final class JokerStatisticsComponentImpl implements ResultCallback3 {
        public final AppComponentImpl component;
        public final JokerStatisticsModule module;

        public JokerStatisticsComponentImpl(AppComponentImpl component, JokerStatisticsModule module) {
            this.component = component;
            this.module = module;
        }

        @Override
        public void inject(JokerStatisticsFragment fragment) {
            // Arguments: the module's view, a repository over ApiService, a navigator over the
            // same view and the app resources, the task scheduler cast to ActivityScope, and a
            // resource provider over the module's contextModule Context. The scheduler object is
            // cast to SchedulerProvider elsewhere in this file, so it has to implement both types.
            fragment.presenter = new JokerStatisticsContract(module.view,
                    new JokerStatisticsRepository((ApiService) AppComponentImpl.getApiServiceProvider(component).get()),
                    new ResourceActivityNavigator(module.view, AppComponentImpl.getResources(component)),
                    (ActivityScope) AppComponentImpl.getTaskSchedulerProvider(component).get(),
                    new StatisticsResourceProvider(module.contextModule.context));
        }
    }

    /**
     * Like JokerStatisticsComponentImpl, but for JokerEvenOddStatisticsView, and the resource
     * provider is taken ready-made from the module instead of built here.
     */
    public static final class JokerEvenOddStatisticsComponentImpl implements JokerEvenOddStatisticsComponent {
        public final AppComponentImpl component;
        public final JokerEvenOddStatisticsModule module;

        public JokerEvenOddStatisticsComponentImpl(AppComponentImpl component, JokerEvenOddStatisticsModule module) {
            this.component = component;
            this.module = module;
        }

        @Override
        public void inject(JokerEvenOddStatisticsView view) {
            // Five arguments in the same order as the Joker statistics presenter: view,
            // repository, navigator, scope, resource provider.
            view.presenter = new JokerEvenOddStatisticsPresenter(module.view,
                    new JokerStatisticsRepository((ApiService) AppComponentImpl.getApiServiceProvider(component).get()),
                    new ResourceActivityNavigator(module.view, AppComponentImpl.getResources(component)),
                    (ActivityScope) AppComponentImpl.getTaskSchedulerProvider(component).get(),
                    module.resourceProvider);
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
      // Writes the ReceiptStore straight into the activity's session field; no injector helper is
      // involved.
      arg0.session = (ReceiptStore) AppComponentImpl.getReceiptStoreProvider(component).get();
      return arg0;
    }
  }

    /**
     * Implements TutorialComponent.Builder through create, which null-checks the activity and
     * returns a new TutorialActivitySubcomponentImpl.
     */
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
        /**
         * The screen given to the factory; the presenter and the CredentialsProvider are built
         * over this field, not over the instance argument of inject.
         */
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
                    (ActivityLifecycle) AppComponentImpl.getAnalyticsTrackerProvider(component).get());
            // A new CredentialsProvider per injection, handed over through the injector's
            // injectViewModel.
            LoginInjector2.injectViewModel(instance, new CredentialsProvider(activity));
            return instance;
        }

        public final StringProvider createStringProvider() {
            // New StringProvider over the app resources on each call.
            return new StringProvider(AppComponentImpl.getResources(component));
        }

        @Override
        public void inject(LoginActivity activity) {
            injectLoginActivity(activity);
        }

        public final CredentialsUseCase provideCredentialsUseCase() {
            // Credentials use case over ApiService from the parent.
            return new CredentialsUseCase((ApiService) AppComponentImpl.getApiServiceProvider(component).get());
        }

        public final LoginPresenter createLoginPresenterImpl() {
            // Argument order: view, login use case, credentials use case, scheduler, string
            // provider; both use cases are new objects for this presenter.
            return new LoginPresenter(activity, provideLoginUseCase(), provideCredentialsUseCase(),
                    (SchedulerProvider) AppComponentImpl.getTaskSchedulerProvider(component).get(), createStringProvider());
        }

        public final LoginUseCase provideLoginUseCase() {
            // Sign-in goes through ApiService and writes to the ReceiptStore, both read from the
            // parent's providers.
            return new LoginUseCase((ApiService) AppComponentImpl.getApiServiceProvider(component).get(),
                    (ReceiptStore) AppComponentImpl.getReceiptStoreProvider(component).get());
        }

        public final LoginPresenter provideLoginPresenter() {
            // Returns createLoginPresenterImpl's result as is, so each call yields a new
            // presenter.
            return createLoginPresenterImpl();
        }
    }

    /**
     * Creates a login subcomponent for one non-null LoginActivity.
     */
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
        /**
         * Field the presenter is built over; injectActivity's parameter of the same name shadows
         * it.
         */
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

        /**
         * Inside this method activity is the parameter, so the presenter is set on the instance
         * passed in, while createConfirmPinPresenter builds it over the field. They are the same
         * object when inject receives the activity the factory was given.
         */
        public final ConfirmPinActivity injectActivity(ConfirmPinActivity activity) {
            activity.presenter = createConfirmPinPresenter();
            return activity;
        }
    }

  /**
   * Implements the nested ConfirmPinSubcomponent.ConfirmPinSubcomponentFactory interface and
   * creates one ConfirmPinSubcomponentImpl per non-null activity.
   */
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
        /**
         * The stored activity; the presenter is built over it and over the parent's application
         * Context.
         */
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
            // The parameter shadows the field here, so both members are set on the instance passed
            // to inject.
            activity.presenter = createFingerprintMembersInjector();
            activity.setAnalytics((ActivityLifecycle) AppComponentImpl.getAnalyticsTrackerProvider(component).get());
            return activity;
        }

        @Override
        public void inject(ActivateFingerprintActivity activity) {
            injectActivity(activity);
        }

        /**
         * Arguments: the stored activity, a new Goldfinger instance from the application Context,
         * and a StringProvider over the app resources.
         */
        public final ActivateFingerprintPresenter createFingerprintMembersInjector() {
            return new ActivateFingerprintPresenter(activity,
                    new Goldfinger.Builder((Context) AppComponentImpl.getContextProvider(component).get()).build(),
                    new StringProvider(AppComponentImpl.getResources(component)));
        }
    }

    /**
     * Creates an ActivateFingerprintSubcomponent for one activity around the parent component.
     */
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
     * Subcomponent for HomeActivity; the activity passed to the constructor is not kept, and
     * inject sets one member.
     */
    public static final class HomeSubcomponent implements HomeActivitySubcomponent {
        public final HomeSubcomponent self = this;
        public final AppComponentImpl component;

        public HomeSubcomponent(AppComponentImpl appComponent, HomeActivity activity) {
            component = appComponent;
        }

        @Override
        public void inject(HomeActivity activity) {
            injectActivity(activity);
        }

        /**
         * The value handed to HomeActivityInjector.injectPresenter is the analytics tracker cast
         * to ActivityLifecycle; a provider bound to another type fails at this cast with
         * ClassCastException.
         */
        public final HomeActivity injectActivity(HomeActivity activity) {
            // The analytics logger comes from the provider's get().
            HomeActivityInjector.injectPresenter(activity, (ActivityLifecycle) AppComponentImpl.getAnalyticsTrackerProvider(component).get());
            return activity;
        }
    }

    /**
     * Creates a HomeSubcomponent for one non-null HomeActivity.
     */
    public static final class HomeActivitySubcomponentFactory implements HomeActivitySubcomponent.Factory {
        public final AppComponentImpl appComponent;

        public HomeActivitySubcomponentFactory(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public HomeActivitySubcomponent create(HomeActivity activity) {
            Preconditions.checkNotNull(activity);
            return new HomeSubcomponent(appComponent, activity);
        }
    }

    /** The electronic tickets tab: the graph sets none of its members. */
    public static final class TabbedToolbarFragmentSubcomponentImpl implements TabbedToolbarFragmentSubcomponent {
        /**
         * This subcomponent holds no reference to the parent component, since it supplies nothing
         * to the fragment.
         */
        @Override
        public void inject(TabbedToolbarFragment fragment) {}
    }

    /**
     * The factory has no fields; after the null check the fragment is discarded and an empty
     * subcomponent is returned.
     */
    public static final class TabbedToolbarFragmentSubcomponentFactory implements TabbedToolbarFragmentSubcomponent.Factory {
        @Override
        public TabbedToolbarFragmentSubcomponent create(TabbedToolbarFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new TabbedToolbarFragmentSubcomponentImpl();
        }
    }

    /** A page of the electronic tickets tab: the bought tickets come from the ticket database and the paper-ticket queue. */
    public static final class ElectronicTicketsFragmentSubcomponentImpl implements ElectronicTicketsFragmentSubcomponent {
        /**
         * Parent graph, read on each inject for the ticket database, the Context and the
         * scheduler.
         */
        public final AppComponentImpl component;

        public ElectronicTicketsFragmentSubcomponentImpl(AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public void inject(ElectronicTicketsFragment fragment) {
            // The ticket database value is cast to AuthStore and wrapped in a new
            // TicketRepository, and the OfflineTicketQueue is built over the parent's Context.
            // Both go into one BoughtTicketsProvider.
            fragment.provider = new BoughtTicketsProvider(new TicketRepository((AuthStore) AppComponentImpl.getTicketDbProvider(component).get()),
                    new OfflineTicketQueue(AppComponentImpl.getContextProvider(component).get()));
            // The scheduler is set after the provider; both are plain field assignments on the
            // fragment.
            fragment.schedulers = (SchedulerProvider) AppComponentImpl.getTaskSchedulerProvider(component).get();
        }
    }

    /**
     * Null-checks the fragment only; the subcomponent it returns keeps the parent component but
     * not the fragment.
     */
    public static final class ElectronicTicketsFragmentSubcomponentFactory implements ElectronicTicketsFragmentSubcomponent.Factory {
        public final AppComponentImpl appComponent;

        public ElectronicTicketsFragmentSubcomponentFactory(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ElectronicTicketsFragmentSubcomponent create(ElectronicTicketsFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new ElectronicTicketsFragmentSubcomponentImpl(appComponent);
        }
    }

    /** The jackpots tab: the backend and the schedulers for its web games page. */
    public static final class JackpotFragmentSubcomponentImpl implements JackpotFragmentSubcomponent {
        public final AppComponentImpl component;

        public JackpotFragmentSubcomponentImpl(AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public void inject(JackpotFragment fragment) {
            // ApiService and the scheduler are assigned straight onto the fragment's fields, cast
            // from the parent's providers.
            fragment.apiService = (ApiService) AppComponentImpl.getApiServiceProvider(component).get();
            fragment.schedulers = (SchedulerProvider) AppComponentImpl.getTaskSchedulerProvider(component).get();
        }
    }

    /**
     * Creates a JackpotFragment subcomponent after the null check; the fragment is not stored.
     */
    public static final class JackpotFragmentSubcomponentFactory implements JackpotFragmentSubcomponent.Factory {
        public final AppComponentImpl appComponent;

        public JackpotFragmentSubcomponentFactory(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public JackpotFragmentSubcomponent create(JackpotFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new JackpotFragmentSubcomponentImpl(appComponent);
        }
    }

    public static final class CongratulationsActivitySubcomponentImpl implements CongratulationsSubcomponent {
        public final CongratulationsActivitySubcomponentImpl congratulationsActivitySubcomponentImpl = this;
        public final AppComponentImpl component;
        /**
         * The screen used as view by both presenters built below.
         */
        public final CongratulationsActivity activity;

        public CongratulationsActivitySubcomponentImpl(AppComponentImpl component, CongratulationsActivity activity) {
            this.component = component;
            this.activity = activity;
        }

        public final CongratulationsActivity injectCongratulationsActivity(CongratulationsActivity instance) {
            // presenter receives the CongratulationsPresenter from createDialogHelper and
            // scratchPresenter the ScratchPresenter; each call creates both anew.
            instance.presenter = createDialogHelper();
            instance.scratchPresenter = createCongratulationsPresenter();
            return instance;
        }

        /**
         * The activity serves as the presenter's view. The balance interactor is created anew for
         * this presenter and shared with nothing else.
         */
        public final ScratchPresenter createCongratulationsPresenter() {
            return new ScratchPresenter(createBalanceInteractor(), activity,
                    (SchedulerProvider) AppComponentImpl.getTaskSchedulerProvider(component).get());
        }

        @Override
        public void inject(CongratulationsActivity activity) {
            injectCongratulationsActivity(activity);
        }

        public final TicketsInteractor createBalanceInteractor() {
            // This interactor is built over ApiService from the parent, a new one per call.
            return new TicketsInteractor((ApiService) AppComponentImpl.getApiServiceProvider(component).get());
        }

        public final CongratulationsPresenter createDialogHelper() {
            // A new CongratulationsPresenter over the stored activity on each call.
            return new CongratulationsPresenter(activity);
        }
    }


    /**
     * Implements CongratulationsSubcomponent.CongratulationsSubcomponentFactory; one subcomponent
     * per non-null activity.
     */
    public static final class CongratulationsActivitySubcomponentFactory implements CongratulationsSubcomponent.CongratulationsSubcomponentFactory {
        public final AppComponentImpl appComponent;

        public CongratulationsActivitySubcomponentFactory(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public CongratulationsSubcomponent create(CongratulationsActivity activity) {
            Preconditions.checkNotNull(activity);
            return new CongratulationsActivitySubcomponentImpl(appComponent, activity);
        }
    }


    /**
     * Manual code entry. The validator and the scanner are built fresh for the presenter, both
     * bound to the activity that opens their result screens.
     */
    public static final class ManualEntrySubcomponentImpl implements ManualEntryActivitySubcomponent {
        public final ManualEntrySubcomponentImpl manualEntrySubcomponentImpl = this;
        public final AppComponentImpl component;
        /**
         * The activity bound to the presenter, the validator and the scanner.
         */
        public final ManualEntryActivity activity;

        public ManualEntrySubcomponentImpl(AppComponentImpl component, ManualEntryActivity activity) {
            this.component = component;
            this.activity = activity;
        }

        public final StringProvider createStringProvider() {
            return new StringProvider(AppComponentImpl.getResources(component));
        }

        @Override
        public void inject(ManualEntryActivity activity) {
            injectManualEntryActivity(activity);
        }

        public final ManualEntryActivity injectManualEntryActivity(ManualEntryActivity instance) {
            // Assigns the presenter field directly on the instance passed in.
            instance.presenter = provideManualEntryPresenter();
            return instance;
        }

        public final ManualEntryPresenter provideManualEntryPresenter() {
            // The validator comes before the interactor; both are built fresh here.
            return new ManualEntryPresenter(activity, provideTicketValidator(), createManualEntryInteractor(), createStringProvider());
        }

        public final TicketScanner createManualEntryInteractor() {
            // New TicketScanner bound to the stored activity with ApiService and the scheduler; it
            // takes the same three kinds of argument as the validator.
            return new TicketScanner(activity, (ApiService) AppComponentImpl.getApiServiceProvider(component).get(),
                    (SchedulerProvider) AppComponentImpl.getTaskSchedulerProvider(component).get());
        }

        public final TicketValidator provideTicketValidator() {
            // The task scheduler is shared from the app component.
            return new TicketValidator(activity, (ApiService) AppComponentImpl.getApiServiceProvider(component).get(),
                    (SchedulerProvider) AppComponentImpl.getTaskSchedulerProvider(component).get());
        }
    }

    /**
     * Creates the manual entry subcomponent for one non-null activity.
     */
    public static final class ManualEntryActivitySubcomponentFactory implements ManualEntryActivitySubcomponent.Factory {
        public final AppComponentImpl appComponent;

        public ManualEntryActivitySubcomponentFactory(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ManualEntryActivitySubcomponent create(ManualEntryActivity activity) {
            Preconditions.checkNotNull(activity);
            return new ManualEntrySubcomponentImpl(appComponent, activity);
        }
    }


    /**
     * Paper ticket details. The presenter gets the backend and the offline ticket queue that the
     * paper-ticket download reads.
     */
    public static final class OfflineTicketDetailsSubcomponentImpl implements OfflineTicketDetailsComponent {
        public final OfflineTicketDetailsSubcomponentImpl offlineTicketDetailsSubcomponentImpl = this;
        public final AppComponentImpl component;
        public final OfflineTicketDetailsActivity activity;

        public OfflineTicketDetailsSubcomponentImpl(AppComponentImpl component, OfflineTicketDetailsActivity activity) {
            this.component = component;
            this.activity = activity;
        }

        @Override
        public void inject(OfflineTicketDetailsActivity activity) {
            injectOfflineTicketDetailsActivity(activity);
        }

        public final OfflineTicketDetailsActivity injectOfflineTicketDetailsActivity(OfflineTicketDetailsActivity instance) {
            // Assigns a presenter that was built over the stored activity to the instance passed
            // in.
            instance.presenter = provideOfflineTicketDetailsPresenter();
            return instance;
        }

        public final OfflineTicketDetailsPresenter provideOfflineTicketDetailsPresenter() {
            // The shared offline ticket store is the queue kept in the app's preferences.
            Context context = (Context) AppComponentImpl.getContextProvider(component).get();
            // The single Context read above goes both to the presenter and to the new
            // OfflineTicketQueue. Argument order: view, Context, ApiService, queue, a
            // TicketRepository over the ticket database cast to AuthStore, scheduler.
            return new OfflineTicketDetailsPresenter(activity, context, (ApiService) AppComponentImpl.getApiServiceProvider(component).get(),
                    new OfflineTicketQueue(context), new TicketRepository((AuthStore) AppComponentImpl.getTicketDbProvider(component).get()),
                    (SchedulerProvider) AppComponentImpl.getTaskSchedulerProvider(component).get());
        }
    }

    /**
     * Implements OfflineTicketDetailsComponent.Builder through create; the activity is
     * null-checked first.
     */
    public static final class OfflineTicketDetailsActivitySubcomponentFactory implements OfflineTicketDetailsComponent.Builder {
        public final AppComponentImpl appComponent;

        public OfflineTicketDetailsActivitySubcomponentFactory(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public OfflineTicketDetailsComponent create(OfflineTicketDetailsActivity activity) {
            Preconditions.checkNotNull(activity);
            return new OfflineTicketDetailsSubcomponentImpl(appComponent, activity);
        }
    }


    /**
     * The scanner fragment. Its presenter checks codes through a scanner (paper tickets) and a
     * validator (scratch cards) bound to the hosting activity, which opens their result screens.
     */
    public static final class ScannerSubcomponentImpl implements ScannerSubcomponent {
        public final AppComponentImpl component;
        /**
         * The fragment from the factory; createScanPresenter uses it, not the instance given to
         * inject, as the view and as the source of the hosting activity.
         */
        public final BarcodeScannerFragment fragment;

        public ScannerSubcomponentImpl(AppComponentImpl component, BarcodeScannerFragment fragment) {
            this.component = component;
            this.fragment = fragment;
        }

        @Override
        public void inject(BarcodeScannerFragment fragment) {
            // Sets the presenter on the instance argument.
            fragment.presenter = createScanPresenter();
        }

        /**
         * ApiService and the scheduler are read once and shared by the scanner and the validator;
         * the Context goes to the NetworkChecker2.
         */
        public final ScanPresenter createScanPresenter() {
            Context context = (Context) AppComponentImpl.getContextProvider(component).get();
            ApiService apiService = (ApiService) AppComponentImpl.getApiServiceProvider(component).get();
            SchedulerProvider schedulers = (SchedulerProvider) AppComponentImpl.getTaskSchedulerProvider(component).get();
            // requireActivity throws IllegalStateException if the stored fragment is not attached
            // to an activity, so inject has to run after attachment. Arguments: view, scanner,
            // validator, network check, analytics tracker, and the error listener from AppModule
            // over the ErrorHandler and app resources.
            return new ScanPresenter(fragment, new TicketScanner(fragment.requireActivity(), apiService, schedulers),
                    new TicketValidator(fragment.requireActivity(), apiService, schedulers), new NetworkChecker2(context),
                    (ActivityLifecycle) AppComponentImpl.getAnalyticsTrackerProvider(component).get(),
                    AppModule.provideErrorListener((ErrorHandler) AppComponentImpl.getErrorHandlerProvider(component).get(),
                            AppComponentImpl.getResources(component)));
        }
    }

    /**
     * Creates the scanner subcomponent for one non-null BarcodeScannerFragment, which it keeps.
     */
    public static final class ScannerSubcomponentFactory implements ScannerSubcomponent.Factory {
        public final AppComponentImpl appComponent;

        public ScannerSubcomponentFactory(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ScannerSubcomponent create(BarcodeScannerFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new ScannerSubcomponentImpl(appComponent, fragment);
        }
    }


    public static final class LocationsSubcomponentImpl implements LocationsComponent {
        public final LocationsSubcomponentImpl self = this;
        public final AppComponentImpl appComponent;
        public final LocationsFragment locationsFragment;
        public final LocationsModule locationsModule;

        public LocationsSubcomponentImpl(AppComponentImpl appComponent, LocationsModule locationsModule, LocationsFragment locationsFragment) {
            this.appComponent = appComponent;
            this.locationsFragment = locationsFragment;
            this.locationsModule = locationsModule;
        }

        public final ErrorListener resourceHelper() {
            // The fragment held by this subcomponent shows the presenter's errors.
            return locationsFragment;
        }

        @Override
        public void inject(LocationsFragment fragment) {
            injectLocationsFragment(fragment);
        }

        public final LocationsFragment injectLocationsFragment(LocationsFragment fragment) {
            // Hands the presenter to LocationsFragmentInjector.
            LocationsFragmentInjector.injectPresenter(fragment, presenter());
            return fragment;
        }

        public final ServiceProvider interactor() {
            // A fresh points-of-sale source over the backend on each call.
            return interactorImpl();
        }

        public final ServiceProvider interactorImpl() {
            // New ServiceProvider over ApiService from the parent.
            return new ServiceProvider((ApiService) AppComponentImpl.getApiServiceProvider(appComponent).get());
        }

        public final ItemListPresenter presenter() {
            // The stored fragment is passed twice, as the view and, through resourceHelper, as the
            // ErrorListener. The remaining arguments are the points-of-sale source, the analytics
            // tracker and the scheduler.
            return new ItemListPresenter(locationsFragment, interactor(), resourceHelper(), (ActivityLifecycle) AppComponentImpl.getAnalyticsTrackerProvider(appComponent).get(), (SchedulerProvider) AppComponentImpl.getTaskSchedulerProvider(appComponent).get());
        }
    }

    /**
     * Creates a new LocationsModule together with each subcomponent.
     */
    public static final class LocationsSubcomponentFactory implements LocationsComponent.Factory {
        public final AppComponentImpl appComponent;

        public LocationsSubcomponentFactory(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public LocationsComponent create(LocationsFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new LocationsSubcomponentImpl(appComponent, new LocationsModule(), fragment);
        }
    }

    /**
     * Injects a LocationsMapFragment with three members from the parent: the marker icon cache,
     * the resource wrapper and the analytics tracker.
     */
    public static final class SignInInjector implements SignInComponent {
        public final SignInInjector self = this;
        public final AppComponentImpl appComponent;

        /**
         * The fragment passed here is not kept; inject works on its own argument.
         */
        public SignInInjector(AppComponentImpl appComponent, LocationsMapFragment fragment) {
            this.appComponent = appComponent;
        }

        public final LocationsMapFragment injectLocationsMapFragment(LocationsMapFragment fragment) {
            // Members are set in this order: icon provider, app settings from the resource
            // wrapper, screen tracker; each value is cast from its parent provider.
            WidgetBinders.injectMarkerIconProvider(fragment, (MarkerIconCache) AppComponentImpl.getMarkerIconCacheProvider(appComponent).get());
            WidgetBinders.injectAppSettings(fragment, (ResourceWrapper) AppComponentImpl.getResourceWrapperProvider(appComponent).get());
            // The same analytics provider serves the presenter of the locations subcomponent.
            WidgetBinders.injectScreenTracker(fragment, (ActivityLifecycle) AppComponentImpl.getAnalyticsTrackerProvider(appComponent).get());
            return fragment;
        }

        @Override
        public void inject(LocationsMapFragment fragment) {
            injectLocationsMapFragment(fragment);
        }
    }

    /**
     * Creates a SignInInjector for one non-null LocationsMapFragment.
     */
    public static final class SignInInjectorFactory implements SignInComponent.Factory {
        public final AppComponentImpl appComponent;

        public SignInInjectorFactory(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public SignInComponent create(LocationsMapFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new SignInInjector(appComponent, fragment);
        }
    }

    /**
     * Subcomponent for LocationsListFragment; its one member is the analytics tracker.
     */
    public static final class LocationsListFragmentSubcomponentImpl implements LocationsListFragmentSubcomponent {
        public final LocationsListFragmentSubcomponentImpl self = this;
        public final AppComponentImpl appComponent;

        public LocationsListFragmentSubcomponentImpl(AppComponentImpl appComponent, LocationsListFragment fragment) {
            this.appComponent = appComponent;
        }

        @Override
        public void inject(LocationsListFragment fragment) {
            injectLocationsListFragment(fragment);
        }

        public final LocationsListFragment injectLocationsListFragment(LocationsListFragment fragment) {
            // The tracker is cast to ActivityLifecycle and set through
            // LocationsListFragmentMembersInjector.
            LocationsListFragmentMembersInjector.injectAnalyticsTracker(fragment, (ActivityLifecycle) AppComponentImpl.getAnalyticsTrackerProvider(appComponent).get());
            return fragment;
        }
    }

    /**
     * Creates the list subcomponent for one non-null fragment.
     */
    public static final class LocationsListFragmentSubcomponentFactory implements LocationsListFragmentSubcomponent.Factory {
        public final AppComponentImpl appComponent;

        public LocationsListFragmentSubcomponentFactory(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public LocationsListFragmentSubcomponent create(LocationsListFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new LocationsListFragmentSubcomponentImpl(appComponent, fragment);
        }
    }


    /**
     * Implements LocationDetailsView; injects a LocationDetailsActivity with a presenter over the
     * stored activity and with the marker icon cache.
     */
    public static final class LocationDetailsSubcomponent implements LocationDetailsView {
        public final LocationDetailsSubcomponent self = this;
        public final AppComponentImpl component;
        public final LocationDetailsActivity activity;

        public LocationDetailsSubcomponent(AppComponentImpl appComponent, LocationDetailsActivity locationActivity) {
            component = appComponent;
            activity = locationActivity;
        }

        public final LocationDetailsActivity injectActivity(LocationDetailsActivity activity) {
            // setRouter receives the LocationDetailsPresenter and setPresenter the marker icon
            // cache, in that order. The parameter shadows the field, so both land on the instance
            // passed to inject.
            LocationDetailsInjector.setRouter(activity, createLocationDetailsPresenterFactory());
            // The marker icon cache is cast to MarkerIconCache. A provider bound to a different
            // type throws at this cast.
            LocationDetailsInjector.setPresenter(activity, (MarkerIconCache) AppComponentImpl.getMarkerIconCacheProvider(component).get());
            return activity;
        }

        @Override
        public void inject(LocationDetailsActivity activity) {
            injectActivity(activity);
        }

        public final LocationDetailsPresenter createLocationDetailsPresenterFactory() {
            // A new presenter over the stored activity.
            return new LocationDetailsPresenter(activity);
        }
    }

    /**
     * Implements LocationDetailsView.Factory; creates one subcomponent per non-null activity.
     */
    public static final class LocationDetailsActivitySubcomponentFactory implements LocationDetailsView.Factory {
        public final AppComponentImpl appComponent;

        public LocationDetailsActivitySubcomponentFactory(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public LocationDetailsView create(LocationDetailsActivity activity) {
            Preconditions.checkNotNull(activity);
            return new LocationDetailsSubcomponent(appComponent, activity);
        }
    }

    /**
     * Subcomponent for DrawGameResultsActivity; inject is empty.
     */
    public static final class DrawGameResultsActivitySubcomponentImpl implements DrawGameResultsMvp {
        public final DrawGameResultsActivitySubcomponentImpl self = this;

        public final AppComponentImpl component;

        public DrawGameResultsActivitySubcomponentImpl(AppComponentImpl component, DrawGameResultsActivity activity) {
            this.component = component;
        }

        @Override
        public void inject(DrawGameResultsActivity activity) {}
    }

    /**
     * Implements DrawGameResultsMvp.Factory around the parent component.
     */
    public static final class DrawGameResultsActivitySubcomponentFactory implements DrawGameResultsMvp.Factory {
        public final AppComponentImpl component;

        public DrawGameResultsActivitySubcomponentFactory(AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public DrawGameResultsMvp create(DrawGameResultsActivity activity) {
            // The activity goes through Preconditions.checkNotNull first. The DrawGameResults subcomponent then receives it
            // but does not keep it.
            Preconditions.checkNotNull(activity);
            return new DrawGameResultsActivitySubcomponentImpl(component, activity);
        }
    }

    /**
     * One game's results page: for a game played with Joker (Loto, Viking Lotto, Eurojackpot) its own
     * use case, the Joker results and the game's row mapper; for the others the same presenter and
     * results use case as the all-results tab, set to the fragment's game.
     */
    public static final class ResultsBindingsImpl implements ResultsBindings {
        public final AppComponentImpl appComponent;

        /**
         * The fragment given at creation; inject reads its own argument instead.
         */
        public final ResultsFragment fragment;

        public ResultsBindingsImpl(AppComponentImpl appComponent, ResultsFragment fragment) {
            this.appComponent = appComponent;
            this.fragment = fragment;
        }

        public final ApiService api() {
            // Each call reads ApiService from the parent's provider again; inject calls this once
            // per store it builds.
            return (ApiService) AppComponentImpl.getApiServiceProvider(appComponent).get();
        }

        public final Context context() {
            // Application Context used for each game's ResultTexts and for the all-results
            // presenter.
            return (Context) AppComponentImpl.getContextProvider(appComponent).get();
        }

        public final SchedulerProvider schedulers() {
            return (SchedulerProvider) AppComponentImpl.getTaskSchedulerProvider(appComponent).get();
        }

        public final ActivityNavigator errorListener() {
            // Builds a new error listener from the ErrorHandler and the app resources on each
            // call.
            return AppModule.provideErrorListener((ErrorHandler) AppComponentImpl.getErrorHandlerProvider(appComponent).get(),
                    AppComponentImpl.getResources(appComponent));
        }

        public final ReceiptStore receiptStore() {
            return (ReceiptStore) AppComponentImpl.getReceiptStoreProvider(appComponent).get();
        }

        @Override
        public void inject(ResultsFragment instance) {
            // requireArguments throws IllegalStateException when the fragment has no arguments. A
            // null game type makes the switch throw NullPointerException, and a type other than
            // the three cases leaves the switch through default.
            switch ((GameTypes.ConfigFactory) instance.requireArguments().getSerializable(ResultsFragment.ARG_GAME_TYPE)) {
                case LOTO:
                    // Loto: draws through DrawApi, a LotoResultsMapper whose texts use the
                    // game_loto string, and BetApi. The last argument returns its second
                    // parameter, so for draws d and jokers j it yields j.
                    instance.presenter = new ResultsPresenter<>(instance, new DrawApi(api()), errorListener(),
                            new LotoResultsMapper(new ResultTexts(context(), R.string.game_loto)), receiptStore(), schedulers(),
                            new BetApi(api()), (draws, jokers) -> jokers);
                    // Returning here keeps the all-results presenter below from overwriting this
                    // one.
                    return;
                case VIKING_LOTTO:
                    // Viking Lotto: same presenter type as Loto, with AnalyticsApi in the second
                    // position and a VikingLottoResultsMapper whose texts use the
                    // game_viking_lotto string; the combiner again keeps the jokers.
                    instance.presenter = new ResultsPresenter<>(instance, new AnalyticsApi(api()), errorListener(),
                            new VikingLottoResultsMapper(new ResultTexts(context(), R.string.game_viking_lotto)), receiptStore(),
                            schedulers(), new BetApi(api()), (draws, jokers) -> jokers);
                    return;
                case EURO_JACKPOT:
                    // Eurojackpot: the presenter field receives a EurojackpotResultsFragment built
                    // with WalletService, BetApi, a new EurojackpotResultsMapper, the error
                    // listener, EurojackpotRows with the game_euro_jackpot texts, the
                    // ReceiptStore, the analytics tracker and the scheduler.
                    instance.presenter = new EurojackpotResultsFragment(instance, new WalletService(api()), new BetApi(api()),
                            new EurojackpotResultsMapper(), errorListener(),
                            new EurojackpotRows(new ResultTexts(context(), R.string.game_euro_jackpot)), receiptStore(),
                            (ActivityLifecycle) AppComponentImpl.getAnalyticsTrackerProvider(appComponent).get(), schedulers());
                    return;
                // Empty default: control falls out of the switch to the all-results presenter.
                default:
            }
            // Reached for every game type except the three above. ResultApi takes seven stores,
            // each a new object over ApiService, so api() is called seven times for this one
            // presenter.
            instance.presenter = new ResultsAllPresenter(instance,
                    new ResultApi(new DrawApi(api()), new ResultClient(api()), new WalletService(api()), new AnalyticsApi(api()),
                            new WalletApi(api()), new LogApi(api()), new BetApi(api())),
                    context(), schedulers());
        }
    }

    /**
     * Creates a ResultsBindingsImpl for one non-null ResultsFragment.
     */
    public static final class ResultsBindingsFactory implements ResultsBindings.Factory {
        public final AppComponentImpl appComponent;

        public ResultsBindingsFactory(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ResultsBindings create(ResultsFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new ResultsBindingsImpl(appComponent, fragment);
        }
    }

    /**
     * Subcomponent for GeneratorActivity; inject is empty and the activity is not stored.
     */
    public static final class GeneratorSubcomponent implements GeneratorActivitySubcomponent {
        public final GeneratorSubcomponent self = this;
        public final AppComponentImpl component;

        public GeneratorSubcomponent(AppComponentImpl appComponent, GeneratorActivity activity) {
            component = appComponent;
        }

        @Override
        public void inject(GeneratorActivity activity) {}
    }

    /**
     * Creates the generator subcomponent for one non-null activity.
     */
    public static final class GeneratorActivitySubcomponentFactory implements GeneratorActivitySubcomponent.Factory {
        public final AppComponentImpl appComponent;

        public GeneratorActivitySubcomponentFactory(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public GeneratorActivitySubcomponent create(GeneratorActivity activity) {
            Preconditions.checkNotNull(activity);
            return new GeneratorSubcomponent(appComponent, activity);
        }
    }
    public static final class DepositWebViewInjector implements DepositWebViewSubcomponent {
        public final DepositWebViewInjector self = this;
        public final AppComponentImpl component;
        /**
         * The deposit screen; it is the presenter's view and the navigator's host.
         */
        public final DepositWebViewActivity activity;

        public DepositWebViewInjector(AppComponentImpl appComponent, DepositWebViewActivity depositActivity) {
            component = appComponent;
            activity = depositActivity;
        }

        public final DepositInteractor createDepositRepository() {
            // Takes two app-wide objects: the backend and the session store.
            return new DepositInteractor((ApiService) AppComponentImpl.getApiServiceProvider(component).get(), (ReceiptStore) AppComponentImpl.getReceiptStoreProvider(component).get());
        }

        public final DepositViewPresenter buildDepositPresenter() {
            // Argument order: view, the deposit interactor from buildPaymentFlow, the navigator,
            // the scheduler.
            return new DepositViewPresenter(activity, buildPaymentFlow(), buildDepositRouter(), (SchedulerProvider) AppComponentImpl.getTaskSchedulerProvider(component).get());
        }

        public final ErrorListener buildDepositRouter() {
            // Navigator over the stored activity and app resources, typed as ErrorListener.
            return new ResourceActivityNavigator(activity, AppComponentImpl.getResources(component));
        }

        @Override
        public void inject(DepositWebViewActivity activity) {
            injectActivity(activity);
        }

        public final DepositWebViewActivity injectActivity(DepositWebViewActivity activity) {
            // The parameter shadows the field here, so the presenter goes onto the instance passed
            // to inject.
            activity.presenter = buildDepositViewActions();
            return activity;
        }

        public final WebViewHelper buildDepositViewActions() {
            // Returns the DepositViewPresenter typed as WebViewHelper.
            return buildDepositPresenter();
        }

        public final DepositPresenterProvider buildPaymentFlow() {
            // Returns the DepositInteractor typed as DepositPresenterProvider, a new one per call.
            return createDepositRepository();
        }
    }

    /**
     * Creates a DepositWebViewInjector for one non-null activity.
     */
    public static final class DepositWebViewActivitySubcomponentFactory implements DepositWebViewSubcomponent.Factory {
        public final AppComponentImpl appComponent;

        public DepositWebViewActivitySubcomponentFactory(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public DepositWebViewSubcomponent create(DepositWebViewActivity activity) {
            Preconditions.checkNotNull(activity);
            return new DepositWebViewInjector(appComponent, activity);
        }
    }

    /**
     * Payment confirmation wiring: the presenter checks the PIN against the store and offers the
     * fingerprint; the analytics logger is the app's.
     */
    public static final class ConfirmPaymentSubcomponent implements ConfirmPaymentActivitySubcomponent {
        public final ConfirmPaymentSubcomponent self = this;
        public final AppComponentImpl component;
        /**
         * The confirmation screen the presenter is built over.
         */
        public final ConfirmPaymentActivity activity;

        public ConfirmPaymentSubcomponent(AppComponentImpl appComponent, ConfirmPaymentActivity paymentActivity) {
            component = appComponent;
            activity = paymentActivity;
        }

        public final ConfirmPaymentActivity injectActivity(ConfirmPaymentActivity activity) {
            // The presenter is set before the analytics logger; the parameter shadows the field,
            // so both go onto the instance passed in.
            activity.presenter = createConfirmPaymentPresenterFactory();
            activity.analyticsLogger = (ActivityLifecycle) AppComponentImpl.getAnalyticsTrackerProvider(component).get();
            return activity;
        }

        public final ConfirmPaymentPresenter createConfirmPaymentPresenterFactory() {
            // Arguments: the stored activity, the ReceiptStore and a new Goldfinger instance from
            // the application Context.
            return new ConfirmPaymentPresenter(activity, (ReceiptStore) AppComponentImpl.getReceiptStoreProvider(component).get(),
                    new Goldfinger.Builder((Context) AppComponentImpl.getContextProvider(component).get()).build());
        }

        @Override
        public void inject(ConfirmPaymentActivity activity) {
            injectActivity(activity);
        }
    }

    /**
     * The interface is named with its package because this nested class has the same simple name;
     * inside this file the bare name means the nested class.
     */
    public static final class ConfirmAuthDataSubcomponent implements unnamed.ConfirmAuthDataSubcomponent {
        public final ConfirmAuthDataSubcomponent self = this;
        public final AppComponentImpl component;
        public final ConfirmAuthDataActivity activity;

        public ConfirmAuthDataSubcomponent(AppComponentImpl appComponent, ConfirmAuthDataActivity authActivity) {
            component = appComponent;
            activity = authActivity;
        }

        public final ConfirmAuthDataActivity injectActivity(ConfirmAuthDataActivity activity) {
            // The parameter shadows the field, so authDataPresenter is set on the instance passed
            // to inject.
            activity.authDataPresenter = createAuthDataPresenterFactory();
            return activity;
        }

        public final AuthDataPresenter createAuthDataPresenterFactory() {
            // Two app-wide objects are passed last: the session store and the schedulers.
            return new AuthDataPresenter(activity, createAuthDataRepository(), (ReceiptStore) AppComponentImpl.getReceiptStoreProvider(component).get(), createAuthDataNavigator(), (SchedulerProvider) AppComponentImpl.getTaskSchedulerProvider(component).get());
        }

        public final ErrorListener createAuthDataNavigator() {
            // Navigator over the stored activity, used by the presenter as its ErrorListener.
            return new ResourceActivityNavigator(activity, AppComponentImpl.getResources(component));
        }

        @Override
        public void inject(ConfirmAuthDataActivity activity) {
            injectActivity(activity);
        }

        public final LoginUseCase createAuthDataRepository() {
            // The credentials are checked by signing in at the backend.
            return new LoginUseCase((ApiService) AppComponentImpl.getApiServiceProvider(component).get(), (ReceiptStore) AppComponentImpl.getReceiptStoreProvider(component).get());
        }
    }

    /**
     * Creates a ConfirmPaymentSubcomponent for one non-null activity.
     */
    public static final class ConfirmPaymentActivitySubcomponentFactory implements ConfirmPaymentActivitySubcomponent.Factory {
        public final AppComponentImpl appComponent;

        public ConfirmPaymentActivitySubcomponentFactory(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ConfirmPaymentActivitySubcomponent create(ConfirmPaymentActivity activity) {
            Preconditions.checkNotNull(activity);
            return new ConfirmPaymentSubcomponent(appComponent, activity);
        }
    }

    /**
     * The package-qualified names pick the interface over the nested class of the same simple
     * name, both for the implemented factory and for create's return type.
     */
    public static final class ConfirmAuthDataActivitySubcomponentFactory implements unnamed.ConfirmAuthDataSubcomponent.ConfirmAuthDataSubcomponentFactory {
        public final AppComponentImpl appComponent;

        public ConfirmAuthDataActivitySubcomponentFactory(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public unnamed.ConfirmAuthDataSubcomponent create(ConfirmAuthDataActivity activity) {
            Preconditions.checkNotNull(activity);
            return new ConfirmAuthDataSubcomponent(appComponent, activity);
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
        // A new TicketRepository over the ticket database for this work.
        DownloadWorkInjector.injectTicketRepository(work, new TicketRepository(AppComponentImpl.getTicketDbProvider(component).get()));
        // injectSettings receives the OfflineTicketQueue from ticketDownloader(), new for this
        // injection.
        DownloadWorkInjector.injectSettings(work, ticketDownloader());
        // injectStorage receives the NetworkChecker2 from ticketStorage().
        DownloadWorkInjector.injectStorage(work, ticketStorage());
        // The ReceiptStore is set through injectOfflineMapper.
        DownloadWorkInjector.injectOfflineMapper(work, AppComponentImpl.getReceiptStoreProvider(component).get());
        DownloadWorkInjector.injectApiService(work, AppComponentImpl.getApiServiceProvider(component).get());
        // The scheduler is the last member set; the same work instance is then returned.
        DownloadWorkInjector.injectScheduler(work, AppComponentImpl.getTaskSchedulerProvider(component).get());
        return work;
      }

      @Override
      public void inject(DownloadOfflineTicketsWork work) {
        // Drops the returned work; the instance passed in is the one modified.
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
        // Four members, in this order: a new TicketRepository, a new NetworkChecker2, the
        // ReceiptStore and ApiService; the last two come from the parent's providers.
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
     * The all-results tab: its presenter over the results use case that zips the seven games' use
     * cases, each over the backend.
     */
    public static final class ResultsAllBindingsImpl implements ResultsAllBindings {
        public final ResultsAllBindingsImpl self = this;

        public final AppComponentImpl appComponentImpl;

        /**
         * The fragment from the factory, used as the presenter's view.
         */
        public final ResultsAllFragment fragment;

        public ResultsAllBindingsImpl(AppComponentImpl appComponentImpl, ResultsAllFragment fragment) {
            this.appComponentImpl = appComponentImpl;
            this.fragment = fragment;
        }

        public final ResultsAllPresenter createPresenterImpl() {
            // Arguments: the stored fragment, the ResultApi-backed store, the application Context
            // and the scheduler. The view is this field, not the instance given to inject.
            return new ResultsAllPresenter(
                    fragment,
                    createResultStore(),
                    (Context) AppComponentImpl.getContextProvider(appComponentImpl).get(),
                    (SchedulerProvider) AppComponentImpl.getTaskSchedulerProvider(appComponentImpl).get());
        }

        public final ApiService api() {
            // Reads ApiService from the parent on each call; createResultApi calls it once per
            // store.
            return (ApiService) AppComponentImpl.getApiServiceProvider(appComponentImpl).get();
        }

        public final ResultStore createResultStore() {
            // Returns the new ResultApi typed as ResultStore.
            return createResultApi();
        }

        public final ResultApi createResultApi() {
            // The seven stores are passed positionally in the order the ResultApi constructor
            // declares them, each built here over the backend.
            return new ResultApi(
                    new DrawApi(api()),
                    new ResultClient(api()),
                    new WalletService(api()),
                    new AnalyticsApi(api()),
                    new WalletApi(api()),
                    new LogApi(api()),
                    new BetApi(api()));
        }

        @Override
        public void inject(ResultsAllFragment resultsAllFragment) {
            injectResultsAllFragment(resultsAllFragment);
        }

        public final ResultsAllFragment injectResultsAllFragment(ResultsAllFragment instance) {
            // One presenter per injection; injecting the same fragment twice replaces it.
            instance.presenter = createPresenterImpl();

            return instance;
        }
    }

    /**
     * Creates a ResultsAllBindingsImpl for one non-null fragment, which it keeps.
     */
    public static final class ResultsAllBindingsFactory implements ResultsAllBindings.Factory {
        public final AppComponentImpl appComponent;

        public ResultsAllBindingsFactory(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ResultsAllBindings create(ResultsAllFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new ResultsAllBindingsImpl(appComponent, fragment);
        }
    }

    /** A reminder row: its presenter over the graph's ReminderApi, and the activity it sits in. */
    public static final class GameNotificationsComponentImpl implements GameNotificationsComponent {
        public final AppComponentImpl component;
        /**
         * Module supplying the view, the activity and the presenter mapping through ResultMapper
         * and ActivityFactory.
         */
        public final ActivityModule module;

        public GameNotificationsComponentImpl(AppComponentImpl component, ActivityModule module) {
            this.component = component;
            this.module = module;
        }

        @Override
        public void inject(GameNotificationsView view) {
            // The presenter is built over the module's view and the parent's reminder scheduler
            // cast to ReminderApi, then passed through ResultMapper.map with the module; the
            // activity is set after it.
            view.presenter = ResultMapper.map(module, new GameNotificationsPresenter(module.getView(), (ReminderApi) component.getReminderScheduler()));
            view.activity = ActivityFactory.getActivity(module);
        }
    }

    /**
     * Settings wiring. Nothing here is cached, so every provide call builds a new graph below it.
     */
    public static final class SettingsActivitySubcomponentImpl implements SettingsActivitySubcomponent {
        public final SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl = this;
        public final AppComponentImpl component;
        public final SettingsActivity activity;

        public SettingsActivitySubcomponentImpl(AppComponentImpl component, SettingsActivity activity) {
            this.component = component;
            this.activity = activity;
        }

        public final StringProvider createStringProvider() {
            return new StringProvider(AppComponentImpl.getResources(component));
        }

        @Override
        public void inject(SettingsActivity activity) {
            injectSettingsActivity(activity);
        }

        public final SettingsActivity injectSettingsActivity(SettingsActivity instance) {
            // Hands the presenter to SettingsActivityInjector.
            SettingsActivityInjector.injectPresenter(instance, provideSettingsPresenter());
            return instance;
        }

        public final TicketResetter provideLogoutUseCase() {
            // The logout use case gets ApiService, the ReceiptStore and a new TicketRepository
            // over the ticket database cast to AuthStore.
            return new TicketResetter((ApiService) AppComponentImpl.getApiServiceProvider(component).get(),
                    (ReceiptStore) AppComponentImpl.getReceiptStoreProvider(component).get(),
                    new TicketRepository((AuthStore) AppComponentImpl.getTicketDbProvider(component).get()));
        }

        public final SettingsPresenter provideSettingsPresenter() {
            return createSettingsPresenterImpl();
        }

        public final SettingsPresenter createSettingsPresenterImpl() {
            // Argument order must match the SettingsPresenter constructor.
            ApiService api = (ApiService) AppComponentImpl.getApiServiceProvider(component).get();
            // ApiService is read once above for four use cases: account info, credentials, support
            // and balance; provideLogoutUseCase reads it again on its own. There are eleven
            // arguments, ending with the analytics tracker and the scheduler.
            return new SettingsPresenter(activity, provideLogoutUseCase(), new AccountInfoUseCase(api), new CredentialsUseCase(api),
                    new ResourceActivityNavigator(activity, AppComponentImpl.getResources(component)),
                    (ReceiptStore) AppComponentImpl.getReceiptStoreProvider(component).get(),
                    new SupportUseCase(api), new BalanceUseCase(api),
                    new QuickLoginSupport(new Goldfinger.Builder((Context) AppComponentImpl.getContextProvider(component).get()).build()),
                    (ActivityLifecycle) AppComponentImpl.getAnalyticsTrackerProvider(component).get(),
                    (SchedulerProvider) AppComponentImpl.getTaskSchedulerProvider(component).get());
        }
    }

    /**
     * Creates a settings subcomponent for one non-null activity, with no extra modules.
     */
    public static final class SettingsActivitySubcomponentFactory implements SettingsActivitySubcomponent.Factory {
        public final AppComponentImpl appComponent;

        public SettingsActivitySubcomponentFactory(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public SettingsActivitySubcomponent create(SettingsActivity activity) {
            Preconditions.checkNotNull(activity);
            return new SettingsActivitySubcomponentImpl(appComponent, activity);
        }
    }

    /**
     * Subcomponent for SavedTicketsTutorialActivity; the only member it sets is the ReceiptStore.
     */
    public static final class SavedTicketsTutorialSubcomponentImpl implements SavedTicketsTutorialActivitySubcomponent {
        public final SavedTicketsTutorialSubcomponentImpl savedTicketsTutorialSubcomponentImpl = this;
        public final AppComponentImpl component;

        public SavedTicketsTutorialSubcomponentImpl(AppComponentImpl component, SavedTicketsTutorialActivity activity) {
            this.component = component;
        }

        @Override
        public void inject(SavedTicketsTutorialActivity activity) {
            injectSavedTicketsTutorialActivity(activity);
        }

        public final SavedTicketsTutorialActivity injectSavedTicketsTutorialActivity(SavedTicketsTutorialActivity instance) {
            // The ReceiptStore goes into the field presenter4 as a plain assignment.
            instance.presenter4 = (ReceiptStore) AppComponentImpl.getReceiptStoreProvider(component).get();
            return instance;
        }
    }

    /**
     * Creates the saved-tickets tutorial subcomponent for one non-null activity.
     */
    public static final class SavedTicketsTutorialActivitySubcomponentFactory implements SavedTicketsTutorialActivitySubcomponent.Factory {
        public final AppComponentImpl appComponent;

        public SavedTicketsTutorialActivitySubcomponentFactory(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public SavedTicketsTutorialActivitySubcomponent create(SavedTicketsTutorialActivity activity) {
            Preconditions.checkNotNull(activity);
            return new SavedTicketsTutorialSubcomponentImpl(appComponent, activity);
        }
    }

    public static final class PaymentWebViewSubcomponentImpl implements PaymentWebViewActivitySubcomponent {
        public final PaymentWebViewSubcomponentImpl paymentWebViewSubcomponentImpl = this;
        public final AppComponentImpl component;
        public final PaymentWebViewActivity activity;

        public PaymentWebViewSubcomponentImpl(AppComponentImpl component, PaymentWebViewActivity activity) {
            this.component = component;
            this.activity = activity;
        }

        public final StringProvider createStringProvider() {
            return new StringProvider(AppComponentImpl.getResources(component));
        }

        @Override
        public void inject(PaymentWebViewActivity activity) {
            injectPaymentWebViewActivity(activity);
        }

        public final PaymentWebViewActivity injectPaymentWebViewActivity(PaymentWebViewActivity instance) {
            // Assigns the presenter to the instance passed in; it was built over the stored
            // activity.
            instance.presenter = providePaymentPresenter();
            return instance;
        }

        public final PaymentPresenterImpl createPaymentPresenterImpl() {
            // Argument order: view, payment use case, string provider, navigator over the activity
            // and resources, scheduler.
            return new PaymentPresenterImpl(activity, providePaymentUseCase(), createStringProvider(),
                    new ResourceActivityNavigator(activity, AppComponentImpl.getResources(component)),
                    (SchedulerProvider) AppComponentImpl.getTaskSchedulerProvider(component).get());
        }

        public final PaymentPresenter providePaymentPresenter() {
            // Each call builds a new presenter through createPaymentPresenterImpl.
            return createPaymentPresenterImpl();
        }

        public final PaymentUseCase providePaymentUseCase() {
            return createPaymentUseCaseImpl();
        }

        public final PaymentUseCaseImpl createPaymentUseCaseImpl() {
            // The payment use case takes ApiService and the ReceiptStore from the parent.
            return new PaymentUseCaseImpl((ApiService) AppComponentImpl.getApiServiceProvider(component).get(),
                    (ReceiptStore) AppComponentImpl.getReceiptStoreProvider(component).get());
        }
    }

    /**
     * Creates a payment web view subcomponent for one non-null activity.
     */
    public static final class PaymentWebViewActivitySubcomponentFactory implements PaymentWebViewActivitySubcomponent.Factory {
        public final AppComponentImpl appComponent;

        public PaymentWebViewActivitySubcomponentFactory(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public PaymentWebViewActivitySubcomponent create(PaymentWebViewActivity activity) {
            Preconditions.checkNotNull(activity);
            return new PaymentWebViewSubcomponentImpl(appComponent, activity);
        }
    }

    /**
     * Subcomponent for CurrentTicketActivity; its self field is set in the constructor and the
     * activity is not stored.
     */
    public static final class CurrentTicketActivitySubcomponentImpl implements CurrentTicketActivitySubcomponent {
        public final AppComponentImpl component;

        public final CurrentTicketActivitySubcomponentImpl self;

        public CurrentTicketActivitySubcomponentImpl(AppComponentImpl component,
                CurrentTicketActivity activity) {
            this.self = this;
            this.component = component;
        }

        // The activity has no injected members.
        @Override
        public void inject(CurrentTicketActivity instance) {
        }
    }

    /**
     * The current ticket of a game with a calculator presenter, made its presenter's view: Viking
     * Lotto (VikingLottoPresenter), TikiTaka (TikiTakaPresenter) and Eurojackpot
     * (EurojackpotPaymentPresenter), over the next draw from the backend's results, the prices
     * from its future draws, and the saved tickets' table, which is checked, updated and deleted
     * from.
     */
    public static final class CalculatorTicketBindingsImpl implements CalculatorTicketBindings {
        public final AppComponentImpl component;

        public CalculatorTicketBindingsImpl(AppComponentImpl component) {
            this.component = component;
        }

        public final ApiService api() {
            // Reads ApiService from the parent on each call. One presenter injection calls this
            // nine times: seven for the stores, plus AccountApi and FutureTikitakaDrawsInteractor
            // in prices().
            return (ApiService) AppComponentImpl.getApiServiceProvider(component).get();
        }

        public final AuthStore database() {
            // The ticket database cast to AuthStore; each inject branch calls this three times.
            return (AuthStore) AppComponentImpl.getTicketDbProvider(component).get();
        }

        public final ResultStore resultStore() {
            // A new ResultApi with seven stores per call, typed as ResultStore.
            return new ResultApi(new DrawApi(api()), new ResultClient(api()), new WalletService(api()), new AnalyticsApi(api()),
                    new WalletApi(api()), new LogApi(api()), new BetApi(api()));
        }

        public final CurrencyFormatter prices() {
            // CurrencyConverter over the currency host from the parent, with a new AccountApi and
            // a new FutureTikitakaDrawsInteractor.
            return new CurrencyConverter((CurrencyHost) AppComponentImpl.getCurrencyHostProvider(component).get(),
                    new AccountApi(api()), new FutureTikitakaDrawsInteractor(api()));
        }

        public final ErrorListener errorListener(BaseView view) {
            // Takes the view so the error listener targets the fragment being injected.
            return new ResourceActivityNavigator(view, AppComponentImpl.getResources(component));
        }

        public final NavigationRouter router() {
            // Router from AppModule.provideTitle over the app resources.
            return AppModule.provideTitle(AppComponentImpl.getResources(component));
        }

        public final ActivityLifecycle tracker() {
            return (ActivityLifecycle) AppComponentImpl.getAnalyticsTrackerProvider(component).get();
        }

        public final ActivityScope scope() {
            // The task scheduler cast to ActivityScope.
            return (ActivityScope) AppComponentImpl.getTaskSchedulerProvider(component).get();
        }

        @Override
        public void inject(CalculatorTicketFragment<?> instance) {
            // Branches on the concrete class: Viking Lotto and TikiTaka are tested, and any other
            // fragment goes to the Eurojackpot branch.
            if (instance instanceof VikingLottoCurrentTicketFragment) {
                VikingLottoCurrentTicketFragment view = (VikingLottoCurrentTicketFragment) instance;
                // Eleven arguments: view, results store, menu provider, delete use case, prices,
                // saved-ticket check, error listener, router, the game-specific helper
                // (HistoryMapper here), tracker, scope. Each helper is new, so the three
                // database-backed helpers are separate objects.
                view.presenter = new VikingLottoPresenter(view, resultStore(), new MenuProvider(database()),
                        new DeleteTicketUseCase(database()), prices(), new SavedTicketCheck(database()), errorListener(view),
                        router(), new HistoryMapper(), tracker(), scope());
            } else if (instance instanceof TikiTakaCurrentTicketFragment) {
                TikiTakaCurrentTicketFragment view = (TikiTakaCurrentTicketFragment) instance;
                // Same order as Viking Lotto; the game-specific helper is a new ProfileView.
                view.presenter = new TikiTakaPresenter(view, resultStore(), new MenuProvider(database()),
                        new DeleteTicketUseCase(database()), prices(), new SavedTicketCheck(database()), errorListener(view),
                        router(), new ProfileView(), tracker(), scope());
            } else {
                // A fragment that is neither of the two types above and not a
                // EuroJackpotCurrentTicketFragment fails this cast with ClassCastException.
                EuroJackpotCurrentTicketFragment view = (EuroJackpotCurrentTicketFragment) instance;
                // Same order again, with a new LoginLogger in the game-specific position.
                view.presenter = new EurojackpotPaymentPresenter(view, resultStore(), new MenuProvider(database()),
                        new DeleteTicketUseCase(database()), prices(), new SavedTicketCheck(database()), errorListener(view),
                        router(), new LoginLogger(), tracker(), scope());
            }
        }
    }

    /**
     * Null-checks the fragment and returns bindings that keep only the parent component; inject
     * receives the fragment later.
     */
    public static final class CalculatorTicketBindingsFactory implements CalculatorTicketBindings.Factory {
        public final AppComponentImpl component;

        public CalculatorTicketBindingsFactory(AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public CalculatorTicketBindings create(CalculatorTicketFragment<?> fragment) {
            Preconditions.checkNotNull(fragment);
            return new CalculatorTicketBindingsImpl(component);
        }
    }

    /**
     * Creates the current ticket subcomponent for one non-null activity.
     */
    public static final class CurrentTicketActivitySubcomponentFactory implements CurrentTicketActivitySubcomponent.Factory {
        public final AppComponentImpl appComponent;

        public CurrentTicketActivitySubcomponentFactory(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public CurrentTicketActivitySubcomponent create(CurrentTicketActivity activity) {
            Preconditions.checkNotNull(activity);
            return new CurrentTicketActivitySubcomponentImpl(appComponent, activity);
        }
    }

  /**
   * Scoped to one TicketsFragment: its presenter, TicketListPresenter, reads and stores the saved
   * tickets in the ticket database, prices them from the backend's future draws and checks the
   * balance at the backend before paying; errors are shown on the fragment.
   */
  public static final class TicketsSubcomponentImpl implements TicketsFragmentSubcomponent {
    public final TicketsSubcomponentImpl ticketsSubcomponentImpl = this;

    public final AppComponentImpl component;

    /**
     * The fragment used as view and as the error listener's host.
     */
    public final TicketsFragment ticketsFragment;

    public TicketsSubcomponentImpl(AppComponentImpl component, TicketsFragment ticketsFragment) {
      this.component = component;
      this.ticketsFragment = ticketsFragment;
    }

    public final ErrorListener errorHandler() {
      // A new navigator over the fragment and app resources, typed as ErrorListener.
      return new ResourceActivityNavigator(ticketsFragment, AppComponentImpl.getResources(component));
    }

    @Override
    public void inject(TicketsFragment fragment) {
      injectTicketsFragment(fragment);
    }

    public final TicketsFragment injectTicketsFragment(TicketsFragment fragment) {
      // Assigns the presenter to the instance passed in; it was built over the stored fragment.
      fragment.presenter = ticketListPresenter();
      return fragment;
    }

    public final TicketListPresenter ticketListPresenter() {
      ApiService api = (ApiService) AppComponentImpl.getApiServiceProvider(component).get();
      AuthStore database = (AuthStore) AppComponentImpl.getTicketDbProvider(component).get();
      // One CurrencyConverter serves both BalanceCheck and the presenter's prices argument, so
      // both price tickets with the same object. Its AccountApi is separate from the one passed to
      // the presenter directly.
      CurrencyFormatter prices = new CurrencyConverter(AppComponentImpl.getCurrencyHostProvider(component).get(),
          new AccountApi(api), new FutureTikitakaDrawsInteractor(api));
      // This single SavedTicketsStore fills two constructor parameters.
      SavedTicketsStore savedTickets = new SavedTicketsStore(database);
      // Argument order: view, store, store again, menu provider, balance check, saved-ticket
      // count, prices, AccountApi, error listener, ReceiptStore, analytics tracker, delete use
      // case, scheduler.
      return new TicketListPresenter(ticketsFragment, savedTickets, savedTickets, new MenuProvider(database),
          new BalanceCheck(prices, new BalanceUseCase(api)), new SavedTicketCount(database), prices, new AccountApi(api),
          errorHandler(), (ReceiptStore) AppComponentImpl.getReceiptStoreProvider(component).get(),
          (ActivityLifecycle) AppComponentImpl.getAnalyticsTrackerProvider(component).get(), new DeleteTicketUseCase(database),
          (SchedulerProvider) AppComponentImpl.getTaskSchedulerProvider(component).get());
    }
  }

  /**
   * Creates the tickets subcomponent for one non-null fragment, which it keeps.
   */
  public static final class TicketsFragmentSubcomponentFactory implements TicketsFragmentSubcomponent.Factory {
    public final AppComponentImpl component;

    public TicketsFragmentSubcomponentFactory(AppComponentImpl component) {
      this.component = component;
    }

    @Override
    public TicketsFragmentSubcomponent create(TicketsFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new TicketsSubcomponentImpl(component, arg0);
    }
  }

    /**
     * Nearest points of sale: the presenter works over the backend, the marker icons and the
     * app's schedulers.
     */
    public static final class NearestSubcomponentImpl implements NearestPosActivitySubcomponent {
        public final NearestSubcomponentImpl nearestSubcomponentImpl = this;
        public final AppComponentImpl component;
        /**
         * The activity serving as the presenter's view and as the navigator's host.
         */
        public final NearestPosActivity activity;

        public NearestSubcomponentImpl(AppComponentImpl component, NearestPosActivity activity) {
            this.component = component;
            this.activity = activity;
        }

        @Override
        public void inject(NearestPosActivity activity) {
            injectNearestPosActivity(activity);
        }

        public final NearestPosActivity injectNearestPosActivity(NearestPosActivity instance) {
            // Hands the presenter to NearestPosInjector.
            NearestPosInjector.injectPresenter(instance, provideNearestPosPresenter());
            return instance;
        }

        public final NearestPosPresenter provideNearestPosPresenter() {
            // Argument order: view, ApiService, marker icon cache, navigator over the activity and
            // resources, scheduler.
            return new NearestPosPresenter(activity, (ApiService) AppComponentImpl.getApiServiceProvider(component).get(),
                    (MarkerIconCache) AppComponentImpl.getMarkerIconCacheProvider(component).get(),
                    new ResourceActivityNavigator(activity, AppComponentImpl.getResources(component)),
                    (SchedulerProvider) AppComponentImpl.getTaskSchedulerProvider(component).get());
        }
    }

    /**
     * Creates the nearest points-of-sale subcomponent for one non-null activity.
     */
    public static final class NearestPosActivitySubcomponentFactory implements NearestPosActivitySubcomponent.Factory {
        public final AppComponentImpl appComponent;

        public NearestPosActivitySubcomponentFactory(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public NearestPosActivitySubcomponent create(NearestPosActivity activity) {
            Preconditions.checkNotNull(activity);
            return new NearestSubcomponentImpl(appComponent, activity);
        }
    }

    /**
     * Ticket details. The presenter gets the backend (the ticket and the prices), the electronic
     * tickets' table, the analytics and a broadcaster; errors show on the screen.
     */
    public static final class TicketDetailsActivitySubcomponentImpl implements TicketDetailsActivitySubcomponent {
        public final TicketDetailsActivitySubcomponentImpl self = this;

        public final AppComponentImpl component;

        public final TicketDetailsActivity activity;

        public TicketDetailsActivitySubcomponentImpl(AppComponentImpl component, TicketDetailsActivity activity) {
            this.component = component;
            this.activity = activity;
        }

        public final ErrorListener buildDetailsRouter2() {
            // Navigator over the stored activity, given to the presenter as its ErrorListener.
            return new ResourceActivityNavigator(activity, AppComponentImpl.getResources(component));
        }

        @Override
        public void inject(TicketDetailsActivity arg0) {
            injectTicketDetails(arg0);
        }

        public final TicketDetailsActivity injectTicketDetails(TicketDetailsActivity arg0) {
            // Assigns the presenter to the instance passed in.
            arg0.presenter = buildTicketsPresenter();
            return arg0;
        }

        public final TicketDetailsPresenter buildTicketsPresenter() {
            ApiService apiService = (ApiService) AppComponentImpl.getApiServiceProvider(component).get();
            // The ApiService read on the line above feeds both the TicketLoader and the
            // presenter's own ApiService parameter. Argument order: view, sharer, repository over
            // the ticket database, loader, ApiService, analytics, ticket strings, error listener,
            // broadcaster, scheduler.
            return new TicketDetailsPresenter(activity, new TicketSharer(activity),
                    new TicketRepository((AuthStore) AppComponentImpl.getTicketDbProvider(component).get()),
                    new TicketLoader(apiService), apiService,
                    (ActivityLifecycle) AppComponentImpl.getAnalyticsTrackerProvider(component).get(),
                    new TicketStrings(AppComponentImpl.getResources(component)), buildDetailsRouter2(),
                    new Broadcaster(activity), (SchedulerProvider) AppComponentImpl.getTaskSchedulerProvider(component).get());
        }
    }

    /** Factory for TicketDetailsActivity subcomponents. */
    public static final class TicketDetailsActivitySubcomponentFactory implements TicketDetailsActivitySubcomponent.Factory {
        public final AppComponentImpl appComponent;

        public TicketDetailsActivitySubcomponentFactory(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public TicketDetailsActivitySubcomponent create(TicketDetailsActivity activity) {
            Preconditions.checkNotNull(activity);
            return new TicketDetailsActivitySubcomponentImpl(appComponent, activity);
        }
    }

    /**
     * Multi-ticket details. The presenter gets the backend (the ticket, prices and future draws),
     * the electronic tickets' table, the analytics, a broadcaster and a router to a ticket's details.
     */
    public static final class MultiTicketDetailsSubcomponentImpl implements MultiTicketDetailsActivitySubcomponent {
        public final MultiTicketDetailsSubcomponentImpl multiTicketDetailsSubcomponentImpl = this;
        public final AppComponentImpl component;
        public final MultiTicketDetailsActivity activity;

        public MultiTicketDetailsSubcomponentImpl(AppComponentImpl component, MultiTicketDetailsActivity activity) {
            this.component = component;
            this.activity = activity;
        }

        public final TicketStrings createStringProvider() {
            // New TicketStrings over the app resources on each call.
            return new TicketStrings(AppComponentImpl.getResources(component));
        }

        @Override
        public void inject(MultiTicketDetailsActivity activity) {
            injectMultiTicketDetailsActivity(activity);
        }

        public final MultiTicketDetailsActivity injectMultiTicketDetailsActivity(MultiTicketDetailsActivity instance) {
            instance.presenter = provideMultiTicketDetailsPresenter();
            return instance;
        }

        public final MultiTicketDetailsPresenter provideMultiTicketDetailsPresenter() {
            ApiService apiService = (ApiService) AppComponentImpl.getApiServiceProvider(component).get();
            // The ApiService read above is passed three times: inside TicketLoader, in the eighth
            // position and in the last. Order: view, router, repository, loader, strings, error
            // navigator, broadcaster, ApiService, analytics, scheduler, ApiService.
            return new MultiTicketDetailsPresenter(activity, new Router(activity),
                    new TicketRepository((AuthStore) AppComponentImpl.getTicketDbProvider(component).get()),
                    new TicketLoader(apiService), createStringProvider(),
                    new ResourceActivityNavigator(activity, AppComponentImpl.getResources(component)), new Broadcaster(activity),
                    apiService, (ActivityLifecycle) AppComponentImpl.getAnalyticsTrackerProvider(component).get(),
                    (SchedulerProvider) AppComponentImpl.getTaskSchedulerProvider(component).get(), apiService);
        }
    }

    /**
     * Creates the multi-ticket details subcomponent for one non-null activity.
     */
    public static final class MultiTicketDetailsActivitySubcomponentFactory implements MultiTicketDetailsActivitySubcomponent.Factory {
        public final AppComponentImpl appComponent;

        public MultiTicketDetailsActivitySubcomponentFactory(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public MultiTicketDetailsActivitySubcomponent create(MultiTicketDetailsActivity activity) {
            Preconditions.checkNotNull(activity);
            return new MultiTicketDetailsSubcomponentImpl(appComponent, activity);
        }
    }

    /**
     * Collects the thirteen modules of the app component; the public fields may be set before
     * build.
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
            // Example: with only dbModule set, build keeps it and creates the other twelve modules
            // with their default constructors.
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
            // The defaults are written back into the fields, so a second build on this Builder
            // passes the same thirteen module instances to a new AppComponentImpl.
            return new AppComponentImpl(appModule, activityLifecycleModule, markerIconsCacheModule, dbModule, jsonModule, backupCategoryModule, paymentModule, updateModule, authStoreModule, apiCacheModule, metaDataModule, updateDayTimesModule, categoryIdsCacheModule);
        }
    }
}
