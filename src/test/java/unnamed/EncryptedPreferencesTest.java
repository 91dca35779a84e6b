package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.content.SharedPreferences;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Values are kept scrambled in four parts under digested names, and read back whole. */
@RunWith(RobolectricTestRunner.class)
public class EncryptedPreferencesTest {

    @Test
    public void storedValueIsHiddenAndReadBack() {
        SharedPreferences raw = RuntimeEnvironment.getApplication()
                .getSharedPreferences("encrypted_test", Context.MODE_PRIVATE);
        EncryptedPreferences store = new EncryptedPreferences(raw, "secret");

        store.putString("pin", "4711-2024");
        store.putInt("count", 42);

        assertEquals("4711-2024", store.getString("pin"));
        assertEquals(42, store.getInt("count", 0));
        assertEquals(8, raw.getAll().size());
        assertFalse(raw.getAll().containsKey("pin"));
        assertFalse(raw.getAll().values().toString().contains("4711"));

        store.putString("count", "not a number");
        assertEquals(7, store.getInt("count", 7));
        store.remove("pin");
        assertEquals("", store.getString("pin"));
    }
}
