/*
 * Shows one game ticket with its number rows and status, and TicketDetailsPresenter pushes the
 * content through the TicketDetailsView callbacks. onCreate wires the toolbar, refresh and pay
 * panel, tints the refresh spinner by game and passes the ticket plus the multi-ticket and scan
 * flags to the presenter. The presenter is destroyed again on each onStop. Two tabs are inflated
 * lazily from a stub when the presenter asks for them, and selecting one calls one of two
 * presenter methods. The pay button's enabled state and label follow the ticket status, and a
 * confirmed pay dialog starts CurrentTicketActivity for a result that is reported back to the
 * caller.
 */
package co.taltevio.mloterija.ui.tickets.details;

import co.taltevio.mloterija.R;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import co.taltevio.mloterija.data.models.paymenttickets.PaymentTicket;
import co.taltevio.mloterija.data.models.ticket.GameTicket;
import co.taltevio.mloterija.data.models.ticket.TicketStatus;
import co.taltevio.mloterija.ui.shared.BaseActivity;

import com.google.android.material.tabs.TabLayout;

import java.util.List;

import unnamed.LotteryType;
import co.taltevio.mloterija.ui.generator.CurrentTicketActivity;
import unnamed.Logger;
import unnamed.NumberRow;
import unnamed.PaymentOptionsDialog;
import unnamed.MessageHelper;
import unnamed.TicketDetailsBinding;
import unnamed.TicketDetailsPresenter;
import unnamed.TicketDetailsView;
import unnamed.TicketGroup;
import unnamed.TicketResources;
import unnamed.ToolbarMenus;

public class TicketDetailsActivity extends BaseActivity<TicketDetailsBinding>
        implements TicketDetailsView, Toolbar.OnMenuItemClickListener {

    private static final String EXTRA_TICKET = "game ticket";
    private static final String EXTRA_IS_PART_OF_MULTI_TICKET = "is part of multi ticket";
    private static final String EXTRA_IS_FROM_SCAN = "is from scan";
    /**
     * Request code for the payment screen. In onActivityResult only this code together with result
     * code 30 counts as success.
     */
    private static final int REQUEST_PAYMENT = 123;

    /**
     * Stays null until setLotoTabsVisible first asks for visible tabs, and both isLotoTabSelected
     * and the hide path check for that.
     */
    public TabLayout tabLayout;

    public TicketDetailsPresenter presenter;

    private void onSecondaryActionClicked(View view) {
        presenter.onSecondaryActionClicked();
    }

    private void onNavigationClicked(View view) {
        navigateBack();
    }

    /**
     * On this screen the pay button triggers a rebuy, not a plain pay call.
     */
    private void onPaymentClicked(View view) {
        presenter.onRebuy();
    }

    public static Intent createIntent(Context context, GameTicket gameTicket, boolean isPartOfMultiTicket, boolean isFromScan) {
        Intent intent = new Intent(context, TicketDetailsActivity.class);
        intent.putExtra(EXTRA_TICKET, gameTicket);
        intent.putExtra(EXTRA_IS_PART_OF_MULTI_TICKET, isPartOfMultiTicket);
        intent.putExtra(EXTRA_IS_FROM_SCAN, isFromScan);
        // With CLEAR_TOP and SINGLE_TOP, an existing instance in the task receives the Intent
        // instead of a new one being stacked on top.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        return intent;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupToolbar();
        setupActionListeners();
        boolean isPartOfMultiTicket = getIntent().getBooleanExtra(EXTRA_IS_PART_OF_MULTI_TICKET, false);
        boolean isFromScan = getIntent().getBooleanExtra(EXTRA_IS_FROM_SCAN, false);
        GameTicket ticket = (GameTicket) getIntent().getSerializableExtra(EXTRA_TICKET);
        // applyTicketColors checks for null itself, so a missing ticket still gets past it to the
        // exception below, which is not caught.
        applyTicketColors(ticket);
        if (ticket == null) {
            throw new IllegalStateException("A GameTicket object needs to be provided in the intent!");
        }
        presenter.display(ticket, isPartOfMultiTicket, isFromScan);
    }

    @Override public void onStop() {
        // Runs on every stop, not only when the activity is destroyed, and it runs before
        // super.onStop.
        presenter.destroy();
        super.onStop();
    }

    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On success, a message is shown on the refresh layout and 988 is returned to whoever
        // started this screen. Other codes are ignored.
        if (requestCode == REQUEST_PAYMENT && resultCode == 30) {
            MessageHelper.show(binding.refreshLayout, R.string.payment_successful);
            setResult(988);
        }
    }

    @Override public void onBackPressed() {
        navigateBack();
    }

    public void navigateBack() {
        closeActivity();
    }

    @Override public boolean onMenuItemClick(MenuItem item) {
        // Each handled item returns true. Unknown ids return false so the event can reach other
        // handlers.
        switch (item.getItemId()) {
            case R.id.menuItem3:
                presenter.onHelpClicked();
                return true;
            case R.id.menuItem2:
                presenter.refresh();
                return true;
            case R.id.menuItem1:
                presenter.onShare();
                return true;
            default:
                return false;
        }
    }

    @Override public void applyToolbarState(boolean shareVisibility, boolean refreshVisibility, boolean helpVisibility) {
        ToolbarMenus.setupToolbar(binding.toolbar, shareVisibility, refreshVisibility, helpVisibility, this);
    }

    public final void applyTicketColors(GameTicket ticket) {
        // Without a ticket or its game, the refresh spinner keeps its default colours.
        if (ticket != null && ticket.getGame() != null) {
            binding.refreshLayout.setColorSchemeColors(getResources().getIntArray(TicketResources.getColors(ticket.getGame().getType())));
        }
    }

    public final void setupToolbar() {
        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        binding.toolbar.setNavigationOnClickListener(this::onNavigationClicked);
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
    }

    private void onRefresh() {
        presenter.refresh();
    }

    public final void setupActionListeners() {
        binding.payPanel.payButton.setOnClickListener(this::onPaymentClicked);
        binding.payPanel.secondaryButton.setOnClickListener(this::onSecondaryActionClicked);
    }

    @Override public void showEmptyState() {
        binding.statusView.showNotWon();
    }

    @Override public void showLoading() {
        binding.statusView.showLoading();
    }

    @Override public void onRefreshEnd() {
        binding.refreshLayout.setRefreshing(false);
    }

    @Override public void hideLoading() {
        binding.statusView.showCancelled();
    }

    @Override public void showSummary(String status, String amount, String currency) {
        // Makes the container, title and amount views visible before filling them, and combines
        // the amount and currency through formatRange.
        binding.infoContainer.setVisibility(View.VISIBLE);
        binding.titleText.setVisibility(View.VISIBLE);
        binding.amountText.setVisibility(View.VISIBLE);
        binding.titleText.setText(status);
        binding.amountText.setText(TicketResources.formatRange(this, amount, currency));
    }

    @Override public void showGameLogo(LotteryType gameType) {
        binding.iconImage.setImageResource(TicketResources.getLogo(gameType));
        binding.iconImage.setVisibility(View.VISIBLE);
    }

    @Override public void setAmount(double sum, String label) {
        binding.statusView.showAmount(sum);
    }

    @Override public void setAmountWithLabel(double sum, String currency) {
        binding.statusView.showWinWithLocation(sum, currency);
    }

    public final void setupTabs(TabLayout tabLayout, boolean partOfMultiTicket) {
        // Each tab is tagged with the resource id of its base title
        TabLayout.Tab overviewTab = tabLayout.newTab();
        overviewTab.setCustomView(R.layout.ticket_details_tab);
        // For a multi-ticket, the overview tab shows tab_overview_multi but is still tagged
        // R.string.tab_overview, so the switch below maps it to onLotoNormal just as for a single
        // ticket.
        overviewTab.setText(partOfMultiTicket ? R.string.tab_overview_multi : R.string.tab_overview);
        overviewTab.setTag(R.string.tab_overview);
        tabLayout.addTab(overviewTab);

        TabLayout.Tab detailsTab = tabLayout.newTab();
        detailsTab.setCustomView(R.layout.ticket_details_tab);
        detailsTab.setText(partOfMultiTicket ? R.string.tab_details_multi : R.string.tab_details);
        detailsTab.setTag(R.string.tab_details);
        tabLayout.addTab(detailsTab);

        // The listener is added after the tabs, so the automatic selection of the first tab added
        // does not call the presenter. Only later selection changes do.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override public void onTabSelected(TabLayout.Tab tab) {
                // The tag was set from an int and comes back boxed, hence the cast to Integer.
                int tabTextId = (Integer) tab.getTag();
                switch (tabTextId) {
                    case R.string.tab_overview:
                        presenter.onLotoNormal();
                        break;
                    case R.string.tab_details:
                        presenter.onLotoPlus();
                        break;
                    // Any other tag is only logged, and no presenter method is called.
                    default:
                        Logger.warn("Unhandled tab click: %s", tab.getTag());
                        break;
                }
            }

            @Override public void onTabUnselected(TabLayout.Tab tab) {
            }
        });
    }

    private void onPayDialogConfirmed(GameTicket ticket, DialogInterface dialogInterface, int which) {
        // The payment screen reports back under REQUEST_PAYMENT, which onActivityResult checks.
        startActivityForResult(CurrentTicketActivity.createIntent(this, presenter.getPaymentTicket(ticket), Boolean.TRUE), REQUEST_PAYMENT);
    }

    @Override public void showPayDialog(GameTicket gameTicket) {
        // Unlike the multi-ticket screen, this dialog uses the same message for every game type.
        new AlertDialog.Builder(this)
                .setMessage(R.string.pay_dialog_message)
                .setPositiveButton(R.string.ok_button, (dialogInterface, which) -> onPayDialogConfirmed(gameTicket, dialogInterface, which))
                .setNegativeButton(R.string.cancel_button, null)
                .show();
    }

    @Override public void showPaymentOptions(PaymentTicket paymentTicket) {
        // The tag names the fragment so the fragment manager can look this dialog up.
        PaymentOptionsDialog.newInstance(paymentTicket, paymentTicket.getAmount(), true).show(getSupportFragmentManager(), "TICKET_PAYMENT_OPTIONS");
    }

    @Override public boolean isLotoTabSelected() {
        // Returns false until the tabs are inflated. With no selection the position is -1 and
        // getTabAt returns null, which also gives false. Otherwise it is true only when the
        // selected tab's tag equals the details base title.
        if (tabLayout != null) {
            TabLayout.Tab selected = tabLayout.getTabAt(tabLayout.getSelectedTabPosition());
            return selected != null && selected.getTag() != null && selected.getTag().equals(R.string.tab_details);
        }
        return false;
    }

    @Override public void setToolbarTitle(String title) {
        binding.toolbar.setTitle(title);
    }

    @Override public void showInfoText(String presentation) {
        // The info text goes into dateText, which is made visible on each call.
        binding.dateText.setVisibility(View.VISIBLE);
        binding.dateText.setText(TicketResources.formatText(this, presentation));
    }

    @Override public void showTopRows(List<NumberRow> numberRows, List<NumberRow> infoRows) {
        // Each of the show...Rows methods forwards its lists unchanged to one method of the ticket
        // rows view in the content layout.
        binding.contentBinding.ticketRows.showFirstAndSecondRows(numberRows, infoRows);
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

    @Override public void setSecondaryLabel(boolean saved) {
        // When saved is true the button shows the delete label, and when false the save label.
        binding.payPanel.secondaryButton.setText(saved ? co.taltevio.mloterija.R.string.ticket_delete : co.taltevio.mloterija.R.string.ticket_save);
    }

    @Override public void setPayVisible(boolean visible) {
        int v = visible ? View.VISIBLE : View.GONE;
        binding.payPanel.payButton.setVisibility(v);
    }

    /**
     * An enabled button shows pay_button and a disabled one pay_unavailable, and updateStatus
     * relies on this pairing.
     */
    public final void setPayEnabled(boolean isEnabled) {
        binding.payPanel.payButton.setEnabled(isEnabled);
        String text = getString(isEnabled ? R.string.pay_button : R.string.pay_unavailable);
        binding.payPanel.payButton.setText(text);
    }

    @Override public void showSingleRows(List<NumberRow> ticketLines) {
        binding.contentBinding.ticketRows.showSingleTicketList(ticketLines);
    }

    @Override public void showHeaderRows(List<NumberRow> ticketLines) {
        binding.contentBinding.ticketRows.showPlayedRows(ticketLines);
    }

    @Override public void showExtraRows(List<TicketGroup> ticketInfos) {
        binding.contentBinding.ticketRows.showTicketGroups(ticketInfos);
    }

    @Override public void showMiddleRows(List<NumberRow> numberRows, List<NumberRow> extraRows) {
        binding.contentBinding.ticketRows.showWinningAndLosingRows(numberRows, extraRows);
    }

    @Override public void showBottomRows(List<NumberRow> numberRows, List<NumberRow> extraRows) {
        binding.contentBinding.ticketRows.showTicketLists(numberRows, extraRows);
    }

    @Override public void showFooterRows(List<NumberRow> ticketLines) {
        binding.contentBinding.ticketRows.showOfflineRows(ticketLines);
    }

    @Override public void setLotoTabsVisible(boolean visible, boolean isMultiTicket) {
        if (visible) {
            // A ViewStub can only be inflated once, so the null check decides between inflating
            // and just showing the tabs. isMultiTicket only matters on that first inflation, and
            // later calls ignore it.
            if (tabLayout == null) {
                tabLayout = (TabLayout) binding.contentBinding.tabStub.inflate().findViewById(R.id.tab_layout);
                setupTabs(tabLayout, isMultiTicket);
            }
            else {
                tabLayout.setVisibility(View.VISIBLE);
            }
        }
        else {
            // Hiding before the first inflation only logs a warning, because there is nothing to
            // hide.
            if (tabLayout != null) {
                tabLayout.setVisibility(View.GONE);
            }
            else {
                Logger.warn("Requested to hide loto tabs, but it's not inflated yet!");
            }
        }
    }

    @Override public void updateStatus(TicketStatus ticketStatus, boolean isTransient) {
        // ACTIVE, ACTIVE_WON, WON and LOST share one path. For example, WON with isTransient true
        // disables the button and labels it pay_unavailable, and with isTransient false it is
        // enabled as pay_button.
        switch (ticketStatus) {
            case ACTIVE:
            case ACTIVE_WON:
            case WON:
            case LOST:
                setPayEnabled(!isTransient);
                break;
            case EXPIRED:
                // An expired ticket gets a disabled button with its own label instead of
                // pay_unavailable.
                binding.payPanel.payButton.setEnabled(false);
                binding.payPanel.payButton.setText(R.string.ticket_expired);
                break;
            default:
                // Any other status blanks the label, disables the button and logs the status.
                binding.payPanel.payButton.setEnabled(false);
                binding.payPanel.payButton.setText("");
                Logger.warn("Unknown ticket status %s", ticketStatus);
                break;
        }
    }

    @Override public TicketDetailsBinding createBinding() {
        return TicketDetailsBinding.inflate(getLayoutInflater());
    }
}
