/*
 * Lists the tickets of a multi-ticket and drives its payment flow. MultiTicketDetailsPresenter
 * decides what to show and calls back through the MultiTicketDetailsView methods. onCreate wires
 * the toolbar, refresh and pay panel listeners, then hands the ticket from the Intent to the
 * presenter. Paying goes through a confirm dialog that starts CurrentTicketActivity for a result,
 * and a success result is shown here and passed back to the caller. Toolbar menu clicks reach the
 * presenter through ToolbarMenus, and tapping a row asks the presenter to open that single ticket.
 */
package co.taltevio.mloterija.ui.tickets.details;

import co.taltevio.mloterija.R;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import co.taltevio.mloterija.data.models.paymenttickets.PaymentTicket;
import co.taltevio.mloterija.data.models.ticket.GameTicket;
import co.taltevio.mloterija.ui.shared.BaseActivity;

import java.util.List;

import unnamed.DimenResolver;
import unnamed.LotteryType;
import co.taltevio.mloterija.ui.generator.CurrentTicketActivity;
import unnamed.MultiTicketDetailsBinding;
import unnamed.MultiTicketDetailsPresenter;
import unnamed.MultiTicketDetailsView;
import androidx.core.util.Pair;
import unnamed.PaymentOptionsDialog;
import unnamed.MessageHelper;
import unnamed.TicketResources;
import unnamed.TicketRowView;
import unnamed.ToolbarMenus;

public class MultiTicketDetailsActivity extends BaseActivity<MultiTicketDetailsBinding>
        implements MultiTicketDetailsView, Toolbar.OnMenuItemClickListener {

    private static final String EXTRA_TICKET = "game ticket";
    private static final String EXTRA_IS_FROM_SCAN = "is from scan";
    /**
     * Request code for the payment screen. onActivityResult only reacts when it comes back paired
     * with result code 30.
     */
    private static final int REQUEST_PAYMENT = 123;

    public MultiTicketDetailsPresenter presenter;

    /**
     * These pixel sizes are resolved once in setupToolbar and reused for every row that
     * showTickets builds, so they must be set before the presenter shows tickets.
     */
    public int itemPadding;
    public int itemHeight;

    private void onSecondaryActionClicked(View view) {
        presenter.onSecondaryActionClicked();
    }

    public static Intent createIntent(Context context, GameTicket gameTicket, boolean isFromScan) {
        Intent intent = new Intent(context, MultiTicketDetailsActivity.class);
        intent.putExtra(EXTRA_TICKET, gameTicket);
        intent.putExtra(EXTRA_IS_FROM_SCAN, isFromScan);
        // With CLEAR_TOP and SINGLE_TOP, an instance already in the task has the screens above it
        // cleared and receives the new Intent, so no second copy is created.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        return intent;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupToolbar();
        setActionListeners();
        GameTicket ticket = (GameTicket) getIntent().getSerializableExtra(EXTRA_TICKET);
        boolean isFromScan = getIntent().getBooleanExtra(EXTRA_IS_FROM_SCAN, false);
        // Unlike on the congratulations screen, a missing ticket is not caught here and ends the
        // activity with the exception.
        if (ticket == null) {
            throw new IllegalStateException("A GameTicket object needs to be provided in the intent!");
        }
        presenter.showTicket(ticket, isFromScan);
    }

    private void onPaymentClicked(View view) {
        presenter.onPay();
    }

    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request or result code leaves the screen and its result untouched. On success,
        // a message is shown on the refresh layout and 988 is set as this screen's result for
        // whoever started it.
        if (requestCode == REQUEST_PAYMENT && resultCode == 30) {
            MessageHelper.show(binding.swipeRefresh, R.string.payment_successful);
            setResult(988);
        }
    }

    /**
     * Both the system back press and the toolbar arrow end in navigateBack, so changes to closing
     * behaviour belong there.
     */
    @Override public void onBackPressed() {
        navigateBack();
    }

    private void onNavigationClicked(View view) {
        navigateBack();
    }

    public void navigateBack() {
        closeActivity();
    }

    @Override public boolean onMenuItemClick(MenuItem item) {
        // Returns whatever ToolbarMenus reports, so unhandled items fall through to other
        // handlers.
        return ToolbarMenus.onMenuItemSelected(presenter, item);
    }

    @Override public void applyToolbarState(boolean shareVisibility, boolean refreshVisibility, boolean helpVisibility) {
        ToolbarMenus.setupToolbar(binding.toolbar, shareVisibility, refreshVisibility, helpVisibility, this);
    }

    public final void setupToolbar() {
        // These are loaded here because setupToolbar runs first in onCreate, before
        // presenter.showTicket can trigger showTickets.
        itemPadding = DimenResolver.resolve(this, R.dimen.item_padding);
        itemHeight = DimenResolver.resolve(this, R.dimen.multi_ticket_item_height);
        binding.toolbar.setTitle(R.string.multi_ticket_title);
        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        binding.toolbar.setNavigationOnClickListener(this::onNavigationClicked);
        binding.swipeRefresh.setOnRefreshListener(this::onRefresh);
    }

    private void onRefresh() {
        presenter.onRefresh();
    }

    public final void setActionListeners() {
        binding.payPanel.payButton.setOnClickListener(this::onPaymentClicked);
        binding.payPanel.secondaryButton.setOnClickListener(this::onSecondaryActionClicked);
    }

    @Override public void showEmptyState() {
        binding.loadingView.showNotWon();
    }

    @Override public void showLoading() {
        binding.loadingView.showLoading();
    }

    @Override public void onRefreshEnd() {
        binding.swipeRefresh.setRefreshing(false);
    }

    @Override public void hideLoading() {
        binding.loadingView.showCancelled();
    }

    @Override public void showGameLogo(LotteryType gameType) {
        binding.logoImage.setImageResource(TicketResources.getLogo(gameType));
        binding.logoImage.setVisibility(View.VISIBLE);
        // The refresh spinner takes its colours from a colour array chosen per game type, the same
        // type that picks the logo.
        binding.swipeRefresh.setColorSchemeColors(getResources().getIntArray(TicketResources.getColors(gameType)));
    }

    @Override public void setAmount(double sum, String label) {
        binding.loadingView.showAmount(sum);
    }

    @Override public void setAmountWithLabel(double sum, String currency) {
        binding.loadingView.showWinWithLocation(sum, currency);
    }

    private void onPayDialogConfirmed(GameTicket ticket, DialogInterface dialogInterface, int which) {
        // The payment screen reports back under REQUEST_PAYMENT, so onActivityResult can recognise
        // it.
        startActivityForResult(CurrentTicketActivity.createIntent(this, presenter.getPaymentTicket(ticket), Boolean.TRUE), REQUEST_PAYMENT);
    }

    @Override public void showPayDialog(GameTicket gameTicket) {
        // Viking Lotto and Loto each get their own message, and any other game type falls through
        // to a third string resource.
        int messageResId = gameTicket.getGame().getType() == LotteryType.VIKING_LOTTO ? R.string.pay_dialog_message_viking_lotto :
                gameTicket.getGame().getType() == LotteryType.LOTO ? R.string.pay_dialog_message : R.string.update_check_failed;

        // Only the positive button starts payment. The negative button has no listener and just
        // dismisses the dialog.
        new AlertDialog.Builder(this)
                .setMessage(messageResId)
                .setPositiveButton(R.string.ok_button, (dialogInterface, which) -> onPayDialogConfirmed(gameTicket, dialogInterface, which))
                .setNegativeButton(R.string.cancel_button, null)
                .show();
    }

    @Override public void showPaymentOptions(PaymentTicket paymentTicket) {
        // The tag names the fragment so the fragment manager can find this dialog instance.
        PaymentOptionsDialog.newInstance(paymentTicket, paymentTicket.getAmount(), true).show(getSupportFragmentManager(), "MULTITICKET_PAYMENT_OPTIONS");
    }

    @Override public void showInfoText(String presentation) {
        binding.messageText.setVisibility(View.VISIBLE);
        binding.messageText.setText(TicketResources.formatText(this, presentation));
    }

    @Override public void setStatusText(String text) {
        binding.payPanel.statusText.setText(text);
    }

    @Override public void setSecondaryVisible(boolean visible) {
        int v = visible ? View.VISIBLE : View.GONE;
        binding.payPanel.secondaryButton.setVisibility(v);
    }

    @Override public void hideSecondary() {
        binding.payPanel.secondaryButton.setVisibility(View.GONE);
    }

    @Override public void setSecondaryEnabled(boolean enabled) {
        binding.payPanel.secondaryButton.setEnabled(enabled);
    }

    @Override public void setPayVisible(boolean visible) {
        int v = visible ? View.VISIBLE : View.GONE;
        binding.payPanel.payButton.setVisibility(v);
    }

    /**
     * The enabled state and the label change together: an enabled button reads pay_button and a
     * disabled one reads pay_unavailable.
     */
    @Override public void setPayEnabled(boolean isEnabled) {
        binding.payPanel.payButton.setEnabled(isEnabled);
        String text = getString(isEnabled ? R.string.pay_button : R.string.pay_unavailable);
        binding.payPanel.payButton.setText(text);
    }

    @Override public void showTickets(List<Pair<GameTicket, TicketRowView.Item>> items) {
        // Clearing first means each call replaces the list rather than adding to it.
        binding.ticketList.removeAllViews();
        // The theme's selectable background is looked up once, and the TypedArray is recycled
        // before the loop. If the attribute is missing, the id is 0 and the rows get no
        // background.
        TypedArray a = obtainStyledAttributes(new int[]{android.R.attr.selectableItemBackground});
        int resourceId = a.getResourceId(0, 0);
        a.recycle();
        // Each pair becomes one full-width row, itemHeight tall and padded by itemPadding on the
        // left and right only. For example, three pairs give three rows.
        for (Pair<GameTicket, TicketRowView.Item> item : items) {
            TicketRowView ticketRowView = new TicketRowView(this, item.second);
            ticketRowView.setBackgroundResource(resourceId);
            ticketRowView.setPadding(itemPadding, 0, itemPadding, 0);
            ticketRowView.setOnClickListener(view -> onTicketItemClicked(item, view));
            binding.ticketList.addView(ticketRowView, ViewGroup.LayoutParams.MATCH_PARENT, itemHeight);
        }
    }

    /**
     * Only the ticket half of the pair reaches the presenter, while the row item is used only to
     * draw the row.
     */
    private void onTicketItemClicked(Pair<GameTicket, TicketRowView.Item> item, View view) {
        presenter.onTicketOpened(item.first);
    }

    @Override public void showSummary(String ticketCount, String minAmount, String maxAmount) {
        binding.titleText.setText(ticketCount);
        // titleText gets the count string as given, and summaryText gets the min and max joined by
        // formatRange.
        binding.summaryText.setText(TicketResources.formatRange(this, minAmount, maxAmount));
    }

    @Override public MultiTicketDetailsBinding createBinding() {
        return MultiTicketDetailsBinding.inflate(getLayoutInflater());
    }
}
