/*
 * Wires the dependency graphs for several screens and request objects. Each factory takes an
 * activity, passes it to Checks.notNull and wraps it in a new subcomponent. Each subcomponent or
 * injector answers inject(instance) by building a presenter graph and handing it to a static
 * *Members helper that sets the instance's fields. App-wide objects such as TicketDb, AuthManager,
 * ReceiptStore, EventLogger and Resources come from the shared AppComponentImpl. Every other
 * method here calls new or a provide* method again on each call, and nothing is kept between
 * calls. Module objects given to the constructors are stored in final fields and passed as the
 * first argument to the matching provide* calls.
 */
package unnamed;

import android.content.Context;
import co.taltevio.mloterija.ui.generator.CurrentTicketActivity;
import co.taltevio.mloterija.ui.payment.confirm.ConfirmPaymentActivity;
import co.taltevio.mloterija.ui.payment.deposit.DepositWebViewActivity;
import co.taltevio.mloterija.ui.payment.login.ConfirmAuthDataActivity;
import co.taltevio.mloterija.ui.payment.pin.ConfirmPinActivity;
import co.taltevio.mloterija.ui.tickets.congratulations.CongratulationsActivity;

// Subcomponents, their factories and members injectors that assemble the dependencies of each screen.
public final class ActivityComponent {
  /**
   * Graph for CongratulationsActivity. inject fills the instance it is given, but the presenter,
   * router and dialog helper all wrap the activity stored at construction. Injecting some other
   * activity would therefore hand it collaborators bound to the stored one.
   */
  public static final class CongratulationsActivitySubcomponentImpl implements CongratulationsSubcomponent {
    /**
     * The shared application graph. It supplies TicketDb, AuthManager and Resources to the
     * builders below.
     */
    public final AppComponentImpl component;

    /**
     * The activity that the presenter, the router and the DialogHelper are built around.
     */
    public final CongratulationsActivity activity;

    public final CongratulationsActivitySubcomponentImpl self;

    public CongratulationsActivitySubcomponentImpl(AppComponentImpl component,
        CongratulationsActivity activity) {
      this.self = this;
      this.component = component;
      this.activity = activity;
    }

    @Override
    public void inject(CongratulationsActivity instance) {
      // Delegates to the typed method and drops the returned instance.
      injectCongratulationsActivity(instance);
    }

    public final TicketsInteractor buildBalanceInteractor() {
      // Each call wraps the app-wide TicketDb in a new TicketsInteractor. Only buildPresenter uses
      // it.
      return new TicketsInteractor((TicketDb) AppComponentImpl.getTicketDbProvider(component).get());
    }

    public final CongratulationsActivity injectCongratulationsActivity(
        CongratulationsActivity instance) {
      // Two fields are set, the dialog helper first and then the presenter. Both are built fresh
      // for this call, so a second inject produces different objects.
      CongratulationsMembers.injectDialogHelper(instance, buildViewActions());
      CongratulationsMembers.injectPresenter(instance, buildPresenter());
      return instance;
    }

    public final CongratulationsPresenterFactory buildPresenter() {
      // The presenter gets a new interactor, the stored activity as its view, a new router and the
      // app AuthManager, in the constructor's argument order.
      return new CongratulationsPresenterFactory(buildBalanceInteractor(), activity, buildRouter(), (AuthManager) AppComponentImpl.getAuthManagerProvider(component).get());
    }

    public final ActivityNavigator buildRouter() {
      // The navigator is tied to the stored activity and reads the app Resources.
      return CongratulationsProvider.provideNavigator(activity, AppComponentImpl.getResources(component));
    }

    public final DialogHelper buildViewActions() {
      // The DialogHelper wraps the stored activity, not the one passed to inject.
      return new DialogHelper(activity);
    }
  }
  /**
   * Members injector for ConfirmRequest. Seven values arrive from the constructor: six module
   * objects and the request itself. injectMembers sets one field, a holder that wraps
   * ConfirmFactory, and building it constructs the whole tree below on every call.
   */
  public static final class ConfirmInjector implements ConfirmMembersInjector {
    public final AppComponentImpl component;

    /**
     * The ConfirmRequest this injector was created for. confirmFactory and navigator use it
     * whatever instance inject receives.
     */
    public final ConfirmRequest auth;

    /**
     * Passed with a new PaymentTicketsClient to PaymentTicketsModule.provideUseCase.
     */
    public final PaymentTicketsFlow flow;

    /**
     * Every ApiService built here comes from this value plus a fresh AuthInterceptor.
     */
    public final HomeDataSource repo;

    /**
     * First argument to both MenuModule.provideMenuProvider and StatsModule.provideStatsReporter.
     */
    public final HomeRepository session;

    /**
     * Module object shared by BetRulesModule and BetProviderModule.
     */
    public final BetModule tickets;

    /**
     * The HomeNetwork shared by the CurrencyModule, AccountModule and ReminderModule provide
     * calls.
     */
    public final HomeNetwork router;

    /**
     * Module object used at two levels of the generator chain, by GeneratorStoreModule and by
     * GeneratorHelperModule.
     */
    public final GeneratorModule prefs;

    public final ConfirmInjector self;

    public ConfirmInjector(AppComponentImpl component,
        BetModule tickets,
        GeneratorModule prefs,
        PaymentTicketsFlow flow,
        HomeDataSource repo,
        HomeRepository session,
        HomeNetwork router,
        ConfirmRequest auth) {
      this.self = this;
      this.component = component;
      this.auth = auth;
      this.flow = flow;
      this.repo = repo;
      this.session = session;
      this.tickets = tickets;
      this.router = router;
      this.prefs = prefs;
    }

    @Override
    public void inject(ConfirmRequest instance) {
      // Runs the full build and discards the returned instance.
      injectMembers(instance);
    }

    public final ConfirmFactory confirmFactory() {
      // Takes twelve arguments in the order ConfirmFactory expects, three of them from the app
      // graph. Nothing is cached, so shared-looking parts are rebuilt. accountRepository runs
      // three times: directly, inside the currencyFormatter passed here, and inside the second
      // currencyFormatter built under betProvider via betRepository. apiService runs three times,
      // under paymentTicketsUseCase, statsReporter and menuProvider, each time with its own new
      // AuthInterceptor.
      return new ConfirmFactory(auth, paymentTicketsUseCase(),
          statsReporter(), menuProvider(),
          betProvider(), generatorStore(), currencyFormatter(), accountRepository(), navigator(), (ReceiptStore) AppComponentImpl.getReceiptStoreProvider(component).get(), (EventLogger) AppComponentImpl.getEventLoggerProvider(component).get(), (AuthManager) AppComponentImpl.getAuthManagerProvider(component).get()
          );
    }

    public final ApiService apiService() {
      // Calls the module again on each call, pairing repo with a newly constructed
      // AuthInterceptor.
      return ApiServiceModule.provideApiService(repo, authInterceptor());
    }

    public final AuthInterceptor authInterceptor() {
      // Reads the PushTokenStore from the app graph on each construction.
      return new AuthInterceptor((PushTokenStore) AppComponentImpl.getPushTokenStoreProvider(component).get());
    }

    public final ConfirmMembersHolder confirmMembersHolder() {
      // The holder, not the factory, is what gets set on the request.
      return ConfirmHolderModule.provideConfirmMembersHolder(confirmFactory());
    }

    public final MenuProvider menuProvider() {
      // MenuApi is built fresh here, so each menu provider has its own ApiService.
      return MenuModule.provideMenuProvider(session, menuApi());
    }

    public final MenuApi menuApi() {
      // Combines a new ApiService with the app CacheStore.
      return new MenuApi(apiService(), (CacheStore) AppComponentImpl.getCacheStoreProvider(component).get());
    }

    public final BetRules betRules() {
      // Rules come from the tickets module plus a new BetPrefs over TicketDb.
      return BetRulesModule.provideBetRules(tickets, betPrefs());
    }

    public final BetPrefs betPrefs() {
      return new BetPrefs((TicketDb) AppComponentImpl.getTicketDbProvider(component).get());
    }

    public final GeneratorStore generatorStore() {
      // Chain: GeneratorStore needs GeneratorApi, which needs GeneratorHelper, which needs
      // GeneratorPrefs over TicketDb. The prefs module enters at the store and again at the
      // helper.
      return GeneratorStoreModule.provideGeneratorStore(prefs, generatorApi());
    }

    public final GeneratorApi generatorApi() {
      // AppConfig and ReceiptStore come from the app graph. The helper is built in this call.
      return new GeneratorApi((AppConfig) AppComponentImpl.getAppConfigProvider(component).get(), (ReceiptStore) AppComponentImpl.getReceiptStoreProvider(component).get(), generatorHelper());
    }

    public final GeneratorHelper generatorHelper() {
      return GeneratorHelperModule.provideGeneratorHelper(prefs, generatorPrefs());
    }

    public final GeneratorPrefs generatorPrefs() {
      return new GeneratorPrefs((TicketDb) AppComponentImpl.getTicketDbProvider(component).get());
    }

    public final BetProvider betProvider() {
      // BetProvider pulls in BetRepository, and through it a complete second currency formatter
      // chain.
      return BetProviderModule.provideBetProvider(tickets, betRepository());
    }

    public final BetRepository betRepository() {
      // Argument order is the currency formatter first, then the bet rules. This formatter is a
      // separate object from the one confirmFactory passes directly.
      return new BetRepository(currencyFormatter(), betRules());
    }

    public final CurrencyFormatter currencyFormatter() {
      return CurrencyModule.provideCurrencyFormatter(router, currencyConverter());
    }

    public final CurrencyConverter currencyConverter() {
      // The repeated AccountRepository builds start here: every currencyFormatter call reaches
      // this constructor, which calls accountRepository and reminderScheduler again.
      return new CurrencyConverter((AppClock) AppComponentImpl.getAppClockProvider(component).get(), accountRepository(), reminderScheduler());
    }

    public final StatsReporter statsReporter() {
      // Stats use the session module and a StatsApi with its own ApiService.
      return StatsModule.provideStatsReporter(session, statsApi());
    }

    public final StatsApi statsApi() {
      return new StatsApi(apiService(), (CacheStore) AppComponentImpl.getCacheStoreProvider(component).get());
    }

    public final AccountRepository accountRepository() {
      // Built from the router module and a new AccountApi over TicketDb.
      return AccountModule.provideAccountRepository(router, accountApi());
    }

    public final AccountApi accountApi() {
      return new AccountApi((TicketDb) AppComponentImpl.getTicketDbProvider(component).get());
    }

    public final ReminderScheduler reminderScheduler() {
      // Reminders use the same router module and a ReminderApi over TicketDb.
      return ReminderModule.provideReminderScheduler(router, reminderApi());
    }

    public final ReminderApi reminderApi() {
      return new ReminderApi((TicketDb) AppComponentImpl.getTicketDbProvider(component).get());
    }

    public final ActivityNavigator navigator() {
      // The navigator binds to the stored auth request and the app Resources.
      return ConfirmNavigatorModule.provideNavigator(auth, AppComponentImpl.getResources(component));
    }

    public final PaymentTicketsUseCase paymentTicketsUseCase() {
      // Combines the flow module with a client that gets its own ApiService.
      return PaymentTicketsModule.provideUseCase(flow, paymentTicketsClient());
    }

    public final PaymentTicketsClient paymentTicketsClient() {
      return new PaymentTicketsClient(apiService());
    }

    public final ConfirmRequest injectMembers(ConfirmRequest instance) {
      // Sets the only field on the request. Each call builds a new holder, factory and everything
      // beneath them.
      ConfirmMembers.injectConfirm(instance, confirmMembersHolder());
      return instance;
    }
  }
  /**
   * Holds only the app graph. Each create call returns a new subcomponent for the activity it is
   * given.
   */
  public static final class CurrentTicketInjectorFactory implements CurrentTicketActivitySubcomponent.Factory {
    public final AppComponentImpl component;

    public CurrentTicketInjectorFactory(AppComponentImpl component) {
      this.component = component;
    }

    @Override
    public CurrentTicketActivitySubcomponent create(CurrentTicketActivity activity) {
      // The activity goes through Checks.notNull before it is captured, so the check runs when the
      // subcomponent is created, not during a later inject.
      Checks.notNull(activity);
      return new CurrentTicketActivitySubcomponentImpl(component, activity);
    }
  }
  /**
   * Injects a ReceiptDialog with three fields: preferences built from receiptModule and the app
   * Context, the app ReceiptStore, and a new ReceiptHelper.
   */
  public static final class ReceiptFragmentInjectorImpl implements ReceiptFragmentInjector {
    public final AppComponentImpl component;

    /**
     * Module object whose providePreferences turns the app Context into ContextPreferences.
     */
    public final ReceiptFragment receiptModule;

    public final ReceiptFragmentInjectorImpl self;

    public ReceiptFragmentInjectorImpl(AppComponentImpl component,
        ReceiptFragment receiptModule, ReceiptDialog dialog) {
      this.self = this;
      this.component = component;
      this.receiptModule = receiptModule;
    }

    @Override
    public void inject(ReceiptDialog instance) {
      injectReceiptDialog(instance);
    }

    public final ContextPreferences buildContextProvider() {
      // The Context comes from the app graph, so the preferences do not depend on the dialog being
      // injected.
      return ReceiptProvider.providePreferences(receiptModule, (Context) AppComponentImpl.getContextProvider(component).get());
    }

    public final ReceiptHelper createFormatter() {
      // Each call builds a new ReceiptHelper over the app ReceiptStore.
      return new ReceiptHelper((ReceiptStore) AppComponentImpl.getReceiptStoreProvider(component).get());
    }

    public final ReceiptDialog injectReceiptDialog(ReceiptDialog instance) {
      ReceiptDialogMembers.injectPreferences(instance, buildContextProvider());
      // The ReceiptStore is read from its provider here and again inside createFormatter. The
      // field and the helper share one store only if that provider returns the same object both
      // times.
      ReceiptDialogMembers.injectStore(instance, (ReceiptStore) AppComponentImpl.getReceiptStoreProvider(component).get());
      ReceiptDialogMembers.injectHelper(instance, createFormatter());
      return instance;
    }
  }
  /**
   * Factory for ConfirmPin subcomponents. Each create supplies a new ConfirmPinHelper module
   * alongside the activity.
   */
  public static final class ConfirmPinInjectorFactory implements ConfirmPinSubcomponent.ConfirmPinSubcomponentFactory {
    public final AppComponentImpl component;

    public ConfirmPinInjectorFactory(AppComponentImpl component) {
      this.component = component;
    }

    @Override
    public ConfirmPinSubcomponent create(ConfirmPinActivity activity) {
      Checks.notNull(activity);
      // Two subcomponents created by this factory never share a ConfirmPinHelper, because a new
      // one is built for every create call.
      return new ConfirmPinActivitySubcomponentImpl(component, new ConfirmPinHelper(), activity);
    }
  }
  /**
   * Factory for ConfirmPayment subcomponents. Each create supplies its own module objects.
   */
  public static final class ConfirmPaymentInjectorFactory implements ConfirmPaymentActivitySubcomponent.Factory {
    public final AppComponentImpl component;

    public ConfirmPaymentInjectorFactory(AppComponentImpl component) {
      this.component = component;
    }

    @Override
    public ConfirmPaymentActivitySubcomponent create(ConfirmPaymentActivity activity) {
      Checks.notNull(activity);
      // A new ConfirmPaymentHelper and a new HomeDataSource are built for every subcomponent, in
      // the constructor's order: app graph, helper, data source, activity.
      return new ConfirmPaymentActivitySubcomponentImpl(component, new ConfirmPaymentHelper(), new HomeDataSource(), activity);
    }
  }
  /**
   * Factory for ConfirmAuthData subcomponents. It takes only the app graph and the activity.
   */
  public static final class ConfirmAuthDataInjectorFactory implements ConfirmAuthDataSubcomponent.ConfirmAuthDataSubcomponentFactory {
    public final AppComponentImpl component;

    public ConfirmAuthDataInjectorFactory(AppComponentImpl component) {
      this.component = component;
    }

    @Override
    public ConfirmAuthDataSubcomponent create(ConfirmAuthDataActivity activity) {
      Checks.notNull(activity);
      return new ConfirmAuthDataActivitySubcomponentImpl(component, activity);
    }
  }
  /**
   * Graph for DepositWebViewActivity. A DepositInteractor over TicketDb and FileDownloader feeds a
   * presenter provider, then a DepositViewPresenter, then a WebViewHelper. The WebViewHelper is
   * the only field injected.
   */
  public static final class DepositWebViewInjector implements DepositWebViewSubcomponent {
    public final AppComponentImpl component;

    /**
     * The activity that serves as the presenter's view and the router's anchor. It is fixed at
     * construction.
     */
    public final DepositWebViewActivity activity;

    public final DepositWebViewInjector self;

    public DepositWebViewInjector(AppComponentImpl component,
        DepositWebViewActivity activity) {
      this.self = this;
      this.component = component;
      this.activity = activity;
    }

    @Override
    public void inject(DepositWebViewActivity instance) {
      injectActivity(instance);
    }

    public final DepositPresenterProvider buildPaymentFlow() {
      // Wraps a new DepositInteractor on each call.
      return DepositPresenterModule.providePresenterProvider(buildDepositRepository());
    }

    public final DepositInteractor buildDepositRepository() {
      // Both dependencies come from the app graph, so every interactor built here uses the
      // providers' TicketDb and FileDownloader.
      return new DepositInteractor((TicketDb) AppComponentImpl.getTicketDbProvider(component).get(), (FileDownloader) AppComponentImpl.getFileDownloaderProvider(component).get());
    }

    public final DepositViewPresenter buildDepositPresenter() {
      // The stored activity, the presenter provider, a new router and the app AuthManager, in
      // constructor order.
      return new DepositViewPresenter(activity, buildPaymentFlow(), buildDepositRouter(), (AuthManager) AppComponentImpl.getAuthManagerProvider(component).get());
    }

    public final ActivityNavigator buildDepositRouter() {
      // The router is tied to the stored activity and the app Resources.
      return DepositRouterModule.provideRouter(activity, AppComponentImpl.getResources(component));
    }

    public final WebViewHelper buildDepositViewActions() {
      // The helper wraps a new presenter. Building it creates the whole chain down to the
      // interactor.
      return WebViewHelperModule.provideWebViewHelper(buildDepositPresenter());
    }

    public final DepositWebViewActivity injectActivity(DepositWebViewActivity instance) {
      // Sets the single field. The chain is rebuilt for every inject call.
      DepositWebViewMembers.injectWebViewHelper(instance, buildDepositViewActions());
      return instance;
    }
  }
  /**
   * Factory for deposit web view subcomponents. Its create method is named
   * createDepositWebViewInjector.
   */
  public static final class DepositWebViewInjectorFactory implements DepositWebViewSubcomponent.Factory {
    public final AppComponentImpl component;

    public DepositWebViewInjectorFactory(AppComponentImpl component) {
      this.component = component;
    }

    @Override
    public DepositWebViewSubcomponent createDepositWebViewInjector(DepositWebViewActivity activity) {
      // The activity is checked, then captured in a new DepositWebViewInjector.
      Checks.notNull(activity);
      return new DepositWebViewInjector(component, activity);
    }
  }
  /**
   * Members injector for DepositRequest. PaymentInjector, TicketInjector and BetInjector share its
   * six constructor slots and helper methods. They differ in the presenter class built, the
   * navigator and router modules, and the newly built object or objects placed before EventLogger
   * (here a HistoryMapper).
   */
  public static final class DepositInjector implements DepositMembersInjector {
    public final AppComponentImpl component;

    /**
     * The DepositRequest this injector was built for. It is handed to DepositPresenter and to the
     * navigator module.
     */
    public final DepositRequest presenter;

    /**
     * First argument to ResultStoreModule and to all seven store and repository provide calls
     * under resultApi.
     */
    public final HomeHelper client;

    /**
     * Used only by the stats and menu provide calls.
     */
    public final HomeRepository api;

    /**
     * Every ApiService built by this injector starts from this value.
     */
    public final HomeDataSource http;

    /**
     * Shared by the currency, account and reminder provide calls.
     */
    public final HomeNetwork mapper;

    /**
     * Used only by SyncModule, together with a new ApiClient.
     */
    public final HomeSession schedulers;

    public final DepositInjector self;

    public DepositInjector(AppComponentImpl component,
        HomeRepository api,
        HomeDataSource http,
        HomeSession schedulers,
        HomeNetwork mapper,
        HomeHelper client,
        DepositRequest presenter) {
      this.self = this;
      this.component = component;
      this.presenter = presenter;
      this.client = client;
      this.api = api;
      this.http = http;
      this.mapper = mapper;
      this.schedulers = schedulers;
    }

    @Override
    public void inject(DepositRequest instance) {
      // Runs the full build and discards the returned instance.
      injectMembers(instance);
    }

    public final DepositPresenterFactory depositPresenterFactory() {
      // The factory module wraps a newly constructed DepositPresenter.
      return DepositPresenterFactoryModule.provideDepositPresenter(depositPresenter());
    }

    public final ApiService apiService() {
      // Each call pairs http with a new AuthInterceptor.
      return ApiServiceModule.provideApiService(http, authInterceptor());
    }

    public final AuthInterceptor authInterceptor() {
      return new AuthInterceptor((PushTokenStore) AppComponentImpl.getPushTokenStoreProvider(component).get());
    }

    public final DepositPresenter depositPresenter() {
      // Takes eleven arguments. apiService runs three times, via menuProvider, statsReporter and
      // syncManager through apiClient. The TicketDb provider is read nine times: seven times under
      // resultApi and twice under currencyFormatter, in accountApi and reminderApi.
      return new DepositPresenter(presenter, resultStore(), menuProvider(), statsReporter(), currencyFormatter(), syncManager(), navigator(), navigationRouter(), new HistoryMapper(), (EventLogger) AppComponentImpl.getEventLoggerProvider(component).get(), (AuthManager) AppComponentImpl.getAuthManagerProvider(component).get());
    }

    public final StatsReporter statsReporter() {
      return StatsModule.provideStatsReporter(api, statsApi());
    }

    public final ResultStore resultStore() {
      // resultApi brings in seven collaborators, each built over TicketDb.
      return ResultStoreModule.provideResultStore(client, resultApi());
    }

    public final ResultApi resultApi() {
      // Argument order must match the ResultApi constructor: draw store, result repository, wallet
      // store, use case, wallet repository, log store, bet store.
      return new ResultApi(drawStore(), resultRepository(),
          walletStore(), vikingLottoResultsUseCase(),
          walletRepository(), logStore(), betStore());
    }

    public final CurrencyFormatter currencyFormatter() {
      return CurrencyModule.provideCurrencyFormatter(mapper, currencyConverter());
    }

    public final CurrencyConverter currencyConverter() {
      // Account repository and reminder scheduler are built fresh inside each converter.
      return new CurrencyConverter((AppClock) AppComponentImpl.getAppClockProvider(component).get(), accountRepository(), reminderScheduler());
    }

    public final AccountRepository accountRepository() {
      return AccountModule.provideAccountRepository(mapper, accountApi());
    }

    public final AccountApi accountApi() {
      return new AccountApi((TicketDb) AppComponentImpl.getTicketDbProvider(component).get());
    }

    public final ReminderScheduler reminderScheduler() {
      return ReminderModule.provideReminderScheduler(mapper, reminderApi());
    }

    public final ReminderApi reminderApi() {
      return new ReminderApi((TicketDb) AppComponentImpl.getTicketDbProvider(component).get());
    }

    public final ActivityNavigator navigator() {
      // Binds navigation to the stored request and the app Resources.
      return DepositNavigatorModule.provideNavigator(presenter, AppComponentImpl.getResources(component));
    }

    public final NavigationRouter navigationRouter() {
      // Unlike navigator, this router reads only Resources.
      return DepositRouterHolder.provideRouter(AppComponentImpl.getResources(component));
    }

    public final SyncManager syncManager() {
      // The schedulers module is paired with an ApiClient that owns its own ApiService.
      return SyncModule.provideSyncManager(schedulers, apiClient());
    }

    public final ApiClient apiClient() {
      return new ApiClient(apiService());
    }

    public final DepositRequest injectMembers(DepositRequest instance) {
      // The request receives the factory, not the presenter itself. Each call builds a new one.
      DepositMembers.injectDeposit(instance, depositPresenterFactory());
      return instance;
    }

    public final MenuProvider menuProvider() {
      // Menu data uses the api module and a MenuApi with its own ApiService.
      return MenuModule.provideMenuProvider(api, menuApi());
    }

    public final MenuApi menuApi() {
      return new MenuApi(apiService(), (CacheStore) AppComponentImpl.getCacheStoreProvider(component).get());
    }

    public final StatsApi statsApi() {
      return new StatsApi(apiService(), (CacheStore) AppComponentImpl.getCacheStoreProvider(component).get());
    }

    public final DrawStore drawStore() {
      // Draw data comes from DrawStoreModule over a new DrawApi on TicketDb.
      return DrawStoreModule.provideDrawStore(client, drawApi());
    }

    public final DrawApi drawApi() {
      return new DrawApi((TicketDb) AppComponentImpl.getTicketDbProvider(component).get());
    }

    public final ResultRepository resultRepository() {
      return ResultRepositoryModule.provideResultRepository(client, resultClient());
    }

    public final ResultClient resultClient() {
      return new ResultClient((TicketDb) AppComponentImpl.getTicketDbProvider(component).get());
    }

    public final VikingLottoResultsUseCase vikingLottoResultsUseCase() {
      // Built by AnalyticsStoreModule from client and a new AnalyticsApi.
      return AnalyticsStoreModule.provideUseCase(client, analyticsApi());
    }

    public final AnalyticsApi analyticsApi() {
      return new AnalyticsApi((TicketDb) AppComponentImpl.getTicketDbProvider(component).get());
    }

    public final WalletStore walletStore() {
      // WalletStore here and WalletRepository below come from different modules and different
      // TicketDb-backed objects, WalletService and WalletApi.
      return WalletStoreModule.provideWalletStore(client, walletService());
    }

    public final WalletService walletService() {
      return new WalletService((TicketDb) AppComponentImpl.getTicketDbProvider(component).get());
    }

    public final WalletRepository walletRepository() {
      return WalletModule.provideWalletRepository(client, walletApi());
    }

    public final WalletApi walletApi() {
      return new WalletApi((TicketDb) AppComponentImpl.getTicketDbProvider(component).get());
    }

    public final LogStore logStore() {
      // Log and bet stores follow the same pattern: client plus a new TicketDb-backed api.
      return LogStoreModule.provideLogStore(client, logApi());
    }

    public final LogApi logApi() {
      return new LogApi((TicketDb) AppComponentImpl.getTicketDbProvider(component).get());
    }

    public final BetStore betStore() {
      return BetStoreModule.provideBetStore(client, betApi());
    }

    public final BetApi betApi() {
      return new BetApi((TicketDb) AppComponentImpl.getTicketDbProvider(component).get());
    }
  }
  /**
   * Members injector for PaymentRequest. Its presenter is a TikiTakaPresenter wrapped by
   * PaymentPresenterModule, with navigation from the Payment navigator and router modules.
   */
  public static final class PaymentInjector implements PaymentMembersInjector {
    public final AppComponentImpl component;

    /**
     * The PaymentRequest given to TikiTakaPresenter and to the navigator module.
     */
    public final PaymentRequest presenter;

    /**
     * First argument to the result store and to every store or repository under resultApi.
     */
    public final HomeHelper client;

    public final HomeRepository api;

    public final HomeDataSource http;

    public final HomeNetwork mapper;

    /**
     * Only SyncModule uses this value.
     */
    public final HomeSession schedulers;

    public final PaymentInjector self;

    public PaymentInjector(AppComponentImpl component,
        HomeRepository api,
        HomeDataSource http,
        HomeSession schedulers,
        HomeNetwork mapper,
        HomeHelper client,
        PaymentRequest presenter) {
      this.self = this;
      this.component = component;
      this.presenter = presenter;
      this.client = client;
      this.api = api;
      this.http = http;
      this.mapper = mapper;
      this.schedulers = schedulers;
    }

    @Override
    public void inject(PaymentRequest instance) {
      injectMembers(instance);
    }

    public final PaymentPresenterFactory paymentPresenter() {
      // The provider module receives a newly built TikiTakaPresenter on each call.
      return PaymentPresenterModule.providePresenterProvider(tikiTakaPresenter());
    }

    public final ApiService apiService() {
      return ApiServiceModule.provideApiService(http, authInterceptor());
    }

    public final AuthInterceptor authInterceptor() {
      return new AuthInterceptor((PushTokenStore) AppComponentImpl.getPushTokenStoreProvider(component).get());
    }

    public final TikiTakaPresenter tikiTakaPresenter() {
      // Eleven arguments. The slot before EventLogger holds a new ProfileView. Three ApiService
      // builds happen, via menuProvider, statsReporter and syncManager.
      return new TikiTakaPresenter(presenter, resultStore(), menuProvider(), statsReporter(), currencyFormatter(), syncManager(), navigator(), navigationRouter(), new ProfileView(), (EventLogger) AppComponentImpl.getEventLoggerProvider(component).get(), (AuthManager) AppComponentImpl.getAuthManagerProvider(component).get());
    }

    public final StatsReporter statsReporter() {
      return StatsModule.provideStatsReporter(api, statsApi());
    }

    public final ResultStore resultStore() {
      return ResultStoreModule.provideResultStore(client, resultApi());
    }

    public final ResultApi resultApi() {
      // Each of the seven arguments triggers its own module call and TicketDb read.
      return new ResultApi(drawStore(), resultRepository(),
          walletStore(), vikingLottoResultsUseCase(),
          walletRepository(), logStore(), betStore());
    }

    public final CurrencyFormatter currencyFormatter() {
      return CurrencyModule.provideCurrencyFormatter(mapper, currencyConverter());
    }

    public final CurrencyConverter currencyConverter() {
      // Every currency formatter built here constructs a fresh account repository and reminder
      // scheduler.
      return new CurrencyConverter((AppClock) AppComponentImpl.getAppClockProvider(component).get(), accountRepository(), reminderScheduler());
    }

    public final AccountRepository accountRepository() {
      return AccountModule.provideAccountRepository(mapper, accountApi());
    }

    public final AccountApi accountApi() {
      return new AccountApi((TicketDb) AppComponentImpl.getTicketDbProvider(component).get());
    }

    public final ReminderScheduler reminderScheduler() {
      return ReminderModule.provideReminderScheduler(mapper, reminderApi());
    }

    public final ReminderApi reminderApi() {
      return new ReminderApi((TicketDb) AppComponentImpl.getTicketDbProvider(component).get());
    }

    public final ActivityNavigator navigator() {
      // Payment navigation binds the stored request to the app Resources.
      return PaymentNavigatorModule.provideNavigator(presenter, AppComponentImpl.getResources(component));
    }

    public final NavigationRouter navigationRouter() {
      // The router depends only on the app Resources.
      return PaymentRouterModule.provideRouter(AppComponentImpl.getResources(component));
    }

    public final SyncManager syncManager() {
      return SyncModule.provideSyncManager(schedulers, apiClient());
    }

    public final ApiClient apiClient() {
      return new ApiClient(apiService());
    }

    public final PaymentRequest injectMembers(PaymentRequest instance) {
      // The single field set on the request is the presenter factory.
      PaymentMembers.injectPayment(instance, paymentPresenter());
      return instance;
    }

    public final MenuProvider menuProvider() {
      return MenuModule.provideMenuProvider(api, menuApi());
    }

    public final MenuApi menuApi() {
      return new MenuApi(apiService(), (CacheStore) AppComponentImpl.getCacheStoreProvider(component).get());
    }

    public final StatsApi statsApi() {
      return new StatsApi(apiService(), (CacheStore) AppComponentImpl.getCacheStoreProvider(component).get());
    }

    public final DrawStore drawStore() {
      return DrawStoreModule.provideDrawStore(client, drawApi());
    }

    public final DrawApi drawApi() {
      return new DrawApi((TicketDb) AppComponentImpl.getTicketDbProvider(component).get());
    }

    public final ResultRepository resultRepository() {
      return ResultRepositoryModule.provideResultRepository(client, resultClient());
    }

    public final ResultClient resultClient() {
      return new ResultClient((TicketDb) AppComponentImpl.getTicketDbProvider(component).get());
    }

    public final VikingLottoResultsUseCase vikingLottoResultsUseCase() {
      // The analytics-backed use case combines client with a new AnalyticsApi.
      return AnalyticsStoreModule.provideUseCase(client, analyticsApi());
    }

    public final AnalyticsApi analyticsApi() {
      return new AnalyticsApi((TicketDb) AppComponentImpl.getTicketDbProvider(component).get());
    }

    public final WalletStore walletStore() {
      return WalletStoreModule.provideWalletStore(client, walletService());
    }

    public final WalletService walletService() {
      return new WalletService((TicketDb) AppComponentImpl.getTicketDbProvider(component).get());
    }

    public final WalletRepository walletRepository() {
      return WalletModule.provideWalletRepository(client, walletApi());
    }

    public final WalletApi walletApi() {
      return new WalletApi((TicketDb) AppComponentImpl.getTicketDbProvider(component).get());
    }

    public final LogStore logStore() {
      return LogStoreModule.provideLogStore(client, logApi());
    }

    public final LogApi logApi() {
      return new LogApi((TicketDb) AppComponentImpl.getTicketDbProvider(component).get());
    }

    public final BetStore betStore() {
      // The last of the seven result collaborators, from BetStoreModule over a new BetApi.
      return BetStoreModule.provideBetStore(client, betApi());
    }

    public final BetApi betApi() {
      return new BetApi((TicketDb) AppComponentImpl.getTicketDbProvider(component).get());
    }
  }
  /**
   * Members injector for TicketRequest. TicketPresenterModule wraps a TicketPresenterImpl, and
   * navigation comes from the Ticket navigator and router modules.
   */
  public static final class TicketInjector implements TicketMembersInjector {
    public final AppComponentImpl component;

    /**
     * The TicketRequest handed to TicketPresenterImpl and to TicketNavigatorModule.
     */
    public final TicketRequest presenter;

    public final HomeHelper client;

    public final HomeRepository api;

    public final HomeDataSource http;

    public final HomeNetwork mapper;

    /**
     * Consumed only by SyncModule.provideSyncManager.
     */
    public final HomeSession schedulers;

    public final TicketInjector self;

    public TicketInjector(AppComponentImpl component,
        HomeRepository api,
        HomeDataSource http,
        HomeSession schedulers,
        HomeNetwork mapper,
        HomeHelper client,
        TicketRequest presenter) {
      this.self = this;
      this.component = component;
      this.presenter = presenter;
      this.client = client;
      this.api = api;
      this.http = http;
      this.mapper = mapper;
      this.schedulers = schedulers;
    }

    @Override
    public void inject(TicketRequest instance) {
      injectMembers(instance);
    }

    public final TicketPresenter ticketPresenter() {
      // The module receives the implementation and returns the TicketPresenter that gets injected.
      return TicketPresenterModule.providePresenter(ticketPresenterImpl());
    }

    public final ApiService apiService() {
      return ApiServiceModule.provideApiService(http, authInterceptor());
    }

    public final AuthInterceptor authInterceptor() {
      return new AuthInterceptor((PushTokenStore) AppComponentImpl.getPushTokenStoreProvider(component).get());
    }

    public final TicketPresenterImpl ticketPresenterImpl() {
      // Eleven arguments, with a new LoginLogger before EventLogger. Each call rebuilds the
      // result, menu, stats, currency and sync graphs.
      return new TicketPresenterImpl(presenter, resultStore(), menuProvider(), statsReporter(), currencyFormatter(), syncManager(), navigator(), navigationRouter(), new LoginLogger(), (EventLogger) AppComponentImpl.getEventLoggerProvider(component).get(), (AuthManager) AppComponentImpl.getAuthManagerProvider(component).get());
    }

    public final StatsReporter statsReporter() {
      return StatsModule.provideStatsReporter(api, statsApi());
    }

    public final ResultStore resultStore() {
      return ResultStoreModule.provideResultStore(client, resultApi());
    }

    public final ResultApi resultApi() {
      // Collaborator order matches the ResultApi constructor, as in the other injectors.
      return new ResultApi(drawStore(), resultRepository(),
          walletStore(), vikingLottoResultsUseCase(),
          walletRepository(), logStore(), betStore());
    }

    public final CurrencyFormatter currencyFormatter() {
      return CurrencyModule.provideCurrencyFormatter(mapper, currencyConverter());
    }

    public final CurrencyConverter currencyConverter() {
      return new CurrencyConverter((AppClock) AppComponentImpl.getAppClockProvider(component).get(), accountRepository(), reminderScheduler());
    }

    public final AccountRepository accountRepository() {
      return AccountModule.provideAccountRepository(mapper, accountApi());
    }

    public final AccountApi accountApi() {
      return new AccountApi((TicketDb) AppComponentImpl.getTicketDbProvider(component).get());
    }

    public final ReminderScheduler reminderScheduler() {
      return ReminderModule.provideReminderScheduler(mapper, reminderApi());
    }

    public final ReminderApi reminderApi() {
      return new ReminderApi((TicketDb) AppComponentImpl.getTicketDbProvider(component).get());
    }

    public final ActivityNavigator navigator() {
      // Navigation for tickets binds the stored request and the app Resources.
      return TicketNavigatorModule.provideNavigator(presenter, AppComponentImpl.getResources(component));
    }

    public final NavigationRouter navigationRouter() {
      // The router reads only the app Resources.
      return TicketRouterModule.provideRouter(AppComponentImpl.getResources(component));
    }

    public final SyncManager syncManager() {
      return SyncModule.provideSyncManager(schedulers, apiClient());
    }

    public final ApiClient apiClient() {
      return new ApiClient(apiService());
    }

    public final TicketRequest injectMembers(TicketRequest instance) {
      // Sets the ticket presenter on the request. Every call builds a new presenter graph.
      TicketMembers.injectTicket(instance, ticketPresenter());
      return instance;
    }

    public final MenuProvider menuProvider() {
      return MenuModule.provideMenuProvider(api, menuApi());
    }

    public final MenuApi menuApi() {
      return new MenuApi(apiService(), (CacheStore) AppComponentImpl.getCacheStoreProvider(component).get());
    }

    public final StatsApi statsApi() {
      return new StatsApi(apiService(), (CacheStore) AppComponentImpl.getCacheStoreProvider(component).get());
    }

    public final DrawStore drawStore() {
      return DrawStoreModule.provideDrawStore(client, drawApi());
    }

    public final DrawApi drawApi() {
      return new DrawApi((TicketDb) AppComponentImpl.getTicketDbProvider(component).get());
    }

    public final ResultRepository resultRepository() {
      return ResultRepositoryModule.provideResultRepository(client, resultClient());
    }

    public final ResultClient resultClient() {
      return new ResultClient((TicketDb) AppComponentImpl.getTicketDbProvider(component).get());
    }

    public final VikingLottoResultsUseCase vikingLottoResultsUseCase() {
      // Built from client and a new AnalyticsApi, like every other result collaborator.
      return AnalyticsStoreModule.provideUseCase(client, analyticsApi());
    }

    public final AnalyticsApi analyticsApi() {
      return new AnalyticsApi((TicketDb) AppComponentImpl.getTicketDbProvider(component).get());
    }

    public final WalletStore walletStore() {
      return WalletStoreModule.provideWalletStore(client, walletService());
    }

    public final WalletService walletService() {
      return new WalletService((TicketDb) AppComponentImpl.getTicketDbProvider(component).get());
    }

    public final WalletRepository walletRepository() {
      return WalletModule.provideWalletRepository(client, walletApi());
    }

    public final WalletApi walletApi() {
      return new WalletApi((TicketDb) AppComponentImpl.getTicketDbProvider(component).get());
    }

    public final LogStore logStore() {
      return LogStoreModule.provideLogStore(client, logApi());
    }

    public final LogApi logApi() {
      return new LogApi((TicketDb) AppComponentImpl.getTicketDbProvider(component).get());
    }

    public final BetStore betStore() {
      return BetStoreModule.provideBetStore(client, betApi());
    }

    public final BetApi betApi() {
      return new BetApi((TicketDb) AppComponentImpl.getTicketDbProvider(component).get());
    }
  }
  /**
   * Members injector for BetRequest. BetPresenterModule wraps a BetPresenterImpl, and navigation
   * comes from the Bet navigator and router modules.
   */
  public static final class BetInjector implements BetMembersInjector {
    public final AppComponentImpl component;

    /**
     * The BetRequest passed to BetPresenterImpl and to BetNavigatorModule.
     */
    public final BetRequest presenter;

    public final HomeHelper client;

    public final HomeRepository api;

    public final HomeDataSource http;

    public final HomeNetwork mapper;

    /**
     * Used only when building the SyncManager.
     */
    public final HomeSession schedulers;

    public final BetInjector self;

    public BetInjector(AppComponentImpl component,
        HomeRepository api,
        HomeDataSource http,
        HomeSession schedulers,
        HomeNetwork mapper,
        HomeHelper client,
        BetRequest presenter) {
      this.self = this;
      this.component = component;
      this.presenter = presenter;
      this.client = client;
      this.api = api;
      this.http = http;
      this.mapper = mapper;
      this.schedulers = schedulers;
    }

    @Override
    public void inject(BetRequest instance) {
      injectMembers(instance);
    }

    public final BetPresenter betPresenter() {
      // The module turns the implementation into the BetPresenter that is injected.
      return BetPresenterModule.providePresenter(betPresenterImpl());
    }

    public final ApiService apiService() {
      return ApiServiceModule.provideApiService(http, authInterceptor());
    }

    public final AuthInterceptor authInterceptor() {
      return new AuthInterceptor((PushTokenStore) AppComponentImpl.getPushTokenStoreProvider(component).get());
    }

    public final BetPresenterImpl betPresenterImpl() {
      // Twelve arguments, one more than the sibling presenters. A new HomeLogger and a new
      // HomeMapper sit before EventLogger and AuthManager.
      return new BetPresenterImpl(presenter, resultStore(), menuProvider(), statsReporter(), currencyFormatter(), syncManager(), navigator(), navigationRouter(), new HomeLogger(), new HomeMapper(), (EventLogger) AppComponentImpl.getEventLoggerProvider(component).get(), (AuthManager) AppComponentImpl.getAuthManagerProvider(component).get());
    }

    public final StatsReporter statsReporter() {
      return StatsModule.provideStatsReporter(api, statsApi());
    }

    public final ResultStore resultStore() {
      return ResultStoreModule.provideResultStore(client, resultApi());
    }

    public final ResultApi resultApi() {
      // Seven arguments, each built over TicketDb, in the order ResultApi expects.
      return new ResultApi(drawStore(), resultRepository(),
          walletStore(), vikingLottoResultsUseCase(),
          walletRepository(), logStore(), betStore());
    }

    public final CurrencyFormatter currencyFormatter() {
      return CurrencyModule.provideCurrencyFormatter(mapper, currencyConverter());
    }

    public final CurrencyConverter currencyConverter() {
      // The clock comes from the app graph. The account repository and reminder scheduler are
      // rebuilt on each call.
      return new CurrencyConverter((AppClock) AppComponentImpl.getAppClockProvider(component).get(), accountRepository(), reminderScheduler());
    }

    public final AccountRepository accountRepository() {
      return AccountModule.provideAccountRepository(mapper, accountApi());
    }

    public final AccountApi accountApi() {
      return new AccountApi((TicketDb) AppComponentImpl.getTicketDbProvider(component).get());
    }

    public final ReminderScheduler reminderScheduler() {
      return ReminderModule.provideReminderScheduler(mapper, reminderApi());
    }

    public final ReminderApi reminderApi() {
      return new ReminderApi((TicketDb) AppComponentImpl.getTicketDbProvider(component).get());
    }

    public final ActivityNavigator navigator() {
      // Bet navigation binds the stored request and the app Resources.
      return BetNavigatorModule.provideNavigator(presenter, AppComponentImpl.getResources(component));
    }

    public final NavigationRouter navigationRouter() {
      // The router uses only the app Resources.
      return BetRouterModule.provideRouter(AppComponentImpl.getResources(component));
    }

    public final SyncManager syncManager() {
      return SyncModule.provideSyncManager(schedulers, apiClient());
    }

    public final ApiClient apiClient() {
      return new ApiClient(apiService());
    }

    public final BetRequest injectMembers(BetRequest instance) {
      // The request receives the bet presenter. Each call builds a new one.
      BetMembers.injectBet(instance, betPresenter());
      return instance;
    }

    public final MenuProvider menuProvider() {
      return MenuModule.provideMenuProvider(api, menuApi());
    }

    public final MenuApi menuApi() {
      return new MenuApi(apiService(), (CacheStore) AppComponentImpl.getCacheStoreProvider(component).get());
    }

    public final StatsApi statsApi() {
      return new StatsApi(apiService(), (CacheStore) AppComponentImpl.getCacheStoreProvider(component).get());
    }

    public final DrawStore drawStore() {
      return DrawStoreModule.provideDrawStore(client, drawApi());
    }

    public final DrawApi drawApi() {
      return new DrawApi((TicketDb) AppComponentImpl.getTicketDbProvider(component).get());
    }

    public final ResultRepository resultRepository() {
      return ResultRepositoryModule.provideResultRepository(client, resultClient());
    }

    public final ResultClient resultClient() {
      return new ResultClient((TicketDb) AppComponentImpl.getTicketDbProvider(component).get());
    }

    public final VikingLottoResultsUseCase vikingLottoResultsUseCase() {
      // Analytics-backed use case from client and a new AnalyticsApi.
      return AnalyticsStoreModule.provideUseCase(client, analyticsApi());
    }

    public final AnalyticsApi analyticsApi() {
      return new AnalyticsApi((TicketDb) AppComponentImpl.getTicketDbProvider(component).get());
    }

    public final WalletStore walletStore() {
      return WalletStoreModule.provideWalletStore(client, walletService());
    }

    public final WalletService walletService() {
      return new WalletService((TicketDb) AppComponentImpl.getTicketDbProvider(component).get());
    }

    public final WalletRepository walletRepository() {
      return WalletModule.provideWalletRepository(client, walletApi());
    }

    public final WalletApi walletApi() {
      return new WalletApi((TicketDb) AppComponentImpl.getTicketDbProvider(component).get());
    }

    public final LogStore logStore() {
      return LogStoreModule.provideLogStore(client, logApi());
    }

    public final LogApi logApi() {
      return new LogApi((TicketDb) AppComponentImpl.getTicketDbProvider(component).get());
    }

    public final BetStore betStore() {
      // BetStore comes from client and a new BetApi over TicketDb, the last of the seven parts fed
      // into ResultApi.
      return BetStoreModule.provideBetStore(client, betApi());
    }

    public final BetApi betApi() {
      return new BetApi((TicketDb) AppComponentImpl.getTicketDbProvider(component).get());
    }
  }
}
