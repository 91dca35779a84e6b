/*
 * Wires screens, dialogs and other targets to the objects they need, with one nested class per
 * target. Each factory checks its argument, creates fresh module objects and builds a bindings
 * class around the shared AppComponentImpl. Each bindings class's inject method builds a tree of
 * helpers on demand and hands the result to a members-injection helper. Shared services are read
 * from AppComponentImpl's providers on every call, while each create method makes a new object, so
 * nothing is cached inside these classes. Some bindings classes have an empty inject body and only
 * hold the app component.
 */
package unnamed;
import android.content.Context;
import co.taltevio.mloterija.data.network.models.results.EurojackpotResultsResponse;
import co.taltevio.mloterija.data.network.models.results.LotoResultsResponse;
import co.taltevio.mloterija.data.network.models.results.ThreeByThreeResultsResponse;
import co.taltevio.mloterija.data.network.models.results.TikitakaResultsResponse;
import co.taltevio.mloterija.data.network.models.results.VikingLottoResultsResponse;
import co.taltevio.mloterija.ui.generator.CurrentTicketActivity;
import co.taltevio.mloterija.ui.payment.confirm.ConfirmPaymentActivity;
import co.taltevio.mloterija.ui.payment.finger.activate.ActivateFingerprintActivity;
import co.taltevio.mloterija.ui.payment.login.ConfirmAuthDataActivity;
import co.taltevio.mloterija.ui.payment.pin.ConfirmPinActivity;
import co.taltevio.mloterija.ui.results.all.ResultsAllFragment;
import co.taltevio.mloterija.ui.tickets.error.BarcodeScanningNoRewardActivity;
import co.taltevio.mloterija.ui.update.AppUpdateFragment;

/**
 * Generated dependency graph. Constructors that take an extra, unused last argument are the
 * overloads called by the factories, which pass {@code null} for it.
 */
public final class ActivityComponent {

    /**
     * Subcomponent for the barcode no-reward screen; it keeps a reference to the app component but
     * injects nothing into the activity.
     */
    public static final class BarcodeScanningNoRewardActivitySubcomponentImpl implements BarcodeScanningNoRewardActivitySubcomponent {
        /**
         * Reference to this instance, kept as a field like the other bindings classes in this
         * file.
         */
        public final BarcodeScanningNoRewardActivitySubcomponentImpl self = this;

        public final AppComponentImpl appComponentImpl;

        /**
         * Only the app component is stored; the activity argument is accepted so the constructor
         * matches the factory's call shape.
         */
        public BarcodeScanningNoRewardActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
                BarcodeScanningNoRewardActivity barcodeScanningNoRewardActivity) {
            this.appComponentImpl = appComponentImpl;
        }

        /**
         * Overload reached from the factory's call with a trailing null; it delegates, so both
         * constructors leave the same state.
         */
        public BarcodeScanningNoRewardActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
                BarcodeScanningNoRewardActivity barcodeScanningNoRewardActivity,
                BarcodeNoRewardToken token) {
            this(appComponentImpl, barcodeScanningNoRewardActivity);
        }

        /**
         * Empty body: after injection the activity's fields are exactly as they were, so adding a
         * dependency here means adding a members-injection call.
         */
        @Override
        public void inject(BarcodeScanningNoRewardActivity barcodeScanningNoRewardActivity) {}
    }

    /**
     * Subcomponent for the current-ticket screen; like the barcode one, it holds the app component
     * and its inject method does nothing.
     */
    public static final class CurrentTicketSubcomponentImpl implements CurrentTicketSubcomponent {
        public final CurrentTicketSubcomponentImpl self = this;

        public final AppComponentImpl appComponentImpl;

        public CurrentTicketSubcomponentImpl(AppComponentImpl appComponentImpl,
                CurrentTicketActivity currentTicketActivity) {
            this.appComponentImpl = appComponentImpl;
        }

        /**
         * Delegating overload taken when a caller passes the extra trailing argument, normally
         * null.
         */
        public CurrentTicketSubcomponentImpl(AppComponentImpl appComponentImpl,
                CurrentTicketActivity currentTicketActivity, CurrentTicketToken token) {
            this(appComponentImpl, currentTicketActivity);
        }

        @Override
        public void inject(CurrentTicketActivity currentTicketActivity) {}
    }

    /**
     * Injector for the app-update fragment; its only work is handing the fragment the app-wide
     * schedulers.
     */
    public static final class AppUpdateSubcomponent implements AppUpdateInjector {
        public final AppUpdateSubcomponent self = this;

        public final AppComponentImpl appComponentImpl;

        public AppUpdateSubcomponent(AppComponentImpl appComponentImpl,
                AppUpdateFragment appUpdateFragment) {
            this.appComponentImpl = appComponentImpl;
        }

        public AppUpdateSubcomponent(AppComponentImpl appComponentImpl,
                AppUpdateFragment appUpdateFragment, AppUpdateToken token) {
            this(appComponentImpl, appUpdateFragment);
        }

        /**
         * Delegates to injectAppUpdateFragment, so the returned instance is discarded here but
         * available to direct callers.
         */
        @Override
        public void inject(AppUpdateFragment appUpdateFragment) {
            injectAppUpdateFragment(appUpdateFragment);
        }

        public final AppUpdateFragment injectAppUpdateFragment(AppUpdateFragment instance) {
            // Schedulers are fetched from the app-level provider on each call and cast to
            // AppSchedulers before FragmentMembers sets them on the fragment.
            FragmentMembers.inject(instance, (AppSchedulers) AppComponentImpl.getAppSchedulersProvider(appComponentImpl).get());

            return instance;
        }
    }

    /**
     * Factory that creates the barcode no-reward subcomponent for a given activity, sharing the
     * one app component across all subcomponents it creates.
     */
    public static final class BarcodeScanningNoRewardActivitySubcomponentFactory implements BarcodeScanningNoRewardActivitySubcomponent.Factory {
        public final AppComponentImpl appComponentImpl;

        public BarcodeScanningNoRewardActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public BarcodeScanningNoRewardActivitySubcomponent create(
                BarcodeScanningNoRewardActivity barcodeScanningNoRewardActivity) {
            // The activity is passed to Guards.checkNotNull before the subcomponent is
            // constructed, so a null argument is caught at creation rather than later during
            // injection.
            Guards.checkNotNull(barcodeScanningNoRewardActivity);
            // Passing null as the last argument selects the four-argument constructor overload.
            return new BarcodeScanningNoRewardActivitySubcomponentImpl(appComponentImpl, barcodeScanningNoRewardActivity, null);
        }

        /**
         * Extra overload that ignores its token and delegates to the one-argument constructor.
         */
        public BarcodeScanningNoRewardActivitySubcomponentFactory(AppComponentImpl appComponentImpl,
                BarcodeNoRewardFactoryToken token) {
            this(appComponentImpl);
        }
    }

    /**
     * Factory for the PIN confirmation subcomponent; each create call gives the new subcomponent
     * its own ConfirmPinPresenterModule.
     */
    public static final class ConfirmPinInjectorFactory implements ConfirmPinSubcomponent.ConfirmPinSubcomponentFactory {
        public final AppComponentImpl appComponentImpl;

        public ConfirmPinInjectorFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ConfirmPinSubcomponent create(ConfirmPinActivity instance) {
            Guards.checkNotNull(instance);
            // A new presenter module is made per call, so two PIN screens created from this
            // factory never share module state.
            return new ConfirmPinSubcomponentImpl(appComponentImpl, new ConfirmPinPresenterModule(), instance, null);
        }

        public ConfirmPinInjectorFactory(AppComponentImpl appComponentImpl, ConfirmPinFactoryToken token) {
            this(appComponentImpl);
        }
    }

    /**
     * Factory for the payment confirmation subcomponent, which receives a fresh
     * ConfirmPaymentModule and HomeDataSource on each call.
     */
    public static final class ConfirmPaymentInjectorFactory implements ConfirmPaymentSubcomponent.Factory {
        public final AppComponentImpl appComponentImpl;

        public ConfirmPaymentInjectorFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ConfirmPaymentSubcomponent create(ConfirmPaymentActivity instance) {
            Guards.checkNotNull(instance);
            // Argument order must match the ConfirmPaymentSubcomponentImpl constructor: app
            // component, module, data source, activity, then the null trailing argument.
            return new ConfirmPaymentSubcomponentImpl(appComponentImpl, new ConfirmPaymentModule(), new HomeDataSource(), instance, null);
        }

        public ConfirmPaymentInjectorFactory(AppComponentImpl appComponentImpl, ConfirmPaymentFactoryToken token) {
            this(appComponentImpl);
        }
    }

    /**
     * Factory for the auth-data confirmation subcomponent; unlike the PIN and payment factories,
     * it passes no module object.
     */
    public static final class ConfirmAuthDataInjectorFactory implements ConfirmAuthDataSubcomponent.ConfirmAuthDataSubcomponentFactory {
        public final AppComponentImpl appComponentImpl;

        public ConfirmAuthDataInjectorFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ConfirmAuthDataSubcomponent create(ConfirmAuthDataActivity instance) {
            Guards.checkNotNull(instance);
            // Only the app component and the checked activity are handed on, plus the null
            // trailing argument.
            return new ConfirmAuthDataSubcomponentImpl(appComponentImpl, instance, null);
        }

        public ConfirmAuthDataInjectorFactory(AppComponentImpl appComponentImpl, ConfirmAuthDataFactoryToken token) {
            this(appComponentImpl);
        }
    }

    /**
     * Factory for the fingerprint activation subcomponent; each call creates a new
     * ActivateFingerprintModule.
     */
    public static final class ActivateFingerprintActivitySubcomponentFactory implements ActivateFingerprintSubcomponent.Factory {
        public final AppComponentImpl appComponentImpl;

        public ActivateFingerprintActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ActivateFingerprintSubcomponent create(
                ActivateFingerprintActivity activateFingerprintActivity) {
            Guards.checkNotNull(activateFingerprintActivity);
            // The activity is checked first, then the subcomponent is built with its own module
            // and the shared app component.
            return new ActivateFingerprintSubcomponentImpl(appComponentImpl, new ActivateFingerprintModule(), activateFingerprintActivity, null);
        }

        public ActivateFingerprintActivitySubcomponentFactory(AppComponentImpl appComponentImpl,
                ActivateFingerprintFactoryToken token) {
            this(appComponentImpl);
        }
    }

    /**
     * Factory for DialogSubcomponent that builds a DialogBindingsImpl around the given target and
     * a new SharedModule.
     */
    public static final class FactoryFactory implements DialogSubcomponent.Factory {
        public final AppComponentImpl appComponentImpl;

        public FactoryFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public DialogSubcomponent create(DialogTarget dialogTarget) {
            Guards.checkNotNull(dialogTarget);
            // A fresh SharedModule per call means each dialog's bindings draw on their own module
            // instance for the mapper, source and adapter providers.
            return new DialogBindingsImpl(appComponentImpl, new SharedModule(), dialogTarget, null);
        }

        public FactoryFactory(AppComponentImpl appComponentImpl, DialogFactoryToken token) {
            this(appComponentImpl);
        }
    }

    /**
     * Factory for the receipt dialog injector; it creates a new ReceiptFragment and uses it as the
     * module object for the injector.
     */
    public static final class DialogFactory implements ReceiptDialogInjector.Factory {
        public final AppComponentImpl appComponentImpl;

        public DialogFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ReceiptDialogInjector create(ReceiptDialog receiptDialog) {
            Guards.checkNotNull(receiptDialog);
            // The ReceiptFragment instance becomes the receiptModule field of
            // ReceiptDialogInjectorImpl and later feeds ReceiptProvider.provide.
            return new ReceiptDialogInjectorImpl(appComponentImpl, new ReceiptFragment(), receiptDialog, null);
        }

        public DialogFactory(AppComponentImpl appComponentImpl, ReceiptFactoryToken token) {
            this(appComponentImpl);
        }
    }

    /**
     * Factory for FeatureSubcomponent that supplies three new module objects, FeatureModule,
     * HomeDataSource and FeatureProviderModule, on every create call.
     */
    public static final class FeatureSubcomponentFactory implements FeatureSubcomponent.Factory {
        public final AppComponentImpl appComponentImpl;

        public FeatureSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public FeatureSubcomponent create(FeatureTarget featureTarget) {
            Guards.checkNotNull(featureTarget);
            // Argument order follows the FeatureSubcomponentImpl constructor: app component, three
            // modules, checked target, null trailing argument.
            return new FeatureSubcomponentImpl(appComponentImpl, new FeatureModule(), new HomeDataSource(), new FeatureProviderModule(), featureTarget, null);
        }

        public FeatureSubcomponentFactory(AppComponentImpl appComponentImpl, FeatureFactoryToken token) {
            this(appComponentImpl);
        }
    }

    /**
     * Builds the injection graph for an ActivityTarget from the shared module, a helper, the
     * target and app-level services. Every create method builds a new object on each call, so one
     * inject call builds a whole tree. Tracing inject: createInjectorBinding calls createInjector,
     * which creates two clients (one directly, one inside createHelper). The source chain wrapper,
     * mapper, factory, validator, repository then reads PurseRepository twice, the ticket database
     * once and PurseSource once. EventLogger and AppSchedulers are read once each.
     */
    public static final class ActivityBindingsImpl implements ActivityBindings {
        public final ActivityBindingsImpl self = this;

        public final AppComponentImpl appComponentImpl;

        /**
         * Helper object passed to the client, navigator and injector-binding factories, which all
         * take it as their first argument.
         */
        public final InjectorHelper injectorHelper;

        /**
         * The target being injected; createClient passes it to ActivityClientFactory together with
         * the helper.
         */
        public final ActivityTarget provider;

        /**
         * Module object handed to each static provide call (mapper, source, model factory,
         * adapter, provider, validator) as its first argument.
         */
        public final SharedModule module;

        public ActivityBindingsImpl(AppComponentImpl appComponentImpl, SharedModule module,
                InjectorHelper injectorHelper, ActivityTarget provider) {
            this.appComponentImpl = appComponentImpl;
            this.injectorHelper = injectorHelper;
            this.provider = provider;
            this.module = module;
        }

        public ActivityBindingsImpl(AppComponentImpl appComponentImpl, SharedModule module,
                InjectorHelper injectorHelper, ActivityTarget provider, ActivityBindingsToken token) {
            this(appComponentImpl, module, injectorHelper, provider);
        }

        /**
         * Java evaluates these arguments left to right, so the client is built first, then the
         * whole source chain, then the logger, the navigator and the schedulers.
         */
        public final Injector createInjector() {
            return new Injector(
                    createClient(),
                    createSource(),
                    (EventLogger) AppComponentImpl.getEventLoggerProvider(appComponentImpl).get(),
                    createHelper(),
                    (AppSchedulers) AppComponentImpl.getAppSchedulersProvider(appComponentImpl).get());
        }

        /**
         * createClient is called again here, so the navigator receives the result of a separate
         * factory call from the one given to the Injector, plus the app resources.
         */
        public final ActivityNavigator createHelper() {
            return ActivityNavigatorFactory.create(injectorHelper, createClient(), AppComponentImpl.resources(appComponentImpl));
        }

        /**
         * Combines a model factory, an adapter, a data provider and the app-wide PurseSource; it
         * is reached only through createValidator in this class.
         */
        public final RepositoryImpl createRepository() {
            return new RepositoryImpl(
                    createModelFactory(),
                    createAdapter(),
                    createProvider(),
                    (PurseSource) AppComponentImpl.getPurseSourceProvider(appComponentImpl).get());
        }

        /**
         * Wraps the app-level PurseRepository; reached from createModelFactory.
         */
        public final UseCaseImpl createUseCase() {
            return new UseCaseImpl((PurseRepository) AppComponentImpl.getPurseRepositoryProvider(appComponentImpl).get());
        }

        /**
         * Gets its storage from the ticket database provider, cast to LocalStorage.
         */
        public final PresenterImpl createPresenter() {
            return new PresenterImpl((LocalStorage) AppComponentImpl.getTicketDbProvider(appComponentImpl).get());
        }

        /**
         * Mapper is built by MapperModule from the module and a factory, which in turn depends on
         * the validator and repository.
         */
        public final MapperImpl createMapper() {
            return MapperModule.provide(module, createFactory());
        }

        public final FactoryImpl createFactory() {
            return new FactoryImpl(createValidator());
        }

        /**
         * Entry point of the data chain: source, wrapper, mapper, factory, validator, repository.
         */
        public final SourceImpl createSource() {
            return SourceModule.provide(module, createWrapper());
        }

        public final WrapperImpl createWrapper() {
            return new WrapperImpl(createMapper());
        }

        /**
         * Delegates to injectActivityProvider, which performs the actual work.
         */
        @Override
        public void inject(ActivityTarget activityTarget) {
            injectActivityProvider(activityTarget);
        }

        /**
         * The entire graph is built inside createInjectorBinding at this call, so injecting the
         * same target twice creates two separate graphs.
         */
        public final ActivityTarget injectActivityProvider(ActivityTarget instance) {
            MembersInjection.inject(instance, createInjectorBinding());

            return instance;
        }

        /**
         * The use case passed here carries the first of the two PurseRepository reads made per
         * inject.
         */
        public final ModelFactory createModelFactory() {
            return ModelFactoryModule.provide(module, createUseCase());
        }

        /**
         * The binding is created from the helper and a freshly built Injector.
         */
        public final InjectorBinding createInjectorBinding() {
            return InjectorBindingFactory.create(injectorHelper, createInjector());
        }

        public final Adapter createAdapter() {
            return AdapterModule.provide(module, createPresenter());
        }

        /**
         * Provider wraps a Counter, which carries the second PurseRepository read made per inject.
         */
        public final DataProvider createProvider() {
            return ProviderModule.provide(module, createCounter());
        }

        public final Counter createCounter() {
            return new Counter((PurseRepository) AppComponentImpl.getPurseRepositoryProvider(appComponentImpl).get());
        }

        /**
         * Typed as Adapter but built from the repository by ValidatorModule; FactoryImpl takes it
         * as its only argument.
         */
        public final Adapter createValidator() {
            return ValidatorModule.provide(module, createRepository());
        }

        /**
         * Called twice per injection, once from createInjector and once from createHelper.
         */
        public final Client createClient() {
            return ActivityClientFactory.create(injectorHelper, provider);
        }
    }

    /**
     * Same graph shape as ActivityBindingsImpl, but for FingerprintTarget: the client, navigator
     * and injector binding come from the fingerprint-specific factories while the data chain and
     * app-level reads are identical.
     */
    public static final class ActivateFingerprintBindingsImpl implements ActivateFingerprintBindings {
        public final ActivateFingerprintBindingsImpl self = this;

        public final AppComponentImpl appComponentImpl;

        /**
         * Helper passed to FingerprintClientFactory, FingerprintNavigatorFactory and
         * FingerprintInjectorBindingFactory.
         */
        public final FingerprintHelper helper;

        public final FingerprintTarget provider;

        public final SharedModule module;

        public ActivateFingerprintBindingsImpl(AppComponentImpl appComponentImpl,
                SharedModule module, FingerprintHelper helper, FingerprintTarget provider) {
            this.appComponentImpl = appComponentImpl;
            this.helper = helper;
            this.provider = provider;
            this.module = module;
        }

        public ActivateFingerprintBindingsImpl(AppComponentImpl appComponentImpl,
                SharedModule module, FingerprintHelper helper, FingerprintTarget provider,
                FingerprintBindingsToken token) {
            this(appComponentImpl, module, helper, provider);
        }

        /**
         * Argument order and evaluation match the activity version: client, source chain, logger,
         * navigator, schedulers.
         */
        public final Injector createInjector() {
            return new Injector(
                    createClient(),
                    createSource(),
                    (EventLogger) AppComponentImpl.getEventLoggerProvider(appComponentImpl).get(),
                    createHelper(),
                    (AppSchedulers) AppComponentImpl.getAppSchedulersProvider(appComponentImpl).get());
        }

        public final ActivityNavigator createHelper() {
            // Navigator built with its own createClient call, so the Injector and navigator each
            // get the result of a separate client factory call.
            return FingerprintNavigatorFactory.create(helper, createClient(), AppComponentImpl.resources(appComponentImpl));
        }

        public final RepositoryImpl createRepository() {
            return new RepositoryImpl(
                    createModelFactory(),
                    createAdapter(),
                    createProvider(),
                    (PurseSource) AppComponentImpl.getPurseSourceProvider(appComponentImpl).get());
        }

        public final UseCaseImpl createUseCase() {
            return new UseCaseImpl((PurseRepository) AppComponentImpl.getPurseRepositoryProvider(appComponentImpl).get());
        }

        public final PresenterImpl createPresenter() {
            return new PresenterImpl((LocalStorage) AppComponentImpl.getTicketDbProvider(appComponentImpl).get());
        }

        public final MapperImpl createMapper() {
            return MapperModule.provide(module, createFactory());
        }

        public final FactoryImpl createFactory() {
            return new FactoryImpl(createValidator());
        }

        public final SourceImpl createSource() {
            return SourceModule.provide(module, createWrapper());
        }

        public final WrapperImpl createWrapper() {
            return new WrapperImpl(createMapper());
        }

        @Override
        public void inject(FingerprintTarget fingerprintTarget) {
            injectFingerprintProvider(fingerprintTarget);
        }

        /**
         * Builds the full graph at this call and passes the resulting binding to MembersInjection
         * for the target.
         */
        public final FingerprintTarget injectFingerprintProvider(FingerprintTarget instance) {
            MembersInjection.inject(instance, createInjectorBinding());

            return instance;
        }

        public final ModelFactory createModelFactory() {
            return ModelFactoryModule.provide(module, createUseCase());
        }

        public final InjectorBinding createInjectorBinding() {
            // Takes the helper and a newly built Injector, mirroring the activity bindings.
            return FingerprintInjectorBindingFactory.create(helper, createInjector());
        }

        public final Adapter createAdapter() {
            return AdapterModule.provide(module, createPresenter());
        }

        public final DataProvider createProvider() {
            return ProviderModule.provide(module, createCounter());
        }

        public final Counter createCounter() {
            return new Counter((PurseRepository) AppComponentImpl.getPurseRepositoryProvider(appComponentImpl).get());
        }

        public final Adapter createValidator() {
            return ValidatorModule.provide(module, createRepository());
        }

        public final Client createClient() {
            // Called twice per injection, from createInjector and from createHelper.
            return FingerprintClientFactory.create(helper, provider);
        }
    }

    /**
     * Graph for GeneratorTarget with the same data chain as the other bindings classes; only the
     * client, navigator and injector-binding factories differ, all taking the generator helper.
     */
    public static final class GeneratorBindingsImpl implements GeneratorBindings {
        public final GeneratorBindingsImpl self = this;

        public final AppComponentImpl appComponentImpl;

        public final GeneratorHelper helper;

        public final GeneratorTarget provider;

        public final SharedModule module;

        public GeneratorBindingsImpl(AppComponentImpl appComponentImpl, SharedModule module,
                GeneratorHelper helper, GeneratorTarget provider) {
            this.appComponentImpl = appComponentImpl;
            this.helper = helper;
            this.provider = provider;
            this.module = module;
        }

        public GeneratorBindingsImpl(AppComponentImpl appComponentImpl, SharedModule module,
                GeneratorHelper helper, GeneratorTarget provider, GeneratorBindingsToken token) {
            this(appComponentImpl, module, helper, provider);
        }

        /**
         * One call builds two clients, the whole source chain and reads the logger and schedulers
         * once each.
         */
        public final Injector createInjector() {
            return new Injector(
                    createClient(),
                    createSource(),
                    (EventLogger) AppComponentImpl.getEventLoggerProvider(appComponentImpl).get(),
                    createHelper(),
                    (AppSchedulers) AppComponentImpl.getAppSchedulersProvider(appComponentImpl).get());
        }

        public final ActivityNavigator createHelper() {
            // The navigator factory receives the helper, its own client and the app resources.
            return GeneratorNavigatorFactory.create(helper, createClient(), AppComponentImpl.resources(appComponentImpl));
        }

        public final RepositoryImpl createRepository() {
            return new RepositoryImpl(
                    createModelFactory(),
                    createAdapter(),
                    createProvider(),
                    (PurseSource) AppComponentImpl.getPurseSourceProvider(appComponentImpl).get());
        }

        public final UseCaseImpl createUseCase() {
            return new UseCaseImpl((PurseRepository) AppComponentImpl.getPurseRepositoryProvider(appComponentImpl).get());
        }

        public final PresenterImpl createPresenter() {
            return new PresenterImpl((LocalStorage) AppComponentImpl.getTicketDbProvider(appComponentImpl).get());
        }

        public final MapperImpl createMapper() {
            return MapperModule.provide(module, createFactory());
        }

        public final FactoryImpl createFactory() {
            return new FactoryImpl(createValidator());
        }

        public final SourceImpl createSource() {
            return SourceModule.provide(module, createWrapper());
        }

        public final WrapperImpl createWrapper() {
            return new WrapperImpl(createMapper());
        }

        @Override
        public void inject(GeneratorTarget generatorTarget) {
            injectGeneratorProvider(generatorTarget);
        }

        /**
         * A fresh graph is built for every inject call; the same target instance is returned.
         */
        public final GeneratorTarget injectGeneratorProvider(GeneratorTarget instance) {
            MembersInjection.inject(instance, createInjectorBinding());

            return instance;
        }

        public final ModelFactory createModelFactory() {
            return ModelFactoryModule.provide(module, createUseCase());
        }

        public final InjectorBinding createInjectorBinding() {
            // Generator-specific binding factory combining the helper with the newly built
            // Injector.
            return GeneratorInjectorBindingFactory.create(helper, createInjector());
        }

        public final Adapter createAdapter() {
            return AdapterModule.provide(module, createPresenter());
        }

        public final DataProvider createProvider() {
            return ProviderModule.provide(module, createCounter());
        }

        public final Counter createCounter() {
            return new Counter((PurseRepository) AppComponentImpl.getPurseRepositoryProvider(appComponentImpl).get());
        }

        public final Adapter createValidator() {
            return ValidatorModule.provide(module, createRepository());
        }

        public final Client createClient() {
            // Client factory for the generator target; it takes the stored helper and target.
            return GeneratorClientFactory.create(helper, provider);
        }
    }

    /**
     * Bindings for MembersInjectorTarget that keep only the app component; inject does nothing.
     */
    public static final class MembersInjectorBinding implements MembersInjectorBindings {
        public final MembersInjectorBinding self = this;

        public final AppComponentImpl appComponentImpl;

        public MembersInjectorBinding(AppComponentImpl appComponentImpl,
                MembersInjectorTarget membersInjectorTarget) {
            this.appComponentImpl = appComponentImpl;
        }

        public MembersInjectorBinding(AppComponentImpl appComponentImpl,
                MembersInjectorTarget membersInjectorTarget, MembersInjectorToken token) {
            this(appComponentImpl, membersInjectorTarget);
        }

        /**
         * Empty body, so the target is left unchanged by this injection.
         */
        @Override
        public void inject(MembersInjectorTarget membersInjectorTarget) {}
    }

    /**
     * Members injector for LocationsMapFragment that sets marker icons, a resource loader and an
     * event logger, each taken from the app-level providers.
     */
    public static final class AppUpdateBindingsImpl implements AppUpdateBindings {
        public final AppUpdateBindingsImpl self = this;

        public final AppComponentImpl appComponentImpl;

        public AppUpdateBindingsImpl(AppComponentImpl appComponentImpl,
                LocationsMapFragment locationsMapFragment) {
            this.appComponentImpl = appComponentImpl;
        }

        /**
         * Three setters run in a fixed order, icons, resources, logger, and the same instance is
         * returned for chaining.
         */
        public final LocationsMapFragment injectLocationsMapFragment(
                LocationsMapFragment instance) {
            // Each value is fetched from its provider at this call and cast to the type
            // LocationsMapMembers expects.
            LocationsMapMembers.injectMarkerIcons(instance, (MarkerIcons) AppComponentImpl.getMarkerIconsProvider(appComponentImpl).get());

            LocationsMapMembers.injectResources(instance, (ResourceLoader) AppComponentImpl.getResourceLoaderProvider(appComponentImpl).get());

            LocationsMapMembers.injectLogger(instance, (EventLogger) AppComponentImpl.getEventLoggerProvider(appComponentImpl).get());

            return instance;
        }

        public AppUpdateBindingsImpl(AppComponentImpl appComponentImpl,
                LocationsMapFragment locationsMapFragment, LocationsMapToken token) {
            this(appComponentImpl, locationsMapFragment);
        }

        /**
         * Entry point named injectMembers, unlike the inject methods of the other classes, and it
         * delegates to injectLocationsMapFragment.
         */
        @Override
        public void injectMembers(LocationsMapFragment locationsMapFragment) {
            injectLocationsMapFragment(locationsMapFragment);
        }
    }

    /**
     * Bindings for ContextTarget that keep only the app component; the inject method has an empty
     * body.
     */
    public static final class ContextBinding implements ContextBindings {
        public final ContextBinding self = this;

        public final AppComponentImpl appComponentImpl;

        public ContextBinding(AppComponentImpl appComponentImpl, ContextTarget contextTarget) {
            this.appComponentImpl = appComponentImpl;
        }

        public ContextBinding(AppComponentImpl appComponentImpl, ContextTarget contextTarget,
                ContextToken token) {
            this(appComponentImpl, contextTarget);
        }

        @Override
        public void inject(ContextTarget contextTarget) {}
    }

    /**
     * Builds the profile presenter and view model and injects the view model into a ProfileTarget.
     * Tracing one inject call: the presenter gets a navigator, three use cases and a card
     * repository. The account gateway is built twice (account and wallet use cases), so
     * AccountService and WalletStorage are each read twice. The ticket database is read three
     * times, for the session cache, the token cache and the card store.
     */
    public static final class ProfileBindingsImpl implements ProfileBindings {
        public final ProfileBindingsImpl self = this;

        public final AppComponentImpl appComponentImpl;

        public final ProfileTarget target;

        /**
         * Module used only by createAccountUseCase.
         */
        public final AccountModule accountModule;

        /**
         * Data source used as the module argument when providing the account gateway.
         */
        public final HomeDataSource dataSource;

        /**
         * Module shared by both the balance and the wallet use case providers.
         */
        public final BalanceModule balanceModule;

        /**
         * Module used for both the card store and the card repository providers.
         */
        public final CardModule cardModule;

        /**
         * Module used for the session cache, token cache and session repository providers.
         */
        public final SessionModule sessionModule;

        /**
         * Parameter order differs from field order; callers must follow the parameter list (card,
         * balance, data source, account, session, target).
         */
        public ProfileBindingsImpl(AppComponentImpl appComponentImpl, CardModule cardModule,
                BalanceModule balanceModule, HomeDataSource dataSource, AccountModule accountModule,
                SessionModule sessionModule, ProfileTarget target) {
            this.appComponentImpl = appComponentImpl;
            this.target = target;
            this.accountModule = accountModule;
            this.dataSource = dataSource;
            this.balanceModule = balanceModule;
            this.cardModule = cardModule;
            this.sessionModule = sessionModule;
        }

        public ProfileBindingsImpl(AppComponentImpl appComponentImpl, CardModule cardModule,
                BalanceModule balanceModule, HomeDataSource dataSource, AccountModule accountModule,
                SessionModule sessionModule, ProfileTarget target, ProfileToken token) {
            this(appComponentImpl, cardModule, balanceModule, dataSource, accountModule, sessionModule, target);
        }

        /**
         * Card store adapted by CardStoreModule from an implementation backed by the ticket
         * database.
         */
        public final CardStore createCardStore() {
            return CardStoreModule.provide(cardModule, createCardStoreImpl());
        }

        public final CardStoreImpl createCardStoreImpl() {
            return new CardStoreImpl((LocalStorage) AppComponentImpl.getTicketDbProvider(appComponentImpl).get());
        }

        public final CardRepository createCardRepository() {
            return CardRepositoryModule.provide(cardModule, createCardRepositoryImpl());
        }

        /**
         * Depends on the session repository and the card store, so building it also builds the
         * session cache and token cache.
         */
        public final CardRepositoryImpl createCardRepositoryImpl() {
            return new CardRepositoryImpl(createSessionRepository(), createCardStore());
        }

        /**
         * Profile navigator takes the stored target directly rather than a separate helper, plus
         * the app resources.
         */
        public final ActivityNavigator createNavigator() {
            return ProfileNavigatorFactory.create(target, AppComponentImpl.resources(appComponentImpl));
        }

        public final SessionCache createSessionCache() {
            return SessionCacheModule.provide(sessionModule, createSessionCacheImpl());
        }

        public final SessionCacheImpl createSessionCacheImpl() {
            return new SessionCacheImpl((LocalStorage) AppComponentImpl.getTicketDbProvider(appComponentImpl).get());
        }

        public final TokenCache createTokenCache() {
            return TokenCacheModule.provide(sessionModule, createTokenCacheImpl());
        }

        public final TokenCacheImpl createTokenCacheImpl() {
            return new TokenCacheImpl((LocalStorage) AppComponentImpl.getTicketDbProvider(appComponentImpl).get());
        }

        public final SessionRepository createSessionRepository() {
            return SessionRepositoryModule.provide(sessionModule, createSessionRepositoryImpl());
        }

        /**
         * Combines the app-level SessionStore with a new session cache and a new token cache; each
         * cache reads the ticket database provider separately.
         */
        public final SessionRepositoryImpl createSessionRepositoryImpl() {
            return new SessionRepositoryImpl((SessionStore) AppComponentImpl.getSessionStoreProvider(appComponentImpl).get(), createSessionCache(), createTokenCache());
        }

        @Override
        public void inject(ProfileTarget profileTarget) {
            injectProfileTarget(profileTarget);
        }

        /**
         * Sets the view model produced by createViewModel; the presenter and its full dependency
         * tree are built at this point.
         */
        public final ProfileTarget injectProfileTarget(ProfileTarget instance) {
            ProfileMembers.inject(instance, createViewModel());

            return instance;
        }

        /**
         * Arguments are evaluated left to right, so the navigator is built before the use cases,
         * and the card repository with its session graph is built last of the created objects.
         */
        public final ProfilePresenter createPresenter() {
            return new ProfilePresenter(
                    target,
                    createNavigator(),
                    createAccountUseCase(),
                    createBalanceUseCase(),
                    createWalletUseCase(),
                    createCardRepository(),
                    (EventLogger) AppComponentImpl.getEventLoggerProvider(appComponentImpl).get(),
                    (AppSchedulers) AppComponentImpl.getAppSchedulersProvider(appComponentImpl).get());
        }

        public final AccountUseCase createAccountUseCase() {
            return AccountUseCaseModule.provide(accountModule, createAccountUseCaseImpl());
        }

        public final AccountUseCaseImpl createAccountUseCaseImpl() {
            return new AccountUseCaseImpl(createAccountGateway());
        }

        /**
         * Called once from createAccountUseCaseImpl and once from createWalletUseCaseImpl, so each
         * inject creates two gateway implementations.
         */
        public final AccountGateway createAccountGateway() {
            return AccountGatewayModule.provide(dataSource, createAccountGatewayImpl());
        }

        /**
         * Gets AccountService from the app-level provider on each call.
         */
        public final AccountGatewayImpl createAccountGatewayImpl() {
            return new AccountGatewayImpl((AccountService) AppComponentImpl.getAccountServiceProvider(appComponentImpl).get());
        }

        /**
         * The view model is provided from a new presenter; no module object takes part.
         */
        public final ProfileViewModel createViewModel() {
            return ProfileViewModelModule.provide(createPresenter());
        }

        public final BalanceUseCase createBalanceUseCase() {
            return BalanceUseCaseModule.provide(balanceModule, createBalanceUseCaseImpl());
        }

        /**
         * Reads WalletStorage from the app provider; the wallet use case makes a second read of
         * the same provider.
         */
        public final BalanceUseCaseImpl createBalanceUseCaseImpl() {
            return new BalanceUseCaseImpl((WalletStorage) AppComponentImpl.getWalletStorageProvider(appComponentImpl).get());
        }

        public final WalletUseCase createWalletUseCase() {
            return WalletUseCaseModule.provide(balanceModule, createWalletUseCaseImpl());
        }

        /**
         * Takes both its own account gateway and the wallet storage, so it repeats both app-level
         * reads made by the other use cases.
         */
        public final WalletUseCaseImpl createWalletUseCaseImpl() {
            return new WalletUseCaseImpl(createAccountGateway(), (WalletStorage) AppComponentImpl.getWalletStorageProvider(appComponentImpl).get());
        }
    }

    /**
     * Graph for DialogTarget built by FactoryFactory. It shares the data chain of the activity
     * bindings, but the target itself fills the Injector's first slot instead of a created client,
     * and the navigator and binding factories take no helper.
     */
    public static final class DialogBindingsImpl implements DialogSubcomponent {
        public final DialogBindingsImpl self = this;

        public final AppComponentImpl appComponentImpl;

        public final DialogTarget target;

        public final SharedModule module;

        public DialogBindingsImpl(AppComponentImpl appComponentImpl, SharedModule module,
                DialogTarget dialogTarget) {
            this.appComponentImpl = appComponentImpl;
            this.target = dialogTarget;
            this.module = module;
        }

        public DialogBindingsImpl(AppComponentImpl appComponentImpl, SharedModule module,
                DialogTarget dialogTarget, DialogToken token) {
            this(appComponentImpl, module, dialogTarget);
        }

        /**
         * No client is created here; the dialog target is passed in its place, so the client
         * factory is never called for dialogs.
         */
        public final Injector createInjector() {
            return new Injector(
                    target,
                    createSource(),
                    (EventLogger) AppComponentImpl.getEventLoggerProvider(appComponentImpl).get(),
                    createHelper(),
                    (AppSchedulers) AppComponentImpl.getAppSchedulersProvider(appComponentImpl).get());
        }

        /**
         * The navigator is built from the target and app resources only.
         */
        public final ActivityNavigator createHelper() {
            return DialogNavigatorFactory.create(target, AppComponentImpl.resources(appComponentImpl));
        }

        public final RepositoryImpl createRepository() {
            return new RepositoryImpl(
                    createModelFactory(),
                    createAdapter(),
                    createProvider(),
                    (PurseSource) AppComponentImpl.getPurseSourceProvider(appComponentImpl).get());
        }

        public final UseCaseImpl createUseCase() {
            return new UseCaseImpl((PurseRepository) AppComponentImpl.getPurseRepositoryProvider(appComponentImpl).get());
        }

        public final PresenterImpl createPresenter() {
            return new PresenterImpl((LocalStorage) AppComponentImpl.getTicketDbProvider(appComponentImpl).get());
        }

        public final MapperImpl createMapper() {
            return MapperModule.provide(module, createFactory());
        }

        public final FactoryImpl createFactory() {
            return new FactoryImpl(createValidator());
        }

        public final SourceImpl createSource() {
            return SourceModule.provide(module, createWrapper());
        }

        public final WrapperImpl createWrapper() {
            return new WrapperImpl(createMapper());
        }

        @Override
        public void inject(DialogTarget dialogTarget) {
            injectRepositoryDialog(dialogTarget);
        }

        /**
         * The complete graph is built here on each call and set on the target through
         * MembersInjection.
         */
        public final DialogTarget injectRepositoryDialog(DialogTarget instance) {
            MembersInjection.inject(instance, createInjectorBinding());

            return instance;
        }

        public final ModelFactory createModelFactory() {
            return ModelFactoryModule.provide(module, createUseCase());
        }

        /**
         * Unlike the other bindings classes, the binding factory takes only the Injector.
         */
        public final InjectorBinding createInjectorBinding() {
            return DialogInjectorBindingFactory.create(createInjector());
        }

        public final Adapter createAdapter() {
            return AdapterModule.provide(module, createPresenter());
        }

        public final DataProvider createProvider() {
            return ProviderModule.provide(module, createCounter());
        }

        public final Counter createCounter() {
            return new Counter((PurseRepository) AppComponentImpl.getPurseRepositoryProvider(appComponentImpl).get());
        }

        /**
         * Validator wraps a new repository, whose construction reads PurseRepository twice, the
         * ticket database once and PurseSource once.
         */
        public final Adapter createValidator() {
            return ValidatorModule.provide(module, createRepository());
        }
    }

    /**
     * Injects a preferences loader and a receipt formatter into a PaymentTarget, using a helper
     * for the loader and the app-wide receipt store for the formatter.
     */
    public static final class PaymentBindingsImpl implements PaymentBindings {
        public final PaymentBindingsImpl self = this;

        public final AppComponentImpl appComponentImpl;

        public final PaymentHelper helper;

        public PaymentBindingsImpl(AppComponentImpl appComponentImpl, PaymentHelper helper,
                PaymentTarget paymentTarget) {
            this.appComponentImpl = appComponentImpl;
            this.helper = helper;
        }

        /**
         * Loader is set before the formatter; each is built fresh for this call.
         */
        public final PaymentTarget injectPaymentTarget(PaymentTarget instance) {
            PaymentMembers.injectLoader(instance, createLoader());

            PaymentMembers.injectFormatter(instance, createFormatter());

            return instance;
        }

        public PaymentBindingsImpl(AppComponentImpl appComponentImpl, PaymentHelper helper,
                PaymentTarget paymentTarget, PaymentToken token) {
            this(appComponentImpl, helper, paymentTarget);
        }

        public final ReceiptHelper createFormatter() {
            // ReceiptHelper receives the app-level ReceiptStore, cast from its provider.
            return new ReceiptHelper((ReceiptStore) AppComponentImpl.getReceiptStoreProvider(appComponentImpl).get());
        }

        @Override
        public void inject(PaymentTarget paymentTarget) {
            injectPaymentTarget(paymentTarget);
        }

        /**
         * Preferences come from the helper and the app-level Context, which is cast from the
         * context provider.
         */
        public final ContextPreferences createLoader() {
            return PaymentLoaderFactory.create(helper, (Context) AppComponentImpl.getContextProvider(appComponentImpl).get());
        }
    }

    /**
     * Injects a ReceiptDialog with context preferences, the receipt store and a receipt formatter,
     * using a ReceiptFragment as its module object.
     */
    public static final class ReceiptDialogInjectorImpl implements ReceiptDialogInjector {
        public final ReceiptDialogInjectorImpl self = this;

        public final AppComponentImpl appComponentImpl;

        public final ReceiptFragment receiptModule;

        public ReceiptDialogInjectorImpl(AppComponentImpl appComponentImpl, ReceiptFragment receiptModule,
                ReceiptDialog receiptDialog) {
            this.appComponentImpl = appComponentImpl;
            this.receiptModule = receiptModule;
        }

        /**
         * Three setters run in order, context, store, formatter, and the dialog is returned.
         */
        public final ReceiptDialog injectReceiptDialog(ReceiptDialog instance) {
            ReceiptDialogMembers.injectContext(instance, buildContextProvider());

            // The store is read from the provider here and again inside createFormatter, so one
            // injection reads ReceiptStore twice.
            ReceiptDialogMembers.injectStore(instance, (ReceiptStore) AppComponentImpl.getReceiptStoreProvider(appComponentImpl).get());

            ReceiptDialogMembers.injectFormatter(instance, createFormatter());

            return instance;
        }

        public ReceiptDialogInjectorImpl(AppComponentImpl appComponentImpl, ReceiptFragment receiptModule,
                ReceiptDialog receiptDialog, ReceiptToken token) {
            this(appComponentImpl, receiptModule, receiptDialog);
        }

        public final ReceiptHelper createFormatter() {
            return new ReceiptHelper((ReceiptStore) AppComponentImpl.getReceiptStoreProvider(appComponentImpl).get());
        }

        @Override
        public void inject(ReceiptDialog receiptDialog) {
            injectReceiptDialog(receiptDialog);
        }

        /**
         * ReceiptProvider builds the preferences from the module object and the app-level Context.
         */
        public final ContextPreferences buildContextProvider() {
            return ReceiptProvider.provide(receiptModule, (Context) AppComponentImpl.getContextProvider(appComponentImpl).get());
        }
    }

    /**
     * Builds a PinInjectorImpl for a PinTarget from the target, a PIN provider backed by the
     * ticket database, a navigator, the event logger and the schedulers.
     */
    public static final class PinBindingsImpl implements PinBindings {
        public final PinBindingsImpl self = this;

        public final AppComponentImpl appComponentImpl;

        public final PinTarget target;

        public final PinModule module;

        public PinBindingsImpl(AppComponentImpl appComponentImpl, PinModule module, PinTarget pinTarget) {
            this.appComponentImpl = appComponentImpl;
            this.target = pinTarget;
            this.module = module;
        }

        public PinBindingsImpl(AppComponentImpl appComponentImpl, PinModule module, PinTarget pinTarget,
                PinToken token) {
            this(appComponentImpl, module, pinTarget);
        }

        public final ActivityNavigator createHelper() {
            return PinNavigatorFactory.create(target, AppComponentImpl.resources(appComponentImpl));
        }

        @Override
        public void inject(PinTarget pinTarget) {
            injectPinTarget(pinTarget);
        }

        /**
         * A new injector and its dependencies are built for every call and handed to PinInjection.
         */
        public final PinTarget injectPinTarget(PinTarget instance) {
            PinInjection.inject(instance, createInjectorImpl());

            return instance;
        }

        /**
         * Provider comes from PinProviderModule, wrapping a PinFactory built on the ticket
         * database.
         */
        public final PinProvider createProvider() {
            return PinProviderModule.provide(module, createFactory());
        }

        public final PinFactory createFactory() {
            return new PinFactory((LocalStorage) AppComponentImpl.getTicketDbProvider(appComponentImpl).get());
        }

        public final PinInjectorImpl createInjectorImpl() {
            // Argument order must follow the PinInjectorImpl constructor: target, provider,
            // navigator, logger, schedulers; the logger and schedulers come from app-level
            // providers.
            return new PinInjectorImpl(
                    target,
                    createProvider(),
                    createHelper(),
                    (EventLogger) AppComponentImpl.getEventLoggerProvider(appComponentImpl).get(),
                    (AppSchedulers) AppComponentImpl.getAppSchedulersProvider(appComponentImpl).get());
        }
    }
}
