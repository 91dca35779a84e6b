/*
 * Wires individual screens to their dependencies through nested factories and per-screen
 * subcomponents. Each factory keeps the app-wide AppComponentImpl, rejects a null screen, and
 * builds a subcomponent that carries the same AppComponentImpl reference, so every screen reads
 * shared services from one graph. A screen is served by first calling a factory's create and then
 * calling inject on the returned subcomponent. During inject, shared objects such as the API
 * service, payment preferences and error handler come from AppComponentImpl providers, while
 * presenters, interactors and string providers are newly built.
 */
package unnamed;

import dagger.internal.Preconditions;
import android.content.Context;
import co.taltevio.mloterija.ui.generator.CurrentTicketActivity;
import co.taltevio.mloterija.ui.login.LoginActivity;
import co.taltevio.mloterija.ui.mytickets.saved.tutorial.SavedTicketsTutorialActivity;
import co.taltevio.mloterija.ui.nearest.NearestPosActivity;
import co.taltevio.mloterija.ui.payment.deposit.DepositWebViewActivity;
import co.taltevio.mloterija.ui.payment.finger.activate.ActivateFingerprintActivity;
import co.taltevio.mloterija.ui.payment.login.ConfirmAuthDataActivity;
import co.taltevio.mloterija.ui.payment.payment.PaymentWebViewActivity;
import co.taltevio.mloterija.ui.settings.SettingsActivity;
import co.taltevio.mloterija.ui.splash.SplashActivity;
import co.taltevio.mloterija.ui.tickets.congratulations.CongratulationsActivity;
import co.taltevio.mloterija.ui.tickets.details.MultiTicketDetailsActivity;
import co.taltevio.mloterija.ui.tickets.error.BarcodeScanningNoRewardActivity;
import co.taltevio.mloterija.ui.tickets.offline_details.OfflineTicketDetailsActivity;
import co.taltevio.mloterija.ui.tickets.scan.manual_entry.ManualEntryActivity;
import co.taltevio.mloterija.ui.update.AppUpdateFragment;

// Dependency graph: per-screen components that build presenters and inject them into their screens.
public final class ActivityComponent {

    /**
     * Holds only the app graph; the activity passed to the constructor is not kept, and inject
     * assigns nothing, so the screen gets no fields set through this path.
     */
    public static final class BarcodeScanningNoRewardActivitySubcomponentImpl implements BarcodeScanningNoRewardComponent {
        public final BarcodeScanningNoRewardActivitySubcomponentImpl barcodeScanningNoRewardActivitySubcomponentImpl = this;
        public final AppComponentImpl component;

        public BarcodeScanningNoRewardActivitySubcomponentImpl(AppComponentImpl component, BarcodeScanningNoRewardActivity activity) {
            this.component = component;
        }

        @Override
        public void inject(BarcodeScanningNoRewardActivity activity) {}
    }

    /**
     * Like the no-reward screen's subcomponent, it keeps the app graph and leaves the activity
     * untouched on inject.
     */
    public static final class CurrentTicketSubcomponentImpl implements CurrentTicketComponent {
        public final CurrentTicketSubcomponentImpl currentTicketSubcomponentImpl = this;
        public final AppComponentImpl component;

        public CurrentTicketSubcomponentImpl(AppComponentImpl component, CurrentTicketActivity activity) {
            this.component = component;
        }

        @Override
        public void inject(CurrentTicketActivity activity) {}
    }


    /**
     * Builds the deposit screen's object graph on demand, in the order ApiService and
     * PaymentPreferences, then interactor, string provider and presenter, then assignment into the
     * activity.
     */
    public static final class DepositWebViewInjector implements DepositWebViewSubcomponent {
        public final DepositWebViewInjector depositWebViewInjector = this;
        public final AppComponentImpl component;
        public final DepositWebViewActivity activity;

        public DepositWebViewInjector(AppComponentImpl component, DepositWebViewActivity activity) {
            this.component = component;
            this.activity = activity;
        }

        /**
         * Wraps the concrete interactor through DepositInteractorFactory, so the presenter is
         * handed the DepositInteractor type rather than the implementation.
         */
        public final DepositInteractor createDepositInteractor() {
            return DepositInteractorFactory.provide(createDepositInteractorImpl());
        }

        /**
         * Both services come from app-level providers, so any scoping they have is shared with
         * other screens, while the interactor itself is new on every call.
         */
        public final DepositInteractorImpl createDepositInteractorImpl() {
            return new DepositInteractorImpl((ApiService) AppComponentImpl.getApiServiceProvider(component).get(),
                    (PaymentPreferences) AppComponentImpl.getPaymentPreferencesProvider(component).get());
        }

        /**
         * The presenter receives the activity stored when this injector was created, not the
         * instance later given to inject, and a fresh interactor and string provider each time.
         */
        public final DepositPresenterImpl createDepositPresenterImpl() {
            return new DepositPresenterImpl(activity, createDepositInteractor(), createStringProvider(),
                    (ErrorHandler) AppComponentImpl.getErrorHandlerProvider(component).get());
        }

        /**
         * Combines the stored activity with the app's Resources taken from AppComponentImpl.
         */
        public final StringProvider createStringProvider() {
            return DepositResourcesModule.provideStringProvider(activity, AppComponentImpl.getResources(component));
        }

        @Override
        public void inject(DepositWebViewActivity activity) {
            // The returned activity is discarded; only the field assignment matters here.
            injectDepositWebViewActivity(activity);
        }

        public final DepositWebViewActivity injectDepositWebViewActivity(DepositWebViewActivity instance) {
            // Each call constructs a complete new presenter chain, so injecting the same activity
            // twice replaces its presenter with a second, unrelated one.
            DepositWebViewActivity_MembersInjector.injectPresenter(instance, createDepositPresenter());
            return instance;
        }

        public final DepositPresenter createDepositPresenter() {
            return DepositPresenterFactory.provide(createDepositPresenterImpl());
        }
    }

    /**
     * Serves the update fragment, whose only injected dependency is the shared error handler.
     */
    public static final class AppUpdateSubcomponentImpl implements AppUpdateComponent {
        public final AppUpdateSubcomponentImpl appUpdateSubcomponentImpl = this;
        public final AppComponentImpl component;

        public AppUpdateSubcomponentImpl(AppComponentImpl component, AppUpdateFragment fragment) {
            this.component = component;
        }

        @Override
        public void inject(AppUpdateFragment fragment) {
            injectAppUpdateFragment(fragment);
        }

        public final AppUpdateFragment injectAppUpdateFragment(AppUpdateFragment instance) {
            // The error handler is fetched from the app-level provider on each injection rather
            // than created here.
            AppUpdateFragment_MembersInjector.injectErrorHandler(instance,
                    (ErrorHandler) AppComponentImpl.getErrorHandlerProvider(component).get());
            return instance;
        }
    }

    /**
     * Keeps the app graph so every subcomponent it creates reads from the same shared providers.
     */
    public static final class BarcodeScanningNoRewardActivitySubcomponentFactory implements BarcodeScanningNoRewardComponent.Factory {
        public final AppComponentImpl component;

        public BarcodeScanningNoRewardActivitySubcomponentFactory(AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public BarcodeScanningNoRewardComponent create(BarcodeScanningNoRewardActivity activity) {
            // Dagger's checkNotNull throws NullPointerException for a null activity, so a missing
            // screen fails here before any subcomponent exists.
            Preconditions.checkNotNull(activity);
            return new BarcodeScanningNoRewardActivitySubcomponentImpl(component, activity);
        }
    }

    public static final class ConfirmAuthDataSubcomponentFactory implements ConfirmAuthDataSubcomponent.ConfirmAuthDataSubcomponentFactory {
        public final AppComponentImpl component;

        public ConfirmAuthDataSubcomponentFactory(AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public ConfirmAuthDataSubcomponent create(ConfirmAuthDataActivity activity) {
            // Same null guard as the other factories, applied before the subcomponent captures the
            // activity.
            Preconditions.checkNotNull(activity);
            return new ConfirmAuthDataSubcomponentImpl(component, activity);
        }
    }

    public static final class ActivateFingerprintSubcomponentFactory implements ActivateFingerprintComponent.Factory {
        public final AppComponentImpl component;

        public ActivateFingerprintSubcomponentFactory(AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public ActivateFingerprintComponent create(ActivateFingerprintActivity activity) {
            Preconditions.checkNotNull(activity);
            // Returns an ActivateCardSubcomponentImpl and gives each call its own new
            // ActivateFingerprintModule, so no module state carries over between screens.
            return new ActivateCardSubcomponentImpl(component, new ActivateFingerprintModule(), activity);
        }
    }

    public static final class BaseActivityComponentFactory implements BaseActivityComponent.Factory {
        public final AppComponentImpl component;

        public BaseActivityComponentFactory(AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public BaseActivityComponent create(BaseActivity activity) {
            Preconditions.checkNotNull(activity);
            // A new StartupChecksModule is made per create, so each base activity's subcomponent
            // gets its own module instance.
            return new BaseActivityComponentImpl(component, new StartupChecksModule(), activity);
        }
    }

    public static final class BaseTicketsActivityComponentFactory implements BaseTicketsActivityComponent.Factory {
        public final AppComponentImpl component;

        public BaseTicketsActivityComponentFactory(AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public BaseTicketsActivityComponent create(BaseTicketsActivity activity) {
            Preconditions.checkNotNull(activity);
            // Three fresh modules are passed positionally, TicketsHostModule, SessionModule, then
            // TicketModule, followed by the activity, and must match the constructor's parameter
            // order.
            return new BaseTicketsActivityComponentImpl(component, new TicketsHostModule(), new SessionModule(),
                    new TicketModule(), activity);
        }
    }





}
