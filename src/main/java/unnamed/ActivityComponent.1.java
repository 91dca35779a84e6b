/*
 * Wires the game screens (Eurojackpot, Tikitaka, Loto and SecondLoto), the per-game results
 * screens and several activities and fragments to the objects they need. Each subcomponent keeps
 * the AppComponentImpl it was created with and reads shared objects through AppComponentImpl's
 * static getters: the ticket database, AuthManager, Analytics, NetworkStatus, the Context and the
 * resources. Their build methods create new repository, navigator and presenter implementations on
 * every call. An inject call hands these fresh objects to a members-injector helper, which sets
 * them on the screen passed in. The factories check their argument for null with Dagger's
 * Preconditions and only then construct a subcomponent around the shared AppComponentImpl.
 */
package unnamed;

import dagger.internal.Preconditions;
import android.content.Context;
import co.taltevio.mloterija.data.network.models.results.EurojackpotResultsResponse;
import co.taltevio.mloterija.data.network.models.results.LotoResultsResponse;
import co.taltevio.mloterija.data.network.models.results.ThreeByThreeResultsResponse;
import co.taltevio.mloterija.data.network.models.results.TikitakaResultsResponse;
import co.taltevio.mloterija.data.network.models.results.VikingLottoResultsResponse;
import co.taltevio.mloterija.ui.payment.finger.activate.ActivateFingerprintActivity;
import co.taltevio.mloterija.ui.payment.payment.PaymentWebViewActivity;
import co.taltevio.mloterija.ui.settings.SettingsActivity;
import co.taltevio.mloterija.ui.shared.LandscapeWebViewActivity;
import co.taltevio.mloterija.ui.shared.WebViewActivity;
import co.taltevio.mloterija.ui.tickets.congratulations.CongratulationsActivity;
import co.taltevio.mloterija.ui.tickets.details.TicketDetailsActivity;
import co.taltevio.mloterija.ui.tickets.error.BarcodeScanningNoRewardActivity;
import co.taltevio.mloterija.ui.tutorial.TutorialActivity;
import co.taltevio.mloterija.ui.update.AppUpdateFragment;

// Generated dependency wiring for the screens, their factories and subcomponents.
public final class ActivityComponent {
  /**
   * Injects a CongratulationsActivity with a DialogHelper and a presenter. Both are built over the
   * activity given at construction, not over the one passed to inject, so if the two differ the
   * helpers still talk to the constructor's activity.
   */
  public static final class CongratulationsActivitySubcomponentImpl implements CongratulationsSubcomponent {
    public final AppComponentImpl component;

    /**
     * The screen handed to DialogHelper, to the navigator and to the presenter as its view; it is
     * set once and read by buildViewActions, buildRouter and buildPresenter.
     */
    public final CongratulationsActivity activity;

    public final CongratulationsActivitySubcomponentImpl self = this;

    public CongratulationsActivitySubcomponentImpl(AppComponentImpl component,
        CongratulationsActivity activity) {
      this.component = component;
      this.activity = activity;
    }

    @Override
    public void inject(CongratulationsActivity arg0) {
      // The members-injector's return value is dropped; the instance the caller passed in is the
      // one that gets modified.
      injectCongratulationsActivity(arg0);
    }

    /**
     * Sets the dialog helper before the presenter. Both are created on this call, so a second
     * injection of the same activity hands it a second, separate pair of objects.
     */
    public final CongratulationsActivity injectCongratulationsActivity(CongratulationsActivity arg0) {
      CongratulationsMembers.injectDialogHelper(arg0, buildViewActions());
      CongratulationsMembers.injectPresenter(arg0, buildPresenter());
      return arg0;
    }

    public final DialogHelper buildViewActions() {
      return new DialogHelper(activity);
    }

    public final TicketsInteractor buildBalanceInteractor() {
      // Creates a new TicketsInteractor over the ticket database from the parent's provider. The
      // provider's value is cast to TicketDb, so a provider bound to another type fails here with
      // ClassCastException.
      return new TicketsInteractor((TicketDb) AppComponentImpl.getTicketDbProvider(component).get());
    }

    public final ActivityNavigator buildRouter() {
      // The navigator is bound to the stored activity and to the application resources read
      // through the parent component.
      return CongratulationsProvider.provideActivityNavigator(activity, AppComponentImpl.getResources(component));
    }

    /**
     * Argument order: interactor, activity as view, navigator, AuthManager. The interactor and
     * navigator come from buildBalanceInteractor and buildRouter, so each presenter gets its own
     * pair of them.
     */
    public final CongratulationsPresenterFactory buildPresenter() {
      return new CongratulationsPresenterFactory(buildBalanceInteractor(), activity, buildRouter(),
          (AuthManager) AppComponentImpl.getAuthManagerProvider(component).get());
    }
  }

  /**
   * Injects a FarmaceutImpl with three members: context preferences, NetworkStatus and a
   * ReceiptHelper. The ReceiptFragment given at construction is kept in paymentModule and is read
   * only when the context preferences are built.
   */
  public static final class DvInjectorImpl2 implements DvInjector {
    public final DvInjectorImpl2 self = this;

    public final AppComponentImpl component;

    public final ReceiptFragment paymentModule;

    public DvInjectorImpl2(AppComponentImpl component, ReceiptFragment paymentModuleParam,
        FarmaceutImpl farmaceutParam) {
      this.component = component;
      this.paymentModule = paymentModuleParam;
    }

    public final FarmaceutImpl injectFarmaceut(FarmaceutImpl arg0) {
      // NetworkStatus is read from the parent's provider twice per injection, once on the next
      // line and once inside createFormatter. Whether the two reads return the same object is
      // decided by that provider.
      NetworkModule_Factory.injectContextPreferences(arg0, buildContextProvider());
      NetworkModule_Factory.injectNetworkStatus(arg0, (NetworkStatus) AppComponentImpl.getNetworkStatusProvider(component).get());
      NetworkModule_Factory.injectReceiptHelper(arg0, createFormatter());
      return arg0;
    }

    public final ReceiptHelper createFormatter() {
      // A new ReceiptHelper on each call, built over the NetworkStatus from the parent.
      return new ReceiptHelper((NetworkStatus) AppComponentImpl.getNetworkStatusProvider(component).get());
    }

    @Override
    public void inject(FarmaceutImpl arg0) {
      injectFarmaceut(arg0);
    }

    public final ContextPreferences buildContextProvider() {
      // Combines the stored ReceiptFragment with the application Context, cast from the parent's
      // context provider, through ContextPreferencesFactory.
      return ContextPreferencesFactory.provide(paymentModule, (Context) AppComponentImpl.getContextProvider(component).get());
    }
  }

  /**
   * Subcomponent for InfoFragment whose inject leaves the fragment untouched; the fragment passed
   * to the constructor is not stored.
   */
  public static final class InfoFragmentSubcomponentImpl implements InfoFragmentSubcomponent {
    public final InfoFragmentSubcomponentImpl self = this;

    public final AppComponentImpl component;

    public InfoFragmentSubcomponentImpl(AppComponentImpl component, InfoFragment fragment) {
      this.component = component;
    }

    @Override
    public void inject(InfoFragment arg0) {
    }
  }

  /**
   * Subcomponent for AppUpdateFragment; the only dependency it supplies is the AuthManager from
   * the parent component.
   */
  public static final class AppUpdateFragmentSubcomponentImpl implements AppUpdateFragmentSubcomponent {
    public final AppUpdateFragmentSubcomponentImpl self = this;

    public final AppComponentImpl component;

    public AppUpdateFragmentSubcomponentImpl(AppComponentImpl component, AppUpdateFragment fragment) {
      this.component = component;
    }

    @Override
    public void inject(AppUpdateFragment arg0) {
      injectAppUpdateFragment(arg0);
    }

    public final AppUpdateFragment injectAppUpdateFragment(AppUpdateFragment arg0) {
      // The AuthManager is fetched from the parent's provider on each injection and cast before it
      // goes to AppUpdateFragmentInjector.
      AppUpdateFragmentInjector.injectAuthManager(arg0, (AuthManager) AppComponentImpl.getAuthManagerProvider(component).get());
      return arg0;
    }
  }

  /**
   * Creates the BarcodeScanningNoRewardActivity subcomponent for one activity, around the shared
   * parent component.
   */
  public static final class BarcodeScanningNoRewardActivitySubcomponentFactory implements BarcodeScanningNoRewardActivitySubcomponent.Factory {
    public final AppComponentImpl component;

    public BarcodeScanningNoRewardActivitySubcomponentFactory(AppComponentImpl component) {
      this.component = component;
    }

    @Override
    public BarcodeScanningNoRewardActivitySubcomponent build(BarcodeScanningNoRewardActivity arg0) {
      // Dagger's Preconditions.checkNotNull throws NullPointerException for a null activity, so no
      // subcomponent is created for it.
      Preconditions.checkNotNull(arg0);
      return new BarcodeScanningNoRewardActivitySubcomponentImpl(component, arg0);
    }
  }

  /**
   * Each build call creates a new SettingsActivityModule and HomeDataSource, so two settings
   * screens never share these module objects.
   */
  public static final class SettingsActivitySubcomponentFactory implements SettingsActivitySubcomponent.Factory {
    public final AppComponentImpl component;

    public SettingsActivitySubcomponentFactory(AppComponentImpl component) {
      this.component = component;
    }

    @Override
    public SettingsActivitySubcomponent build(SettingsActivity arg0) {
      Preconditions.checkNotNull(arg0);
      // Argument order for the impl: parent component, the new module, the new data source, then
      // the activity.
      return new SettingsActivitySubcomponentImpl(component, new SettingsActivityModule(), new HomeDataSource(), arg0);
    }
  }

  /**
   * Hands out a PaymentWebViewSubcomponent for one payment web view activity; the activity is
   * null-checked first.
   */
  public static final class PaymentWebViewActivitySubcomponentFactory implements PaymentWebViewActivitySubcomponent.Factory {
    public final AppComponentImpl component;

    public PaymentWebViewActivitySubcomponentFactory(AppComponentImpl component) {
      this.component = component;
    }

    @Override
    public PaymentWebViewActivitySubcomponent build(PaymentWebViewActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new PaymentWebViewSubcomponent(component, arg0);
    }
  }

  /**
   * Each ActivateFingerprintActivity gets its own ActivateFingerprintModule, created in build
   * together with the subcomponent.
   */
  public static final class ActivateFingerprintActivitySubcomponentFactory implements ActivateFingerprintActivitySubcomponent.Factory {
    public final AppComponentImpl component;

    public ActivateFingerprintActivitySubcomponentFactory(AppComponentImpl component) {
      this.component = component;
    }

    @Override
    public ActivateFingerprintActivitySubcomponent build(ActivateFingerprintActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new ActivateFingerprintActivitySubcomponentImpl(component, new ActivateFingerprintModule(), arg0);
    }
  }

  /**
   * Each OverviewFragment gets its own OverviewFragmentModule, created in build after the fragment
   * has passed the null check.
   */
  public static final class OverviewFragmentSubcomponentFactory implements OverviewFragmentSubcomponent.Factory {
    public final AppComponentImpl component;

    public OverviewFragmentSubcomponentFactory(AppComponentImpl component) {
      this.component = component;
    }

    @Override
    public OverviewFragmentSubcomponent build(OverviewFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new OverviewFragmentSubcomponentImpl(component, new OverviewFragmentModule(), arg0);
    }
  }

  /**
   * Wires a EurojackpotGameFragment. The game's module supplies the view and the config, and the
   * GameRepositoryModule made in the constructor is reused by both repository providers. Each
   * inject builds a complete new presenter graph: two repository implementations over the ticket
   * database, a navigator and the presenter.
   */
  public static final class EurojackpotGameSubcomponentImpl implements EurojackpotGameSubcomponent {
    public final EurojackpotGameSubcomponentImpl self = this;

    public final AppComponentImpl component;

    /**
     * The game module passed in by the caller. buildNavigator, buildPresenterImpl and
     * buildPresenter read the view, the config or the presenter binding from it.
     */
    public final EurojackpotGameModule module;

    public final GameRepositoryModule repositoryModule;

    public EurojackpotGameSubcomponentImpl(AppComponentImpl component, EurojackpotGameModule module) {
      this.component = component;
      this.module = module;
      // One GameRepositoryModule per subcomponent, shared by buildRepository and
      // buildTicketRepository.
      repositoryModule = new GameRepositoryModule();
    }

    @Override
    public void inject(EurojackpotGameFragment arg0) {
      injectEurojackpotGameFragment(arg0);
    }

    public final ActivityNavigator buildNavigator() {
      // The navigator takes the view that EurojackpotGameViewFactory provides from the module, as
      // buildPresenterImpl also does, plus the app resources.
      EurojackpotGameModule gameModule = module;
      return EurojackpotNavigatorFactory.provide(gameModule, EurojackpotGameViewFactory.provide(gameModule),
          AppComponentImpl.getResources(component));
    }

    public final EurojackpotRepository buildRepository() {
      return EurojackpotRepositoryFactory.provide(repositoryModule, buildRepositoryImpl());
    }

    public final EurojackpotRepositoryImpl buildRepositoryImpl() {
      // A new EurojackpotRepositoryImpl over the ticket database on each call; buildRepository
      // then passes it through the repository module.
      return new EurojackpotRepositoryImpl((TicketDb) AppComponentImpl.getTicketDbProvider(component).get());
    }

    public final EurojackpotGamePresenterImpl buildPresenterImpl() {
      // Argument order: game repository, navigator, view, config, Analytics, AuthManager, ticket
      // repository. The two repositories are separate objects, each built over the ticket database
      // from the parent.
      return new EurojackpotGamePresenterImpl(buildRepository(), buildNavigator(), EurojackpotGameViewFactory.provide(module),
          EurojackpotGameConfigFactory.provide(module), (Analytics) AppComponentImpl.getAnalyticsProvider(component).get(),
          (AuthManager) AppComponentImpl.getAuthManagerProvider(component).get(), buildTicketRepository());
    }

    public final EurojackpotGameFragment injectEurojackpotGameFragment(EurojackpotGameFragment arg0) {
      // The presenter reaches the fragment through EurojackpotGameFragmentInjector; inject does
      // not use the value this method returns.
      EurojackpotGameFragmentInjector.injectPresenter(arg0, buildPresenter());
      return arg0;
    }

    public final GameTicketRepository buildTicketRepository() {
      return GameTicketRepositoryFactory.provide(repositoryModule, buildTicketRepositoryImpl());
    }

    public final GameTicketRepositoryImpl buildTicketRepositoryImpl() {
      return new GameTicketRepositoryImpl((TicketDb) AppComponentImpl.getTicketDbProvider(component).get());
    }

    public final EurojackpotGamePresenter buildPresenter() {
      // EurojackpotGamePresenterFactory wraps the impl with the module, and that result, typed as
      // the presenter interface, is what the fragment receives.
      return EurojackpotGamePresenterFactory.provide(module, buildPresenterImpl());
    }
  }

  /**
   * Wires a TikitakaGameFragment the same way as the Eurojackpot game, but its presenter takes no
   * ticket repository, so it needs one repository implementation instead of two.
   */
  public static final class TikitakaGameSubcomponentImpl implements TikitakaGameSubcomponent {
    public final TikitakaGameSubcomponentImpl self = this;

    public final AppComponentImpl component;

    public final TikitakaGameModule module;

    public final GameRepositoryModule repositoryModule;

    public TikitakaGameSubcomponentImpl(AppComponentImpl component, TikitakaGameModule module) {
      this.component = component;
      this.module = module;
      repositoryModule = new GameRepositoryModule();
    }

    @Override
    public void inject(TikitakaGameFragment arg0) {
      injectTikitakaGameFragment(arg0);
    }

    public final ActivityNavigator buildNavigator() {
      TikitakaGameModule gameModule = module;
      // Navigator over the Tikitaka view from the module and the app resources.
      return TikitakaNavigatorFactory.provide(gameModule, TikitakaGameViewFactory.provide(gameModule),
          AppComponentImpl.getResources(component));
    }

    public final TikitakaGameFragment injectTikitakaGameFragment(TikitakaGameFragment arg0) {
      TikitakaGameFragmentInjector.injectPresenter(arg0, buildPresenter());
      return arg0;
    }

    public final TikitakaGamePresenter buildPresenter() {
      return TikitakaGamePresenterFactory.provide(module, buildPresenterImpl());
    }

    public final TikitakaRepository buildRepository() {
      return TikitakaRepositoryFactory.provide(repositoryModule, buildRepositoryImpl());
    }

    public final TikitakaRepositoryImpl buildRepositoryImpl() {
      // A new TikitakaRepositoryImpl over the ticket database from the parent on each call.
      return new TikitakaRepositoryImpl((TicketDb) AppComponentImpl.getTicketDbProvider(component).get());
    }

    public final TikitakaGamePresenterImpl buildPresenterImpl() {
      // Six arguments in this order: repository, navigator, view, config, Analytics, AuthManager.
      return new TikitakaGamePresenterImpl(buildRepository(), buildNavigator(), TikitakaGameViewFactory.provide(module),
          TikitakaGameConfigFactory.provide(module), (Analytics) AppComponentImpl.getAnalyticsProvider(component).get(),
          (AuthManager) AppComponentImpl.getAuthManagerProvider(component).get());
    }
  }

  /**
   * Wires a LotoGameFragment with SecondLoto's module, repositories and presenter.
   * LotoGameSubcomponentImpl injects the same fragment type, so which of the two injects a
   * fragment decides which presenter it receives.
   */
  public static final class SecondLotoGameSubcomponentImpl implements SecondLotoGameSubcomponent {
    public final SecondLotoGameSubcomponentImpl self = this;

    public final AppComponentImpl component;

    public final SecondLotoGameModule module;

    public final GameRepositoryModule repositoryModule;

    public SecondLotoGameSubcomponentImpl(AppComponentImpl component, SecondLotoGameModule module) {
      this.component = component;
      this.module = module;
      repositoryModule = new GameRepositoryModule();
    }

    @Override
    public void inject(LotoGameFragment arg0) {
      injectLotoGameFragment(arg0);
    }

    public final ActivityNavigator buildNavigator() {
      SecondLotoGameModule gameModule = module;
      return SecondLotoNavigatorFactory.provide(gameModule, SecondLotoGameViewFactory.provide(gameModule),
          AppComponentImpl.getResources(component));
    }

    public final LotoGameFragment injectLotoGameFragment(LotoGameFragment arg0) {
      // Injects through LotoGameFragmentInjector, which LotoGameSubcomponentImpl also uses; the
      // presenter comes from SecondLotoGamePresenterFactory.
      LotoGameFragmentInjector.injectPresenter(arg0, buildPresenter());
      return arg0;
    }

    public final GameTicketRepository buildTicketRepository() {
      return GameTicketRepositoryFactory.provide(repositoryModule, buildTicketRepositoryImpl());
    }

    public final GameTicketRepositoryImpl buildTicketRepositoryImpl() {
      // Ticket repository built over the ticket database, new on each call.
      return new GameTicketRepositoryImpl((TicketDb) AppComponentImpl.getTicketDbProvider(component).get());
    }

    public final LotoGamePresenter buildPresenter() {
      return SecondLotoGamePresenterFactory.provide(module, buildPresenterImpl());
    }

    public final SecondLotoRepository buildRepository() {
      return SecondLotoRepositoryFactory.provide(repositoryModule, buildRepositoryImpl());
    }

    public final SecondLotoRepositoryImpl buildRepositoryImpl() {
      return new SecondLotoRepositoryImpl((TicketDb) AppComponentImpl.getTicketDbProvider(component).get());
    }

    public final SecondLotoGamePresenterImpl buildPresenterImpl() {
      // Same seven-argument order as the Eurojackpot presenter: repository, navigator, view,
      // config, Analytics, AuthManager, ticket repository.
      return new SecondLotoGamePresenterImpl(buildRepository(), buildNavigator(), SecondLotoGameViewFactory.provide(module),
          SecondLotoGameConfigFactory.provide(module), (Analytics) AppComponentImpl.getAnalyticsProvider(component).get(),
          (AuthManager) AppComponentImpl.getAuthManagerProvider(component).get(), buildTicketRepository());
    }
  }

  /**
   * Wires a LotoGameFragment with Loto's own module, repositories and presenter; the graph it
   * builds has the same shape as SecondLoto's.
   */
  public static final class LotoGameSubcomponentImpl implements LotoGameSubcomponent {
    public final LotoGameSubcomponentImpl self = this;

    public final AppComponentImpl component;

    public final LotoGameModule module;

    public final GameRepositoryModule repositoryModule;

    public LotoGameSubcomponentImpl(AppComponentImpl component, LotoGameModule module) {
      this.component = component;
      this.module = module;
      // The repository module is created here rather than passed in, so each subcomponent has its
      // own.
      repositoryModule = new GameRepositoryModule();
    }

    @Override
    public void inject(LotoGameFragment arg0) {
      injectLotoGameFragment(arg0);
    }

    public final ActivityNavigator buildNavigator() {
      LotoGameModule gameModule = module;
      return LotoNavigatorFactory.provide(gameModule, LotoGameViewFactory.provide(gameModule),
          AppComponentImpl.getResources(component));
    }

    public final LotoGameFragment injectLotoGameFragment(LotoGameFragment arg0) {
      LotoGameFragmentInjector.injectPresenter(arg0, buildPresenter());
      return arg0;
    }

    public final GameTicketRepository buildTicketRepository() {
      return GameTicketRepositoryFactory.provide(repositoryModule, buildTicketRepositoryImpl());
    }

    public final GameTicketRepositoryImpl buildTicketRepositoryImpl() {
      return new GameTicketRepositoryImpl((TicketDb) AppComponentImpl.getTicketDbProvider(component).get());
    }

    public final LotoRepository buildRepository() {
      // Loto's repository goes through this subcomponent's repository module via
      // LotoRepositoryFactory.
      return LotoRepositoryFactory.provide(repositoryModule, buildRepositoryImpl());
    }

    public final LotoRepositoryImpl buildRepositoryImpl() {
      return new LotoRepositoryImpl((TicketDb) AppComponentImpl.getTicketDbProvider(component).get());
    }

    public final LotoGamePresenterImpl buildPresenterImpl() {
      // Seven arguments: repository, navigator, view, config, Analytics, AuthManager, ticket
      // repository. The two repositories are distinct objects over the same database provider.
      return new LotoGamePresenterImpl(buildRepository(), buildNavigator(), LotoGameViewFactory.provide(module),
          LotoGameConfigFactory.provide(module), (Analytics) AppComponentImpl.getAnalyticsProvider(component).get(),
          (AuthManager) AppComponentImpl.getAuthManagerProvider(component).get(), buildTicketRepository());
    }

    public final LotoGamePresenter buildPresenter() {
      return LotoGamePresenterFactory.provide(module, buildPresenterImpl());
    }
  }

  /**
   * Wires a TikitakaResultsFragment. Its presenter combines the results view and navigator from
   * the module and a results repository over the ticket database. It also gets a results cache
   * typed to TikitakaResultsResponse and built from the app Context, and NetworkStatus, Analytics
   * and AuthManager from the parent.
   */
  public static final class TikitakaResultsSubcomponentImpl implements TikitakaResultsSubcomponent {
    public final TikitakaResultsSubcomponentImpl self = this;

    public final AppComponentImpl component;

    public final TikitakaResultsModule module;

    public final ResultsRepositoryModule repositoryModule;

    public TikitakaResultsSubcomponentImpl(AppComponentImpl component, TikitakaResultsModule module) {
      this.component = component;
      this.module = module;
      // A new ResultsRepositoryModule per subcomponent, used by the results repository provider.
      repositoryModule = new ResultsRepositoryModule();
    }

    @Override
    public void inject(TikitakaResultsFragment arg0) {
      injectTikitakaResultsFragment(arg0);
    }

    public final ActivityNavigator buildNavigator() {
      TikitakaResultsModule resultsModule = module;
      return TikitakaResultsNavigatorFactory.provide(resultsModule, TikitakaResultsViewFactory.provide(resultsModule),
          AppComponentImpl.getResources(component));
    }

    public final TikitakaResultsRepository buildResultsRepository() {
      return TikitakaResultsRepositoryFactory.provide(repositoryModule, buildResultsRepositoryImpl());
    }

    public final TikitakaResultsRepositoryImpl buildResultsRepositoryImpl() {
      return new TikitakaResultsRepositoryImpl((TicketDb) AppComponentImpl.getTicketDbProvider(component).get());
    }

    public final TikitakaResultsFragment injectTikitakaResultsFragment(TikitakaResultsFragment arg0) {
      TikitakaResultsFragmentInjector.injectPresenter(arg0, buildPresenter());
      return arg0;
    }

    public final TikitakaResultsPresenter buildPresenter() {
      return TikitakaResultsPresenterFactory.provide(module, buildPresenterImpl());
    }

    public final ResultsCache<TikitakaResultsResponse> buildResultsCache() {
      // The cache is built on each call from the module and the application Context cast from the
      // parent's context provider.
      return TikitakaResultsCacheFactory.provide(module, (Context) AppComponentImpl.getContextProvider(component).get());
    }

    public final TikitakaResultsPresenterImpl buildPresenterImpl() {
      // Argument order: view, results repository, navigator, cache, NetworkStatus, Analytics,
      // AuthManager.
      return new TikitakaResultsPresenterImpl(TikitakaResultsViewFactory.provide(module), buildResultsRepository(),
          buildNavigator(), buildResultsCache(), (NetworkStatus) AppComponentImpl.getNetworkStatusProvider(component).get(),
          (Analytics) AppComponentImpl.getAnalyticsProvider(component).get(),
          (AuthManager) AppComponentImpl.getAuthManagerProvider(component).get());
    }
  }

  /**
   * Wires a ThreeByThreeResultsFragment with the same seven-part presenter graph as the Tikitaka
   * results, with a cache typed to ThreeByThreeResultsResponse.
   */
  public static final class ThreeByThreeResultsSubcomponentImpl implements ThreeByThreeResultsSubcomponent {
    public final ThreeByThreeResultsSubcomponentImpl self = this;

    public final AppComponentImpl component;

    public final ThreeByThreeResultsModule module;

    public final ResultsRepositoryModule repositoryModule;

    public ThreeByThreeResultsSubcomponentImpl(AppComponentImpl component, ThreeByThreeResultsModule module) {
      this.component = component;
      this.module = module;
      repositoryModule = new ResultsRepositoryModule();
    }

    @Override
    public void inject(ThreeByThreeResultsFragment arg0) {
      injectThreeByThreeResultsFragment(arg0);
    }

    public final ActivityNavigator buildNavigator() {
      ThreeByThreeResultsModule resultsModule = module;
      return ThreeByThreeResultsNavigatorFactory.provide(resultsModule, ThreeByThreeResultsViewFactory.provide(resultsModule),
          AppComponentImpl.getResources(component));
    }

    public final ThreeByThreeResultsRepository buildResultsRepository() {
      return ThreeByThreeResultsRepositoryFactory.provide(repositoryModule, buildResultsRepositoryImpl());
    }

    public final ThreeByThreeResultsRepositoryImpl buildResultsRepositoryImpl() {
      return new ThreeByThreeResultsRepositoryImpl((TicketDb) AppComponentImpl.getTicketDbProvider(component).get());
    }

    public final ThreeByThreeResultsFragment injectThreeByThreeResultsFragment(ThreeByThreeResultsFragment arg0) {
      ThreeByThreeResultsFragmentInjector.injectPresenter(arg0, buildPresenter());
      return arg0;
    }

    public final ResultsPresenter buildPresenter() {
      // ThreeByThreeResultsPresenterFactory wraps the impl with the module and returns it as a
      // ResultsPresenter.
      return ThreeByThreeResultsPresenterFactory.provide(module, buildPresenterImpl());
    }

    public final ResultsCache<ThreeByThreeResultsResponse> buildResultsCache() {
      return ThreeByThreeResultsCacheFactory.provide(module, (Context) AppComponentImpl.getContextProvider(component).get());
    }

    public final ThreeByThreeResultsPresenterImpl buildPresenterImpl() {
      return new ThreeByThreeResultsPresenterImpl(ThreeByThreeResultsViewFactory.provide(module), buildResultsRepository(),
          buildNavigator(), buildResultsCache(), (NetworkStatus) AppComponentImpl.getNetworkStatusProvider(component).get(),
          (Analytics) AppComponentImpl.getAnalyticsProvider(component).get(),
          (AuthManager) AppComponentImpl.getAuthManagerProvider(component).get());
    }
  }

  /**
   * Wires a VikingLottoResultsFragment. Besides the results repository it builds a DrawRepository
   * and a new VikingLottoResultsMapper, so its presenter takes nine arguments.
   */
  public static final class VikingLottoResultsSubcomponentImpl implements VikingLottoResultsSubcomponent {
    public final VikingLottoResultsSubcomponentImpl self = this;

    public final AppComponentImpl component;

    public final VikingLottoResultsModule module;

    public final ResultsRepositoryModule repositoryModule;

    public VikingLottoResultsSubcomponentImpl(AppComponentImpl component, VikingLottoResultsModule module) {
      this.component = component;
      this.module = module;
      // DrawRepositoryFactory and VikingLottoResultsRepositoryFactory both receive this one module
      // instance.
      repositoryModule = new ResultsRepositoryModule();
    }

    @Override
    public void inject(VikingLottoResultsFragment arg0) {
      injectVikingLottoResultsFragment(arg0);
    }

    public final ActivityNavigator buildNavigator() {
      VikingLottoResultsModule resultsModule = module;
      return VikingLottoResultsNavigatorFactory.provide(resultsModule, VikingLottoResultsViewFactory.provide(resultsModule),
          AppComponentImpl.getResources(component));
    }

    public final DrawRepository buildDrawRepository() {
      // Draw repository over the ticket database, built anew on each call.
      return DrawRepositoryFactory.provide(repositoryModule, buildDrawRepositoryImpl());
    }

    public final DrawRepositoryImpl buildDrawRepositoryImpl() {
      return new DrawRepositoryImpl((TicketDb) AppComponentImpl.getTicketDbProvider(component).get());
    }

    public final VikingLottoResultsRepository buildResultsRepository() {
      return VikingLottoResultsRepositoryFactory.provide(repositoryModule, buildResultsRepositoryImpl());
    }

    public final VikingLottoResultsRepositoryImpl buildResultsRepositoryImpl() {
      return new VikingLottoResultsRepositoryImpl((TicketDb) AppComponentImpl.getTicketDbProvider(component).get());
    }

    public final VikingLottoResultsFragment injectVikingLottoResultsFragment(VikingLottoResultsFragment arg0) {
      VikingLottoResultsFragmentInjector.injectPresenter(arg0, buildPresenter());
      return arg0;
    }

    public final ResultsPresenter buildPresenter() {
      return VikingLottoResultsPresenterFactory.provide(module, buildPresenterImpl());
    }

    public final ResultsCache<VikingLottoResultsResponse> buildResultsCache() {
      return VikingLottoResultsCacheFactory.provide(module, (Context) AppComponentImpl.getContextProvider(component).get());
    }

    public final VikingLottoResultsPresenterImpl buildPresenterImpl() {
      // Argument order: view, results repository, draw repository, mapper, navigator, cache,
      // NetworkStatus, Analytics, AuthManager. The two repositories are separate objects over the
      // same ticket-database provider.
      return new VikingLottoResultsPresenterImpl(VikingLottoResultsViewFactory.provide(module), buildResultsRepository(),
          buildDrawRepository(), new VikingLottoResultsMapper(), buildNavigator(), buildResultsCache(),
          (NetworkStatus) AppComponentImpl.getNetworkStatusProvider(component).get(),
          (Analytics) AppComponentImpl.getAnalyticsProvider(component).get(),
          (AuthManager) AppComponentImpl.getAuthManagerProvider(component).get());
    }
  }

  /**
   * Wires a EurojackpotResultsFragment with the same nine-part presenter as Viking Lotto. A draw
   * repository and a new EurojackpotResultsMapper sit next to its own results repository and a
   * cache typed to EurojackpotResultsResponse.
   */
  public static final class EurojackpotResultsSubcomponentImpl implements EurojackpotResultsSubcomponent {
    public final EurojackpotResultsSubcomponentImpl self = this;

    public final AppComponentImpl component;

    public final EurojackpotResultsModule module;

    public final ResultsRepositoryModule repositoryModule;

    public EurojackpotResultsSubcomponentImpl(AppComponentImpl component, EurojackpotResultsModule module) {
      this.component = component;
      this.module = module;
      repositoryModule = new ResultsRepositoryModule();
    }

    @Override
    public void inject(EurojackpotResultsFragment arg0) {
      injectEurojackpotResultsFragment(arg0);
    }

    public final ActivityNavigator buildNavigator() {
      EurojackpotResultsModule resultsModule = module;
      return EurojackpotResultsNavigatorFactory.provide(resultsModule, EurojackpotResultsViewFactory.provide(resultsModule),
          AppComponentImpl.getResources(component));
    }

    public final EurojackpotResultsPresenterImpl buildPresenterImpl() {
      // The repositories, navigator and cache come from this class's build methods, so each call
      // gets new implementations.
      return new EurojackpotResultsPresenterImpl(EurojackpotResultsViewFactory.provide(module), buildResultsRepository(),
          buildDrawRepository(), new EurojackpotResultsMapper(), buildNavigator(), buildResultsCache(),
          (NetworkStatus) AppComponentImpl.getNetworkStatusProvider(component).get(),
          (Analytics) AppComponentImpl.getAnalyticsProvider(component).get(),
          (AuthManager) AppComponentImpl.getAuthManagerProvider(component).get());
    }

    public final EurojackpotResultsRepository buildResultsRepository() {
      return EurojackpotResultsRepositoryFactory.provide(repositoryModule, buildResultsRepositoryImpl());
    }

    public final EurojackpotResultsRepositoryImpl buildResultsRepositoryImpl() {
      return new EurojackpotResultsRepositoryImpl((TicketDb) AppComponentImpl.getTicketDbProvider(component).get());
    }

    public final DrawRepository buildDrawRepository() {
      return DrawRepositoryFactory.provide(repositoryModule, buildDrawRepositoryImpl());
    }

    public final DrawRepositoryImpl buildDrawRepositoryImpl() {
      return new DrawRepositoryImpl((TicketDb) AppComponentImpl.getTicketDbProvider(component).get());
    }

    public final EurojackpotResultsFragment injectEurojackpotResultsFragment(EurojackpotResultsFragment arg0) {
      EurojackpotResultsFragmentInjector.injectPresenter(arg0, buildPresenter());
      return arg0;
    }

    public final ResultsPresenter buildPresenter() {
      return EurojackpotResultsPresenterFactory.provide(module, buildPresenterImpl());
    }

    public final ResultsCache<EurojackpotResultsResponse> buildResultsCache() {
      return EurojackpotResultsCacheFactory.provide(module, (Context) AppComponentImpl.getContextProvider(component).get());
    }
  }

  /**
   * Wires a SecondLotoResultsFragment. Its presenter uses LotoResultsMapper and a cache typed to
   * LotoResultsResponse, the same mapper and response type as LotoResultsSubcomponentImpl, while
   * its repositories, navigator and config come from the SecondLoto factories.
   */
  public static final class SecondLotoResultsSubcomponentImpl implements SecondLotoResultsSubcomponent {
    public final SecondLotoResultsSubcomponentImpl self = this;

    public final AppComponentImpl component;

    public final SecondLotoResultsModule module;

    public final ResultsRepositoryModule repositoryModule;

    public SecondLotoResultsSubcomponentImpl(AppComponentImpl component, SecondLotoResultsModule module) {
      this.component = component;
      this.module = module;
      repositoryModule = new ResultsRepositoryModule();
    }

    public final SecondLotoResultsFragment injectSecondLotoResultsFragment(SecondLotoResultsFragment arg0) {
      // Sets the presenter first, then the config from SecondLotoResultsConfigFactory, both
      // through LotoResultsFragmentInjector.
      LotoResultsFragmentInjector.injectPresenter(arg0, buildPresenter());
      LotoResultsFragmentInjector.injectConfig(arg0, SecondLotoResultsConfigFactory.provide(module));
      return arg0;
    }

    @Override
    public void inject(SecondLotoResultsFragment arg0) {
      injectSecondLotoResultsFragment(arg0);
    }

    public final ActivityNavigator buildNavigator() {
      SecondLotoResultsModule resultsModule = module;
      return SecondLotoResultsNavigatorFactory.provide(resultsModule, SecondLotoResultsViewFactory.provide(resultsModule),
          AppComponentImpl.getResources(component));
    }

    public final DrawRepository buildDrawRepository() {
      return DrawRepositoryFactory.provide(repositoryModule, buildDrawRepositoryImpl());
    }

    public final DrawRepositoryImpl buildDrawRepositoryImpl() {
      return new DrawRepositoryImpl((TicketDb) AppComponentImpl.getTicketDbProvider(component).get());
    }

    public final SecondLotoResultsRepository buildResultsRepository() {
      return SecondLotoResultsRepositoryFactory.provide(repositoryModule, buildResultsRepositoryImpl());
    }

    public final SecondLotoResultsRepositoryImpl buildResultsRepositoryImpl() {
      return new SecondLotoResultsRepositoryImpl((TicketDb) AppComponentImpl.getTicketDbProvider(component).get());
    }

    public final ResultsPresenter buildPresenter() {
      return SecondLotoResultsPresenterFactory.provide(module, buildPresenterImpl());
    }

    public final ResultsCache<LotoResultsResponse> buildResultsCache() {
      return SecondLotoResultsCacheFactory.provide(module, (Context) AppComponentImpl.getContextProvider(component).get());
    }

    public final SecondLotoResultsPresenterImpl buildPresenterImpl() {
      // Nine arguments: view, results repository, draw repository, new LotoResultsMapper,
      // navigator, cache, NetworkStatus, Analytics, AuthManager.
      return new SecondLotoResultsPresenterImpl(SecondLotoResultsViewFactory.provide(module), buildResultsRepository(),
          buildDrawRepository(), new LotoResultsMapper(), buildNavigator(), buildResultsCache(),
          (NetworkStatus) AppComponentImpl.getNetworkStatusProvider(component).get(),
          (Analytics) AppComponentImpl.getAnalyticsProvider(component).get(),
          (AuthManager) AppComponentImpl.getAuthManagerProvider(component).get());
    }
  }

  /**
   * Wires a LotoResultsFragment with Loto's results module. Apart from the module-specific
   * factories it matches SecondLotoResultsSubcomponentImpl, including the config injection.
   */
  public static final class LotoResultsSubcomponentImpl implements LotoResultsSubcomponent {
    public final LotoResultsSubcomponentImpl self = this;

    public final AppComponentImpl component;

    public final LotoResultsModule module;

    public final ResultsRepositoryModule repositoryModule;

    public LotoResultsSubcomponentImpl(AppComponentImpl component, LotoResultsModule module) {
      this.component = component;
      this.module = module;
      repositoryModule = new ResultsRepositoryModule();
    }

    public final LotoResultsFragment injectLotoResultsFragment(LotoResultsFragment arg0) {
      // The presenter is injected before the config; the config comes straight from
      // LotoResultsConfigFactory with the module.
      LotoResultsFragmentInjector.injectPresenter(arg0, buildPresenter());
      LotoResultsFragmentInjector.injectConfig(arg0, LotoResultsConfigFactory.provide(module));
      return arg0;
    }

    @Override
    public void inject(LotoResultsFragment arg0) {
      injectLotoResultsFragment(arg0);
    }

    public final ActivityNavigator buildNavigator() {
      LotoResultsModule resultsModule = module;
      return LotoResultsNavigatorFactory.provide(resultsModule, LotoResultsViewFactory.provide(resultsModule),
          AppComponentImpl.getResources(component));
    }

    public final DrawRepository buildDrawRepository() {
      return DrawRepositoryFactory.provide(repositoryModule, buildDrawRepositoryImpl());
    }

    public final DrawRepositoryImpl buildDrawRepositoryImpl() {
      return new DrawRepositoryImpl((TicketDb) AppComponentImpl.getTicketDbProvider(component).get());
    }

    public final LotoResultsRepository buildResultsRepository() {
      return LotoResultsRepositoryFactory.provide(repositoryModule, buildResultsRepositoryImpl());
    }

    public final LotoResultsRepositoryImpl buildResultsRepositoryImpl() {
      return new LotoResultsRepositoryImpl((TicketDb) AppComponentImpl.getTicketDbProvider(component).get());
    }

    public final LotoResultsPresenterImpl buildPresenterImpl() {
      // The draw and results repositories come from separate build calls, so they are distinct
      // objects even though both read the same ticket-database provider.
      return new LotoResultsPresenterImpl(LotoResultsViewFactory.provide(module), buildResultsRepository(),
          buildDrawRepository(), new LotoResultsMapper(), buildNavigator(), buildResultsCache(),
          (NetworkStatus) AppComponentImpl.getNetworkStatusProvider(component).get(),
          (Analytics) AppComponentImpl.getAnalyticsProvider(component).get(),
          (AuthManager) AppComponentImpl.getAuthManagerProvider(component).get());
    }

    public final ResultsPresenter buildPresenter() {
      return LotoResultsPresenterFactory.provide(module, buildPresenterImpl());
    }

    public final ResultsCache<LotoResultsResponse> buildResultsCache() {
      // Cache over the module and the application Context, new on each call.
      return LotoResultsCacheFactory.provide(module, (Context) AppComponentImpl.getContextProvider(component).get());
    }
  }

  /**
   * Subcomponent for BarcodeScanningNoRewardActivity; inject leaves the activity unchanged and the
   * constructor does not store it.
   */
  public static final class BarcodeScanningNoRewardActivitySubcomponentImpl implements BarcodeScanningNoRewardActivitySubcomponent {
    public final BarcodeScanningNoRewardActivitySubcomponentImpl self = this;

    public final AppComponentImpl component;

    public BarcodeScanningNoRewardActivitySubcomponentImpl(AppComponentImpl component,
        BarcodeScanningNoRewardActivity activity) {
      this.component = component;
    }

    @Override
    public void inject(BarcodeScanningNoRewardActivity arg0) {
    }
  }
}
