/*
 * Shows a win screen for either a game ticket or a scratch card, chosen by which Intent extra is
 * present. The two static factories build the Intents, and onCreate reads the extras back into
 * fields, binds the matching click handler to the single action button and fills in the texts. A
 * ticket click hands the ticket to CongratulationsPresenter and closes the screen. A scratch-card
 * click goes to ScratchPresenter instead.
 */
package co.taltevio.mloterija.ui.tickets.congratulations;

import co.taltevio.mloterija.R;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import co.taltevio.mloterija.data.models.ticket.GameTicket;
import co.taltevio.mloterija.data.models.ticket.scan.ScratchCardResponse;
import co.taltevio.mloterija.ui.shared.BaseActivity;

import unnamed.CongratulationsBinding;
import unnamed.CongratulationsPresenter;
import unnamed.CongratulationsView;
import unnamed.DistanceFormatter;
import unnamed.GameTypes;
import unnamed.IntentFactory;
import unnamed.Logger;
import unnamed.ScratchPresenter;

public class CongratulationsActivity extends BaseActivity<CongratulationsBinding> implements CongratulationsView {

    /**
     * The factories and onCreate share these three keys, so changing a key on only one side makes
     * onCreate read null or false.
     */
    private static final String EXTRA_TICKET = "game ticket";
    private static final String EXTRA_SCRATCH_CARD = "scratch card";
    private static final String EXTRA_IS_FROM_SCAN = "is from scan";

    public CongratulationsPresenter presenter;
    public ScratchPresenter scratchPresenter;

    public GameTicket gameTicket;
    public ScratchCardResponse scratchCardResponse;
    public boolean isFromScan;

    /**
     * Every call from here passes false as the second argument, and the activity then closes
     * itself whatever the presenter does.
     */
    private void onTicketDoneClicked(View view) {
        presenter.finishWithResult(gameTicket, false, isFromScan);
        finish();
    }

    public static Intent createTicketIntent(Context context, GameTicket gameTicket, boolean isFromScan) {
        Intent intent = new Intent(context, CongratulationsActivity.class);
        intent.putExtra(EXTRA_TICKET, gameTicket);
        intent.putExtra(EXTRA_IS_FROM_SCAN, isFromScan);
        return intent;
    }

    /**
     * No scan flag is put here, so on this path onCreate falls back to false for isFromScan.
     */
    public static Intent createScratchCardIntent(Context context, ScratchCardResponse scratchCardResponse) {
        Intent intent = new Intent(context, CongratulationsActivity.class);
        intent.putExtra(EXTRA_SCRATCH_CARD, scratchCardResponse);
        return intent;
    }

    @Override public CongratulationsBinding createBinding() {
        return CongratulationsBinding.inflate(getLayoutInflater());
    }

    /**
     * The line descriptions are joined with " / ", so ["A", "B"] becomes "A / B" inside the
     * winning_lines string. The total price is converted to a double and formatted through
     * DistanceFormatter.
     */
    public final void showTicketDetails(GameTicket gameTicket) {
        String lines = TextUtils.join(" / ", gameTicket.getLineDescriptions());
        binding.detailText.setText(getString(R.string.winning_lines, lines));
        binding.amountText.setText(DistanceFormatter.format(gameTicket.getTotalPrice().doubleValue()));
    }

    /**
     * A scratch card has no lines to list, so the detail line is hidden and the title and button
     * labels are swapped.
     */
    public final void showScratchCardDetails(ScratchCardResponse scratchCardResponse) {
        binding.titleText.setText(getString(R.string.scratch_card_won));
        binding.detailText.setVisibility(View.GONE);
        binding.amountText.setText(DistanceFormatter.format(scratchCardResponse.getTotalValue()));
        binding.actionButton.setText(getString(R.string.scratch_card_action));
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        gameTicket = (GameTicket) getIntent().getSerializableExtra(EXTRA_TICKET);
        scratchCardResponse = (ScratchCardResponse) getIntent().getSerializableExtra(EXTRA_SCRATCH_CARD);
        isFromScan = getIntent().getBooleanExtra(EXTRA_IS_FROM_SCAN, false);
        // If both extras are present, the ticket branch wins and the scratch card is ignored. The
        // exception for missing extras is thrown inside the try, so it is logged and shown as the
        // generic error like any failure from the show methods, and the screen stays open instead
        // of crashing.
        try {
            if (gameTicket != null) {
                setTicketButtonListener();
                showTicketDetails(gameTicket);
            }
            else if (scratchCardResponse != null) {
                setScratchButtonListener();
                showScratchCardDetails(scratchCardResponse);
            }
            else {
                throw new IllegalStateException("A GameTicket object needs to be provided in the intent!");
            }
        } catch (Throwable t) {
            Logger.error(t, "Exception caught on congratulations screen!");
            showError(getString(R.string.error_generic));
        }
    }

    public final void setTicketButtonListener() {
        binding.actionButton.setOnClickListener(this::onTicketDoneClicked);
    }

    private void onScratchCardDoneClicked(View view) {
        scratchPresenter.onScratchDone();
    }

    public final void setScratchButtonListener() {
        binding.actionButton.setOnClickListener(this::onScratchCardDoneClicked);
    }

    @Override public void navigateBack() {
        finish();
    }

    /**
     * Every URL opens through the Viking Lotto web config, whatever kind of win is shown.
     */
    @Override public void openUrl(String url) {
        startActivity(IntentFactory.createWebIntent(this, GameTypes.ConfigFactory.VIKING_LOTTO, url));
    }
}
