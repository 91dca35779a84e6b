package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import co.taltevio.mloterija.R;
import co.taltevio.mloterija.data.models.paymenttickets.PaymentTicket;
import co.taltevio.mloterija.ui.generator.GeneratorActivity;
import co.taltevio.mloterija.ui.home.HomeActivity;
import co.taltevio.mloterija.ui.mytickets.saved.tutorial.SavedTicketsTutorialActivity;
import co.taltevio.mloterija.ui.nearest.NearestPosActivity;
import co.taltevio.mloterija.ui.nearest.TicketAdapter;
import co.taltevio.mloterija.ui.payment.confirm.ConfirmPaymentActivity;
import co.taltevio.mloterija.ui.payment.deposit.DepositWebViewActivity;
import co.taltevio.mloterija.ui.payment.payment.PaymentWebViewActivity;
import co.taltevio.mloterija.ui.shared.DisableableLinearLayoutManager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.Arrays;
import java.util.List;

/**
 * Ticket list screen with the staggered generator menu. It routes activity results for generation,
 * confirmation, deposit and payment flows to the presenter.
 */
public class TicketsFragment extends BasePresenterFragment<TicketsBinding> implements TicketsView,
    TicketsContract, TicketAdapter.TicketAdapterListener, InsufficientBalanceDialog.Listener {

    public TicketsPresenter presenter;
    public TicketsListener listener;
    public View inflatedView;
    public Player progressHelper;
    public DialogDisplay messageDisplayer;
    public boolean pendingRefresh = false;

    public static TicketsFragment createInstance() {
        Bundle args = new Bundle();
        TicketsFragment fragment = new TicketsFragment();
        fragment.E6(args);
        return fragment;
    }

    @Override public void T5(View view, Bundle savedInstanceState) {
        bindClickListeners();
        progressHelper = new ProgressHelperImpl(view_.progressView);
        messageDisplayer = new DialogPresenter(o4());

        DisableableLinearLayoutManager layoutManager =
            new DisableableLinearLayoutManager(o4());
        view_.ticketList.setLayoutManager(layoutManager);
        // Every other method casts the list adapter to TicketAdapter, so this must stay the list's
        // adapter.
        view_.ticketList.setAdapter(new TicketAdapter(o4(), this, null, true, true));

        // Started last so presenter callbacks such as updateTickets find the adapter already set.
        presenter.start();
    }

    public final void bindClickListeners() {
        view_.generatorButton.setOnClickListener(this::onGeneratorClick);
        view_.lotoButton.setOnClickListener(this::onLotoClick);
        view_.superLotoButton.setOnClickListener(this::onSuperLotoClick);
        view_.euroJackpotButton.setOnClickListener(this::onEuroJackpotClick);
        view_.vikingLottoButton.setOnClickListener(this::onVikingLottoClick);
        view_.threeByThreeButton.setOnClickListener(this::onThreeByThreeClick);
        view_.tikiTakaButton.setOnClickListener(this::onTikiTakaClick);
    }

    private void onGeneratorClick(View v) {
        toggleGeneratorGroups();
    }

    /**
     * Each game button opens the generator and then flips the generator button's selection,
     * reversing the menu state.
     */
    private void onLotoClick(View v) {
        openGenerator(GameTypes.ConfigFactory.LOTO);
        toggleGeneratorGroups();
    }

    private void onSuperLotoClick(View v) {
        openGenerator(GameTypes.ConfigFactory.SUPER_LOTO);
        toggleGeneratorGroups();
    }

    private void onEuroJackpotClick(View v) {
        openGenerator(GameTypes.ConfigFactory.EURO_JACKPOT);
        toggleGeneratorGroups();
    }

    private void onVikingLottoClick(View v) {
        openGenerator(GameTypes.ConfigFactory.VIKING_LOTTO);
        toggleGeneratorGroups();
    }

    private void onThreeByThreeClick(View v) {
        openGenerator(GameTypes.ConfigFactory.THREE_BY_THREE);
        toggleGeneratorGroups();
    }

    private void onTikiTakaClick(View v) {
        openGenerator(GameTypes.ConfigFactory.TIKI_TAKA);
        toggleGeneratorGroups();
    }

    /**
     * Save, pay and submit all act on whatever the adapter currently reports as selected.
     */
    public void onSaveTickets() {
        List<PaymentTicket> selectedTickets =
            ((TicketAdapter) view_.ticketList.getAdapter()).getSelectedTickets();
        presenter.saveTickets(selectedTickets);
    }

    public void onPayTickets() {
        List<PaymentTicket> selectedTickets =
            ((TicketAdapter) view_.ticketList.getAdapter()).getSelectedTickets();
        presenter.payTickets(selectedTickets);
    }

    public void submitAllTickets() {
        List<PaymentTicket> selectedTickets =
            ((TicketAdapter) view_.ticketList.getAdapter()).getSelectedTickets();
        presenter.submitTickets(selectedTickets);
    }

    /**
     * Acts only when setSelectionActive reports a change. It then scrolls to the selected index
     * and locks scrolling until resetTicketList or onScrollAnimationEnd unlocks it.
     */
    public void scrollToSelectedTicket() {
        boolean visibilityChanged =
            ((TicketAdapter) view_.ticketList.getAdapter()).setSelectionActive(true);
        if (visibilityChanged) {
            int position =
                ((TicketAdapter) view_.ticketList.getAdapter()).getSelectedIndex();
            view_.ticketList.getLayoutManager().x1(position);
            ((DisableableLinearLayoutManager) view_.ticketList.getLayoutManager()).setScrollEnabled(
                false);
        }
    }

    public void showTicketSummary() {
        TicketAdapter adapter = (TicketAdapter) view_.ticketList.getAdapter();
        presenter.showSummary(adapter.getSelectedTicket(), adapter.getSelectedText());
    }

    public void scrollToTopDelayed() {
        RecyclerViewAnimations.animate(o4(), view_.ticketList);
        // The reset runs 68 ms later on the list's queue. It clears the selection and re-enables
        // the scrolling that scrollToSelectedTicket disabled.
        view_.ticketList.postDelayed(this::resetTicketList, 68L);
    }

    private void resetTicketList() {
        ((TicketAdapter) view_.ticketList.getAdapter()).clearSelection();
        (
            (DisableableLinearLayoutManager) view_.ticketList.getLayoutManager()).setScrollEnabled(
            true);
    }

    public void finishPresenter() {
        presenter.finish();
    }

    @Override
    public void requestRefresh() {
        // When k5() is false the refresh is only recorded, and P5 below runs it later.
        if (k5()) {
            finishPresenter();
        } else {
            pendingRefresh = true;
        }
    }

    public void openGenerator(GameTypes.ConfigFactory configFactory) {
        Intent intent = GeneratorActivity.createIntent(o4(), configFactory);
        startActivityForResult(intent, TICKET_GENERATION_REQ_CODE);
    }

    /**
     * Shows or hides the six groups with a 32 ms stagger. Opening starts from the last group:
     * tikiTaka at 0 ms, loto at 32 * 5 = 160 ms. Closing starts from loto at 0 ms, with tikiTaka
     * at 160 ms.
     */
    public final void toggleGeneratorGroups() {
        view_.generatorButton.setSelected(!view_.generatorButton.isSelected());
        List<ViewGroup> menuItemGroups = Arrays.asList(
            view_.lotoGroup,
            view_.superLotoGroup,
            view_.euroJackpotGroup,
            view_.vikingLottoGroup,
            view_.threeByThreeGroup,
            view_.tikiTakaGroup
        );
        for (int i = 0; i < menuItemGroups.size(); ++i) {
            // Copied to a final local because the lambdas below cannot capture the loop counter.
            final ViewGroup vg = menuItemGroups.get(i);
            if (view_.generatorButton.isSelected()) {
                view_.generatorButton.postDelayed(() -> showGroupDelayed(vg),
                    (long) (32 * (menuItemGroups.size() - i - 1)));
            } else {
                view_.generatorButton.postDelayed(() -> hideGroupDelayed(vg), (long) (32 * i));
            }
        }
    }

    private void showGroupDelayed(ViewGroup group) {
        showGroup(group);
    }

    private void hideGroupDelayed(ViewGroup group) {
        hideGroup(group);
    }

    /**
     * Each group needs a first child, or getChildAt(0) returns null and animate() throws. The
     * second child is only handled when it is a FloatingActionButton.
     */
    public final void showGroup(ViewGroup group) {
        View child = group.getChildAt(0);
        child.animate()
            .setDuration(100L)
            .alpha(1F).scaleX(1F).scaleY(1F);
        View fabChild = group.getChildAt(1);
        if (fabChild instanceof FloatingActionButton) {
            ((FloatingActionButton) fabChild).t();
        }
    }

    public final void hideGroup(ViewGroup group) {
        View child = group.getChildAt(0);
        child.animate()
            .setDuration(100L)
            .alpha(0F).scaleX(0F).scaleY(0F);
        View fabChild = group.getChildAt(1);
        if (fabChild instanceof FloatingActionButton) {
            ((FloatingActionButton) fabChild).l();
        }
    }

    @Override public void P5() {
        super.P5();
        if (pendingRefresh) {
            // Cleared before finishing so one deferred request finishes the presenter only once.
            pendingRefresh = false;
            finishPresenter();
        }
    }

    @Override public TicketsBinding createBinding() {
        return TicketsBinding.inflate(z4());
    }

    @Override public PresenterFactory getPresenter() {
        return presenter;
    }

    /**
     * The stub is inflated on first show only, and the inflated view is kept for reuse. Hiding
     * before it was ever shown does nothing.
     */
    @Override public void setEmptyViewVisible(boolean isVisible) {
        if (isVisible) {
            if (inflatedView == null) {
                inflatedView = view_.emptyViewStub.inflate();
            }
            inflatedView.setVisibility(View.VISIBLE);
        } else if (inflatedView != null) {
            inflatedView.setVisibility(View.GONE);
        }
    }

    @Override public void onCalculationFailed() {
        // listener stays null until r5 runs, so every use is guarded.
        if (listener != null) {
            listener.onFirstAction();
        }
    }

    @Override public void onTotalChanged(double total) {
        if (listener != null) {
            listener.onBalanceAction(total);
        }
    }

    @Override public void updateTickets(List<PaymentTicket> tickets) {
        ((TicketAdapter) view_.ticketList.getAdapter()).setTickets(tickets);
    }

    @Override public void updateFilter(TicketWinningsCalculator filter) {
        ((TicketAdapter) view_.ticketList.getAdapter()).setCalculator(filter);
    }

    @Override
    public void onTicketsReset() {
        ((TicketAdapter) view_.ticketList.getAdapter()).clearSelection();
    }

    @Override public void onItemSelected(int numberOfItems) {
        ((TicketAdapter) view_.ticketList.getAdapter()).setSelectionLimit(numberOfItems);
    }

    /**
     * Uses 1232 rather than CONFIRM_REQ_CODE. p5 sends that result to the deposit web view instead
     * of the payment confirmation.
     */
    @Override public void openConfirmPayment() {
        Intent startConfirm = ConfirmPaymentActivity.createIntent(i4());
        startActivityForResult(startConfirm, 1232);
    }

    @Override public void openConfirmPaymentForResult() {
        Intent startConfirm = ConfirmPaymentActivity.createIntent(i4());
        startActivityForResult(startConfirm, CONFIRM_REQ_CODE);
    }

    @Override public void openPaymentWebView(List<PaymentTicket> tickets,
        String email, String password) {
        FragmentActivity activity = i4();
        // Without an activity nothing opens, and the presenter gets no callback.
        if (activity != null) {
            Intent intent = PaymentWebViewActivity.createIntent(
                activity, email, password, tickets);
            startActivityForResult(intent, PAYMENT_REQ_CODE);
        }
    }

    @Override public void openNearestPos(List<PaymentTicket> tickets) {
        Intent intent = NearestPosActivity.createIntent(i4(), tickets);
        P6(intent);
    }

    @Override public void openSavedTicketsTutorial() {
        Intent intent = SavedTicketsTutorialActivity.createIntent(i4());
        P6(intent);
    }

    @Override public void showConfirmDialog() {
        new AlertDialog.Builder(o4())
            .g(2131886489)
            .k(R.string.dialog_ok, TicketsFragment::onDialogDismiss)
            .r();
    }

    @Override public void showDeleteDialog(List<PaymentTicket> tickets) {
        Activity activity = i4();
        // The dialog is skipped when there is no activity or it is finishing.
        if (activity != null && !activity.isFinishing()) {
            new AlertDialog.Builder(activity)
                .g(2131886688)
                .n(R.string.common_ok,
                    (dialog, which) -> onDeleteConfirmed(tickets, dialog, which))
                .i(R.string.common_cancel, null)
                .r();
        }
    }

    private void onDeleteConfirmed(List tickets, DialogInterface dialog, int which) {
        presenter.deleteTickets(tickets);
    }

    public static void onDialogDismiss(DialogInterface dialog, int which) {
        // Nothing to do, the dialog closes on its own.
    }

    /**
     * The count is ignored, so the same message is shown on every hit.
     */
    @Override public void onSelectionLimitReached(int numberOfSelections) {
        showToast(Q4(R.string.tickets_overwriting_message));
    }

    /**
     * The numbering does not follow the menu order. First is loto, second tikiTaka, third
     * vikingLotto, fourth euroJackpot, fifth superLoto and sixth threeByThree. The zero dimension
     * applies when disabled. Nothing changes while i4() is null.
     */
    @Override public void setFirstButtonEnabled(boolean isEnabled) {
        if (i4() != null) {
            f24.x0(
                view_.lotoButton,
                ContextColors.getColor(i4(), isEnabled ? R.color.purple_loto : R.color.greyish));
            f24.A0(view_.lotoButton,
                K4().getDimension(isEnabled ? R.dimen.size_small : R.dimen.zero));
            view_.lotoButton.setEnabled(isEnabled);
        }
    }

    @Override public void setSecondButtonEnabled(boolean isEnabled) {
        if (i4() != null) {
            f24.x0(
                view_.tikiTakaButton,
                ContextColors.getColor(i4(),
                    isEnabled ? R.color.green : R.color.greyish_2));
            f24.A0(view_.tikiTakaButton,
                K4().getDimension(isEnabled ? R.dimen.size_small : R.dimen.zero));
            view_.tikiTakaButton.setEnabled(isEnabled);
        }
    }

    @Override public void setThirdButtonEnabled(boolean isEnabled) {
        if (i4() != null) {
            f24.x0(
                view_.vikingLottoButton,
                ContextColors.getColor(i4(),
                    isEnabled ? R.color.vikings_button : R.color.azure));
            f24.A0(view_.vikingLottoButton,
                K4().getDimension(isEnabled ? R.dimen.size_small : R.dimen.zero));
            view_.vikingLottoButton.setEnabled(isEnabled);
        }
    }

    @Override public void setFourthButtonEnabled(boolean isEnabled) {
        if (i4() != null) {
            f24.x0(
                view_.euroJackpotButton,
                ContextColors.getColor(i4(), isEnabled ? R.color.greyish_brown : R.color.azure));
            f24.A0(view_.euroJackpotButton,
                K4().getDimension(isEnabled ? R.dimen.size_small : R.dimen.zero));
            view_.euroJackpotButton.setEnabled(isEnabled);
        }
    }

    @Override public void setFifthButtonEnabled(boolean isEnabled) {
        if (i4() != null) {
            f24.x0(
                view_.superLotoButton,
                ContextColors.getColor(i4(), isEnabled ? R.color.purple_loto : R.color.greyish));
            f24.A0(view_.superLotoButton,
                K4().getDimension(isEnabled ? R.dimen.size_small : R.dimen.zero));
            view_.superLotoButton.setEnabled(isEnabled);
        }
    }

    @Override public void setSixthButtonEnabled(boolean isEnabled) {
        if (i4() != null) {
            f24.x0(
                view_.threeByThreeButton,
                ContextColors.getColor(i4(),
                    isEnabled ? R.color.tomato : R.color.tomato_dark));
            f24.A0(view_.threeByThreeButton,
                K4().getDimension(isEnabled ? R.dimen.size_small : R.dimen.zero));
            view_.threeByThreeButton.setEnabled(isEnabled);
        }
    }

    @Override public void showInsufficientBalance(double amount) {
        FragmentManager fragmentManager = n4();
        BaseDialogFragment dialog = InsufficientBalanceDialog.newInstance(amount);
        // Not cancelable, so the dialog only closes through its own listener.
        dialog.setCancelable(false);
        dialog.show(fragmentManager, "No enough balance Dialog");
    }

    @Override public void showMessage(String message, OnDismissListener listener) {
        messageDisplayer.showDialog(message, listener);
    }

    @Override public void showToast(String message) {
        messageDisplayer.showMessage(message);
    }

    @Override public void onTicketOpened(PaymentTicket ticket) {
        Intent intent = ActivityNavigator2.intentForTicket(i4(), ticket, false);
        startActivityForResult(intent, TICKET_REQ_CODE);
    }

    @Override public void onScrollAnimationEnd() {
        boolean visibilityChanged =
            ((TicketAdapter) view_.ticketList.getAdapter()).setSelectionActive(false);
        if (visibilityChanged) {
            RecyclerViewAnimations.animate(o4(), view_.ticketList);
            ((DisableableLinearLayoutManager) view_.ticketList.getLayoutManager()).setScrollEnabled(
                true);
        }
    }

    @Override public void N6(boolean isVisible) {
        super.N6(isVisible);
        // Refreshes only when becoming visible and W4() is non-null.
        if (W4() != null && isVisible) {
            presenter.refresh();
        }
    }

    @Override public void onModeChanged(int previousMode, int currentMode) {
        // Entering mode 0 also hides the summary view. Leaving mode 0 first collapses an open
        // generator menu so its groups are not left shown.
        if (currentMode == 0) {
            view_.generatorButton.t();
            onSelectionStateChanged(false);
        } else if (previousMode == 0) {
            if (view_.generatorButton.isSelected()) {
                toggleGeneratorGroups();
            }
            view_.generatorButton.l();
        }
        // The listener hears every mode change, including a change between two non-zero modes.
        if (listener != null) {
            listener.onPageSelected(currentMode);
        }
    }

    @Override public void onSelectionStateChanged(boolean isActive) {
        view_.summaryView.setVisibility(isActive ? View.VISIBLE : View.GONE);
    }

    /**
     * Generation and ticket screens may return the custom codes 29 or 30. Confirmation OK pays for
     * the current selection with the returned credentials. 1232 opens the deposit web view only
     * when data is present. Any result from the payment web view notifies the presenter.
     */
    @Override public void p5(int requestCode, int resultCode, Intent data) {
        if (TICKET_GENERATION_REQ_CODE == requestCode
            || TICKET_REQ_CODE == requestCode) {
            switch (resultCode) {
                case RESULT_QR_SCANNED:
                    P6(HomeActivity.intentForTab(o4(), R.id.tab_electronic));
                    break;
                case RESULT_TIME_OUT:
                    ViewMessages.show(W4(), R.string.sync_payment_failed);
                    finishPresenter();
                    break;
                default:
                    super.p5(requestCode, resultCode, data);
                    break;
            }
        } else if (CONFIRM_REQ_CODE == requestCode) {
            if (resultCode == Activity.RESULT_OK) {
                List<PaymentTicket> selectedTickets =
                    ((TicketAdapter) view_.ticketList.getAdapter()).getSelectedTickets();
                presenter.onPaymentConfirmed(selectedTickets,
                    ConfirmPaymentActivity.getEmailExtra(data),
                    ConfirmPaymentActivity.getPasswordExtra(data));
            } else {
                super.p5(requestCode, resultCode, data);
            }
        } else if (requestCode == 1232) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                P6(DepositWebViewActivity.createIntent(i4(),
                    ConfirmPaymentActivity.getEmailExtra(data),
                    ConfirmPaymentActivity.getPasswordExtra(data)));
            }
        } else if (requestCode == PAYMENT_REQ_CODE) {
            presenter.onPaymentWebViewClosed();
        } else {
            super.p5(requestCode, resultCode, data);
        }
    }

    @Override public void r5(Context context) {
        super.r5(context);
        // The host must implement TicketsListener, or this cast throws ClassCastException.
        listener = (TicketsListener) D4();
    }

    @Override public void stopProgress() {
        progressHelper.pause();
    }

    /**
     * Request codes must stay distinct from each other and from the literal 1232, because p5
     * dispatches on them.
     */
    private static final int TICKET_GENERATION_REQ_CODE = 1228;
    private static final int CONFIRM_REQ_CODE = 1334;
    private static final int PAYMENT_REQ_CODE = 1545;
    /**
     * Custom result codes must differ from Activity.RESULT_OK (-1) and RESULT_CANCELED (0).
     */
    private static final int RESULT_TIME_OUT = 30;
    private static final int RESULT_QR_SCANNED = 29;
    private static final int TICKET_REQ_CODE = 1433;

    public interface TicketsListener {
        void onFirstAction();

        void onBalanceAction(double balance);

        void onPageSelected(int position);
    }
}
