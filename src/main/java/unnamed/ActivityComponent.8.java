/*
 * Builds the per-screen injectors for the app's fragments, activities and dialogs on top of a
 * single shared AppComponentImpl. Each factory class keeps that app component, rejects a null
 * screen, and creates a new injector with new module objects. Injectors that fill fields build
 * each dependency on demand through a chain of small methods, pulling app-wide objects such as the
 * context, receipt store, ticket database and lifecycle from the app component's providers. No
 * injector caches what it builds, so every inject call creates new helpers, presenters and
 * preferences.
 */
package unnamed;

import dagger.internal.Preconditions;
import android.content.Context;
import co.taltevio.mloterija.ui.payment.finger.activate.ActivateFingerprintActivity;
import co.taltevio.mloterija.ui.results.all.ResultsAllFragment;
import co.taltevio.mloterija.ui.update.AppUpdateFragment;

// Dependency injection graph: subcomponent implementations, their factories and the component builder.
public final class ActivityComponent {

    /**
     * Injector for the settings-details fragment. It keeps only the app component; the fragment
     * passed to the constructor is not stored.
     */
    public static final class SettingsInjector implements SettingsComponent {
        public final SettingsInjector self = this;
        public final AppComponentImpl appComponent;

        public SettingsInjector(AppComponentImpl appComponent, SettingsDetailsFragment fragment) {
            this.appComponent = appComponent;
        }

        /**
         * Sets no members, so the fragment keeps whatever state it already had.
         */
        @Override
        public void inject(SettingsDetailsFragment fragment) {}
    }

    /**
     * Same shape as SettingsInjector but for the info fragment: it keeps only the app component,
     * and its inject method has an empty body.
     */
    public static final class InfoInjector implements InfoComponent {
        public final InfoInjector self = this;
        public final AppComponentImpl appComponent;

        public InfoInjector(AppComponentImpl appComponent, InfoFragment fragment) {
            this.appComponent = appComponent;
        }

        @Override
        public void inject(InfoFragment fragment) {}
    }

    /**
     * Fills the payment receipt fragment with preferences and a receipt helper, using the module
     * given at construction and context and receipt store objects from the app component.
     */
    public static final class PaymentBindingsImpl implements PaymentBindings {
        public final PaymentBindingsImpl self = this;
        public final AppComponentImpl appComponent;
        /**
         * This module object is created by PaymentBindingsFactory.create, and preferences() passes
         * it to the module factory method each time preferences are needed.
         */
        public final PaymentReceiptModule paymentReceiptModule;

        public PaymentBindingsImpl(AppComponentImpl appComponent, PaymentReceiptModule paymentReceiptModule, PaymentReceiptFragment fragment) {
            this.appComponent = appComponent;
            this.paymentReceiptModule = paymentReceiptModule;
        }

        /**
         * Sets the preferences first and then the receipt helper, and returns the same fragment so
         * the caller can chain the call. Each call builds new preferences and a new helper.
         */
        public final PaymentReceiptFragment injectPaymentReceiptFragment(PaymentReceiptFragment fragment) {
            PaymentReceiptFragmentInjector.injectPreferences(fragment, preferences());
            PaymentReceiptFragmentInjector.injectReceiptHelper(fragment, receiptHelper());
            return fragment;
        }

        /**
         * Builds a new ReceiptHelper on every call, around the receipt store taken from the app
         * component's provider at that moment.
         */
        public final ReceiptHelper receiptHelper() {
            return new ReceiptHelper((ReceiptStore) AppComponentImpl.getReceiptStoreProvider(appComponent).get());
        }

        /**
         * The interface entry point; all the work is done in injectPaymentReceiptFragment, and its
         * return value is dropped here.
         */
        @Override
        public void inject(PaymentReceiptFragment fragment) {
            injectPaymentReceiptFragment(fragment);
        }

        /**
         * Asks the payment receipt module for preferences bound to the application context, which
         * comes from the app component's context provider.
         */
        public final ContextPreferences preferences() {
            return PaymentReceiptModuleFactory.providePreferences(paymentReceiptModule, (Context) AppComponentImpl.getContextProvider(appComponent).get());
        }
    }

    /**
     * Injector for the receipt dialog. It fills three members: preferences, the receipt store and
     * a receipt helper.
     */
    public static final class TermsInjector implements TermsComponent {
        public final TermsInjector self = this;
        public final AppComponentImpl appComponent;
        public final ReceiptDialogModule receiptDialogModule;

        public TermsInjector(AppComponentImpl appComponent, ReceiptDialogModule receiptDialogModule, ReceiptDialog dialog) {
            this.appComponent = appComponent;
            this.receiptDialogModule = receiptDialogModule;
        }

        /**
         * Fills preferences, then the store, then the helper. The store set directly and the store
         * wrapped by the helper come from two separate provider get() calls.
         */
        public final ReceiptDialog injectReceiptDialog(ReceiptDialog dialog) {
            ReceiptDialogMembers.injectPreferences(dialog, preferences());
            ReceiptDialogMembers.injectReceiptStore(dialog, (ReceiptStore) AppComponentImpl.getReceiptStoreProvider(appComponent).get());
            ReceiptDialogMembers.injectReceiptHelper(dialog, receiptHelper());
            return dialog;
        }

        /**
         * Like PaymentBindingsImpl.receiptHelper, this returns a new helper on every call,
         * wrapping the receipt store from the provider.
         */
        public final ReceiptHelper receiptHelper() {
            return new ReceiptHelper((ReceiptStore) AppComponentImpl.getReceiptStoreProvider(appComponent).get());
        }

        @Override
        public void inject(ReceiptDialog dialog) {
            injectReceiptDialog(dialog);
        }

        /**
         * Uses the receipt dialog module kept from construction, together with the application
         * context, to build the dialog's preferences.
         */
        public final ContextPreferences preferences() {
            return ReceiptProvider.providePreferences(receiptDialogModule, (Context) AppComponentImpl.getContextProvider(appComponent).get());
        }
    }

    /**
     * Builds the archive screen's presenter from a chain of parts. inject calls
     * injectArchiveFragment, which calls presenter(). presenter() calls presenterImpl(), which
     * gathers the interactor, the resource helper and the lifecycle and scope objects.
     */
    public static final class ArchiveSubcomponentImpl implements ArchiveComponent {
        public final ArchiveSubcomponentImpl self = this;
        public final AppComponentImpl appComponent;
        /**
         * This fragment, kept from construction, becomes the view of the presenter and the owner
         * of the resource helper. The fragment passed to inject is the one that receives the
         * presenter, so both should be the same object.
         */
        public final ArchiveFragment archiveFragment;

        public ArchiveSubcomponentImpl(AppComponentImpl appComponent, ArchiveFragment archiveFragment) {
            this.appComponent = appComponent;
            this.archiveFragment = archiveFragment;
        }

        /**
         * Combines the stored fragment with the app's resources to build a resource helper. A new
         * helper is made on each call.
         */
        public final ResourceHelper resourceHelper() {
            return ArchiveResourceHelperFactory.create(archiveFragment, AppComponentImpl.getResources(appComponent));
        }

        /**
         * Wraps the concrete interactor as the ArchiveInteractor interface through the factory's
         * provide method.
         */
        public final ArchiveInteractor interactor() {
            return ArchiveInteractorFactory.provideInteractor(interactorImpl());
        }

        /**
         * The concrete interactor reads from two app-wide sources: the ticket database and the
         * receipt store, each fetched from its provider.
         */
        public final ArchiveInteractorImpl interactorImpl() {
            return new ArchiveInteractorImpl((TicketDatabase) AppComponentImpl.getTicketDbProvider(appComponent).get(), (ReceiptStore) AppComponentImpl.getReceiptStoreProvider(appComponent).get());
        }

        /**
         * The arguments are built from left to right. The interactor chain and the resource helper
         * are built first, and then the lifecycle and scope come from the app component's
         * providers.
         */
        public final ArchivePresenterImpl presenterImpl() {
            return new ArchivePresenterImpl(archiveFragment, interactor(), resourceHelper(), (ActivityLifecycle) AppComponentImpl.getActivityLifecycleProvider(appComponent).get(), (ActivityScope) AppComponentImpl.getActivityScopeProvider(appComponent).get());
        }

        @Override
        public void inject(ArchiveFragment fragment) {
            injectArchiveFragment(fragment);
        }

        /**
         * Sets only the presenter field, and returns the fragment it was given.
         */
        public final ArchiveFragment injectArchiveFragment(ArchiveFragment fragment) {
            ArchiveFragmentInjector.injectPresenter(fragment, presenter());
            return fragment;
        }

        /**
         * Exposes the concrete presenter as the ArchivePresenter interface. Each call builds a
         * whole new presenter graph.
         */
        public final ArchivePresenter presenter() {
            return ArchivePresenterFactory.providePresenter(presenterImpl());
        }
    }

    /**
     * Builds an injector for the activate-fingerprint activity. Each call gets a new
     * ActivateFingerprintModule, so no module state is shared between activities.
     */
    public static final class ActivateFingerprintSubcomponentFactory implements ActivateFingerprintComponent.Factory {
        public final AppComponentImpl appComponent;

        public ActivateFingerprintSubcomponentFactory(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ActivateFingerprintComponent create(ActivateFingerprintActivity activity) {
            // Dagger's check throws NullPointerException for a null activity, before any injector
            // is built.
            Preconditions.checkNotNull(activity);
            return new ActivateFingerprintSubcomponent(appComponent, new ActivateFingerprintModule(), activity);
        }
    }

    /**
     * Builds fingerprint-setup bindings with a new CommonModule and FingerprintSetupModule for
     * each fragment.
     */
    public static final class ActivateFingerprintBindingsFactory implements ActivateFingerprintBindings.Factory {
        public final AppComponentImpl appComponent;

        public ActivateFingerprintBindingsFactory(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ActivateFingerprintBindings create(FingerprintSetupFragment fragment) {
            Preconditions.checkNotNull(fragment);
            // The arguments must follow the injector's constructor order: app component, the two
            // modules, then the fragment.
            return new ActivateFingerprintBindingsImpl(appComponent, new CommonModule(), new FingerprintSetupModule(), fragment);
        }
    }

    /**
     * Factory for the generator fragment. It pairs a new CommonModule with a new GeneratorModule
     * on each call.
     */
    public static final class GeneratorBindingsFactory implements GeneratorBindings.Factory {
        public final AppComponentImpl appComponent;

        public GeneratorBindingsFactory(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public GeneratorBindings create(GeneratorFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new GeneratorBindingsImpl(appComponent, new CommonModule(), new GeneratorModule(), fragment);
        }
    }

    /**
     * Creates SettingsInjector instances. The null check on the fragment is the only work done on
     * it, because the injector does not keep it.
     */
    public static final class SettingsInjectorFactory implements SettingsComponent.Factory {
        public final AppComponentImpl appComponent;

        public SettingsInjectorFactory(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public SettingsComponent create(SettingsDetailsFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new SettingsInjector(appComponent, fragment);
        }
    }

    /**
     * Creates InfoInjector instances in the same way as SettingsInjectorFactory: it checks the
     * fragment for null and then hands over only the app component.
     */
    public static final class InfoInjectorFactory implements InfoComponent.Factory {
        public final AppComponentImpl appComponent;

        public InfoInjectorFactory(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public InfoComponent create(InfoFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new InfoInjector(appComponent, fragment);
        }
    }

    /**
     * Factory for dialog activities. Each call gets its own new CommonModule.
     */
    public static final class DialogBindingsFactory implements DialogBindings.Factory {
        public final AppComponentImpl appComponent;

        public DialogBindingsFactory(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public DialogBindings create(DialogActivity activity) {
            Preconditions.checkNotNull(activity);
            return new DialogBindingsImpl(appComponent, new CommonModule(), activity);
        }
    }

    /**
     * Creates a new PaymentReceiptModule for each payment receipt fragment, so each
     * PaymentBindingsImpl builds its preferences from its own module.
     */
    public static final class PaymentBindingsFactory implements PaymentBindings.Factory {
        public final AppComponentImpl appComponent;

        public PaymentBindingsFactory(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public PaymentBindings create(PaymentReceiptFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new PaymentBindingsImpl(appComponent, new PaymentReceiptModule(), fragment);
        }
    }

    /**
     * Creates a new ReceiptDialogModule for each dialog. TermsInjector later passes that module to
     * ReceiptProvider.providePreferences.
     */
    public static final class TermsInjectorFactory implements TermsComponent.Factory {
        public final AppComponentImpl appComponent;

        public TermsInjectorFactory(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public TermsComponent create(ReceiptDialog dialog) {
            Preconditions.checkNotNull(dialog);
            return new TermsInjector(appComponent, new ReceiptDialogModule(), dialog);
        }
    }

    /**
     * Factory for the confirm screen. This is the only factory here that mixes PrizeModule and
     * ManagerModule with the home data classes.
     */
    public static final class ConfirmInjectorFactory implements ConfirmComponent.Factory {
        public final AppComponentImpl appComponent;

        public ConfirmInjectorFactory(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ConfirmComponent create(ConfirmFragment fragment) {
            Preconditions.checkNotNull(fragment);
            // Each call creates six new module objects, in the order the ConfirmInjector
            // constructor expects them, followed by the fragment.
            return new ConfirmInjector(appComponent, new PrizeModule(), new ManagerModule(), new ContextModule(), new HomeDataSource(), new HomeRepository(), new HomeNetwork(), fragment);
        }
    }

    /**
     * Payment screen factory. It shares the five-part home module set with the deposit, ticket,
     * bet and home factories.
     */
    public static final class PaymentInjectorFactory implements PaymentComponent.Factory {
        public final AppComponentImpl appComponent;

        public PaymentInjectorFactory(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public PaymentComponent create(PaymentFragment fragment) {
            Preconditions.checkNotNull(fragment);
            // The module order is repository, data source, session, network, helper. The deposit,
            // ticket, bet and home factories repeat this order exactly, and a constructor change
            // must be matched in all five factories.
            return new PaymentInjector(appComponent, new HomeRepository(), new HomeDataSource(), new HomeSession(), new HomeNetwork(), new HomeHelper(), fragment);
        }
    }

    /**
     * Factory for the deposit screen. Each fragment gets its own new set of the five home modules.
     */
    public static final class DepositInjectorFactory implements DepositComponent.Factory {
        public final AppComponentImpl appComponent;

        public DepositInjectorFactory(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public DepositComponent create(DepositFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new DepositInjector(appComponent, new HomeRepository(), new HomeDataSource(), new HomeSession(), new HomeNetwork(), new HomeHelper(), fragment);
        }
    }

    /**
     * Factory for the ticket screen. It passes the same five-module home set as the payment and
     * deposit factories.
     */
    public static final class TicketInjectorFactory implements TicketComponent.Factory {
        public final AppComponentImpl appComponent;

        public TicketInjectorFactory(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public TicketComponent create(TicketFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new TicketInjector(appComponent, new HomeRepository(), new HomeDataSource(), new HomeSession(), new HomeNetwork(), new HomeHelper(), fragment);
        }
    }

    /**
     * Factory for the bet screen. It also passes new home modules, in the shared order.
     */
    public static final class BetInjectorFactory implements BetComponent.Factory {
        public final AppComponentImpl appComponent;

        public BetInjectorFactory(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public BetComponent create(BetFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new BetInjector(appComponent, new HomeRepository(), new HomeDataSource(), new HomeSession(), new HomeNetwork(), new HomeHelper(), fragment);
        }
    }

    /**
     * Factory for the home screen itself. Its argument order is the same as in the other
     * home-module factories.
     */
    public static final class HomeSubcomponentFactory implements HomeSubcomponent.Factory {
        public final AppComponentImpl appComponent;

        public HomeSubcomponentFactory(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public HomeSubcomponent create(HomeFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new HomeSubcomponentImpl(appComponent, new HomeRepository(), new HomeDataSource(), new HomeSession(), new HomeNetwork(), new HomeHelper(), fragment);
        }
    }

    /**
     * Factory for the profile screen. It uses the home data source, session and network, but no
     * repository or helper, and adds a CommonModule.
     */
    public static final class ProfileSubcomponentFactory implements ProfileSubcomponent.Factory {
        public final AppComponentImpl appComponent;

        public ProfileSubcomponentFactory(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ProfileSubcomponent create(ProfileFragment fragment) {
            Preconditions.checkNotNull(fragment);
            // Here the data source comes first. The profile constructor takes its modules in a
            // different order from the five-module factories above.
            return new ProfileSubcomponentImpl(appComponent, new HomeDataSource(), new HomeSession(), new HomeNetwork(), new CommonModule(), fragment);
        }
    }

    /**
     * Factory for the settings screen. It passes the repository, data source, session and a
     * CommonModule, but no network module.
     */
    public static final class SettingsSubcomponentFactory implements SettingsSubcomponent.Factory {
        public final AppComponentImpl appComponent;

        public SettingsSubcomponentFactory(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public SettingsSubcomponent create(SettingsFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new SettingsSubcomponentImpl(appComponent, new HomeRepository(), new HomeDataSource(), new HomeSession(), new CommonModule(), fragment);
        }
    }

    /**
     * History, login and play use the same three-module set: data source, session and
     * CommonModule.
     */
    public static final class HistorySubcomponentFactory implements HistorySubcomponent.Factory {
        public final AppComponentImpl appComponent;

        public HistorySubcomponentFactory(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public HistorySubcomponent create(HistoryFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new HistorySubcomponentImpl(appComponent, new HomeDataSource(), new HomeSession(), new CommonModule(), fragment);
        }
    }

    /**
     * Factory for the login screen. It passes the same data source, session and common module trio
     * as the history factory.
     */
    public static final class LoginSubcomponentFactory implements LoginSubcomponent.Factory {
        public final AppComponentImpl appComponent;

        public LoginSubcomponentFactory(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public LoginSubcomponent create(LoginFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new LoginSubcomponentImpl(appComponent, new HomeDataSource(), new HomeSession(), new CommonModule(), fragment);
        }
    }


    /**
     * Factory for the play screen. It uses the same three-module set as the history and login
     * factories.
     */
    public static final class PlaySubcomponentFactory implements PlaySubcomponent.Factory {
        public final AppComponentImpl appComponent;

        public PlaySubcomponentFactory(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public PlaySubcomponent create(PlayFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new PlaySubcomponentImpl(appComponent, new HomeDataSource(), new HomeSession(), new CommonModule(), fragment);
        }
    }

    /**
     * Wires ArchiveSubcomponentImpl from this file. The fragment checked here is stored and later
     * used as the presenter's view.
     */
    public static final class ArchiveSubcomponentFactory implements ArchiveComponent.Factory {
        public final AppComponentImpl appComponent;

        public ArchiveSubcomponentFactory(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ArchiveComponent create(ArchiveFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new ArchiveSubcomponentImpl(appComponent, fragment);
        }
    }

    /**
     * Factory for the web view screen. It passes only the app component and the fragment, with no
     * modules.
     */
    public static final class WebViewComponentFactory implements WebViewComponent.Factory {
        public final AppComponentImpl appComponent;

        public WebViewComponentFactory(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public WebViewComponent create(WebViewFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new WebViewComponentImpl(appComponent, fragment);
        }
    }

    /**
     * Factory for the prize screen. It passes no modules; the injector gets only the app component
     * and the fragment.
     */
    public static final class PrizeSubcomponentFactory implements PrizeComponent.Factory {
        public final AppComponentImpl appComponent;

        public PrizeSubcomponentFactory(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public PrizeComponent create(PrizeFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new PrizeSubcomponent(appComponent, fragment);
        }
    }

    /**
     * Factory for the app-update screen. Like the prize factory, it passes only the app component
     * and the fragment.
     */
    public static final class AppUpdateSubcomponentFactory implements AppUpdateComponent.Factory {
        public final AppComponentImpl appComponent;

        public AppUpdateSubcomponentFactory(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppUpdateComponent create(AppUpdateFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new AppUpdateSubcomponent(appComponent, fragment);
        }
    }

    /**
     * Factory for the receipt screen. It also passes only the app component and the fragment.
     */
    public static final class ReceiptSubcomponentFactory implements ReceiptComponent.Factory {
        public final AppComponentImpl appComponent;

        public ReceiptSubcomponentFactory(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ReceiptComponent create(ReceiptFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new ReceiptSubcomponent(appComponent, fragment);
        }
    }

    /**
     * Factory for the item screen. The injector it builds takes just the app component and the
     * fragment.
     */
    public static final class ItemSubcomponentFactory implements ItemComponent.Factory {
        public final AppComponentImpl appComponent;

        public ItemSubcomponentFactory(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ItemComponent create(ItemFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new ItemSubcomponent(appComponent, fragment);
        }
    }

    /**
     * Factory for the coupon screen. Each call creates four new module objects.
     */
    public static final class CouponSubcomponentFactory implements CouponComponent.Factory {
        public final AppComponentImpl appComponent;

        public CouponSubcomponentFactory(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public CouponComponent create(CouponFragment fragment) {
            Preconditions.checkNotNull(fragment);
            // The arguments go in this order: coupon module, utility module, home data source,
            // then the fragment, matching the CouponSubcomponent constructor.
            return new CouponSubcomponent(appComponent, new CouponModule(), new UtilityModule(), new HomeDataSource(), fragment);
        }
    }

    /**
     * Factory for the factory fragment. It combines a context module, the home data source and a
     * utility module.
     */
    public static final class FactorySubcomponentFactory implements FactoryComponent.Factory {
        public final AppComponentImpl appComponent;

        public FactorySubcomponentFactory(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public FactoryComponent create(FactoryFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new FactorySubcomponent(appComponent, new ContextModule(), new HomeDataSource(), new UtilityModule(), fragment);
        }
    }

    /**
     * Factory for the banner screen. Each call creates a BannerModule and a UtilityModule.
     */
    public static final class BannerSubcomponentFactory implements BannerComponent.Factory {
        public final AppComponentImpl appComponent;

        public BannerSubcomponentFactory(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public BannerComponent create(BannerFragment fragment) {
            Preconditions.checkNotNull(fragment);
            // Each banner fragment gets its own module objects, so two banners never share module
            // state through this factory.
            return new BannerSubcomponent(appComponent, new BannerModule(), new UtilityModule(), fragment);
        }
    }
}
