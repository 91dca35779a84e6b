/*
 * Serializable holder for contact details, all strings: an info-center phone number, a phone
 * number, a fax number, an email and a postal address. The constructor accepts any values.
 * ContactInfoJsonAdapter, however, throws before construction when any of the five is missing or
 * null, so instances read from JSON carry all five.
 */
package co.taltevio.mloterija.data.network.models.configuration;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;
import java.io.Serializable;


@JsonClass(generateAdapter = true)
public final class ContactInfo implements Serializable {
    public final String infoCenterPhoneNumber;
    public final String phoneNumber;
    public final String faxNumber;
    public final String email;
    public final String address;

    /**
     * The arguments go in the order infoCenterPhoneNumber, phoneNumber, faxNumber, email, address,
     * and the adapter passes its locals in that order.
     */
    public ContactInfo(@Json(name = "infoCenterPhoneNumber") String infoCenterPhoneNumber,
            @Json(name = "phoneNumber") String phoneNumber, @Json(name = "faxNumber") String faxNumber,
            @Json(name = "email") String email, @Json(name = "address") String address) {
        this.infoCenterPhoneNumber = infoCenterPhoneNumber;
        this.phoneNumber = phoneNumber;
        this.faxNumber = faxNumber;
        this.email = email;
        this.address = address;
    }

    public final String getAddress() {
        return address;
    }

    public final String getEmail() {
        return email;
    }

    public final String getFaxNumber() {
        return faxNumber;
    }

    public final String getInfoCenterPhoneNumber() {
        return infoCenterPhoneNumber;
    }

    public final String getPhoneNumber() {
        return phoneNumber;
    }
}
