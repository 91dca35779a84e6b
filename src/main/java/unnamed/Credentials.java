package unnamed;

import java.io.Serializable;

/**
 * Serializable pair mapped to the JSON fields "email" and "password".
 */
public class Credentials implements Serializable {
    @JsonField(name = "email")
    private String email;

    @JsonField(name = "password")
    private String password;

    public Credentials() {
    }

    public Credentials(String email, String password) {
        this.email = email;
        this.password = password;
    }
}
