/*
 * Builds the object graphs for several screens: each nested Impl class holds the app-level
 * component, the screen instance and any module objects it was created with, and assembles a
 * presenter from interactors, data sources and app-wide services whenever its inject method runs.
 * The nested factory classes reject a null screen and construct a fresh subcomponent on every
 * create call. No built object is kept in a field, so every provider method runs new or a
 * factory's provide again on each call, and one inject can produce several instances of the same
 * type, such as one AccountDataSourceImpl per interactor that needs one. Shared services such as
 * ApiService, WorkScheduler and the ticket database come from static accessors on
 * AppComponentImpl, and whether those are shared objects depends on that component. The expected
 * order is create on a factory, then inject with the same screen instance.
 */
package unnamed;

import dagger.internal.Preconditions;
import android.content.Context;
import co.taltevio.mloterija.ui.generator.CurrentTicketActivity;
import co.taltevio.mloterija.ui.payment.confirm.ConfirmPaymentActivity;
import co.taltevio.mloterija.ui.payment.deposit.DepositWebViewActivity;
import co.taltevio.mloterija.ui.payment.login.ConfirmAuthDataActivity;
import co.taltevio.mloterija.ui.payment.pin.ConfirmPinActivity;
import co.taltevio.mloterija.ui.tickets.congratulations.CongratulationsActivity;

/**
 * Has no fields or methods of its own and only groups the static nested classes, so each
 * subcomponent or factory is built independently with an AppComponentImpl passed in.
 */
public final class ActivityComponent {

  /**
   * The constructor keeps only the app component and does not store the activity argument, and
   * inject assigns nothing, so the current-ticket activity receives no dependencies from this
   * class.
   */
  public static final class CurrentTicketSubcomponentImpl implements CurrentTicketSubcomponent {
    public final CurrentTicketSubcomponentImpl currentTicketSubcomponentImpl = this;

    /**
     * App-level component whose static accessors supply the shared services and Resources; every
     * provider method in these classes reads from it rather than from fields of its own.
     */
    public final AppComponentImpl component;

    public CurrentTicketSubcomponentImpl(AppComponentImpl component, CurrentTicketActivity activity) {
      this.component = component;
    }

    @Override
    public void inject(CurrentTicketActivity activity) {}
  }

  /**
   * Builds a CongratulationsPresenter and a CongratulationsNavigator for one congratulations
   * activity, and binds both to the activity given to the constructor.
   */
  public static final class CongratulationsFactoryImpl implements CongratulationsSubcomponent {
    public final CongratulationsFactoryImpl congratulationsFactoryImpl = this;

    public final AppComponentImpl component;

    /**
     * The activity captured at construction; the presenter, error handler and navigator are all
     * built around this instance and not the one later passed to inject, so create and inject are
     * expected to receive the same activity.
     */
    public final CongratulationsActivity congratulationsActivity;

    public CongratulationsFactoryImpl(AppComponentImpl component,
        CongratulationsActivity congratulationsActivity) {
      this.component = component;
      this.congratulationsActivity = congratulationsActivity;
    }

    /**
     * Sets the navigator first and then the presenter, and returns the activity it received. Each
     * call constructs a new navigator and a whole new presenter chain, and nothing is reused
     * between calls.
     */
    public final CongratulationsActivity injectCongratulationsActivity(CongratulationsActivity activity) {
      CongratulationsActivityInjector.injectNavigator(activity, navigator());
      CongratulationsActivityInjector.injectPresenter(activity, congratulationsPresenter());
      return activity;
    }

    /**
     * The presenter gets congratulationsInteractor(), which wraps the ApiService, the held
     * activity, errorHandler() and the WorkScheduler from the app component. The scheduler comes
     * from an untyped get() and is cast, so a provider of another type fails with
     * ClassCastException when this method runs, not when the graph is declared.
     */
    public final CongratulationsPresenter congratulationsPresenter() {
      return new CongratulationsPresenter(congratulationsInteractor(), congratulationsActivity, errorHandler(),
          (WorkScheduler) AppComponentImpl.getWorkSchedulerProvider(component).get());
    }

    /**
     * Built from the held activity and the app's Resources; a new handler is made on each call, so
     * every presenter gets its own.
     */
    public final ErrorHandler errorHandler() {
      return CongratulationsErrorHandlerFactory.provide(congratulationsActivity, AppComponentImpl.getResources(component));
    }

    @Override
    public void inject(CongratulationsActivity activity) {
      injectCongratulationsActivity(activity);
    }

    /**
     * Constructed directly with new rather than through a module factory, so its only input is the
     * ApiService from the app component.
     */
    public final CongratulationsInteractor congratulationsInteractor() {
      return new CongratulationsInteractor((ApiService) AppComponentImpl.getApiServiceProvider(component).get());
    }

    public final CongratulationsNavigator navigator() {
      return new CongratulationsNavigator(congratulationsActivity);
    }
  }

  /**
   * Wires the deposit web-view activity: injection sets one presenter, DepositPresenterImpl
   * wrapped by DepositPresenterFactory, which takes the held activity, an interactor, an error
   * handler and the WorkScheduler.
   */
  public static final class DepositWebViewSubcomponentImpl implements DepositWebViewSubcomponent {
    public final DepositWebViewSubcomponentImpl depositWebViewSubcomponentImpl = this;

    public final AppComponentImpl component;

    public final DepositWebViewActivity depositWebViewActivity;

    public DepositWebViewSubcomponentImpl(AppComponentImpl component, DepositWebViewActivity depositWebViewActivity) {
      this.component = component;
      this.depositWebViewActivity = depositWebViewActivity;
    }

    /**
     * Wraps depositInteractorImpl() through DepositInteractorFactory with no module instance,
     * unlike the interactor factories in the results and game subcomponents, which all receive a
     * module.
     */
    public final DepositInteractor depositInteractor() {
      return DepositInteractorFactory.provide(depositInteractorImpl());
    }

    /**
     * The interactor needs both the ApiService and the PaymentConfig from the app component; both
     * get() results are cast, so a provider of a different type fails here during injection.
     */
    public final DepositInteractorImpl depositInteractorImpl() {
      return new DepositInteractorImpl((ApiService) AppComponentImpl.getApiServiceProvider(component).get(),
          (PaymentConfig) AppComponentImpl.getPaymentConfigProvider(component).get());
    }

    /**
     * Argument order is activity, interactor, error handler, scheduler, and the activity is the
     * one stored at construction rather than the one passed to inject.
     */
    public final DepositPresenterImpl depositPresenterImpl() {
      return new DepositPresenterImpl(depositWebViewActivity, depositInteractor(), errorHandler(),
          (WorkScheduler) AppComponentImpl.getWorkSchedulerProvider(component).get());
    }

    public final ErrorHandler errorHandler() {
      return DepositErrorHandlerFactory.provide(depositWebViewActivity, AppComponentImpl.getResources(component));
    }

    @Override
    public void inject(DepositWebViewActivity activity) {
      injectDepositWebViewActivity(activity);
    }

    /**
     * Each call builds a complete new presenter chain through depositPresenter() and returns the
     * same activity it received.
     */
    public final DepositWebViewActivity injectDepositWebViewActivity(DepositWebViewActivity activity) {
      DepositWebViewActivityInjector.injectPresenter(activity, depositPresenter());
      return activity;
    }

    public final DepositPresenter depositPresenter() {
      return DepositPresenterFactory.provide(depositPresenterImpl());
    }
  }

  /**
   * Fills three members of a preferences dialog: a ContextHelper built from the stored module and
   * the app Context, the UserPreferences from the app component, and a PreferencesHelper built
   * around UserPreferences.
   */
  public static final class PreferencesDialogSubcomponentImpl implements PreferencesDialogSubcomponent {
    public final PreferencesDialogSubcomponentImpl preferencesDialogSubcomponentImpl = this;

    public final AppComponentImpl component;

    /**
     * Kept only for contextHelper(), which hands it to ContextHelperFactory together with the app
     * Context.
     */
    public final PreferencesDialogModule preferencesDialogModule;

    /**
     * The dialog argument is not kept; the dialog to fill arrives later through inject.
     */
    public PreferencesDialogSubcomponentImpl(AppComponentImpl component,
        PreferencesDialogModule preferencesDialogModule, PreferencesDialog dialog) {
      this.component = component;
      this.preferencesDialogModule = preferencesDialogModule;
    }

    /**
     * UserPreferences is fetched from the provider twice, once for the dialog field and once
     * inside preferencesHelper(); whether both are the same object depends on how
     * AppComponentImpl's provider is scoped.
     */
    public final PreferencesDialog injectPreferencesDialog(PreferencesDialog dialog) {
      PreferencesDialogInjector.injectContextHelper(dialog, contextHelper());
      PreferencesDialogInjector.injectUserPreferences(dialog,
          (UserPreferences) AppComponentImpl.getUserPreferencesProvider(component).get());
      PreferencesDialogInjector.injectPreferencesHelper(dialog, preferencesHelper());
      return dialog;
    }

    public final PreferencesHelper preferencesHelper() {
      return new PreferencesHelper((UserPreferences) AppComponentImpl.getUserPreferencesProvider(component).get());
    }

    @Override
    public void inject(PreferencesDialog dialog) {
      injectPreferencesDialog(dialog);
    }

    /**
     * Both the stored module and the Context from the app component are passed to
     * ContextHelperFactory.provide, which produces the helper; the Context is cast after get().
     */
    public final ContextHelper contextHelper() {
      return ContextHelperFactory.provide(preferencesDialogModule,
          (Context) AppComponentImpl.getContextProvider(component).get());
    }
  }

  /**
   * Builds one CurrentTicketSubcomponentImpl per create call, all sharing the AppComponentImpl
   * given to this factory.
   */
  public static final class CurrentTicketSubcomponentFactory
      implements CurrentTicketSubcomponent.CurrentTicketSubcomponentFactory {
    public final AppComponentImpl component;

    public CurrentTicketSubcomponentFactory(AppComponentImpl component) {
      this.component = component;
    }

    /**
     * The activity goes through `Preconditions.checkNotNull` before the subcomponent is built, and that call happens on
     * every create.
     */
    @Override
    public CurrentTicketSubcomponent create(CurrentTicketActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CurrentTicketSubcomponentImpl(component, activity);
    }
  }

  /**
   * Preconditions.checkNotNull throws NullPointerException on a null activity before anything is
   * built; otherwise each call returns a new CongratulationsFactoryImpl bound to that activity.
   */
  public static final class CongratulationsSubcomponentFactory
      implements CongratulationsSubcomponent.CongratulationsSubcomponentFactory {
    public final AppComponentImpl component;

    public CongratulationsSubcomponentFactory(AppComponentImpl component) {
      this.component = component;
    }

    @Override
    public CongratulationsSubcomponent create(CongratulationsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CongratulationsFactoryImpl(component, activity);
    }
  }

  public static final class ConfirmPaymentSubcomponentFactory
      implements ConfirmPaymentSubcomponent.ConfirmPaymentSubcomponentFactory {
    public final AppComponentImpl component;

    public ConfirmPaymentSubcomponentFactory(AppComponentImpl component) {
      this.component = component;
    }

    /**
     * Besides the null check, this factory also creates fresh ConfirmPaymentModule and
     * AccountModule instances on every call and passes them along with the activity, so no module
     * state carries over between created subcomponents.
     */
    @Override
    public ConfirmPaymentSubcomponent create(ConfirmPaymentActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ConfirmPaymentFactoryImpl(component, new ConfirmPaymentModule(), new AccountModule(), activity);
    }
  }

  public static final class ConfirmAuthDataSubcomponentFactory
      implements ConfirmAuthDataSubcomponent.ConfirmAuthDataSubcomponentFactory {
    public final AppComponentImpl component;

    public ConfirmAuthDataSubcomponentFactory(AppComponentImpl component) {
      this.component = component;
    }

    /**
     * Checks the activity for null, then builds a ConfirmAuthDataFactoryImpl from only the app
     * component and the activity, with no module instances.
     */
    @Override
    public ConfirmAuthDataSubcomponent create(ConfirmAuthDataActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ConfirmAuthDataFactoryImpl(component, activity);
    }
  }

  /**
   * Builds the results screen's presenter. The results interactor alone fans out to seven per-game
   * result interactors, each wrapping its own ApiService-backed implementation, and the games
   * interactor combines a list interactor and a details interactor with the SessionStore.
   */
  public static final class ResultsSubcomponentImpl implements ResultsSubcomponent {
    public final ResultsSubcomponentImpl resultsSubcomponentImpl = this;

    public final AppComponentImpl component;

    public final ResultsFragment resultsFragment;

    /**
     * Module instances are supplied by whoever builds this subcomponent, and each provider method
     * passes the matching one to its factory: userModule for the user and credit interactors,
     * accountModule for the account data source, gameModule for the three game interactors,
     * balanceModule for balance, resultsModule for the eight results interactors.
     */
    public final ResultsModule resultsModule;

    public final UserModule userModule;

    public final AccountModule accountModule;

    public final GameModule gameModule;

    public final BalanceModule balanceModule;

    /**
     * Parameters arrive in the order user, account, balance, game and results modules, then the
     * fragment, which differs from the field order above.
     */
    public ResultsSubcomponentImpl(AppComponentImpl component, UserModule userModule, AccountModule accountModule,
        BalanceModule balanceModule, GameModule gameModule, ResultsModule resultsModule,
        ResultsFragment resultsFragment) {
      this.component = component;
      this.resultsFragment = resultsFragment;
      this.resultsModule = resultsModule;
      this.userModule = userModule;
      this.accountModule = accountModule;
      this.gameModule = gameModule;
      this.balanceModule = balanceModule;
    }

    @Override
    public void inject(ResultsFragment fragment) {
      injectResultsFragment(fragment);
    }

    /**
     * Injects only the presenter; each call rebuilds the whole graph below it.
     */
    public final ResultsFragment injectResultsFragment(ResultsFragment fragment) {
      ResultsFragmentInjector.injectPresenter(fragment, resultsPresenter());
      return fragment;
    }

    /**
     * Twelve constructor arguments in fixed order, with DrawViewMapper and ResultViewMapper
     * created by new here and the AnalyticsTracker and WorkScheduler taken from the app component.
     * During one call accountDataSource() runs three times, through the balance, user and credit
     * interactors, producing three separate AccountDataSourceImpl objects.
     */
    public final ResultsPresenterImpl resultsPresenterImpl() {
      return new ResultsPresenterImpl(resultsFragment, resultsInteractor(), userInteractor(), creditInteractor(),
          gamesInteractor(), balanceInteractor(), errorHandler(), resourceFormatter(), new DrawViewMapper(),
          new ResultViewMapper(), (AnalyticsTracker) AppComponentImpl.getAnalyticsTrackerProvider(component).get(),
          (WorkScheduler) AppComponentImpl.getWorkSchedulerProvider(component).get());
    }

    public final BalanceInteractor balanceInteractor() {
      return BalanceInteractorFactory.provide(balanceModule, balanceInteractorImpl());
    }

    /**
     * Balance is obtained through the account data source only; this implementation gets no
     * ApiService.
     */
    public final BalanceInteractorImpl balanceInteractorImpl() {
      return new BalanceInteractorImpl(accountDataSource());
    }

    public final AccountDataSource accountDataSource() {
      return AccountDataSourceFactory.provide(accountModule, accountDataSourceImpl());
    }

    /**
     * The object from getTicketDbProvider is cast to LocalStorage here, while the ticket sources
     * in the game and profile subcomponents cast the same provider's object to TicketDatabase; it
     * must implement whichever type a screen uses or the cast throws ClassCastException.
     */
    public final AccountDataSourceImpl accountDataSourceImpl() {
      return new AccountDataSourceImpl((LocalStorage) AppComponentImpl.getTicketDbProvider(component).get());
    }

    public final ResultsPresenter resultsPresenter() {
      return ResultsPresenterFactory.provide(resultsPresenterImpl());
    }

    /**
     * Built by ResultsFormatterFactory from the app Resources alone.
     */
    public final ResourceFormatter resourceFormatter() {
      return ResultsFormatterFactory.provide(AppComponentImpl.getResources(component));
    }

    public final UserInteractor userInteractor() {
      return UserInteractorFactory.provide(userModule, userInteractorImpl());
    }

    /**
     * The user and credit interactors take the same two inputs, an account data source and the
     * AccountStore, but each gets its own newly built data source.
     */
    public final UserInteractorImpl userInteractorImpl() {
      return new UserInteractorImpl(accountDataSource(),
          (AccountStore) AppComponentImpl.getAccountStoreProvider(component).get());
    }

    /**
     * The credit interactor is provided through userModule; there is no separate module for it.
     */
    public final CreditInteractor creditInteractor() {
      return CreditInteractorFactory.provide(userModule, creditInteractorImpl());
    }

    public final CreditInteractorImpl creditInteractorImpl() {
      return new CreditInteractorImpl(accountDataSource(),
          (AccountStore) AppComponentImpl.getAccountStoreProvider(component).get());
    }

    public final ErrorHandler errorHandler() {
      return ResultsErrorHandlerFactory.provide(resultsFragment, AppComponentImpl.getResources(component));
    }

    /**
     * gameListInteractor() and gameDetailsInteractor() each wrap their own ApiService-backed
     * implementation, and gamesInteractorImpl() combines both with the SessionStore.
     */
    public final GameListInteractor gameListInteractor() {
      return GameListInteractorFactory.provide(gameModule, gameListInteractorImpl());
    }

    public final GameListInteractorImpl gameListInteractorImpl() {
      return new GameListInteractorImpl((ApiService) AppComponentImpl.getApiServiceProvider(component).get());
    }

    public final GameDetailsInteractor gameDetailsInteractor() {
      return GameDetailsInteractorFactory.provide(gameModule, gameDetailsInteractorImpl());
    }

    public final GameDetailsInteractorImpl gameDetailsInteractorImpl() {
      return new GameDetailsInteractorImpl((ApiService) AppComponentImpl.getApiServiceProvider(component).get());
    }

    public final GamesInteractor gamesInteractor() {
      return GamesInteractorFactory.provide(gameModule, gamesInteractorImpl());
    }

    /**
     * Argument order is SessionStore, list interactor, details interactor.
     */
    public final GamesInteractorImpl gamesInteractorImpl() {
      return new GamesInteractorImpl((SessionStore) AppComponentImpl.getSessionStoreProvider(component).get(),
          gameListInteractor(), gameDetailsInteractor());
    }

    /**
     * Each per-game results interactor follows the same two steps: the Impl method constructs the
     * concrete class around the ApiService, and the unsuffixed method passes that object with
     * resultsModule to its factory.
     */
    public final DrawResultsInteractor drawResultsInteractor() {
      return DrawResultsInteractorFactory.provide(resultsModule, drawResultsInteractorImpl());
    }

    public final DrawResultsInteractorImpl drawResultsInteractorImpl() {
      return new DrawResultsInteractorImpl((ApiService) AppComponentImpl.getApiServiceProvider(component).get());
    }

    public final JackpotResultsInteractor jackpotResultsInteractor() {
      return JackpotResultsInteractorFactory.provide(resultsModule, jackpotResultsInteractorImpl());
    }

    public final JackpotResultsInteractorImpl jackpotResultsInteractorImpl() {
      return new JackpotResultsInteractorImpl((ApiService) AppComponentImpl.getApiServiceProvider(component).get());
    }

    public final NumbersResultsInteractor numbersResultsInteractor() {
      return NumbersResultsInteractorFactory.provide(resultsModule, numbersResultsInteractorImpl());
    }

    public final NumbersResultsInteractorImpl numbersResultsInteractorImpl() {
      return new NumbersResultsInteractorImpl((ApiService) AppComponentImpl.getApiServiceProvider(component).get());
    }

    public final BonusResultsInteractor bonusResultsInteractor() {
      return BonusResultsInteractorFactory.provide(resultsModule, bonusResultsInteractorImpl());
    }

    public final BonusResultsInteractorImpl bonusResultsInteractorImpl() {
      return new BonusResultsInteractorImpl((ApiService) AppComponentImpl.getApiServiceProvider(component).get());
    }

    public final ResultsInteractor resultsInteractor() {
      return ResultsInteractorFactory.provide(resultsModule, resultsInteractorImpl());
    }

    /**
     * Seven interactors, each obtained through resultsModule, passed in the order bonus, instant,
     * jackpot, special, draw, extra, numbers; the constructor fixes this order, not the order in
     * which the methods are declared here.
     */
    public final ResultsInteractorImpl resultsInteractorImpl() {
      return new ResultsInteractorImpl(bonusResultsInteractor(), instantResultsInteractor(),
          jackpotResultsInteractor(), specialResultsInteractor(), drawResultsInteractor(), extraResultsInteractor(),
          numbersResultsInteractor());
    }

    public final InstantResultsInteractor instantResultsInteractor() {
      return InstantResultsInteractorFactory.provide(resultsModule, instantResultsInteractorImpl());
    }

    public final InstantResultsInteractorImpl instantResultsInteractorImpl() {
      return new InstantResultsInteractorImpl((ApiService) AppComponentImpl.getApiServiceProvider(component).get());
    }

    public final ExtraResultsInteractor extraResultsInteractor() {
      return ExtraResultsInteractorFactory.provide(resultsModule, extraResultsInteractorImpl());
    }

    public final ExtraResultsInteractorImpl extraResultsInteractorImpl() {
      return new ExtraResultsInteractorImpl((ApiService) AppComponentImpl.getApiServiceProvider(component).get());
    }

    public final SpecialResultsInteractor specialResultsInteractor() {
      return SpecialResultsInteractorFactory.provide(resultsModule, specialResultsInteractorImpl());
    }

    public final SpecialResultsInteractorImpl specialResultsInteractorImpl() {
      return new SpecialResultsInteractorImpl((ApiService) AppComponentImpl.getApiServiceProvider(component).get());
    }
  }

  /**
   * Builds the profile screen's presenter from balance, profile, user and ticket-list interactors
   * plus the error handler, AnalyticsTracker and WorkScheduler. The ticket list is the end of a
   * chain: TicketListInteractorImpl over TicketsInteractor over a TicketsSource that is a
   * CachedTicketsSource combining local, remote and cache sources with NetworkStatus.
   */
  public static final class ProfileSubcomponentImpl implements ProfileSubcomponent {
    public final ProfileSubcomponentImpl profileSubcomponentImpl = this;

    public final AppComponentImpl component;

    public final ProfileFragment profileFragment;

    /**
     * Module instances go to the matching factory calls: balanceModule for balance, accountModule
     * for the account data source, userModule for the user and profile interactors, ticketsModule
     * for every ticket-related factory.
     */
    public final BalanceModule balanceModule;

    public final AccountModule accountModule;

    public final UserModule userModule;

    public final TicketsModule ticketsModule;

    public ProfileSubcomponentImpl(AppComponentImpl component, UserModule userModule, AccountModule accountModule,
        BalanceModule balanceModule, TicketsModule ticketsModule, ProfileFragment profileFragment) {
      this.component = component;
      this.profileFragment = profileFragment;
      this.balanceModule = balanceModule;
      this.accountModule = accountModule;
      this.userModule = userModule;
      this.ticketsModule = ticketsModule;
    }

    public final ErrorHandler errorHandler() {
      return ProfileErrorHandlerFactory.provide(profileFragment, AppComponentImpl.getResources(component));
    }

    /**
     * Takes four inputs in fixed order: local source, remote source, cache, NetworkStatus. The
     * local source and the cache are both built from the TicketDatabase provider, each as a
     * separate object.
     */
    public final CachedTicketsSource cachedTicketsSource() {
      return new CachedTicketsSource(localTicketsSource(), remoteTicketsSource(), ticketCache(),
          (NetworkStatus) AppComponentImpl.getNetworkStatusProvider(component).get());
    }

    public final LocalTicketsSourceImpl localTicketsSourceImpl() {
      return new LocalTicketsSourceImpl((TicketDatabase) AppComponentImpl.getTicketDbProvider(component).get());
    }

    /**
     * Builds the concrete RemoteTicketsSource over the ApiService; remoteTicketsSource() then
     * hands it with ticketsModule to RemoteTicketsSourceFactory to obtain the TicketsSource passed
     * to CachedTicketsSource.
     */
    public final RemoteTicketsSource remoteTicketsSourceImpl() {
      return new RemoteTicketsSource((ApiService) AppComponentImpl.getApiServiceProvider(component).get());
    }

    public final TicketsInteractor ticketsInteractor() {
      return TicketsInteractorFactory.provide(ticketsModule, ticketsInteractorImpl());
    }

    /**
     * The source given here is the cached one from ticketsSource(), so the interactor receives
     * CachedTicketsSource rather than the remote or local source directly.
     */
    public final TicketsInteractorImpl ticketsInteractorImpl() {
      return new TicketsInteractorImpl(ticketsSource());
    }

    public final TicketListInteractor ticketListInteractor() {
      return TicketListInteractorFactory.provide(ticketsModule, ticketListInteractorImpl());
    }

    public final TicketListInteractorImpl ticketListInteractorImpl() {
      return new TicketListInteractorImpl(ticketsInteractor());
    }

    @Override
    public void inject(ProfileFragment fragment) {
      injectProfileFragment(fragment);
    }

    /**
     * One call builds the full presenter graph; the ticket chain alone means new local, remote and
     * cache sources plus a new CachedTicketsSource.
     */
    public final ProfileFragment injectProfileFragment(ProfileFragment fragment) {
      ProfileFragmentInjector.injectPresenter(fragment, profilePresenter());
      return fragment;
    }

    public final LocalTicketsSource localTicketsSource() {
      return LocalTicketsSourceFactory.provide(ticketsModule, localTicketsSourceImpl());
    }

    public final BalanceInteractor balanceInteractor() {
      return BalanceInteractorFactory.provide(balanceModule, balanceInteractorImpl());
    }

    public final BalanceInteractorImpl balanceInteractorImpl() {
      return new BalanceInteractorImpl(accountDataSource());
    }

    public final AccountDataSource accountDataSource() {
      return AccountDataSourceFactory.provide(accountModule, accountDataSourceImpl());
    }

    public final AccountDataSourceImpl accountDataSourceImpl() {
      return new AccountDataSourceImpl((LocalStorage) AppComponentImpl.getTicketDbProvider(component).get());
    }

    public final ProfilePresenter profilePresenter() {
      return ProfilePresenterFactory.provide(profilePresenterImpl());
    }

    public final TicketsSource remoteTicketsSource() {
      return RemoteTicketsSourceFactory.provide(ticketsModule, remoteTicketsSourceImpl());
    }

    public final TicketCache ticketCache() {
      return TicketCacheFactory.provide(ticketsModule, ticketCacheImpl());
    }

    public final TicketCacheImpl ticketCacheImpl() {
      return new TicketCacheImpl((TicketDatabase) AppComponentImpl.getTicketDbProvider(component).get());
    }

    /**
     * ProfileInteractorImpl depends only on the AccountStore, unlike the user interactor, which
     * also takes an account data source.
     */
    public final ProfileInteractor profileInteractor() {
      return ProfileInteractorFactory.provide(userModule, profileInteractorImpl());
    }

    public final ProfileInteractorImpl profileInteractorImpl() {
      return new ProfileInteractorImpl((AccountStore) AppComponentImpl.getAccountStoreProvider(component).get());
    }

    /**
     * Passes cachedTicketsSource() with ticketsModule through CachedTicketsSourceFactory; the
     * result has the same TicketsSource type that remoteTicketsSource() returns.
     */
    public final TicketsSource ticketsSource() {
      return CachedTicketsSourceFactory.provide(ticketsModule, cachedTicketsSource());
    }

    /**
     * Eight arguments in fixed order: fragment, error handler, balance, profile, user, ticket
     * list, AnalyticsTracker, WorkScheduler. The balance and user interactors each call
     * accountDataSource(), so two AccountDataSourceImpl objects are created per call.
     */
    public final ProfilePresenterImpl profilePresenterImpl() {
      return new ProfilePresenterImpl(profileFragment, errorHandler(), balanceInteractor(), profileInteractor(),
          userInteractor(), ticketListInteractor(),
          (AnalyticsTracker) AppComponentImpl.getAnalyticsTrackerProvider(component).get(),
          (WorkScheduler) AppComponentImpl.getWorkSchedulerProvider(component).get());
    }

    public final UserInteractor userInteractor() {
      return UserInteractorFactory.provide(userModule, userInteractorImpl());
    }

    public final UserInteractorImpl userInteractorImpl() {
      return new UserInteractorImpl(accountDataSource(),
          (AccountStore) AppComponentImpl.getAccountStoreProvider(component).get());
    }
  }

  /**
   * Builds the numbers-game presenter, exposed as the shared GamePresenter type through
   * NumbersGamePresenterFactory. Its ticket chain matches the profile screen's, and it has no user
   * module, so only the balance and ticket-list interactors come from module-backed factories.
   */
  public static final class NumbersGameSubcomponentImpl implements NumbersGameSubcomponent {
    public final NumbersGameSubcomponentImpl numbersGameSubcomponentImpl = this;

    public final AppComponentImpl component;

    public final NumbersGameFragment numbersGameFragment;

    public final BalanceModule balanceModule;

    public final AccountModule accountModule;

    public final TicketsModule ticketsModule;

    /**
     * Modules arrive in the order account, balance, tickets, then the fragment.
     */
    public NumbersGameSubcomponentImpl(AppComponentImpl component, AccountModule accountModule,
        BalanceModule balanceModule, TicketsModule ticketsModule, NumbersGameFragment numbersGameFragment) {
      this.component = component;
      this.numbersGameFragment = numbersGameFragment;
      this.balanceModule = balanceModule;
      this.accountModule = accountModule;
      this.ticketsModule = ticketsModule;
    }

    public final ErrorHandler errorHandler() {
      return NumbersGameErrorHandlerFactory.provide(numbersGameFragment, AppComponentImpl.getResources(component));
    }

    /**
     * NetworkStatus is the only input of the cached source that is not built from the ticket
     * database or the ApiService.
     */
    public final CachedTicketsSource cachedTicketsSource() {
      return new CachedTicketsSource(localTicketsSource(), remoteTicketsSource(), ticketCache(),
          (NetworkStatus) AppComponentImpl.getNetworkStatusProvider(component).get());
    }

    public final LocalTicketsSourceImpl localTicketsSourceImpl() {
      return new LocalTicketsSourceImpl((TicketDatabase) AppComponentImpl.getTicketDbProvider(component).get());
    }

    public final RemoteTicketsSource remoteTicketsSourceImpl() {
      return new RemoteTicketsSource((ApiService) AppComponentImpl.getApiServiceProvider(component).get());
    }

    public final TicketsInteractor ticketsInteractor() {
      return TicketsInteractorFactory.provide(ticketsModule, ticketsInteractorImpl());
    }

    public final TicketsInteractorImpl ticketsInteractorImpl() {
      return new TicketsInteractorImpl(ticketsSource());
    }

    public final TicketListInteractor ticketListInteractor() {
      return TicketListInteractorFactory.provide(ticketsModule, ticketListInteractorImpl());
    }

    public final TicketListInteractorImpl ticketListInteractorImpl() {
      return new TicketListInteractorImpl(ticketsInteractor());
    }

    @Override
    public void inject(NumbersGameFragment fragment) {
      injectNumbersGameFragment(fragment);
    }

    /**
     * The presenter is set as a GamePresenter, so the fragment sees only that interface while
     * NumbersGamePresenterImpl stays inside this class.
     */
    public final NumbersGameFragment injectNumbersGameFragment(NumbersGameFragment fragment) {
      NumbersGameFragmentInjector.injectPresenter(fragment, gamePresenter());
      return fragment;
    }

    public final LocalTicketsSource localTicketsSource() {
      return LocalTicketsSourceFactory.provide(ticketsModule, localTicketsSourceImpl());
    }

    public final BalanceInteractor balanceInteractor() {
      return BalanceInteractorFactory.provide(balanceModule, balanceInteractorImpl());
    }

    public final BalanceInteractorImpl balanceInteractorImpl() {
      return new BalanceInteractorImpl(accountDataSource());
    }

    public final AccountDataSource accountDataSource() {
      return AccountDataSourceFactory.provide(accountModule, accountDataSourceImpl());
    }

    public final AccountDataSourceImpl accountDataSourceImpl() {
      return new AccountDataSourceImpl((LocalStorage) AppComponentImpl.getTicketDbProvider(component).get());
    }

    public final GamePresenter gamePresenter() {
      return NumbersGamePresenterFactory.provide(numbersGamePresenterImpl());
    }

    public final TicketsSource remoteTicketsSource() {
      return RemoteTicketsSourceFactory.provide(ticketsModule, remoteTicketsSourceImpl());
    }

    public final TicketCache ticketCache() {
      return TicketCacheFactory.provide(ticketsModule, ticketCacheImpl());
    }

    public final TicketCacheImpl ticketCacheImpl() {
      return new TicketCacheImpl((TicketDatabase) AppComponentImpl.getTicketDbProvider(component).get());
    }

    public final TicketsSource ticketsSource() {
      return CachedTicketsSourceFactory.provide(ticketsModule, cachedTicketsSource());
    }

    /**
     * Argument order: fragment, balance interactor, a new NumbersGameMapper, AnalyticsTracker,
     * ticket-list interactor, error handler, WorkScheduler. The mapper is created per presenter
     * and is the piece whose type differs from the draw game's wiring.
     */
    public final NumbersGamePresenterImpl numbersGamePresenterImpl() {
      return new NumbersGamePresenterImpl(numbersGameFragment, balanceInteractor(), new NumbersGameMapper(),
          (AnalyticsTracker) AppComponentImpl.getAnalyticsTrackerProvider(component).get(), ticketListInteractor(),
          errorHandler(), (WorkScheduler) AppComponentImpl.getWorkSchedulerProvider(component).get());
    }
  }

  /**
   * Same wiring as the numbers-game subcomponent, but for DrawGameFragment, with DrawGameMapper
   * and its own error handler and presenter factory.
   */
  public static final class DrawGameSubcomponentImpl implements DrawGameSubcomponent {
    public final DrawGameSubcomponentImpl drawGameSubcomponentImpl = this;

    public final AppComponentImpl component;

    public final DrawGameFragment drawGameFragment;

    public final BalanceModule balanceModule;

    public final AccountModule accountModule;

    public final TicketsModule ticketsModule;

    public DrawGameSubcomponentImpl(AppComponentImpl component, AccountModule accountModule,
        BalanceModule balanceModule, TicketsModule ticketsModule, DrawGameFragment drawGameFragment) {
      this.component = component;
      this.drawGameFragment = drawGameFragment;
      this.balanceModule = balanceModule;
      this.accountModule = accountModule;
      this.ticketsModule = ticketsModule;
    }

    /**
     * Bound to the draw-game fragment and the app Resources; a new handler is built each time
     * drawGamePresenterImpl() runs.
     */
    public final ErrorHandler errorHandler() {
      return DrawGameErrorHandlerFactory.provide(drawGameFragment, AppComponentImpl.getResources(component));
    }

    /**
     * Same seven-argument order as the numbers-game presenter, with a DrawGameMapper created per
     * call in third position.
     */
    public final DrawGamePresenterImpl drawGamePresenterImpl() {
      return new DrawGamePresenterImpl(drawGameFragment, balanceInteractor(), new DrawGameMapper(),
          (AnalyticsTracker) AppComponentImpl.getAnalyticsTrackerProvider(component).get(), ticketListInteractor(),
          errorHandler(), (WorkScheduler) AppComponentImpl.getWorkSchedulerProvider(component).get());
    }

    public final CachedTicketsSource cachedTicketsSource() {
      return new CachedTicketsSource(localTicketsSource(), remoteTicketsSource(), ticketCache(),
          (NetworkStatus) AppComponentImpl.getNetworkStatusProvider(component).get());
    }

    public final LocalTicketsSourceImpl localTicketsSourceImpl() {
      return new LocalTicketsSourceImpl((TicketDatabase) AppComponentImpl.getTicketDbProvider(component).get());
    }

    public final RemoteTicketsSource remoteTicketsSourceImpl() {
      return new RemoteTicketsSource((ApiService) AppComponentImpl.getApiServiceProvider(component).get());
    }

    public final TicketsInteractor ticketsInteractor() {
      return TicketsInteractorFactory.provide(ticketsModule, ticketsInteractorImpl());
    }

    public final TicketsInteractorImpl ticketsInteractorImpl() {
      return new TicketsInteractorImpl(ticketsSource());
    }

    public final TicketListInteractor ticketListInteractor() {
      return TicketListInteractorFactory.provide(ticketsModule, ticketListInteractorImpl());
    }

    public final TicketListInteractorImpl ticketListInteractorImpl() {
      return new TicketListInteractorImpl(ticketsInteractor());
    }

    @Override
    public void inject(DrawGameFragment fragment) {
      injectDrawGameFragment(fragment);
    }

    /**
     * Sets the presenter obtained from DrawGamePresenterFactory and returns the fragment it
     * received.
     */
    public final DrawGameFragment injectDrawGameFragment(DrawGameFragment fragment) {
      DrawGameFragmentInjector.injectPresenter(fragment, gamePresenter());
      return fragment;
    }

    public final LocalTicketsSource localTicketsSource() {
      return LocalTicketsSourceFactory.provide(ticketsModule, localTicketsSourceImpl());
    }

    public final BalanceInteractor balanceInteractor() {
      return BalanceInteractorFactory.provide(balanceModule, balanceInteractorImpl());
    }

    public final BalanceInteractorImpl balanceInteractorImpl() {
      return new BalanceInteractorImpl(accountDataSource());
    }

    public final AccountDataSource accountDataSource() {
      return AccountDataSourceFactory.provide(accountModule, accountDataSourceImpl());
    }

    /**
     * Casts the ticket database provider's object to LocalStorage, the same provider that
     * ticketCacheImpl() and localTicketsSourceImpl() cast to TicketDatabase.
     */
    public final AccountDataSourceImpl accountDataSourceImpl() {
      return new AccountDataSourceImpl((LocalStorage) AppComponentImpl.getTicketDbProvider(component).get());
    }

    public final GamePresenter gamePresenter() {
      return DrawGamePresenterFactory.provide(drawGamePresenterImpl());
    }

    public final TicketsSource remoteTicketsSource() {
      return RemoteTicketsSourceFactory.provide(ticketsModule, remoteTicketsSourceImpl());
    }

    public final TicketCache ticketCache() {
      return TicketCacheFactory.provide(ticketsModule, ticketCacheImpl());
    }

    public final TicketCacheImpl ticketCacheImpl() {
      return new TicketCacheImpl((TicketDatabase) AppComponentImpl.getTicketDbProvider(component).get());
    }

    public final TicketsSource ticketsSource() {
      return CachedTicketsSourceFactory.provide(ticketsModule, cachedTicketsSource());
    }
  }

  /**
   * Jackpot-game wiring with the same ticket and balance chains as the other game subcomponents,
   * but its presenter takes two mappers, DrawViewMapper and ResultViewMapper, the same pair the
   * results presenter uses.
   */
  public static final class JackpotGameSubcomponentImpl implements JackpotGameSubcomponent {
    public final JackpotGameSubcomponentImpl jackpotGameSubcomponentImpl = this;

    public final AppComponentImpl component;

    public final JackpotGameFragment jackpotGameFragment;

    public final BalanceModule balanceModule;

    public final AccountModule accountModule;

    public final TicketsModule ticketsModule;

    public JackpotGameSubcomponentImpl(AppComponentImpl component, AccountModule accountModule,
        BalanceModule balanceModule, TicketsModule ticketsModule, JackpotGameFragment jackpotGameFragment) {
      this.component = component;
      this.jackpotGameFragment = jackpotGameFragment;
      this.balanceModule = balanceModule;
      this.accountModule = accountModule;
      this.ticketsModule = ticketsModule;
    }

    public final ErrorHandler errorHandler() {
      return JackpotGameErrorHandlerFactory.provide(jackpotGameFragment, AppComponentImpl.getResources(component));
    }

    public final CachedTicketsSource cachedTicketsSource() {
      return new CachedTicketsSource(localTicketsSource(), remoteTicketsSource(), ticketCache(),
          (NetworkStatus) AppComponentImpl.getNetworkStatusProvider(component).get());
    }

    public final LocalTicketsSourceImpl localTicketsSourceImpl() {
      return new LocalTicketsSourceImpl((TicketDatabase) AppComponentImpl.getTicketDbProvider(component).get());
    }

    public final RemoteTicketsSource remoteTicketsSourceImpl() {
      return new RemoteTicketsSource((ApiService) AppComponentImpl.getApiServiceProvider(component).get());
    }

    public final TicketsInteractor ticketsInteractor() {
      return TicketsInteractorFactory.provide(ticketsModule, ticketsInteractorImpl());
    }

    /**
     * Call path during injection: injectJackpotGameFragment, gamePresenter,
     * jackpotGamePresenterImpl, ticketListInteractor, ticketListInteractorImpl, ticketsInteractor,
     * then this method, which calls ticketsSource and cachedTicketsSource, which in turn build the
     * local source, remote source and cache.
     */
    public final TicketsInteractorImpl ticketsInteractorImpl() {
      return new TicketsInteractorImpl(ticketsSource());
    }

    public final TicketListInteractor ticketListInteractor() {
      return TicketListInteractorFactory.provide(ticketsModule, ticketListInteractorImpl());
    }

    public final TicketListInteractorImpl ticketListInteractorImpl() {
      return new TicketListInteractorImpl(ticketsInteractor());
    }

    @Override
    public void inject(JackpotGameFragment fragment) {
      injectJackpotGameFragment(fragment);
    }

    public final JackpotGameFragment injectJackpotGameFragment(JackpotGameFragment fragment) {
      JackpotGameFragmentInjector.injectPresenter(fragment, gamePresenter());
      return fragment;
    }

    public final LocalTicketsSource localTicketsSource() {
      return LocalTicketsSourceFactory.provide(ticketsModule, localTicketsSourceImpl());
    }

    public final BalanceInteractor balanceInteractor() {
      return BalanceInteractorFactory.provide(balanceModule, balanceInteractorImpl());
    }

    public final BalanceInteractorImpl balanceInteractorImpl() {
      return new BalanceInteractorImpl(accountDataSource());
    }

    public final AccountDataSource accountDataSource() {
      return AccountDataSourceFactory.provide(accountModule, accountDataSourceImpl());
    }

    public final AccountDataSourceImpl accountDataSourceImpl() {
      return new AccountDataSourceImpl((LocalStorage) AppComponentImpl.getTicketDbProvider(component).get());
    }

    public final GamePresenter gamePresenter() {
      return JackpotGamePresenterFactory.provide(jackpotGamePresenterImpl());
    }

    public final TicketsSource remoteTicketsSource() {
      return RemoteTicketsSourceFactory.provide(ticketsModule, remoteTicketsSourceImpl());
    }

    public final TicketCache ticketCache() {
      return TicketCacheFactory.provide(ticketsModule, ticketCacheImpl());
    }

    public final TicketCacheImpl ticketCacheImpl() {
      return new TicketCacheImpl((TicketDatabase) AppComponentImpl.getTicketDbProvider(component).get());
    }

    /**
     * Eight arguments: fragment, balance interactor, DrawViewMapper, ResultViewMapper,
     * AnalyticsTracker, ticket-list interactor, error handler, WorkScheduler; both mappers are new
     * on each call.
     */
    public final JackpotGamePresenterImpl jackpotGamePresenterImpl() {
      return new JackpotGamePresenterImpl(jackpotGameFragment, balanceInteractor(), new DrawViewMapper(),
          new ResultViewMapper(), (AnalyticsTracker) AppComponentImpl.getAnalyticsTrackerProvider(component).get(),
          ticketListInteractor(), errorHandler(),
          (WorkScheduler) AppComponentImpl.getWorkSchedulerProvider(component).get());
    }

    public final TicketsSource ticketsSource() {
      return CachedTicketsSourceFactory.provide(ticketsModule, cachedTicketsSource());
    }
  }

  /**
   * Bonus-game wiring, identical in shape to the jackpot subcomponent: the presenter gets the same
   * two view mappers in the same argument order, and BonusGamePresenterFactory exposes it as a
   * GamePresenter.
   */
  public static final class BonusGameSubcomponentImpl implements BonusGameSubcomponent {
    public final BonusGameSubcomponentImpl bonusGameSubcomponentImpl = this;

    public final AppComponentImpl component;

    public final BonusGameFragment bonusGameFragment;

    public final BalanceModule balanceModule;

    public final AccountModule accountModule;

    public final TicketsModule ticketsModule;

    /**
     * Modules arrive in the order account, balance, tickets, then the fragment, matching the other
     * game subcomponents.
     */
    public BonusGameSubcomponentImpl(AppComponentImpl component, AccountModule accountModule,
        BalanceModule balanceModule, TicketsModule ticketsModule, BonusGameFragment bonusGameFragment) {
      this.component = component;
      this.bonusGameFragment = bonusGameFragment;
      this.balanceModule = balanceModule;
      this.accountModule = accountModule;
      this.ticketsModule = ticketsModule;
    }

    public final ErrorHandler errorHandler() {
      return BonusGameErrorHandlerFactory.provide(bonusGameFragment, AppComponentImpl.getResources(component));
    }

    public final CachedTicketsSource cachedTicketsSource() {
      return new CachedTicketsSource(localTicketsSource(), remoteTicketsSource(), ticketCache(),
          (NetworkStatus) AppComponentImpl.getNetworkStatusProvider(component).get());
    }

    public final LocalTicketsSourceImpl localTicketsSourceImpl() {
      return new LocalTicketsSourceImpl((TicketDatabase) AppComponentImpl.getTicketDbProvider(component).get());
    }

    public final RemoteTicketsSource remoteTicketsSourceImpl() {
      return new RemoteTicketsSource((ApiService) AppComponentImpl.getApiServiceProvider(component).get());
    }

    public final TicketsInteractor ticketsInteractor() {
      return TicketsInteractorFactory.provide(ticketsModule, ticketsInteractorImpl());
    }

    public final TicketsInteractorImpl ticketsInteractorImpl() {
      return new TicketsInteractorImpl(ticketsSource());
    }

    public final TicketListInteractor ticketListInteractor() {
      return TicketListInteractorFactory.provide(ticketsModule, ticketListInteractorImpl());
    }

    public final TicketListInteractorImpl ticketListInteractorImpl() {
      return new TicketListInteractorImpl(ticketsInteractor());
    }

    @Override
    public void inject(BonusGameFragment fragment) {
      injectBonusGameFragment(fragment);
    }

    public final BonusGameFragment injectBonusGameFragment(BonusGameFragment fragment) {
      BonusGameFragmentInjector.injectPresenter(fragment, gamePresenter());
      return fragment;
    }

    public final LocalTicketsSource localTicketsSource() {
      return LocalTicketsSourceFactory.provide(ticketsModule, localTicketsSourceImpl());
    }

    /**
     * Uses balanceInteractor(), which runs the balance, account data source and LocalStorage
     * steps, and ticketListInteractor(), which runs the cached-source chain; both are rebuilt on
     * each call.
     */
    public final BonusGamePresenterImpl bonusGamePresenterImpl() {
      return new BonusGamePresenterImpl(bonusGameFragment, balanceInteractor(), new DrawViewMapper(),
          new ResultViewMapper(), (AnalyticsTracker) AppComponentImpl.getAnalyticsTrackerProvider(component).get(),
          ticketListInteractor(), errorHandler(),
          (WorkScheduler) AppComponentImpl.getWorkSchedulerProvider(component).get());
    }

    public final BalanceInteractor balanceInteractor() {
      return BalanceInteractorFactory.provide(balanceModule, balanceInteractorImpl());
    }

    public final BalanceInteractorImpl balanceInteractorImpl() {
      return new BalanceInteractorImpl(accountDataSource());
    }

    public final AccountDataSource accountDataSource() {
      return AccountDataSourceFactory.provide(accountModule, accountDataSourceImpl());
    }

    public final AccountDataSourceImpl accountDataSourceImpl() {
      return new AccountDataSourceImpl((LocalStorage) AppComponentImpl.getTicketDbProvider(component).get());
    }

    public final GamePresenter gamePresenter() {
      return BonusGamePresenterFactory.provide(bonusGamePresenterImpl());
    }

    public final TicketsSource remoteTicketsSource() {
      return RemoteTicketsSourceFactory.provide(ticketsModule, remoteTicketsSourceImpl());
    }

    public final TicketCache ticketCache() {
      return TicketCacheFactory.provide(ticketsModule, ticketCacheImpl());
    }

    public final TicketCacheImpl ticketCacheImpl() {
      return new TicketCacheImpl((TicketDatabase) AppComponentImpl.getTicketDbProvider(component).get());
    }

    /**
     * Last link of the ticket chain: the CachedTicketsSource goes through
     * CachedTicketsSourceFactory with ticketsModule before ticketsInteractorImpl() receives it.
     */
    public final TicketsSource ticketsSource() {
      return CachedTicketsSourceFactory.provide(ticketsModule, cachedTicketsSource());
    }
  }
}
