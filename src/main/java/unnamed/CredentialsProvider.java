/*
 * Reads the dev_credentials string array and turns each item into a Credentials pair by splitting
 * it at a colon.
 */
package unnamed;

import android.content.Context;

import co.taltevio.mloterija.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Test accounts ("username:password" items of R.array.dev_credentials) that the login screen's
 * dev_credentials view cycles through; a build without any offers none.
 */
public class CredentialsProvider {

    public final Context context;

    public CredentialsProvider(Context context) {
        this.context = context;
    }

    public List<Credentials> provideCredentials() {
        List<Credentials> credentials = new ArrayList<>();
        for (String item : context.getResources().getStringArray(R.array.dev_credentials)) {
            // The split happens only at the first colon, so "a:b:c" gives username "a" and
            // password "b:c". An item with no colon makes indexOf return -1, and substring then
            // throws.
            int colon = item.indexOf(':');
            credentials.add(new Credentials(item.substring(0, colon), item.substring(colon + 1)));
        }
        return credentials;
    }

    /**
     * An immutable pair of username and password.
     */
    public static final class Credentials {
        public final String username;
        public final String password;

        public Credentials(String username, String password) {
            this.username = username;
            this.password = password;
        }

        public String getUsername() {
            return username;
        }

        public String getPassword() {
            return password;
        }
    }
}
