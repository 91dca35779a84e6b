/*
 * Opens the tutorial with or without the from-settings flag and checks both ways out: paging to
 * the end from a fresh start, and skipping when opened from settings. A ReceiptStore built on the
 * same application reads whether the tutorial was stored as shown. Robolectric's shadow reports
 * which activity, if any, was started next.
 */
package co.taltevio.mloterija.ui.tutorial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ReceiptStore;

/** Paging through the tutorial to its end stores it as shown and goes on to Login. */
@RunWith(RobolectricTestRunner.class)
public class TutorialActivityTest {

    /**
     * The fromSettings flag travels in the intent built by createIntent, and setup runs the
     * activity through its lifecycle before it is returned.
     */
    private TutorialActivity open(boolean fromSettings) {
        Intent intent = TutorialActivity.createIntent(RuntimeEnvironment.getApplication(), fromSettings);
        return Robolectric.buildActivity(TutorialActivity.class, intent).setup().get();
    }

    @Test
    public void nextThroughAllPagesFinishesToLogin() {
        ReceiptStore store = new ReceiptStore(RuntimeEnvironment.getApplication());
        TutorialActivity tutorial = open(false);
        // One click on subtitleText for each page the adapter reports. The main looper is idled
        // after every click so any posted page change settles before the next one. The click on
        // the last page finishes the screen, stores the tutorial as shown and starts
        // LoginActivity.
        int pages = tutorial.binding.viewPager.getAdapter().getCount();
        for (int i = 0; i < pages; i++) {
            tutorial.binding.subtitleText.performClick();
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        assertTrue(tutorial.isFinishing());
        assertTrue(store.isTutorialShown());
        assertEquals("co.taltevio.mloterija.ui.login.LoginActivity",
                shadowOf(tutorial).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void fromSettingsSkipOnlyCloses() {
        // On the settings path, clicking footerText closes the screen without storing the tutorial
        // as shown and without starting another screen.
        ReceiptStore store = new ReceiptStore(RuntimeEnvironment.getApplication());
        TutorialActivity tutorial = open(true);
        tutorial.binding.footerText.performClick();
        assertTrue(tutorial.isFinishing());
        assertFalse(store.isTutorialShown());
        assertNull(shadowOf(tutorial).getNextStartedActivity());
    }
}
