/*
 * Serializable email and password pair mapped by Moshi to the JSON keys email and password; the
 * empty constructor leaves both null.
 */
package unnamed;

import com.squareup.moshi.Json;
import java.io.Serializable;

public class Credentials implements Serializable {
    @Json(name = "email")
    private String email;

    @Json(name = "password")
    private String password;

    public Credentials() {
    }

    public Credentials(String email, String password) {
        this.email = email;
        this.password = password;
    }
}
