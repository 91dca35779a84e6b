/*
 * Opens the point-of-sale details screen, either for shops fetched from the test backend or for
 * shops parsed from JSON. It then checks the shown address and the hours for each day, and the
 * intents that clicks start. setUp loads the backend's shop list once per test. open() looks a
 * shop up by title in that list. Clicks are observed through Robolectric's record of started
 * activities. Navigation is checked only after a resolving handler is registered with the shadow
 * package manager.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import co.taltevio.mloterija.R;
import co.taltevio.mloterija.ui.locations.details.LocationDetailsActivity;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


/** Details of a point of sale, injected through the app's graph. */
@RunWith(RobolectricTestRunner.class)
public class LocationDetailsActivityTest {

    private TestBackend backend;
    /**
     * Snapshot of the backend's points of sale, filled in by setUp and searched by open().
     */
    private List<LocationItem> shops;

    @Before
    public void setUp() throws Exception {
        backend = new TestBackend();
        // blockingGet waits for the single result, so every test starts with the full list in
        // hand.
        shops = backend.api().getPointsOfSale(null).blockingGet();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Launches the first shop whose title equals the argument exactly, using the activity's own
     * intent factory. A title that is not in the list fails the test with an AssertionError
     * carrying that title.
     */
    private LocationDetailsActivity open(String title) {
        for (LocationItem shop : shops) {
            if (shop.getTitle().equals(title)) {
                return Robolectric.buildActivity(LocationDetailsActivity.class,
                        LocationDetailsActivity.intentFor(RuntimeEnvironment.getApplication(), shop)).setup().get();
            }
        }
        throw new AssertionError(title);
    }

    @Test
    public void showsOpeningHoursAndOpensContactAndNavigation() {
        LocationDetailsActivity details = open("Kiosk Center");

        assertEquals("Slovenska 1, Ljubljana", details.binding.addressText.getText().toString());
        assertEquals("07:00 - 19:30", details.binding.mondayText.getText().toString());
        // Sunday shows the "-" placeholder that the screen uses for a day without hours.
        assertEquals("-", details.binding.sundayText.getText().toString());
        assertEquals(details.getString(R.string.locations_navigate), details.binding.actionButton.getText().toString());

        details.binding.contactText.performClick();
        // getNextStartedActivity pops the oldest recorded intent, so each check consumes exactly
        // the intent its own click started.
        Intent dial = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The expected number is a tel URI built with fromParts, so the screen's URI must encode
        // the spaces in the same way.
        assertEquals(Uri.fromParts("tel", "+386 1 000 0000", null), dial.getData());

        // Builds the expected navigation intent for the shop's coordinates and registers a handler
        // for it. Both the address click and the Navigate button must then start an intent with
        // the same data.
        Intent navigation = Intents.navigationIntent(46.0511f, 14.5051f);
        ResolveInfo maps = new ResolveInfo();
        maps.activityInfo = new android.content.pm.ActivityInfo();
        maps.activityInfo.packageName = "com.google.android.apps.maps";
        maps.activityInfo.name = "Maps";
        shadowOf(details.getPackageManager()).addResolveInfoForIntent(navigation, maps);
        details.binding.addressText.performClick();
        assertEquals(navigation.getData(), shadowOf(details).getNextStartedActivity().getData());
        // the Navigate button at the bottom too
        details.binding.actionButton.performClick();
        assertEquals(navigation.getData(), shadowOf(details).getNextStartedActivity().getData());
    }

    /** Every shop the backend lists opens with its opening hours. */
    @Test
    public void everyShopOpensWithItsOpeningHours() {
        // Opens every listed shop in turn. Each one must show the hours block and a Monday entry
        // other than "-".
        for (LocationItem shop : shops) {
            LocationDetailsActivity details = open(shop.getTitle());
            assertEquals(View.VISIBLE, details.findViewById(R.id.numbers).getVisibility());
            assertTrue(!details.binding.mondayText.getText().toString().equals("-"));
        }
    }

    @Test
    public void aShopWithoutOpeningHoursIsShared() throws Exception {
        // A post-office shop with no hours fields at all, parsed with the app's JSON setup.
        String json = "{\"id\":2,\"title\":\"Pošta Ljubljana 1\","
                + "\"type\":\"POST_OFFICE\",\"category\":\"POST_OFFICE\",\"latitude\":46.0569,\"longitude\":14.5058,"
                + "\"street\":\"Slovenska 32\",\"postalCode\":\"1000\",\"city\":\"Ljubljana\",\"phoneNumber\":\"+386 1 000 0001\"}";
        LocationItem shop = new JsonParserBuilder().build().adapter(LocationItem.class).fromJson(json);
        LocationDetailsActivity details = Robolectric.buildActivity(LocationDetailsActivity.class,
                LocationDetailsActivity.intentFor(RuntimeEnvironment.getApplication(), shop)).setup().get();

        // the bottom button shares the shop instead of navigating
        TextView share = details.binding.actionButton;
        assertEquals(View.VISIBLE, share.getVisibility());
        // For this shop the hours block is hidden while the action button stays visible.
        assertEquals(View.GONE, details.findViewById(R.id.numbers).getVisibility());

        share.performClick();
        // The started intent wraps the send intent under EXTRA_INTENT, as Intent.createChooser
        // packages it. The text begins with the title, a newline, then the street, postal code and
        // city.
        Intent sent = shadowOf(details).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).startsWith("Pošta Ljubljana 1\nSlovenska 32, 1000 Ljubljana"));

        // a lottery shop keeps the opening hours' layout, with no hours on any day
        LocationItem lottery = new JsonParserBuilder().build().adapter(LocationItem.class).fromJson(json.replace("POST_OFFICE", "LOTTERY"));
        details = Robolectric.buildActivity(LocationDetailsActivity.class,
                LocationDetailsActivity.intentFor(RuntimeEnvironment.getApplication(), lottery)).setup().get();
        assertEquals("-", details.binding.mondayText.getText().toString());
        assertEquals(details.getString(R.string.locations_navigate), details.binding.actionButton.getText().toString());
    }
}
