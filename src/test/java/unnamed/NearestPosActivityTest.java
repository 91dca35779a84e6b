package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.threeten.bp.ZonedDateTime;

/** Paying at a point of sale (job 17), against the backend replacement. */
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
        Intent intent = NearestPosActivity.createIntent(app, Arrays.asList(ticket(1L), ticket(2L)));
        NearestPosActivity activity = Robolectric.buildActivity(NearestPosActivity.class, intent).setup().get();
        assertNotNull("the presenter is injected by the graph", activity.presenter5);
        long end = System.currentTimeMillis() + 60000;
        while (activity.binding.barcodeImage.getVisibility() != View.VISIBLE && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        assertEquals(2, activity.binding.ticketsList.getAdapter().getItemCount());
        assertEquals("9000 0000 0001", activity.binding.barcodeText.getText().toString());
        Bitmap bitmap = ((BitmapDrawable) activity.binding.barcodeImage.getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        Result read = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels))));
        assertEquals("900000000001", read.getText());
        assertEquals(BarcodeFormat.CODE_128, read.getBarcodeFormat());
    }

    @Test
    public void findsTheNearestPointOfSaleAndNavigatesThere() {
        List<Object> shown = new ArrayList<>();
        Object recorder = Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {NearestPosView.class, ErrorListener.class}, (proxy, method, args) -> {
                    shown.add(method.getName());
                    if (args != null) shown.addAll(Arrays.asList(args));
                    return null;
                });
        SchedulerProvider direct = new SchedulerProvider() {
            @Override public Scheduler io() { return Schedulers.trampoline(); }
            @Override public Scheduler ui() { return Schedulers.trampoline(); }
        };
        NearestPosPresenter presenter = new NearestPosPresenter((NearestPosView) recorder, backend.api(),
                new MarkerIconCache(RuntimeEnvironment.getApplication()), (ErrorListener) recorder, direct);

        // Next to the gas station on Celovška 10.
        Location device = new Location("gps");
        device.setLatitude(46.0590);
        device.setLongitude(14.4980);
        presenter.setLocation(device);
        assertEquals("onItemSelected", shown.get(0));
        assertEquals("Bencinski servis Tivoli", ((LocationClusterItem) shown.get(1)).getTitle());
        assertEquals(Arrays.asList("showStatus", "Bencinski servis Tivoli", "Celovška 10", "showDistance"), shown.subList(2, 6));
        assertTrue((Double) shown.get(6) < 20);

        shown.clear();
        presenter.searchRequested();
        assertEquals(Arrays.asList("navigateTo", 46.0589f, 14.4981f), shown);

        // Location switched off: no nearest point of sale is left to navigate to.
        shown.clear();
        presenter.setLocation(null);
        presenter.searchRequested();
        assertEquals(Collections.singletonList("showAddressPlaceholder"), shown);
    }

    private static PaymentTicket ticket(long id) {
        EurojackpotPaymentTicketDetails details = new EurojackpotPaymentTicketDetails(new ArrayList<>(Collections.singletonList(
                new EurojackpotPaymentField(Arrays.asList(1, 2, 3, 4, 5), Arrays.asList(1, 2), false))));
        return new EurojackpotPaymentTicket(id, GameTypes.ConfigFactory.EURO_JACKPOT, ZonedDateTime.now(), details);
    }
}
