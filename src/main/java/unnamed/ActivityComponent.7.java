/*
 * Wires the app's screens to their dependencies. Each nested factory takes one fragment or
 * activity, rejects null, and returns a subcomponent built around the shared AppComponentImpl plus
 * module objects created for that call. A subcomponent's inject method runs its provision methods
 * to build presenters, interactors, repositories and formatters, then passes them to the screen
 * through the matching MembersInjector calls. App-wide objects such as ApiService, SessionStore,
 * AnalyticsTracker and AppConfig come from the app component's providers via get() and a cast.
 * Per-screen objects are constructed anew on every provision call, because the subcomponents keep
 * no fields beyond those their constructors set. A subcomponent must be created with create before
 * inject can run.
 */
package unnamed;

import dagger.internal.Preconditions;
import android.content.Context;
import co.taltevio.mloterija.ui.generator.CurrentTicketActivity;
import co.taltevio.mloterija.ui.generator.GeneratorActivity;
import co.taltevio.mloterija.ui.home.HomeActivity;
import co.taltevio.mloterija.ui.locations.details.LocationDetailsActivity;
import co.taltevio.mloterija.ui.login.LoginActivity;
import co.taltevio.mloterija.ui.mytickets.saved.tutorial.SavedTicketsTutorialActivity;
import co.taltevio.mloterija.ui.nearest.NearestPosActivity;
import co.taltevio.mloterija.ui.payment.confirm.ConfirmPaymentActivity;
import co.taltevio.mloterija.ui.payment.deposit.DepositWebViewActivity;
import co.taltevio.mloterija.ui.payment.finger.activate.ActivateFingerprintActivity;
import co.taltevio.mloterija.ui.payment.login.ConfirmAuthDataActivity;
import co.taltevio.mloterija.ui.payment.payment.PaymentWebViewActivity;
import co.taltevio.mloterija.ui.payment.pin.ConfirmPinActivity;
import co.taltevio.mloterija.ui.results.DrawGameResultsActivity;
import co.taltevio.mloterija.ui.settings.SettingsActivity;
import co.taltevio.mloterija.ui.shared.LandscapeWebViewActivity;
import co.taltevio.mloterija.ui.shared.WebViewActivity;
import co.taltevio.mloterija.ui.splash.SplashActivity;
import co.taltevio.mloterija.ui.tickets.congratulations.CongratulationsActivity;
import co.taltevio.mloterija.ui.tickets.details.MultiTicketDetailsActivity;
import co.taltevio.mloterija.ui.tickets.details.TicketDetailsActivity;
import co.taltevio.mloterija.ui.tickets.error.BarcodeScanningNoRewardActivity;
import co.taltevio.mloterija.ui.tickets.offline_details.OfflineTicketDetailsActivity;
import co.taltevio.mloterija.ui.tickets.scan.manual_entry.ManualEntryActivity;
import co.taltevio.mloterija.ui.tutorial.TutorialActivity;
import co.taltevio.mloterija.ui.update.AppUpdateFragment;

// Dependency graph: subcomponent factories and the subcomponents that inject screens.
public final class ActivityComponent {

    /**
     * Builds a ReceiptFragment's formatter and helper on demand from the receipt module and the
     * app component. The constructor does not keep its fragment argument, so members are set on
     * whichever instance reaches inject.
     */
    public static final class ReceiptFragmentSubcomponentImpl implements ReceiptFragmentSubcomponent {
        public final ReceiptFragmentSubcomponentImpl self = this;
        public final AppComponentImpl appComponent;
        /**
         * Module instance supplied by ReceiptFragmentSubcomponentFactory, one per created
         * subcomponent; receiptFormatter() hands it to the formatter provider.
         */
        public final ReceiptModule receiptModule;

        public ReceiptFragmentSubcomponentImpl(AppComponentImpl appComponent, ReceiptModule receiptModule, ReceiptFragment fragment) {
            this.appComponent = appComponent;
            this.receiptModule = receiptModule;
        }

        /**
         * Sets three members in a fixed order: formatter, session store, then helper. The session
         * store is fetched with its own get() call here and again inside receiptHelper(), so
         * whether both refer to one object depends on how the app component's provider is scoped.
         * Returns the same fragment it was given.
         */
        public final ReceiptFragment injectReceiptFragment(ReceiptFragment fragment) {
            ReceiptFragmentMembersInjector.injectReceiptFormatter(fragment, receiptFormatter());
            ReceiptFragmentMembersInjector.injectSessionStore(fragment, (SessionStore) AppComponentImpl.getSessionStoreProvider(appComponent).get());
            ReceiptFragmentMembersInjector.injectReceiptHelper(fragment, receiptHelper());
            return fragment;
        }

        /**
         * Constructs a new ReceiptHelper on every call, so each injection gets its own helper.
         */
        public final ReceiptHelper receiptHelper() {
            return new ReceiptHelper((SessionStore) AppComponentImpl.getSessionStoreProvider(appComponent).get());
        }

        @Override
        public void inject(ReceiptFragment fragment) {
            // The interface method returns nothing, so the fragment returned by the injecting
            // method is dropped here.
            injectReceiptFragment(fragment);
        }

        public final ReceiptFormatter receiptFormatter() {
            // The formatter gets the application-level Context from the app component, not a
            // Context taken from the fragment.
            return ReceiptFormatterProvider.provideReceiptFormatter(receiptModule, (Context) AppComponentImpl.getContextProvider(appComponent).get());
        }
    }

    /**
     * Creates the account screen's subcomponent. A new CommonModule on each call means no module
     * state carries over from one fragment to the next.
     */
    public static final class AccountFragmentSubcomponentFactory implements AccountFragmentSubcomponent.Factory {
        public final AppComponentImpl appComponent;

        public AccountFragmentSubcomponentFactory(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AccountFragmentSubcomponent create(AccountFragment fragment) {
            // Preconditions.checkNotNull throws NullPointerException on a null fragment, so no
            // subcomponent is created without a target.
            Preconditions.checkNotNull(fragment);
            return new AccountFragmentSubcomponentImpl(appComponent, new CommonModule(), fragment);
        }
    }

    /**
     * Pairs each new receipt subcomponent with its own fresh ReceiptModule.
     */
    public static final class ReceiptFragmentSubcomponentFactory implements ReceiptFragmentSubcomponent.Factory {
        public final AppComponentImpl appComponent;

        public ReceiptFragmentSubcomponentFactory(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ReceiptFragmentSubcomponent create(ReceiptFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new ReceiptFragmentSubcomponentImpl(appComponent, new ReceiptModule(), fragment);
        }
    }

    /**
     * Passes no module, because the app-update subcomponent reads only AppConfig from the app
     * component.
     */
    public static final class AppUpdateFragmentSubcomponentFactory implements AppUpdateFragmentSubcomponent.Factory {
        public final AppComponentImpl appComponent;

        public AppUpdateFragmentSubcomponentFactory(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppUpdateFragmentSubcomponent create(AppUpdateFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new AppUpdateFragmentSubcomponentImpl(appComponent, fragment);
        }
    }

    public static final class DrawGamesFragmentSubcomponentFactory implements DrawGamesFragmentSubcomponent.Factory {
        public final AppComponentImpl appComponent;

        public DrawGamesFragmentSubcomponentFactory(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public DrawGamesFragmentSubcomponent create(DrawGamesFragment fragment) {
            Preconditions.checkNotNull(fragment);
            // The three fresh modules go in the order the Impl constructor declares: game list,
            // preferences, ticket. Their types differ, so a wrong order fails to compile.
            return new DrawGamesFragmentSubcomponentImpl(appComponent, new GameListModule(), new PreferencesModule(), new TicketModule(), fragment);
        }
    }

    /**
     * Keeps the fragment because it serves both as the presenter's view argument and as the source
     * for the resource helper.
     */
    public static final class TicketListFragmentSubcomponentImpl implements TicketListFragmentSubcomponent {
        public final TicketListFragmentSubcomponentImpl self = this;
        public final AppComponentImpl appComponent;
        public final TicketListFragment ticketListFragment;

        public TicketListFragmentSubcomponentImpl(AppComponentImpl appComponent, TicketListFragment ticketListFragment) {
            this.appComponent = appComponent;
            this.ticketListFragment = ticketListFragment;
        }

        public final ResourceHelper resourceHelper() {
            // Combines the fragment with the app component's Resources to build a helper for this
            // screen only.
            return TicketListResourceHelperProvider.provideResourceHelper(ticketListFragment, AppComponentImpl.resources(appComponent));
        }

        public final TicketListInteractor ticketListInteractor() {
            // The binder takes the concrete interactor and returns it as the TicketListInteractor
            // interface, which is the type the presenter receives.
            return TicketListInteractorBinder.bindInteractor(ticketListInteractorImpl());
        }

        public final TicketListInteractorImpl ticketListInteractorImpl() {
            // ApiService and SessionStore are fetched from the app component on each call, so each
            // new interactor sees whatever those providers return at that moment.
            return new TicketListInteractorImpl((ApiService) AppComponentImpl.getApiServiceProvider(appComponent).get(), (SessionStore) AppComponentImpl.getSessionStoreProvider(appComponent).get());
        }

        public final TicketListPresenterImpl ticketListPresenterImpl() {
            // The fragment is the presenter's first argument. Once injection finishes, the
            // presenter refers to the fragment and the fragment holds the presenter.
            return new TicketListPresenterImpl(ticketListFragment, ticketListInteractor(), resourceHelper(), (AnalyticsTracker) AppComponentImpl.getAnalyticsTrackerProvider(appComponent).get(), (AppConfig) AppComponentImpl.getAppConfigProvider(appComponent).get());
        }

        @Override
        public void inject(TicketListFragment fragment) {
            injectTicketListFragment(fragment);
        }

        public final TicketListFragment injectTicketListFragment(TicketListFragment fragment) {
            // Each call builds a whole new chain of presenter, interactor and resource helper.
            // Calling inject a second time replaces the fragment's presenter with a second,
            // unrelated one.
            TicketListFragmentMembersInjector.injectPresenter(fragment, ticketListPresenter());
            return fragment;
        }

        public final TicketListPresenter ticketListPresenter() {
            return TicketListPresenterBinder.bindPresenter(ticketListPresenterImpl());
        }
    }

    /**
     * Keeps only the app component. Its constructor does not store the fragment argument.
     */
    public static final class WebViewFragmentSubcomponentImpl implements WebViewFragmentSubcomponent {
        public final WebViewFragmentSubcomponentImpl self = this;
        public final AppComponentImpl appComponent;

        public WebViewFragmentSubcomponentImpl(AppComponentImpl appComponent, WebViewFragment fragment) {
            this.appComponent = appComponent;
        }

        /**
         * Sets no members on the fragment.
         */
        @Override
        public void inject(WebViewFragment fragment) {}
    }

    public static final class AppUpdateFragmentSubcomponentImpl implements AppUpdateFragmentSubcomponent {
        public final AppUpdateFragmentSubcomponentImpl self = this;
        public final AppComponentImpl appComponent;

        /**
         * Only the app component is stored, since AppConfig is the single value this screen
         * receives.
         */
        public AppUpdateFragmentSubcomponentImpl(AppComponentImpl appComponent, AppUpdateFragment fragment) {
            this.appComponent = appComponent;
        }

        @Override
        public void inject(AppUpdateFragment fragment) {
            injectAppUpdateFragment(fragment);
        }

        public final AppUpdateFragment injectAppUpdateFragment(AppUpdateFragment fragment) {
            // AppConfig comes from the app component's provider, so all screens that read it
            // through that provider draw from the same source.
            AppUpdateFragmentMembersInjector.injectAppConfig(fragment, (AppConfig) AppComponentImpl.getAppConfigProvider(appComponent).get());
            return fragment;
        }
    }

    /**
     * Like the web-view subcomponent, it keeps only the app component, and its inject sets
     * nothing.
     */
    public static final class ProfileFragmentSubcomponentImpl implements ProfileFragmentSubcomponent {
        public final ProfileFragmentSubcomponentImpl self = this;
        public final AppComponentImpl appComponent;

        public ProfileFragmentSubcomponentImpl(AppComponentImpl appComponent, ProfileFragment fragment) {
            this.appComponent = appComponent;
        }

        @Override
        public void inject(ProfileFragment fragment) {}
    }

    public static final class LocationsMapFragmentSubcomponentImpl implements LocationsMapFragmentSubcomponent {
        public final LocationsMapFragmentSubcomponentImpl self = this;
        public final AppComponentImpl appComponent;

        public LocationsMapFragmentSubcomponentImpl(AppComponentImpl appComponent, LocationsMapFragment fragment) {
            this.appComponent = appComponent;
        }

        @Override
        public void inject(LocationsMapFragment fragment) {
            injectLocationsMapFragment(fragment);
        }

        /**
         * Injects only the app-wide AnalyticsTracker. The map screen gets no presenter from this
         * subcomponent.
         */
        public final LocationsMapFragment injectLocationsMapFragment(LocationsMapFragment fragment) {
            LocationsMapFragmentMembersInjector.injectAnalyticsTracker(fragment, (AnalyticsTracker) AppComponentImpl.getAnalyticsTrackerProvider(appComponent).get());
            return fragment;
        }
    }

    /**
     * Holds three modules and the fragment. The fragment supplies the presenter's view, the
     * resource helper and the Context that TicketFormatterImpl uses.
     */
    public static final class ResultsFragmentSubcomponentImpl implements ResultsFragmentSubcomponent {
        public final ResultsFragmentSubcomponentImpl self = this;
        public final AppComponentImpl appComponent;
        public final ResultsFragment resultsFragment;
        public final TicketModule ticketModule;
        public final GameModule gameModule;
        public final PreferencesModule preferencesModule;

        /**
         * The parameter order here is game, ticket, preferences, which differs from the order
         * DrawGamesFragmentSubcomponentImpl uses. Each caller must follow the order this
         * constructor declares.
         */
        public ResultsFragmentSubcomponentImpl(AppComponentImpl appComponent, GameModule gameModule, TicketModule ticketModule, PreferencesModule preferencesModule, ResultsFragment resultsFragment) {
            this.appComponent = appComponent;
            this.resultsFragment = resultsFragment;
            this.ticketModule = ticketModule;
            this.gameModule = gameModule;
            this.preferencesModule = preferencesModule;
        }

        public final Context context() {
            // This Context comes from the fragment. PreferencesStorageImpl and
            // TicketImageLoaderImpl instead take the app component's Context provider.
            return ResultsContextProvider.provideContext(resultsFragment);
        }

        public final SettingsRepository settingsRepository() {
            return SettingsRepositoryProvider.provideSettingsRepository(preferencesModule, settingsRepositoryImpl());
        }

        public final SettingsRepositoryImpl settingsRepositoryImpl() {
            // Each call builds a new PreferencesStorageImpl underneath through
            // preferencesStorage(), paired with the app-wide Serializer.
            return new SettingsRepositoryImpl(preferencesStorage(), (Serializer) AppComponentImpl.getSerializerProvider(appComponent).get());
        }

        public final ResourceHelper resourceHelper() {
            return ResultsResourceHelperProvider.provideResourceHelper(resultsFragment, AppComponentImpl.resources(appComponent));
        }

        public final DrawResultsRepository drawResultsRepository() {
            // Constructed directly, with no module method in between, so it is always the concrete
            // DrawResultsRepository.
            return new DrawResultsRepository((ApiService) AppComponentImpl.getApiServiceProvider(appComponent).get());
        }

        public final GameInfoRepository gameInfoRepository() {
            // Routes a new GameInfoRepositoryImpl through the game module so that callers receive
            // the interface type.
            return GameInfoRepositoryProvider.provideGameInfoRepository(gameModule, gameInfoRepositoryImpl());
        }

        public final GameInfoRepositoryImpl gameInfoRepositoryImpl() {
            return new GameInfoRepositoryImpl((ApiService) AppComponentImpl.getApiServiceProvider(appComponent).get());
        }

        @Override
        public void inject(ResultsFragment fragment) {
            injectResultsFragment(fragment);
        }

        public final ResultsFragment injectResultsFragment(ResultsFragment fragment) {
            // One injection runs resultsPresenter, then resultsPresenterImpl. That builds
            // ticketInteractor, which constructs one TicketFormatterImpl, one
            // TicketImageLoaderImpl, a GameInfoRepositoryImpl and a SettingsRepositoryImpl over a
            // PreferencesStorageImpl. It also builds drawResultsInteractor, which constructs a
            // second TicketFormatterImpl and a second TicketImageLoaderImpl. Each call therefore
            // constructs two of each.
            ResultsFragmentMembersInjector.injectPresenter(fragment, resultsPresenter());
            return fragment;
        }

        public final PreferencesStorage preferencesStorage() {
            return PreferencesStorageProvider.providePreferencesStorage(preferencesModule, preferencesStorageImpl());
        }

        public final PreferencesStorageImpl preferencesStorageImpl() {
            return new PreferencesStorageImpl((Context) AppComponentImpl.getContextProvider(appComponent).get());
        }

        public final ResultsPresenter resultsPresenter() {
            return ResultsPresenterBinder.bindPresenter(resultsPresenterImpl());
        }

        public final ResultsPresenterImpl resultsPresenterImpl() {
            // TicketRepository and AnalyticsTracker are taken from app-wide providers. The two
            // interactors and the resource helper are built new for this presenter.
            return new ResultsPresenterImpl(resultsFragment, ticketInteractor(), drawResultsInteractor(), (TicketRepository) AppComponentImpl.getTicketRepositoryProvider(appComponent).get(), (AnalyticsTracker) AppComponentImpl.getAnalyticsTrackerProvider(appComponent).get(), resourceHelper());
        }

        public final DrawResultsInteractor drawResultsInteractor() {
            // The repository, image loader and formatter are all constructed inside this call,
            // separately from the ones built for ticketInteractor().
            return new DrawResultsInteractor(drawResultsRepository(), ticketImageLoader(), ticketFormatter());
        }

        public final TicketImageLoader ticketImageLoader() {
            return TicketImageLoaderProvider.provideTicketImageLoader(ticketModule, ticketImageLoaderImpl());
        }

        public final TicketImageLoaderImpl ticketImageLoaderImpl() {
            return new TicketImageLoaderImpl((Context) AppComponentImpl.getContextProvider(appComponent).get());
        }

        public final TicketInteractorImpl ticketInteractorImpl() {
            // Five dependencies feed the interactor. Only TicketRepository comes from the app
            // component; the formatter, game info, settings and image loader are built fresh.
            return new TicketInteractorImpl(ticketFormatter(), gameInfoRepository(), settingsRepository(), (TicketRepository) AppComponentImpl.getTicketRepositoryProvider(appComponent).get(), ticketImageLoader());
        }

        public final TicketInteractor ticketInteractor() {
            return TicketInteractorProvider.provideTicketInteractor(ticketModule, ticketInteractorImpl());
        }

        public final TicketFormatter ticketFormatter() {
            return TicketFormatterProvider.provideTicketFormatter(ticketModule, ticketFormatterImpl());
        }

        public final TicketFormatterImpl ticketFormatterImpl() {
            // The formatter is bound to the fragment-derived Context from context(), not to the
            // application Context.
            return new TicketFormatterImpl(context());
        }
    }

    /**
     * Builds the draw games screen: a presenter that combines game-list, draw-games and formatting
     * logic, plus a formatter the fragment holds directly.
     */
    public static final class DrawGamesFragmentSubcomponentImpl implements DrawGamesFragmentSubcomponent {
        public final DrawGamesFragmentSubcomponentImpl self = this;
        public final AppComponentImpl appComponent;
        public final DrawGamesFragment drawGamesFragment;
        public final GameListModule gameListModule;
        public final PreferencesModule preferencesModule;
        public final TicketModule ticketModule;

        public DrawGamesFragmentSubcomponentImpl(AppComponentImpl appComponent, GameListModule gameListModule, PreferencesModule preferencesModule, TicketModule ticketModule, DrawGamesFragment drawGamesFragment) {
            this.appComponent = appComponent;
            this.drawGamesFragment = drawGamesFragment;
            this.gameListModule = gameListModule;
            this.preferencesModule = preferencesModule;
            this.ticketModule = ticketModule;
        }

        public final DrawGamesFragment injectDrawGamesFragment(DrawGamesFragment fragment) {
            // The presenter is injected first. drawGamesPresenter() constructs one
            // TicketFormatterImpl inside the presenter, and ticketFormatter() then constructs
            // another for the fragment, so the two fields hold formatters from separate
            // constructions.
            DrawGamesFragmentMembersInjector.injectPresenter(fragment, drawGamesPresenter());
            DrawGamesFragmentMembersInjector.injectTicketFormatter(fragment, ticketFormatter());
            return fragment;
        }

        public final DrawGamesInteractor drawGamesInteractor() {
            return DrawGamesInteractorBinder.bindInteractor(drawGamesInteractorImpl());
        }

        public final DrawGamesInteractorImpl drawGamesInteractorImpl() {
            // Needs only ApiService, taken from the app component at the time of the call.
            return new DrawGamesInteractorImpl((ApiService) AppComponentImpl.getApiServiceProvider(appComponent).get());
        }

        public final Context context() {
            // The fragment supplies this Context, which only ticketFormatterImpl() uses.
            return DrawGamesContextProvider.provideContext(drawGamesFragment);
        }

        public final DrawGamesPresenterImpl drawGamesPresenterImpl() {
            // Eight arguments: the fragment as view, two interactors, a formatter and a resource
            // helper built here, and SessionStore, AnalyticsTracker and AppConfig from the app
            // component.
            return new DrawGamesPresenterImpl(drawGamesFragment, gameListInteractor(), drawGamesInteractor(), ticketFormatter(), (SessionStore) AppComponentImpl.getSessionStoreProvider(appComponent).get(), resourceHelper(), (AnalyticsTracker) AppComponentImpl.getAnalyticsTrackerProvider(appComponent).get(), (AppConfig) AppComponentImpl.getAppConfigProvider(appComponent).get());
        }

        public final SettingsRepository settingsRepository() {
            return SettingsRepositoryProvider.provideSettingsRepository(preferencesModule, settingsRepositoryImpl());
        }

        public final SettingsRepositoryImpl settingsRepositoryImpl() {
            return new SettingsRepositoryImpl(preferencesStorage(), (Serializer) AppComponentImpl.getSerializerProvider(appComponent).get());
        }

        public final ResourceHelper resourceHelper() {
            return DrawGamesResourceHelperProvider.provideResourceHelper(drawGamesFragment, AppComponentImpl.resources(appComponent));
        }

        public final GameListInteractor gameListInteractor() {
            return GameListInteractorProvider.provideGameListInteractor(gameListModule, gameListInteractorImpl());
        }

        public final GameListInteractorImpl gameListInteractorImpl() {
            // preferencesStorage() runs once here and once more through settingsRepository().
            // Building one GameListInteractorImpl therefore constructs two PreferencesStorageImpl
            // objects over the same app Context.
            return new GameListInteractorImpl(settingsRepository(), preferencesStorage());
        }

        @Override
        public void inject(DrawGamesFragment fragment) {
            injectDrawGamesFragment(fragment);
        }

        public final PreferencesStorage preferencesStorage() {
            return PreferencesStorageProvider.providePreferencesStorage(preferencesModule, preferencesStorageImpl());
        }

        public final PreferencesStorageImpl preferencesStorageImpl() {
            // Uses the app component's Context, so the preferences storage does not depend on the
            // fragment's Context.
            return new PreferencesStorageImpl((Context) AppComponentImpl.getContextProvider(appComponent).get());
        }

        public final DrawGamesPresenter drawGamesPresenter() {
            return DrawGamesPresenterBinder.bindPresenter(drawGamesPresenterImpl());
        }

        public final TicketFormatter ticketFormatter() {
            return TicketFormatterProvider.provideTicketFormatter(ticketModule, ticketFormatterImpl());
        }

        public final TicketFormatterImpl ticketFormatterImpl() {
            return new TicketFormatterImpl(context());
        }
    }

    /**
     * Provides only a ticket formatter. Its Context provider, unlike those of the results and draw
     * games subcomponents, also takes the numbers module.
     */
    public static final class NumbersFragmentSubcomponentImpl implements NumbersFragmentSubcomponent {
        public final NumbersFragmentSubcomponentImpl self = this;
        public final AppComponentImpl appComponent;
        public final TicketModule ticketModule;
        public final NumbersModule numbersModule;
        public final NumbersFragment numbersFragment;

        public NumbersFragmentSubcomponentImpl(AppComponentImpl appComponent, NumbersModule numbersModule, TicketModule ticketModule, NumbersFragment numbersFragment) {
            this.appComponent = appComponent;
            this.ticketModule = ticketModule;
            this.numbersModule = numbersModule;
            this.numbersFragment = numbersFragment;
        }

        public final Context context() {
            // Both the module and the fragment are passed to the Context provider. That provider
            // then decides which Context TicketFormatterImpl receives.
            return NumbersContextProvider.provideContext(numbersModule, numbersFragment);
        }

        @Override
        public void inject(NumbersFragment fragment) {
            injectNumbersFragment(fragment);
        }

        public final NumbersFragment injectNumbersFragment(NumbersFragment fragment) {
            // Sets only the formatter, built fresh on each call from the Context above.
            NumbersFragmentMembersInjector.injectTicketFormatter(fragment, ticketFormatter());
            return fragment;
        }

        public final TicketFormatter ticketFormatter() {
            return TicketFormatterProvider.provideTicketFormatter(ticketModule, ticketFormatterImpl());
        }

        public final TicketFormatterImpl ticketFormatterImpl() {
            return new TicketFormatterImpl(context());
        }
    }






    /**
     * Passes no module, so the subcomponent is built from the app component and the activity
     * alone.
     */
    public static final class DrawGameResultsActivitySubcomponentFactory implements DrawGameResultsActivitySubcomponent.Factory {
        public final AppComponentImpl appComponent;

        public DrawGameResultsActivitySubcomponentFactory(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public DrawGameResultsActivitySubcomponent create(DrawGameResultsActivity activity) {
            Preconditions.checkNotNull(activity);
            return new DrawGameResultsActivitySubcomponentImpl(appComponent, activity);
        }
    }



    /**
     * Implements an interface named ConfirmPinSubcomponentFactory rather than Factory. It returns
     * a ConfirmPinSubcomponent with a new PinModule on each call.
     */
    public static final class ConfirmPinActivitySubcomponentFactory implements ConfirmPinSubcomponent.ConfirmPinSubcomponentFactory {
        public final AppComponentImpl appComponent;

        public ConfirmPinActivitySubcomponentFactory(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ConfirmPinSubcomponent create(ConfirmPinActivity activity) {
            Preconditions.checkNotNull(activity);
            return new ConfirmPinActivitySubcomponentImpl(appComponent, new PinModule(), activity);
        }
    }

    /**
     * Each subcomponent it creates gets its own fresh FingerprintModule together with the app
     * component.
     */
    public static final class ActivateFingerprintActivitySubcomponentFactory implements ActivateFingerprintActivitySubcomponent.Factory {
        public final AppComponentImpl appComponent;

        public ActivateFingerprintActivitySubcomponentFactory(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ActivateFingerprintActivitySubcomponent create(ActivateFingerprintActivity activity) {
            Preconditions.checkNotNull(activity);
            return new ActivateFingerprintActivitySubcomponentImpl(appComponent, new FingerprintModule(), activity);
        }
    }

    /**
     * This factory and the three after it pair a new CommonModule with a module for their own
     * screen. Each Impl constructor takes the common module first, then the screen module, then
     * the fragment.
     */
    public static final class TicketWalletFragmentSubcomponentFactory implements TicketWalletFragmentSubcomponent.Factory {
        public final AppComponentImpl appComponent;

        public TicketWalletFragmentSubcomponentFactory(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public TicketWalletFragmentSubcomponent create(TicketWalletFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new TicketWalletFragmentSubcomponentImpl(appComponent, new CommonModule(), new TicketWalletModule(), fragment);
        }
    }

    /**
     * Uses a fresh LotteryPaymentModule on each call, so two payment fragments never share module
     * state.
     */
    public static final class LotteryPaymentFragmentSubcomponentFactory implements LotteryPaymentFragmentSubcomponent.Factory {
        public final AppComponentImpl appComponent;

        public LotteryPaymentFragmentSubcomponentFactory(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public LotteryPaymentFragmentSubcomponent create(LotteryPaymentFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new LotteryPaymentFragmentSubcomponentImpl(appComponent, new CommonModule(), new LotteryPaymentModule(), fragment);
        }
    }

    /**
     * Uses a fresh ScratchCardModule on each call, alongside its own new CommonModule.
     */
    public static final class ScratchCardFragmentSubcomponentFactory implements ScratchCardFragmentSubcomponent.Factory {
        public final AppComponentImpl appComponent;

        public ScratchCardFragmentSubcomponentFactory(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ScratchCardFragmentSubcomponent create(ScratchCardFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new ScratchCardFragmentSubcomponentImpl(appComponent, new CommonModule(), new ScratchCardModule(), fragment);
        }
    }

    /**
     * Uses a fresh SavedTicketsModule on each call, and checks the fragment for null before
     * building the subcomponent.
     */
    public static final class SavedTicketsFragmentSubcomponentFactory implements SavedTicketsFragmentSubcomponent.Factory {
        public final AppComponentImpl appComponent;

        public SavedTicketsFragmentSubcomponentFactory(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public SavedTicketsFragmentSubcomponent create(SavedTicketsFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new SavedTicketsFragmentSubcomponentImpl(appComponent, new CommonModule(), new SavedTicketsModule(), fragment);
        }
    }
}
