/*
 * Opens the no-reward screen with a message resource and a null title, checks the two texts it
 * shows, and checks that its close button finishes it.
 */
package co.taltevio.mloterija.ui.tickets.error;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import co.taltevio.mloterija.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The no-reward screen, injected by the graph, shows the given message under the default title. */
@RunWith(RobolectricTestRunner.class)
public class BarcodeScanningNoRewardActivityTest {

    @Test
    public void withoutTitleShowsDefaultTitleAndCloseFinishes() {
        Intent intent = BarcodeScanningNoRewardActivity.newIntent(RuntimeEnvironment.getApplication(),
                R.string.scan_ticket_title, null);
        BarcodeScanningNoRewardActivity screen =
                Robolectric.buildActivity(BarcodeScanningNoRewardActivity.class, intent).setup().get();

        // With the title argument null, the screen shows no_reward_title. The message resource
        // passed to newIntent appears as the message text.
        assertEquals(screen.getString(R.string.no_reward_title), screen.binding.titleText.getText().toString());
        assertEquals(screen.getString(R.string.scan_ticket_title), screen.binding.messageText.getText().toString());
        screen.binding.closeButton.performClick();
        assertTrue(screen.isFinishing());
    }
}
