/*
 * Opens the pay-at-a-point-of-sale screen with Eurojackpot payment tickets built in the test. It
 * checks the ticket list, the barcode and the map flow. The barcode bitmap is decoded with ZXing
 * to prove that it encodes the shown number as CODE_128. In the map test, renderer() builds
 * dynamic proxies for the Play services map delegates. These record each called method name in
 * drawn and return fixed answers. waitFor polls the main looper for up to a minute, and a private
 * location callback is invoked through reflection.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.location.Location;
import android.os.Looper;
import android.view.View;

import co.taltevio.mloterija.data.models.paymenttickets.PaymentTicket;
import co.taltevio.mloterija.data.models.paymenttickets.eurojackpot.EurojackpotPaymentField;
import co.taltevio.mloterija.data.models.paymenttickets.eurojackpot.EurojackpotPaymentTicket;
import co.taltevio.mloterija.data.models.paymenttickets.eurojackpot.EurojackpotPaymentTicketDetails;
import co.taltevio.mloterija.ui.nearest.NearestPosActivity;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;
import com.google.android.gms.internal.maps.zze;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.threeten.bp.ZonedDateTime;

/** Paying at a point of sale, against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class NearestPosActivityTest {

    private TestBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = new TestBackend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void showsTheTicketsWithTheCodeTheShopScans() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Two tickets, with ids 1 and 2. The shown code belongs to the first.
        Intent intent = NearestPosActivity.createIntent(app, Arrays.asList(ticket(1L), ticket(2L)));
        NearestPosActivity activity = Robolectric.buildActivity(NearestPosActivity.class, intent).setup().get();
        assertNotNull("the presenter is injected by the graph", activity.presenter5);
        // Waits until the barcode view is visible. The assertions below treat that as the point
        // where the code has been drawn.
        waitFor(() -> activity.binding.barcodeImage.getVisibility() == View.VISIBLE);

        assertEquals(2, activity.binding.ticketsList.getAdapter().getItemCount());
        // The code is shown in groups of four digits. The decoded barcode holds the same twelve
        // digits without spaces.
        assertEquals("9000 0000 0001", activity.binding.barcodeText.getText().toString());
        Bitmap bitmap = ((BitmapDrawable) activity.binding.barcodeImage.getDrawable()).getBitmap();
        // the first barcode is drawn at the view's size, not at its unlaid-out 0 x 0 (111 x 1)
        assertEquals(activity.binding.barcodeImage.getLayoutParams().width, bitmap.getWidth());
        assertEquals(activity.binding.barcodeImage.getLayoutParams().height, bitmap.getHeight());
        // getPixels fills ARGB ints row by row, which is the layout RGBLuminanceSource reads.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        Result read = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels))));
        assertEquals("900000000001", read.getText());
        assertEquals(BarcodeFormat.CODE_128, read.getBarcodeFormat());
    }

    @Test
    public void marksTheNearestPointOfSaleOnTheMapAndNavigatesThere() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The map renderer (Google Play services) is not on the host: its calls are recorded.
        CameraUpdateFactory.zza(renderer(ICameraUpdateFactoryDelegate.class));
        BitmapDescriptorFactory.zza(renderer(zze.class));
        NearestPosActivity activity = Robolectric.buildActivity(NearestPosActivity.class,
                NearestPosActivity.createIntent(app, Collections.singletonList(ticket(1L)))).setup().get();
        // The test calls onMapReady itself, passing a GoogleMap wrapped around a proxied delegate.
        activity.onMapReady(new GoogleMap(renderer(IGoogleMapDelegate.class)));

        // Until a location is known, the map shows every point of sale.
        activity.onMapLoaded();
        // The cluster manager's algorithm must end up holding all five shops the backend lists.
        waitFor(() -> activity.clusterManager.getAlgorithm().getItems().size() == 5);
        // drawn collects names from every proxy. This checks that the map was asked to enable the
        // my-location layer.
        assertTrue(drawn.contains("setMyLocationEnabled"));

        // The device's location arrives: next to the gas station on Celovška 10.
        Location device = new Location("gps");
        device.setLatitude(46.0590);
        device.setLongitude(14.4980);
        // onLocationReceived is private, so it is invoked reflectively.
        Method received = NearestPosActivity.class.getDeclaredMethod("onLocationReceived", Location.class);
        received.setAccessible(true);
        // Cleared so that the following checks see only the calls caused by the new location.
        drawn.clear();
        received.invoke(activity, device);
        waitFor(() -> activity.binding.dateStatusText.getVisibility() == View.VISIBLE);
        assertEquals("Bencinski servis Tivoli: Celovška 10", activity.binding.dateStatusText.getText().toString());
        assertEquals("14 m", activity.binding.distanceText.getText().toString());
        assertTrue(drawn.containsAll(Arrays.asList("clear", "addMarker", "moveCamera")));

        activity.binding.dateStatusText.performClick();
        // The navigation URI targets the nearest shop's coordinates, not the device's 46.0590,
        // 14.4980.
        assertEquals("google.navigation:q=46.0589,14.4981",
                shadowOf(activity).getNextStartedActivity().getData().toString());
    }

    /**
     * Method names called on any proxy made by renderer, in call order. The list is shared by all
     * proxies and cleared partway through the map test.
     */
    private final List<String> drawn = new ArrayList<>();

    /**
     * Object methods are answered without being recorded: equals and hashCode by identity, and
     * anything else with a fixed string. Every other call is recorded, then answered by its return
     * type. A camera position gets DEFAULT_CENTER at zoom 12, and a visible region collapses to
     * that one point. An interface type gets a new recording proxy. boolean, float and int get
     * false, 21f and 0, and any other type gets null.
     */
    private <T> T renderer(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                return method.getName().equals("equals") ? proxy == args[0]
                        : method.getName().equals("hashCode") ? System.identityHashCode(proxy) : "renderer";
            }
            drawn.add(method.getName());
            Class<?> answer = method.getReturnType();
            if (answer == CameraPosition.class) return CameraPosition.fromLatLngZoom(NearestPosActivity.DEFAULT_CENTER, 12);
            if (answer == VisibleRegion.class) {
                LatLng c = NearestPosActivity.DEFAULT_CENTER;
                return new VisibleRegion(c, c, c, c, new LatLngBounds(c, c));
            }
            // Interface results are proxied recursively, so calls on objects the map returns are
            // recorded too.
            if (answer.isInterface()) return renderer(answer);
            if (answer == boolean.class) return false;
            if (answer == float.class) return 21f;
            if (answer == int.class) return 0;
            return null;
        }));
    }

    /**
     * Each round drains the looper and sleeps 20 ms. The final assertion makes a timeout fail the
     * test.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 60000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Builds a Eurojackpot payment ticket created now, with one field of five main numbers and two
     * extra numbers. Only the id differs between calls.
     */
    private static PaymentTicket ticket(long id) {
        EurojackpotPaymentTicketDetails details = new EurojackpotPaymentTicketDetails(new ArrayList<>(Collections.singletonList(
                new EurojackpotPaymentField(Arrays.asList(1, 2, 3, 4, 5), Arrays.asList(1, 2), false))));
        return new EurojackpotPaymentTicket(id, GameTypes.ConfigFactory.EURO_JACKPOT, ZonedDateTime.now(), details);
    }
}
