package unnamed;

import dagger.internal.Preconditions;

import android.content.Context;
import co.taltevio.mloterija.ui.generator.CurrentTicketActivity;
import co.taltevio.mloterija.ui.generator.GeneratorActivity;
import co.taltevio.mloterija.ui.home.HomeActivity;
import co.taltevio.mloterija.ui.locations.details.LocationDetailsActivity;
import co.taltevio.mloterija.ui.payment.confirm.ConfirmPaymentActivity;
import co.taltevio.mloterija.ui.payment.deposit.DepositWebViewActivity;
import co.taltevio.mloterija.ui.payment.finger.activate.ActivateFingerprintActivity;
import co.taltevio.mloterija.ui.payment.login.ConfirmAuthDataActivity;
import co.taltevio.mloterija.ui.payment.payment.PaymentWebViewActivity;
import co.taltevio.mloterija.ui.payment.pin.ConfirmPinActivity;
import co.taltevio.mloterija.ui.results.DrawGameResultsActivity;
import co.taltevio.mloterija.ui.tickets.congratulations.CongratulationsActivity;
import co.taltevio.mloterija.ui.tickets.error.BarcodeScanningNoRewardActivity;
import co.taltevio.mloterija.ui.tickets.offline_details.OfflineTicketDetailsActivity;
import co.taltevio.mloterija.ui.update.AppUpdateFragment;

/**
 * Holds the per-screen injectors and factories. Each one keeps the shared AppComponentImpl and
 * pulls app-wide objects from its providers. Anything built by a create, build or provide method
 * here is made again on every call.
 */
public final class ActivityComponent {

    public static final class HomeSubcomponent implements HomeComponent {
        public final HomeSubcomponent self = this;
        public final AppComponentImpl component;

        /**
         * The activity argument is accepted but not stored, because nothing in this component
         * depends on it.
         */
        public HomeSubcomponent(AppComponentImpl appComponent, HomeActivity activity) {
            component = appComponent;
        }

        /**
         * The marker is only used to tell this constructor apart from the other one. It is
         * ignored, and callers pass null.
         */
        public HomeSubcomponent(AppComponentImpl appComponent, HomeActivity activity, HomeComponentMarker marker) {
            this(appComponent, activity);
        }

        @Override
        public void inject(HomeActivity activity) {
            injectActivity(activity);
        }

        public final HomeActivity injectActivity(HomeActivity activity) {
            // The lifecycle object comes from the provider's get(). The cast matches the declared
            // parameter type, so a provider bound to a different type fails here with a
            // ClassCastException.
            HomeInjector.injectActivityLifecycle(activity, (ActivityLifecycle) AppComponentImpl.getActivityLifecycleProvider(component).get());
            return activity;
        }
    }

    public static final class ConfirmSubcomponentBuilder implements ConfirmComponent.Factory {
        public final AppComponentImpl component;

        public ConfirmSubcomponentBuilder(AppComponentImpl appComponent) {
            component = appComponent;
        }

        @Override
        public ConfirmComponent build(ConfirmTarget target) {
            // Rejects a null target here, at build time, so it fails before any object is
            // constructed. The target is then handed to ConfirmInjector.
            Preconditions.checkNotNull(target);
            // Every build gets fresh cipher, validator, storage, data-source, repository and
            // network instances. Nothing here is shared between two built components. The trailing
            // null fills the marker slot.
            return new ConfirmInjector(component, new AuthCipher(), new AuthValidator(), new AuthStorage(), new HomeDataSource(), new HomeRepository(), new HomeNetwork(), target, null);
        }

        public ConfirmSubcomponentBuilder(AppComponentImpl appComponent, ConfirmFactoryMarker marker) {
            this(appComponent);
        }
    }


    /**
     * Builds the same bet and result graph as TicketWalletSubcomponent and
     * ScratchCardSubcomponent. Only the navigator, injector and store come from lottery-specific
     * modules. A change to the shared chain usually has to be made in all three classes.
     */
    public static final class LotteryPaymentSubcomponent implements LotteryPaymentComponent {
        public final LotteryPaymentSubcomponent self = this;
        public final AppComponentImpl component;
        public final LotteryPaymentModule module;
        public final LotteryPaymentTarget target;
        /**
         * The dialog module is supplied from outside and used for all the shared bet, draw and
         * result bindings. The lottery module supplies only the screen-specific ones.
         */
        public final DialogModule sharedModule;

        public LotteryPaymentSubcomponent(AppComponentImpl appComponent, DialogModule sharedModule, LotteryPaymentModule lotteryModule, LotteryPaymentTarget lotteryTarget) {
            component = appComponent;
            module = lotteryModule;
            target = lotteryTarget;
            this.sharedModule = sharedModule;
        }

        public LotteryPaymentSubcomponent(AppComponentImpl appComponent, DialogModule sharedModule, LotteryPaymentModule lotteryModule, LotteryPaymentTarget lotteryTarget, LotteryPaymentComponentMarker marker) {
            this(appComponent, sharedModule, lotteryModule, lotteryTarget);
        }

        /**
         * Builds the full graph again on each call: store, bet helper chain, navigator, and two
         * app-wide provider lookups. createNavigator calls createStore a second time. Whether the
         * presenter and the navigator see the same store therefore depends on what provideStore
         * returns for the same module and target.
         */
        public final TicketWalletPresenter createPresenter() {
            return new TicketWalletPresenter(createStore(), createBetHelper(), (ActivityLifecycle) AppComponentImpl.getActivityLifecycleProvider(component).get(), createNavigator(), (ActivityScope) AppComponentImpl.getActivityScopeProvider(component).get());
        }

        public final ActivityNavigator createNavigator() {
            return LotteryPresenterModule.provideNavigator(module, createStore(), AppComponentImpl.getResources(component));
        }

        public final TicketWalletDataSource createDataSource() {
            // The argument order is draw repository, result store, result repository, purse
            // provider. Each repository and store is freshly built for this data source.
            return new TicketWalletDataSource(createDrawRepository(), createResultStore(), createResultRepository(), (PurseProvider) AppComponentImpl.getPurseProviderProvider(component).get());
        }

        public final TicketWalletPurseSource createPurseSource() {
            return new TicketWalletPurseSource((PurseRepository) AppComponentImpl.getPurseRepositoryProvider(component).get());
        }

        public final TicketWalletClient createClient() {
            return new TicketWalletClient((ApiService) AppComponentImpl.getApiServiceProvider(component).get());
        }

        public final BetRepository createBetRepository() {
            // Part of a nested chain: BetHelper needs BetBinder, which needs BetRepository, then
            // BetClient, then the combined result store, then TicketWalletDataSource. One
            // createBetHelper call therefore builds every object down to the draw and result
            // sources.
            return BetRepositoryModule.provide(sharedModule, createBetClient());
        }

        public final BetClient createBetClient() {
            return new BetClient(createCombinedResultStore());
        }

        public final BetHelper createBetHelper() {
            return BetHelperModule.provide(sharedModule, createBetBinder());
        }

        public final BetBinder createBetBinder() {
            return new BetBinder(createBetRepository());
        }

        @Override
        public void inject(LotteryPaymentTarget lotteryTarget) {
            injectTarget(lotteryTarget);
        }

        public final LotteryPaymentTarget injectTarget(LotteryPaymentTarget lotteryTarget) {
            // The presenter injector is built here, at injection time. Each inject call creates a
            // new presenter with a new dependency graph.
            ReceiptInjector.injectPresenter(lotteryTarget, createInjector());
            return lotteryTarget;
        }

        public final DrawRepository createDrawRepository() {
            return DrawRepositoryModule.provide(sharedModule, createPurseSource());
        }

        public final TicketWalletInjector createInjector() {
            // The only place the lottery module decides how the presenter is wrapped for
            // injection.
            return LotteryPresenterProviderModule.provideInjector(module, createPresenter());
        }

        public final ResultStoreProvider createResultStore() {
            return ResultStoreModule.provide(sharedModule, createClient());
        }

        public final ResultRepositoryProvider createResultRepository() {
            return ResultRepositoryModule.provide(sharedModule, createResultApi());
        }

        public final ResultApiProvider createResultApi() {
            return new ResultApiProvider((PurseRepository) AppComponentImpl.getPurseRepositoryProvider(component).get());
        }

        public final ResultStoreProvider createCombinedResultStore() {
            // This is a different store from createResultStore. It wraps the whole data source,
            // and BetClient uses it, while createResultStore wraps only the ticket client.
            return BetStoreModule.provide(sharedModule, createDataSource());
        }

        public final TicketWalletStore createStore() {
            return LotteryRepositoryModule.provideStore(module, target);
        }
    }

    /**
     * Same graph as LotteryPaymentSubcomponent. Only the navigator, injector and store come from
     * wallet-specific modules.
     */
    public static final class TicketWalletSubcomponent implements TicketWalletComponent {
        public final TicketWalletSubcomponent self = this;
        public final AppComponentImpl component;
        public final TicketWalletModule module;
        public final TicketWalletTarget target;
        public final DialogModule sharedModule;

        public TicketWalletSubcomponent(AppComponentImpl appComponent, DialogModule sharedModule, TicketWalletModule walletModule, TicketWalletTarget walletTarget) {
            component = appComponent;
            module = walletModule;
            target = walletTarget;
            this.sharedModule = sharedModule;
        }

        public TicketWalletSubcomponent(AppComponentImpl appComponent, DialogModule sharedModule, TicketWalletModule walletModule, TicketWalletTarget walletTarget, TicketWalletComponentMarker marker) {
            this(appComponent, sharedModule, walletModule, walletTarget);
        }

        public final TicketWalletPresenter createPresenter() {
            // Builds a new presenter graph on every call. The store is obtained twice, once here
            // and once through createNavigator.
            return new TicketWalletPresenter(createStore(), createBetHelper(), (ActivityLifecycle) AppComponentImpl.getActivityLifecycleProvider(component).get(), createNavigator(), (ActivityScope) AppComponentImpl.getActivityScopeProvider(component).get());
        }

        public final ActivityNavigator createNavigator() {
            return TicketWalletNavigatorModule.provideNavigator(module, createStore(), AppComponentImpl.getResources(component));
        }

        public final TicketWalletDataSource createDataSource() {
            return new TicketWalletDataSource(createDrawRepository(), createResultStore(), createResultRepository(), (PurseProvider) AppComponentImpl.getPurseProviderProvider(component).get());
        }

        public final TicketWalletPurseSource createPurseSource() {
            return new TicketWalletPurseSource((PurseRepository) AppComponentImpl.getPurseRepositoryProvider(component).get());
        }

        public final TicketWalletClient createClient() {
            return new TicketWalletClient((ApiService) AppComponentImpl.getApiServiceProvider(component).get());
        }

        public final BetRepository createBetRepository() {
            return BetRepositoryModule.provide(sharedModule, createBetClient());
        }

        public final BetClient createBetClient() {
            return new BetClient(createCombinedResultStore());
        }

        public final BetHelper createBetHelper() {
            return BetHelperModule.provide(sharedModule, createBetBinder());
        }

        public final BetBinder createBetBinder() {
            return new BetBinder(createBetRepository());
        }

        @Override
        public void inject(TicketWalletTarget walletTarget) {
            injectTarget(walletTarget);
        }

        public final TicketWalletTarget injectTarget(TicketWalletTarget walletTarget) {
            // Each injection builds a new presenter chain. Nothing is cached between calls.
            ReceiptInjector.injectPresenter(walletTarget, createInjector());
            return walletTarget;
        }

        public final DrawRepository createDrawRepository() {
            return DrawRepositoryModule.provide(sharedModule, createPurseSource());
        }

        public final TicketWalletInjector createInjector() {
            return TicketWalletInjectorBinding.provideInjector(module, createPresenter());
        }

        public final ResultStoreProvider createResultStore() {
            return ResultStoreModule.provide(sharedModule, createClient());
        }

        public final ResultRepositoryProvider createResultRepository() {
            return ResultRepositoryModule.provide(sharedModule, createResultApi());
        }

        public final ResultApiProvider createResultApi() {
            return new ResultApiProvider((PurseRepository) AppComponentImpl.getPurseRepositoryProvider(component).get());
        }

        public final ResultStoreProvider createCombinedResultStore() {
            // Wraps the full data source, so building it also builds the draw repository, result
            // store, result repository and purse lookup.
            return BetStoreModule.provide(sharedModule, createDataSource());
        }

        public final TicketWalletStore createStore() {
            return TicketWalletStoreModule.provideStore(module, target);
        }
    }

    /**
     * Keeps the activity, because the presenter, the navigator and the dialog helper are all built
     * around it.
     */
    public static final class CongratulationsActivitySubcomponentImpl implements CongratulationsSubcomponent {
        public final CongratulationsActivitySubcomponentImpl self = this;
        public final AppComponentImpl component;
        public final CongratulationsActivity activity;

        public CongratulationsActivitySubcomponentImpl(AppComponentImpl appComponent, CongratulationsActivity congratulationsActivity) {
            component = appComponent;
            activity = congratulationsActivity;
        }

        public final CongratulationsActivity injectCongratulationsActivity(CongratulationsActivity activity) {
            // The dialog helper is set before the presenter. Both are in place by the time this
            // method returns.
            CongratulationsMembers.injectDialogHelper(activity, createDialogHelper());
            CongratulationsMembers.injectPresenter(activity, buildPresenter());
            return activity;
        }

        public CongratulationsActivitySubcomponentImpl(AppComponentImpl appComponent, CongratulationsActivity activity, CongratulationsComponentMarker marker) {
            this(appComponent, activity);
        }

        public final CongratulationsPresenterFactory buildPresenter() {
            // The activity is passed straight into the presenter, alongside the interactor, the
            // navigator and the auth-scoped object from the app component.
            return new CongratulationsPresenterFactory(buildBalanceInteractor(), activity, buildRouter(), (ActivityScope) AppComponentImpl.getActivityScopeProvider(component).get());
        }

        public final ActivityNavigator buildRouter() {
            return CongratulationsModule.provideNavigator(activity, AppComponentImpl.getResources(component));
        }

        @Override
        public void inject(CongratulationsActivity activity) {
            injectCongratulationsActivity(activity);
        }

        public final TicketsInteractor buildBalanceInteractor() {
            return new TicketsInteractor((ApiService) AppComponentImpl.getApiServiceProvider(component).get());
        }

        public final DialogHelper createDialogHelper() {
            return new DialogHelper(activity);
        }
    }

    public static final class FactoryFactory implements DialogComponent.Factory {
        public final AppComponentImpl component;

        public FactoryFactory(AppComponentImpl appComponent) {
            component = appComponent;
        }

        @Override
        public DialogComponent build(DialogTarget target) {
            Preconditions.checkNotNull(target);
            // Each build creates a new DialogModule. Components from separate builds therefore
            // never share one module instance. null fills the marker slot.
            return new DialogBindingsImpl(component, new DialogModule(), target, null);
        }

        public FactoryFactory(AppComponentImpl appComponent, DialogFactoryMarker marker) {
            this(appComponent);
        }
    }

    public static final class ReceiptSubcomponent implements ReceiptComponent {
        public final ReceiptSubcomponent self = this;
        public final AppComponentImpl component;

        /**
         * The target is not kept, and inject below sets nothing on it.
         */
        public ReceiptSubcomponent(AppComponentImpl appComponent, ReceiptTarget target) {
            component = appComponent;
        }

        public ReceiptSubcomponent(AppComponentImpl appComponent, ReceiptTarget target, ReceiptComponentMarker marker) {
            this(appComponent, target);
        }

        @Override
        public void inject(ReceiptTarget target) {}
    }

    /**
     * Same bet and result graph as the lottery and wallet components. Only the navigator, injector
     * and store come from scratch-specific modules.
     */
    public static final class ScratchCardSubcomponent implements ScratchCardComponent {
        public final ScratchCardSubcomponent self = this;
        public final AppComponentImpl component;
        public final ScratchCardModule module;
        public final ScratchCardTarget target;
        public final DialogModule sharedModule;

        public ScratchCardSubcomponent(AppComponentImpl appComponent, DialogModule sharedModule, ScratchCardModule scratchModule, ScratchCardTarget scratchTarget) {
            component = appComponent;
            module = scratchModule;
            target = scratchTarget;
            this.sharedModule = sharedModule;
        }

        public ScratchCardSubcomponent(AppComponentImpl appComponent, DialogModule sharedModule, ScratchCardModule scratchModule, ScratchCardTarget scratchTarget, ScratchCardComponentMarker marker) {
            this(appComponent, sharedModule, scratchModule, scratchTarget);
        }

        public final TicketWalletPresenter createPresenter() {
            // Builds a new graph on each call. The store is requested again inside
            // createNavigator.
            return new TicketWalletPresenter(createStore(), createBetHelper(), (ActivityLifecycle) AppComponentImpl.getActivityLifecycleProvider(component).get(), createNavigator(), (ActivityScope) AppComponentImpl.getActivityScopeProvider(component).get());
        }

        public final ActivityNavigator createNavigator() {
            return ScratchNavigatorModule.provideNavigator(module, createStore(), AppComponentImpl.getResources(component));
        }

        public final TicketWalletDataSource createDataSource() {
            return new TicketWalletDataSource(createDrawRepository(), createResultStore(), createResultRepository(), (PurseProvider) AppComponentImpl.getPurseProviderProvider(component).get());
        }

        public final TicketWalletPurseSource createPurseSource() {
            return new TicketWalletPurseSource((PurseRepository) AppComponentImpl.getPurseRepositoryProvider(component).get());
        }

        public final TicketWalletClient createClient() {
            return new TicketWalletClient((ApiService) AppComponentImpl.getApiServiceProvider(component).get());
        }

        public final BetRepository createBetRepository() {
            return BetRepositoryModule.provide(sharedModule, createBetClient());
        }

        public final BetClient createBetClient() {
            return new BetClient(createCombinedResultStore());
        }

        public final BetHelper createBetHelper() {
            return BetHelperModule.provide(sharedModule, createBetBinder());
        }

        public final BetBinder createBetBinder() {
            return new BetBinder(createBetRepository());
        }

        @Override
        public void inject(ScratchCardTarget scratchTarget) {
            injectTarget(scratchTarget);
        }

        public final ScratchCardTarget injectTarget(ScratchCardTarget scratchTarget) {
            // Each call builds a new presenter graph for this scratch target.
            ReceiptInjector.injectPresenter(scratchTarget, createInjector());
            return scratchTarget;
        }

        public final DrawRepository createDrawRepository() {
            return DrawRepositoryModule.provide(sharedModule, createPurseSource());
        }

        public final TicketWalletInjector createInjector() {
            return ScratchRepositoryModule.provideInjector(module, createPresenter());
        }

        public final ResultStoreProvider createResultStore() {
            return ResultStoreModule.provide(sharedModule, createClient());
        }

        public final ResultRepositoryProvider createResultRepository() {
            return ResultRepositoryModule.provide(sharedModule, createResultApi());
        }

        public final ResultApiProvider createResultApi() {
            return new ResultApiProvider((PurseRepository) AppComponentImpl.getPurseRepositoryProvider(component).get());
        }

        public final ResultStoreProvider createCombinedResultStore() {
            return BetStoreModule.provide(sharedModule, createDataSource());
        }

        public final TicketWalletStore createStore() {
            return ScratchStoreModule.provideStore(module, target);
        }
    }

    public static final class AppUpdateSubcomponent implements AppUpdateComponent {
        public final AppUpdateSubcomponent self = this;
        public final AppComponentImpl component;

        public AppUpdateSubcomponent(AppComponentImpl appComponent, AppUpdateFragment fragment, AppUpdateComponentMarker marker) {
            this(appComponent, fragment);
        }

        public AppUpdateSubcomponent(AppComponentImpl appComponent, AppUpdateFragment fragment) {
            component = appComponent;
        }

        @Override
        public void inject(AppUpdateFragment fragment) {
            injectAppUpdateFragment(fragment);
        }

        public final AppUpdateFragment injectAppUpdateFragment(AppUpdateFragment fragment) {
            // The fragment receives only the auth-scoped object. The fragment itself is not stored
            // by this component.
            AppUpdateInjector.injectActivityScope(fragment, (ActivityScope) AppComponentImpl.getActivityScopeProvider(component).get());
            return fragment;
        }
    }

    public static final class BarcodeScanningNoRewardActivitySubcomponentImpl implements BarcodeScanningNoRewardActivityComponent {
        public final BarcodeScanningNoRewardActivitySubcomponentImpl self = this;
        public final AppComponentImpl component;

        public BarcodeScanningNoRewardActivitySubcomponentImpl(AppComponentImpl appComponent, BarcodeScanningNoRewardActivity activity) {
            component = appComponent;
        }

        public BarcodeScanningNoRewardActivitySubcomponentImpl(AppComponentImpl appComponent, BarcodeScanningNoRewardActivity activity, BarcodeNoRewardComponentMarker marker) {
            this(appComponent, activity);
        }

        @Override
        public void inject(BarcodeScanningNoRewardActivity activity) {}
    }

    public static final class ConfirmAuthDataInjectorFactory implements unnamed.ConfirmAuthDataSubcomponent.ConfirmAuthDataSubcomponentFactory {
        public final AppComponentImpl component;

        public ConfirmAuthDataInjectorFactory(AppComponentImpl appComponent, ConfirmAuthDataFactoryMarker marker) {
            this(appComponent);
        }

        @Override
        public ConfirmAuthDataSubcomponent create(ConfirmAuthDataActivity activity) {
            // A null activity is rejected before the component is constructed.
            Preconditions.checkNotNull(activity);
            // null fills the marker slot, which the subcomponent ignores.
            return new ConfirmAuthDataSubcomponent(component, activity, null);
        }

        public ConfirmAuthDataInjectorFactory(AppComponentImpl appComponent) {
            component = appComponent;
        }
    }

    public static final class PaymentWebViewSubcomponent implements PaymentWebViewComponent {
        public final PaymentWebViewSubcomponent self = this;
        public final AppComponentImpl component;
        public final PaymentWebViewActivity activity;

        public PaymentWebViewSubcomponent(AppComponentImpl appComponent, PaymentWebViewActivity activity, PaymentWebViewComponentMarker marker) {
            this(appComponent, activity);
        }

        public PaymentWebViewSubcomponent(AppComponentImpl appComponent, PaymentWebViewActivity paymentActivity) {
            component = appComponent;
            activity = paymentActivity;
        }

        public final ActivityNavigator provideNavigator() {
            return PaymentNavigatorModule.provideNavigator(activity, AppComponentImpl.getResources(component));
        }

        @Override
        public void inject(PaymentWebViewActivity activity) {
            injectActivity(activity);
        }

        public final PaymentWebViewActivity injectActivity(PaymentWebViewActivity activity) {
            // Only the members wrapper is injected. The presenter is built inside it, with the
            // activity, repository and navigator.
            PaymentInjector.injectPresenter(activity, createPaymentMembersInjector());
            return activity;
        }

        public final PaymentApiClient createPaymentApi() {
            return new PaymentApiClient((ApiService) AppComponentImpl.getApiServiceProvider(component).get());
        }

        public final PaymentRepositoryProvider providePaymentRepository() {
            return PaymentApiModule.provide(createPaymentApi());
        }

        public final PaymentPresenterFactory createPaymentPresenterFactory() {
            // The navigator and the repository are created fresh for each presenter.
            return new PaymentPresenterFactory(activity, providePaymentRepository(), provideNavigator(), (ActivityScope) AppComponentImpl.getActivityScopeProvider(component).get());
        }

        public final PaymentMembers createPaymentMembersInjector() {
            return PaymentMembersFactory.provide(createPaymentPresenterFactory());
        }
    }

    public static final class DrawGameResultsSubcomponent implements DrawGameResultsComponent {
        public final DrawGameResultsSubcomponent self = this;
        public final AppComponentImpl component;

        public DrawGameResultsSubcomponent(AppComponentImpl appComponent, DrawGameResultsActivity activity) {
            component = appComponent;
        }

        public DrawGameResultsSubcomponent(AppComponentImpl appComponent, DrawGameResultsActivity activity, DrawGameResultsComponentMarker marker) {
            this(appComponent, activity);
        }

        @Override
        public void inject(DrawGameResultsActivity activity) {}
    }

    public static final class CurrentTicketSubcomponent implements CurrentTicketComponent {
        public final CurrentTicketSubcomponent self = this;
        public final AppComponentImpl component;

        public CurrentTicketSubcomponent(AppComponentImpl appComponent, CurrentTicketActivity activity) {
            component = appComponent;
        }

        public CurrentTicketSubcomponent(AppComponentImpl appComponent, CurrentTicketActivity activity, CurrentTicketComponentMarker marker) {
            this(appComponent, activity);
        }

        @Override
        public void inject(CurrentTicketActivity activity) {}
    }

    public static final class OfflineTicketDetailsSubcomponentBuilder implements OfflineTicketDetailsComponent.Builder {
        public final AppComponentImpl component;

        public OfflineTicketDetailsSubcomponentBuilder(AppComponentImpl appComponent, OfflineTicketDetailsFactoryMarker marker) {
            this(appComponent);
        }

        @Override
        public OfflineTicketDetailsComponent build(OfflineTicketDetailsActivity activity) {
            // The activity must be non-null. Fails here, before the component is built.
            Preconditions.checkNotNull(activity);
            // Each build gets its own OfflineTicketModule, OfflineTicketStore and HomeDataSource.
            // null fills the marker slot.
            return new OfflineTicketDetailsSubcomponent(component, new OfflineTicketModule(), new OfflineTicketStore(), new HomeDataSource(), activity, null);
        }

        public OfflineTicketDetailsSubcomponentBuilder(AppComponentImpl appComponent) {
            component = appComponent;
        }
    }

    public static final class BarcodeScanningNoRewardActivitySubcomponentFactory implements BarcodeScanningNoRewardActivityComponent.Factory {
        public final AppComponentImpl component;

        public BarcodeScanningNoRewardActivitySubcomponentFactory(AppComponentImpl appComponent, BarcodeNoRewardFactoryMarker marker) {
            this(appComponent);
        }

        @Override
        public BarcodeScanningNoRewardActivityComponent build(BarcodeScanningNoRewardActivity activity) {
            // The activity must be non-null. The subcomponent built here injects nothing.
            Preconditions.checkNotNull(activity);
            return new BarcodeScanningNoRewardActivitySubcomponentImpl(component, activity, null);
        }

        public BarcodeScanningNoRewardActivitySubcomponentFactory(AppComponentImpl appComponent) {
            component = appComponent;
        }
    }

    public static final class ActivityFactory implements ReceiptComponent.Factory {
        public final AppComponentImpl component;

        public ActivityFactory(AppComponentImpl appComponent, ReceiptFactoryMarker marker) {
            this(appComponent);
        }

        @Override
        public ReceiptComponent build(ReceiptTarget target) {
            // The target must be non-null, even though the receipt subcomponent does not keep it.
            Preconditions.checkNotNull(target);
            return new ReceiptSubcomponent(component, target, null);
        }

        public ActivityFactory(AppComponentImpl appComponent) {
            component = appComponent;
        }
    }

    public static final class AppUpdateFactory implements AppUpdateComponent.Factory {
        public final AppComponentImpl component;

        public AppUpdateFactory(AppComponentImpl appComponent, AppUpdateFactoryMarker marker) {
            this(appComponent);
        }

        @Override
        public AppUpdateComponent build(AppUpdateFragment fragment) {
            // The fragment must be non-null. It is only checked here, because the update
            // subcomponent does not keep it.
            Preconditions.checkNotNull(fragment);
            return new AppUpdateSubcomponent(component, fragment, null);
        }

        public AppUpdateFactory(AppComponentImpl appComponent) {
            component = appComponent;
        }
    }

}
