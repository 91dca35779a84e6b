package unnamed;

import com.squareup.moshi.Json;

/** The logged-in user as the backend describes the account. */
public final class UserInfo {
    /**
     * Moshi reads the JSON keys firstName and lastName; an absent key leaves the field null.
     */
    @Json(name = "firstName")
    public String firstName;
    @Json(name = "lastName")
    public String lastName;

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }
}
