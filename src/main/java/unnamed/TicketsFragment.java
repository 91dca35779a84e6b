/*
 * Shows the player's payment tickets in a list and passes user actions to a TicketListPresenter.
 * The presenter calls back through the TicketListView methods to update the list, the game
 * buttons, dialogs and progress. onViewCreated sets up listeners, helpers and the TicketAdapter
 * before asking the presenter to load tickets, because most callbacks cast getAdapter() and use
 * those helpers. Screens for generating, opening and paying tickets are started for a result, and
 * onActivityResult routes each request code back, mostly by refreshing. A refresh asked for while
 * the fragment is not resumed waits in pendingRefresh until onResume.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import co.taltevio.mloterija.R;
import co.taltevio.mloterija.data.models.paymenttickets.PaymentTicket;
import co.taltevio.mloterija.ui.generator.CurrentTicketActivity;
import co.taltevio.mloterija.ui.generator.GeneratorActivity;
import co.taltevio.mloterija.ui.home.HomeActivity;
import co.taltevio.mloterija.ui.login.LoginActivity;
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
 * Nothing in this class assigns presenter, so it must be set before onViewCreated; otherwise
 * loadTickets fails on null.
 */
public class TicketsFragment extends BasePresenterFragment<TicketsBinding> implements TicketListView, TicketAdapter.TicketAdapterListener, InsufficientBalanceDialog.Listener, SelectableTabFragment {

    public TicketListPresenter presenter;
    /**
     * Set in onAttach from the parent fragment; it is null when there is no parent, hence the null
     * checks wherever it is used.
     */
    public SelectableTabFragment.Callback listener;
    /**
     * The empty-state view. It is inflated from the stub the first time it is needed and reused
     * after that, since a ViewStub inflates only once.
     */
    public View inflatedView;
    public Player progressHelper;
    public DialogDisplay messageDisplayer;
    /**
     * Set by refresh() while the fragment is not resumed; onResume clears it and runs the refresh.
     */
    public boolean pendingRefresh = false;

    public static TicketsFragment createInstance() {
        Bundle args = new Bundle();
        TicketsFragment fragment = new TicketsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Order matters: listeners, progress and dialog helpers, layout manager and adapter all exist
     * before loadTickets triggers presenter callbacks that use them.
     */
    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        bindClickListeners();
        progressHelper = new ProgressHelperImpl(binding.progressView);
        messageDisplayer = new DialogPresenter(getContext());

        DisableableLinearLayoutManager layoutManager =
            new DisableableLinearLayoutManager(getContext());
        binding.ticketList.setLayoutManager(layoutManager);
        binding.ticketList.setAdapter(new TicketAdapter(getContext(), this, null, true, true));

        presenter.loadTickets();
    }

    /**
     * Each game button opens its generator and then collapses the menu; the main generator button
     * only opens or closes the menu.
     */
    public final void bindClickListeners() {
        binding.generatorButton.setOnClickListener(this::onGeneratorClick);
        binding.lotoButton.setOnClickListener(this::onLotoClick);
        binding.superLotoButton.setOnClickListener(this::onSuperLotoClick);
        binding.euroJackpotButton.setOnClickListener(this::onEuroJackpotClick);
        binding.vikingLottoButton.setOnClickListener(this::onVikingLottoClick);
        binding.threeByThreeButton.setOnClickListener(this::onThreeByThreeClick);
        binding.tikiTakaButton.setOnClickListener(this::onTikiTakaClick);
    }

    private void onGeneratorClick(View v) {
        toggleGeneratorGroups();
    }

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
     * This method and the next two read the adapter's selection at the moment of the call and pass
     * it to a different presenter action: save, validate for payment, or submit.
     */
    @Override
    public void onSaveTickets() {
        List<PaymentTicket> selectedTickets =
            ((TicketAdapter) binding.ticketList.getAdapter()).getSelectedTickets();
        presenter.saveTickets(selectedTickets);
    }

    @Override
    public void onPayTickets() {
        List<PaymentTicket> selectedTickets =
            ((TicketAdapter) binding.ticketList.getAdapter()).getSelectedTickets();
        presenter.validateTickets(selectedTickets);
    }

    @Override
    public void submitAllTickets() {
        List<PaymentTicket> selectedTickets =
            ((TicketAdapter) binding.ticketList.getAdapter()).getSelectedTickets();
        presenter.submitTickets(selectedTickets);
    }

    @Override
    public void onDeleteTickets() {
        // Nothing is deleted here; deletion waits for the confirmation in showDeleteDialog.
        showDeleteDialog(((TicketAdapter) binding.ticketList.getAdapter()).getSelectedTickets());
    }

    /**
     * setSelectionActive reports whether visibility changed. Only then does it scroll to the
     * selected index and lock scrolling, so a repeated call leaves the scroll state as it is.
     */
    @Override
    public void scrollToSelectedTicket() {
        boolean visibilityChanged =
            ((TicketAdapter) binding.ticketList.getAdapter()).setSelectionActive(true);
        if (visibilityChanged) {
            int position =
                ((TicketAdapter) binding.ticketList.getAdapter()).getSelectedIndex();
            binding.ticketList.getLayoutManager().scrollToPosition(position);
            ((DisableableLinearLayoutManager) binding.ticketList.getLayoutManager()).setScrollEnabled(
                false);
        }
    }

    @Override
    public void showTicketSummary() {
        TicketAdapter adapter = (TicketAdapter) binding.ticketList.getAdapter();
        // Nothing typed keeps the name the ticket has, as the adapter's write-back does.
        String text = adapter.getSelectedText();
        presenter.renameTicket(adapter.getSelectedTicket(),
                text != null ? text : adapter.getSelectedTicket().getDescription());
    }

    /**
     * Runs the list animation, then after 68 ms clears the selection and re-enables scrolling,
     * undoing the lock set by scrollToSelectedTicket.
     */
    @Override
    public void scrollToTopDelayed() {
        RecyclerViewAnimations.animate(getContext(), binding.ticketList);
        binding.ticketList.postDelayed(this::resetTicketList, 68L);
    }

    private void resetTicketList() {
        ((TicketAdapter) binding.ticketList.getAdapter()).clearSelection();
        (
            (DisableableLinearLayoutManager) binding.ticketList.getLayoutManager()).setScrollEnabled(
            true);
    }

    /**
     * The one place that refreshes the presenter, used by refresh, onResume and several activity
     * results.
     */
    public void finishPresenter() {
        presenter.refresh();
    }

    @Override
    public void refresh() {
        // When isResumed() is false the refresh is only recorded, and onResume below runs it later.
        if (isResumed()) {
            finishPresenter();
        } else {
            pendingRefresh = true;
        }
    }

    /**
     * The result comes back under TICKET_GENERATION_REQ_CODE and is handled in onActivityResult.
     */
    public void openGenerator(GameTypes.ConfigFactory configFactory) {
        Intent intent = GeneratorActivity.createIntent(getContext(), configFactory);
        startActivityForResult(intent, TICKET_GENERATION_REQ_CODE);
    }

    /**
     * Flips the generator button's selected state, then shows or hides the six groups with a 32 ms
     * stagger. When opening, the last group is posted at 0 ms and the first at 160 ms (32 × 5).
     * When closing, the first is posted at 0 ms and the last at 160 ms. Groups therefore appear in
     * reverse list order and disappear in list order.
     */
    public final void toggleGeneratorGroups() {
        binding.generatorButton.setSelected(!binding.generatorButton.isSelected());
        List<ViewGroup> menuItemGroups = Arrays.asList(
            binding.lotoGroup,
            binding.superLotoGroup,
            binding.euroJackpotGroup,
            binding.vikingLottoGroup,
            binding.threeByThreeGroup,
            binding.tikiTakaGroup
        );
        for (int i = 0; i < menuItemGroups.size(); ++i) {
            // Each posted lambda captures its own group, not the loop index.
            final ViewGroup vg = menuItemGroups.get(i);
            if (binding.generatorButton.isSelected()) {
                binding.generatorButton.postDelayed(() -> showGroupDelayed(vg),
                    (long) (32 * (menuItemGroups.size() - i - 1)));
            } else {
                binding.generatorButton.postDelayed(() -> hideGroupDelayed(vg), (long) (32 * i));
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
     * Child 0 fades and scales in over 100 ms. Child 1 is shown only when it is a
     * FloatingActionButton; any other type is left alone.
     */
    public final void showGroup(ViewGroup group) {
        View child = group.getChildAt(0);
        child.animate()
            .setDuration(100L)
            .alpha(1F).scaleX(1F).scaleY(1F);
        View fabChild = group.getChildAt(1);
        if (fabChild instanceof FloatingActionButton) {
            ((FloatingActionButton) fabChild).show();
        }
    }

    /**
     * Mirrors showGroup: it scales child 0 to zero and transparency, and hides child 1 only when
     * it is a FloatingActionButton.
     */
    public final void hideGroup(ViewGroup group) {
        View child = group.getChildAt(0);
        child.animate()
            .setDuration(100L)
            .alpha(0F).scaleX(0F).scaleY(0F);
        View fabChild = group.getChildAt(1);
        if (fabChild instanceof FloatingActionButton) {
            ((FloatingActionButton) fabChild).hide();
        }
    }

    @Override public void onResume() {
        super.onResume();
        // The page is on screen: ViewPager resumes only its current page.
        presenter.onSavedTicketsOpened();
        // A refresh deferred by refresh() runs here once, with the flag cleared before it runs.
        if (pendingRefresh) {
            pendingRefresh = false;
            finishPresenter();
        }
    }

    @Override public TicketsBinding createBinding() {
        return TicketsBinding.inflate(getLayoutInflater());
    }

    /**
     * Returns the injected presenter field as it is; no presenter is created here.
     */
    @Override public PresenterFactory createPresenter() {
        return presenter;
    }

    /**
     * Hiding before the stub was ever inflated does nothing, since no view exists yet.
     */
    @Override public void setEmptyViewVisible(boolean isVisible) {
        if (isVisible) {
            if (inflatedView == null) {
                inflatedView = binding.emptyViewStub.inflate();
            }
            inflatedView.setVisibility(View.VISIBLE);
        } else if (inflatedView != null) {
            inflatedView.setVisibility(View.GONE);
        }
    }

    /**
     * This method and onTotalChanged reach the parent callback only when onAttach found one.
     */
    @Override public void onCalculationFailed() {
        if (listener != null) {
            listener.showLoadingError();
        }
    }

    @Override public void onTotalChanged(double total) {
        if (listener != null) {
            listener.showAmount(total);
        }
    }

    @Override public void updateTickets(List<PaymentTicket> tickets) {
        ((TicketAdapter) binding.ticketList.getAdapter()).setTickets(tickets);
    }

    @Override public void updateFilter(TicketWinningsCalculator filter) {
        ((TicketAdapter) binding.ticketList.getAdapter()).setCalculator(filter);
    }

    @Override
    public void onTicketsReset() {
        ((TicketAdapter) binding.ticketList.getAdapter()).clearSelection();
    }

    /**
     * The count from the presenter becomes the adapter's selection limit.
     */
    @Override public void onItemSelected(int numberOfItems) {
        ((TicketAdapter) binding.ticketList.getAdapter()).setSelectionLimit(numberOfItems);
    }

    /**
     * Starts the same screen as openConfirmPaymentForResult but under request code 1232. In
     * onActivityResult that code leads to the deposit page, while CONFIRM_REQ_CODE leads to the
     * payment check.
     */
    @Override public void openConfirmPayment() {
        Intent startConfirm = ConfirmPaymentActivity.createIntent(getActivity());
        startActivityForResult(startConfirm, 1232);
    }

    @Override public void openConfirmPaymentForResult() {
        Intent startConfirm = ConfirmPaymentActivity.createIntent(getActivity());
        startActivityForResult(startConfirm, CONFIRM_REQ_CODE);
    }

    /**
     * Skipped when getActivity() is null, so nothing starts while the fragment is not attached;
     * the result comes back under PAYMENT_REQ_CODE.
     */
    @Override public void openPaymentWebView(List<PaymentTicket> tickets,
        String email, String password) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            Intent intent = PaymentWebViewActivity.createIntent(
                activity, email, password, tickets);
            startActivityForResult(intent, PAYMENT_REQ_CODE);
        }
    }

    /**
     * Started without a result, so returning from this screen triggers no refresh through
     * onActivityResult.
     */
    @Override public void openNearestPos(List<PaymentTicket> tickets) {
        Intent intent = NearestPosActivity.createIntent(getActivity(), tickets);
        startActivity(intent);
    }

    @Override public void openSavedTicketsTutorial() {
        Intent intent = SavedTicketsTutorialActivity.createIntent(getActivity());
        startActivity(intent);
    }

    @Override public void showConfirmDialog() {
        new AlertDialog.Builder(getContext())
            .setMessage(R.string.tickets_saved_message)
            .setNeutralButton(R.string.dialog_ok, TicketsFragment::onDialogDismiss)
            .show();
    }

    /** Tickets that may not be played as they were saved are paid only when the player goes on. */
    @Override public void showConfirmation() {
        // Paying continues through openConfirmPaymentForResult and CONFIRM_REQ_CODE; cancel only
        // closes the dialog.
        new AlertDialog.Builder(requireContext())
            .setMessage(R.string.saved_tickets_confirm_payment)
            .setPositiveButton(R.string.pay_button, (dialog, which) -> openConfirmPaymentForResult())
            .setNegativeButton(R.string.common_cancel, null)
            .show();
    }

    /**
     * The login screen is started without a result, so its outcome does not reach
     * onActivityResult.
     */
    @Override public void showLoginPrompt() {
        new AlertDialog.Builder(requireContext())
            .setMessage(R.string.not_logged_in_subtitle)
            .setPositiveButton(R.string.log_in, (dialog, which) -> startActivity(LoginActivity.createIntent(requireContext())))
            .setNegativeButton(R.string.common_cancel, null)
            .show();
    }

    /**
     * The dialog is shown only while the activity exists and is not finishing; otherwise the
     * delete request is dropped.
     */
    @Override public void showDeleteDialog(List<PaymentTicket> tickets) {
        Activity activity = getActivity();
        if (activity != null && !activity.isFinishing()) {
            new AlertDialog.Builder(activity)
                .setMessage(R.string.delete_tickets_message)
                .setPositiveButton(R.string.common_ok,
                    (dialog, which) -> onDeleteConfirmed(tickets, dialog, which))
                .setNegativeButton(R.string.common_cancel, null)
                .show();
        }
    }

    /**
     * dialog and which are unused. The deleted list is the one captured when the dialog was built,
     * even if the selection changed in the meantime.
     */
    private void onDeleteConfirmed(List tickets, DialogInterface dialog, int which) {
        presenter.deleteTickets(tickets);
    }

    public static void onDialogDismiss(DialogInterface dialog, int which) {
        // Nothing to do, the dialog closes on its own.
    }

    /**
     * Only shows a toast; numberOfSelections is not used.
     */
    @Override public void onSelectionLimitReached(int numberOfSelections) {
        showToast(getString(R.string.tickets_overwriting_message));
    }

    /**
     * The numbering does not follow the menu order. First is loto, second tikiTaka, third
     * vikingLotto, fourth euroJackpot, fifth superLoto and sixth threeByThree. The zero dimension
     * applies when disabled. Nothing changes while getActivity() is null.
     */
    @Override public void setFirstButtonEnabled(boolean isEnabled) {
        // Sets the tint first, then the elevation, then the enabled state. Enabled gives the
        // purple tint and small elevation; disabled gives the greyish tint and zero elevation.
        if (getActivity() != null) {
            ViewCompat.setBackgroundTintList(
                binding.lotoButton, ColorStateList.valueOf(
                ContextColors.getColor(getActivity(), isEnabled ? R.color.purple_loto : R.color.greyish)));
            ViewCompat.setElevation(binding.lotoButton,
                getResources().getDimension(isEnabled ? R.dimen.size_small : R.dimen.zero));
            binding.lotoButton.setEnabled(isEnabled);
        }
    }

    /**
     * Same three steps for the tiki-taka button, with green when enabled and greyish_2 when
     * disabled.
     */
    @Override public void setSecondButtonEnabled(boolean isEnabled) {
        if (getActivity() != null) {
            ViewCompat.setBackgroundTintList(
                binding.tikiTakaButton, ColorStateList.valueOf(
                ContextColors.getColor(getActivity(),
                    isEnabled ? R.color.green : R.color.greyish_2)));
            ViewCompat.setElevation(binding.tikiTakaButton,
                getResources().getDimension(isEnabled ? R.dimen.size_small : R.dimen.zero));
            binding.tikiTakaButton.setEnabled(isEnabled);
        }
    }

    /**
     * Same steps; azure is the disabled tint here and for the fourth button.
     */
    @Override public void setThirdButtonEnabled(boolean isEnabled) {
        if (getActivity() != null) {
            ViewCompat.setBackgroundTintList(
                binding.vikingLottoButton, ColorStateList.valueOf(
                ContextColors.getColor(getActivity(),
                    isEnabled ? R.color.vikings_button : R.color.azure)));
            ViewCompat.setElevation(binding.vikingLottoButton,
                getResources().getDimension(isEnabled ? R.dimen.size_small : R.dimen.zero));
            binding.vikingLottoButton.setEnabled(isEnabled);
        }
    }

    @Override public void setFourthButtonEnabled(boolean isEnabled) {
        if (getActivity() != null) {
            ViewCompat.setBackgroundTintList(
                binding.euroJackpotButton, ColorStateList.valueOf(
                ContextColors.getColor(getActivity(), isEnabled ? R.color.greyish_brown : R.color.azure)));
            ViewCompat.setElevation(binding.euroJackpotButton,
                getResources().getDimension(isEnabled ? R.dimen.size_small : R.dimen.zero));
            binding.euroJackpotButton.setEnabled(isEnabled);
        }
    }

    @Override public void setFifthButtonEnabled(boolean isEnabled) {
        if (getActivity() != null) {
            ViewCompat.setBackgroundTintList(
                binding.superLotoButton, ColorStateList.valueOf(
                ContextColors.getColor(getActivity(), isEnabled ? R.color.purple_loto : R.color.greyish)));
            ViewCompat.setElevation(binding.superLotoButton,
                getResources().getDimension(isEnabled ? R.dimen.size_small : R.dimen.zero));
            binding.superLotoButton.setEnabled(isEnabled);
        }
    }

    /**
     * Same steps, with tomato when enabled and tomato_dark when disabled.
     */
    @Override public void setSixthButtonEnabled(boolean isEnabled) {
        if (getActivity() != null) {
            ViewCompat.setBackgroundTintList(
                binding.threeByThreeButton, ColorStateList.valueOf(
                ContextColors.getColor(getActivity(),
                    isEnabled ? R.color.tomato : R.color.tomato_dark)));
            ViewCompat.setElevation(binding.threeByThreeButton,
                getResources().getDimension(isEnabled ? R.dimen.size_small : R.dimen.zero));
            binding.threeByThreeButton.setEnabled(isEnabled);
        }
    }

    /**
     * Not cancelable, so back presses and outside touches do not dismiss it. It lives in the child
     * fragment manager under the given tag.
     */
    @Override public void showInsufficientBalance(double amount) {
        FragmentManager fragmentManager = getChildFragmentManager();
        BaseBindingDialogFragment<?> dialog = InsufficientBalanceDialog.newInstance(amount);
        dialog.setCancelable(false);
        dialog.show(fragmentManager, "No enough balance Dialog");
    }

    @Override public void showMessage(String message, OnDismissListener listener) {
        messageDisplayer.showDialog(message, listener);
    }

    @Override public void showToast(String message) {
        messageDisplayer.showMessage(message);
    }

    /**
     * The result comes back under TICKET_REQ_CODE and is handled together with generator results.
     */
    @Override public void onTicketOpened(PaymentTicket ticket) {
        Intent intent = CurrentTicketActivity.createIntent(getActivity(), ticket, false);
        startActivityForResult(intent, TICKET_REQ_CODE);
    }

    /**
     * Reverse of scrollToSelectedTicket: deactivates the selection and, only if visibility
     * changed, animates the list and unlocks scrolling.
     */
    @Override public void onScrollAnimationEnd() {
        boolean visibilityChanged =
            ((TicketAdapter) binding.ticketList.getAdapter()).setSelectionActive(false);
        if (visibilityChanged) {
            RecyclerViewAnimations.animate(getContext(), binding.ticketList);
            ((DisableableLinearLayoutManager) binding.ticketList.getLayoutManager()).setScrollEnabled(
                true);
        }
    }

    @Override public void setUserVisibleHint(boolean isVisible) {
        super.setUserVisibleHint(isVisible);
        // Refreshes only when becoming visible and getView() is non-null.
        if (getView() != null && isVisible) {
            presenter.refresh();
        }
    }

    /**
     * Mode 0 shows the generator button and hides the summary. Leaving mode 0 first collapses an
     * open generator menu, so its groups do not stay visible behind the hidden button, and then
     * hides the button. A change between two nonzero modes touches neither. In every case the
     * parent, if present, is told the new mode.
     */
    @Override public void onModeChanged(int previousMode, int currentMode) {
        if (currentMode == 0) {
            binding.generatorButton.show();
            onSelectionStateChanged(false);
        } else if (previousMode == 0) {
            if (binding.generatorButton.isSelected()) {
                toggleGeneratorGroups();
            }
            binding.generatorButton.hide();
        }
        if (listener != null) {
            listener.onToolbarStateChanged(currentMode);
        }
    }

    @Override public void onSelectionStateChanged(boolean isActive) {
        binding.summaryView.setVisibility(isActive ? View.VISIBLE : View.GONE);
    }

    /**
     * Generator and ticket results share one switch. A scanned QR opens the home screen on the
     * electronic tab, a time-out shows a sync failure and refreshes, OK refreshes, and other
     * result codes go to the superclass.
     */
    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (TICKET_GENERATION_REQ_CODE == requestCode
            || TICKET_REQ_CODE == requestCode) {
            switch (resultCode) {
                case RESULT_QR_SCANNED:
                    startActivity(HomeActivity.intentForTab(getContext(), R.id.tab_electronic));
                    break;
                case RESULT_TIME_OUT:
                    MessageHelper.show(getView(), R.string.sync_payment_failed);
                    finishPresenter();
                    break;
                case Activity.RESULT_OK:
                    // The generator's save and the current ticket's confirm hand back the ticket stored.
                    finishPresenter();
                    break;
                default:
                    super.onActivityResult(requestCode, resultCode, data);
                    break;
            }
        } else if (CONFIRM_REQ_CODE == requestCode) {
            // The email and password extras from the confirm screen go to the payment check
            // together with the current selection.
            if (resultCode == Activity.RESULT_OK) {
                List<PaymentTicket> selectedTickets =
                    ((TicketAdapter) binding.ticketList.getAdapter()).getSelectedTickets();
                presenter.handlePaymentCheck(selectedTickets,
                    ConfirmPaymentActivity.getEmailExtra(data),
                    ConfirmPaymentActivity.getPasswordExtra(data));
            } else {
                super.onActivityResult(requestCode, resultCode, data);
            }
        } else if (requestCode == 1232) {
            // Only an OK result that carries data opens the deposit page; anything else is
            // ignored, and super is not called.
            if (resultCode == Activity.RESULT_OK && data != null) {
                startActivity(DepositWebViewActivity.createIntent(getActivity(),
                    ConfirmPaymentActivity.getEmailExtra(data),
                    ConfirmPaymentActivity.getPasswordExtra(data)));
            }
        } else if (requestCode == PAYMENT_REQ_CODE) {
            // Every payment result, successful or not, is tracked and then followed by a refresh.
            presenter.trackSavedTicketsReturn();
            finishPresenter();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement SelectableTabFragment.Callback, or this cast throws ClassCastException.
        listener = (SelectableTabFragment.Callback) getParentFragment();
    }

    @Override public void stopProgress() {
        progressHelper.pause();
    }

    @Override public void showProgress() {
        progressHelper.start();
    }

    /**
     * Has the same effect as stopProgress: both pause the progress helper.
     */
    @Override public void hideProgress() {
        stopProgress();
    }

    /**
     * Errors are shown the same way as plain toasts.
     */
    @Override public void showError(String error) {
        showToast(error);
    }

    /**
     * The request codes tell the started screens apart in onActivityResult. RESULT_TIME_OUT and
     * RESULT_QR_SCANNED are custom result codes checked for generator and ticket results.
     */
    private static final int TICKET_GENERATION_REQ_CODE = 1228;
    private static final int CONFIRM_REQ_CODE = 1334;
    private static final int PAYMENT_REQ_CODE = 1545;
    private static final int RESULT_TIME_OUT = 30;
    private static final int RESULT_QR_SCANNED = 29;
    private static final int TICKET_REQ_CODE = 1433;
}
