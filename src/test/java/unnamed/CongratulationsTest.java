/*
 * Builds a won scratch card response with two winnings, opens the congratulations screen from it
 * and checks the title and total shown. It then checks that the action button opens a
 * WebViewActivity with HTML from the test backend and closes this screen. The backend runs for the
 * test and is stopped in finally.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import co.taltevio.mloterija.R;
import co.taltevio.mloterija.data.models.ticket.scan.ScratchCardResponse;
import co.taltevio.mloterija.data.models.ticket.scan.ScratchCardStatus;
import co.taltevio.mloterija.data.models.ticket.scan.ScratchCardWinning;
import co.taltevio.mloterija.ui.shared.WebViewActivity;
import co.taltevio.mloterija.ui.tickets.congratulations.CongratulationsActivity;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The win screen of a scratch card shows the sum won; done opens the backend's claim page. */
@RunWith(RobolectricTestRunner.class)
public class CongratulationsTest {

    @Test
    public void scratchCardShowsWinningsAndDoneOpensClaimPage() throws Exception {
        TestBackend backend = new TestBackend();
        try {
            ScratchCardResponse card = new ScratchCardResponse(ScratchCardStatus.WON,
                    Arrays.asList(new ScratchCardWinning("Prize", 2.5), new ScratchCardWinning("Bonus", 7.5)));
            Intent intent = CongratulationsActivity.createScratchCardIntent(RuntimeEnvironment.getApplication(), card);
            CongratulationsActivity screen = Robolectric.buildActivity(CongratulationsActivity.class, intent).setup().get();

            assertEquals(screen.getString(R.string.scratch_card_won), screen.binding.titleText.getText().toString());
            // The winnings 2.5 and 7.5 add up to 10, shown with two decimals, a comma as decimal
            // separator and the euro sign after the amount.
            assertEquals("10,00 €", screen.binding.amountText.getText().toString());
            // The click asks the backend for the claim page, so the started WebViewActivity is
            // read through ManualEntryTest.awaitStarted. Its "webview html" extra holds the HTML
            // the backend returned, and this screen is finishing.
            screen.binding.actionButton.performClick();
            Intent started = ManualEntryTest.awaitStarted(screen);
            assertEquals(WebViewActivity.class.getName(), started.getComponent().getClassName());
            assertEquals("<p>Vnesite kodo srečke.</p>", started.getStringExtra("webview html"));
            assertTrue(screen.isFinishing());
        } finally {
            backend.stop();
        }
    }
}
