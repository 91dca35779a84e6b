/*
 * Attaches the points-of-sale tab to a bare activity with fine location permission granted. It
 * waits until the presenter reports INITIALIZED and the list fragment exists, then works with the
 * listed shops. The wait alternates draining the main looper with short real sleeps for up to a
 * minute, so the test proceeds whether loading finishes on the looper or on another thread. One
 * test opens the details screen from a row. The other feeds in a device location and walks through
 * the category filter.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.location.Location;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import co.taltevio.mloterija.ui.locations.details.LocationDetailsActivity;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The points-of-sale tab, injected through the app's graph, against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class LocationsFragmentTest {

    private TestBackend backend;
    private AppCompatActivity host;
    private LocationsFragment fragment;

    @Before
    public void setUp() throws Exception {
        backend = new TestBackend();
        Application app = RuntimeEnvironment.getApplication();
        // Granted before the fragment is added, so the fragment starts with location access
        // already allowed.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        fragment = LocationsFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Sets a 60-second deadline. If it passes, setUp falls through and the tests fail on their
        // own assertions.
        long end = System.currentTimeMillis() + 60000;
        while ((fragment.presenter.loadState != ItemListPresenter.LoadState.INITIALIZED || fragment.listFragment == null)
                && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // One final drain picks up anything posted by the last step of loading.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private List<LocationItem> listed() {
        // Returns the shops the list adapter holds, in the shown order, which reflects both the
        // filter and any distance sort.
        return fragment.listFragment.adapter.getItems();
    }

    @Test
    public void listsThePointsOfSaleAndOpensTheSelectedOne() {
        assertNotNull("the presenter is injected by the graph", fragment.presenter);
        assertEquals(5, listed().size());

        fragment.listFragment.onItemClick(listed().get(0));

        Intent details = shadowOf(host).getNextStartedActivity();
        assertEquals(LocationDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The details intent carries the clicked shop as a Serializable under the "Location" key,
        // and it must equal the listed item.
        assertEquals(listed().get(0), details.getSerializableExtra("Location"));
    }

    @Test
    public void filtersByCategoryAndOrdersByDistance() {
        // Next to the gas station on Celovška 10.
        Location device = new Location("gps");
        device.setLatitude(46.0590);
        device.setLongitude(14.4980);
        // Calls the location callback directly instead of going through a location provider. The
        // list must then come back sorted by distance from this point.
        fragment.onLocationChanged(device);

        assertEquals("Bencinski servis Tivoli", listed().get(0).getTitle());
        // its row: the shop's name, its address, and its type with the distance
        RecyclerView rows = fragment.listFragment.binding.recyclerView;
        // An exact 480 x 800 measure and layout binds the first rows, so a view holder exists at
        // position 0.
        rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 480, 800);
        LocationItemBinding row = ((LocationSortedAdapter.ItemViewHolder) rows.findViewHolderForAdapterPosition(0)).binding;
        assertEquals("Bencinski servis Tivoli", row.nameText.getText().toString());
        assertEquals("Celovška 10, Ljubljana", row.addressText.getText().toString());
        // The info line is the category name, a comma, and the distance in metres.
        assertEquals("GAS_STATION, 14 m", row.infoText.getText().toString());
        for (int i = 1; i < listed().size(); i++) {
            assertTrue(listed().get(i - 1).getDistanceFromUser() <= listed().get(i).getDistanceFromUser());
        }

        // each category's entry lists its shops: two lottery shops, then one post office, kiosk, gas station
        int[] shops = {2, 1, 1, 1};
        for (int position = 1; position <= 4; position++) {
            fragment.binding.filter.setSelection(position);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(shops[position - 1], listed().size());
            for (LocationItem shop : listed()) {
                // Filter position p maps to PlaceCategory ordinal p - 1, so the filter's entries
                // must follow the enum's order.
                assertEquals(LocationItem.PlaceCategory.values()[position - 1], shop.getCategory());
            }
        }

        fragment.binding.filter.setSelection(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(5, listed().size());
    }
}
