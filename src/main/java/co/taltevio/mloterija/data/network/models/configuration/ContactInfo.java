package co.taltevio.mloterija.data.network.models.configuration;

import java.io.Serializable;

import unnamed.FlagConfig;
import unnamed.JsonModel;

/**
 * Contact details in which every field is required by the adapter, so parsed instances never hold
 * nulls.
 */
@JsonModel(generateAdapter = true)
public final class ContactInfo implements Serializable {
    public final String infoCenterPhoneNumber;
    public final String phoneNumber;
    public final String faxNumber;
    public final String email;
    public final String address;

    /**
     * The parameter order must match the adapter's constructor call, since all five parameters are
     * Strings and a swap would still compile.
     */
    public ContactInfo(@FlagConfig(name = "infoCenterPhoneNumber") String infoCenterPhoneNumber,
            @FlagConfig(name = "phoneNumber") String phoneNumber, @FlagConfig(name = "faxNumber") String faxNumber,
            @FlagConfig(name = "email") String email, @FlagConfig(name = "address") String address) {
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
