/*
 * Models a point of sale with an address, contact data, coordinates, weekly opening hours and a
 * category, read from JSON through Moshi names. Transient fields hold distances computed against
 * the device location and a lazily built android Location. Java serialization skips them, and so
 * do equals and hashCode. The nested types describe opening hours as per-weekday lists of open and
 * close intervals. PlaceCategory maps each category to a map marker drawable.
 */
package unnamed;

import com.squareup.moshi.Json;
import android.location.Location;

import co.taltevio.mloterija.R;

import java.io.Serializable;
import java.util.List;

public class LocationItem implements Serializable {

    @Json(name = "id")
    private String id;
    @Json(name = "title")
    private String title;
    @Json(name = "type")
    private String type;
    /**
     * Coordinates are stored as float, so about seven significant digits survive; they feed both
     * getLocation and the share link.
     */
    @Json(name = "latitude")
    private float latitude;
    @Json(name = "longitude")
    private float longitude;
    @Json(name = "region")
    private String region;
    @Json(name = "street")
    private String street;
    @Json(name = "postalCode")
    private String postalCode;
    @Json(name = "city")
    private String city;
    @Json(name = "phoneNumber")
    private String phoneNumber;
    @Json(name = "websiteUrl")
    private String websiteUrl;
    @Json(name = "openingHoursNotice")
    private String openingHoursNotice;
    @Json(name = "otherNotice")
    private String otherNotice;
    @Json(name = "openingHours")
    private OpeningHours openingHours;
    /**
     * Moshi matches the JSON string to an enum constant by its name.
     */
    @Json(name = "category")
    private PlaceCategory category;
    // Non serializable fields
    public transient float fuzzyDistance;
    /**
     * Holds the result of the last calculateDistance call and stays 0 until that method runs.
     */
    public transient float distanceFromUser;
    /**
     * Built on first use by getLocation. Because it is transient, it comes back null after Java
     * deserialization and is rebuilt on the next call.
     */
    public transient Location location;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof lets a subclass instance compare equal to a plain LocationItem.
        if (!(o instanceof LocationItem)) return false;

        LocationItem location = (LocationItem) o;

        // Float.compare treats NaN as equal to NaN but tells 0.0 and -0.0 apart, unlike ==.
        if (Float.compare(location.getLatitude(), getLatitude()) != 0) return false;
        if (Float.compare(location.getLongitude(), getLongitude()) != 0) return false;
        if (getId() != null ? !getId().equals(location.getId()) : location.getId() != null)
            return false;
        if (getTitle() != null ? !getTitle().equals(location.getTitle()) : location.getTitle() != null)
            return false;
        if (getType() != null ? !getType().equals(location.getType()) : location.getType() != null)
            return false;
        if (getRegion() != null ? !getRegion().equals(location.getRegion()) : location.getRegion() != null)
            return false;
        if (getStreet() != null ? !getStreet().equals(location.getStreet()) : location.getStreet() != null)
            return false;
        if (getPostalCode() != null ? !getPostalCode().equals(location.getPostalCode()) : location.getPostalCode() != null)
            return false;
        if (getCity() != null ? !getCity().equals(location.getCity()) : location.getCity() != null)
            return false;
        if (getPhoneNumber() != null ? !getPhoneNumber().equals(location.getPhoneNumber()) : location.getPhoneNumber() != null)
            return false;
        if (getWebsiteUrl() != null ? !getWebsiteUrl().equals(location.getWebsiteUrl()) : location.getWebsiteUrl() != null)
            return false;
        if (getOpeningHoursNotice() != null ? !getOpeningHoursNotice().equals(location.getOpeningHoursNotice()) : location.getOpeningHoursNotice() != null)
            return false;
        if (getOtherNotice() != null ? !getOtherNotice().equals(location.getOtherNotice()) : location.getOtherNotice() != null)
            return false;
        if (getOpeningHours() != null ? !getOpeningHours().equals(location.getOpeningHours()) : location.getOpeningHours() != null)
            return false;
        // The enum constants are compared by identity; the transient distance and Location fields
        // take no part in equality.
        return getCategory() == location.getCategory();
    }

    @Override
    public int hashCode() {
        int result = getId() != null ? getId().hashCode() : 0;
        result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
        result = 31 * result + (getType() != null ? getType().hashCode() : 0);
        // Both +0.0 and -0.0 pass the == test against zero and contribute 0, which stays
        // consistent with equals, since equal floats share their bits.
        result = 31 * result + (getLatitude() != +0.0f ? Float.floatToIntBits(getLatitude()) : 0);
        result = 31 * result + (getLongitude() != +0.0f ? Float.floatToIntBits(getLongitude()) : 0);
        result = 31 * result + (getRegion() != null ? getRegion().hashCode() : 0);
        result = 31 * result + (getStreet() != null ? getStreet().hashCode() : 0);
        result = 31 * result + (getPostalCode() != null ? getPostalCode().hashCode() : 0);
        result = 31 * result + (getCity() != null ? getCity().hashCode() : 0);
        result = 31 * result + (getPhoneNumber() != null ? getPhoneNumber().hashCode() : 0);
        result = 31 * result + (getWebsiteUrl() != null ? getWebsiteUrl().hashCode() : 0);
        result = 31 * result + (getOpeningHoursNotice() != null ? getOpeningHoursNotice().hashCode() : 0);
        result = 31 * result + (getOtherNotice() != null ? getOtherNotice().hashCode() : 0);
        result = 31 * result + (getOpeningHours() != null ? getOpeningHours().hashCode() : 0);
        result = 31 * result + (getCategory() != null ? getCategory().hashCode() : 0);
        return result;
    }

    /**
     * Creates the Location from the stored coordinates only once and then returns the cached
     * instance; both distance methods go through it.
     */
    public Location getLocation() {
        if (location == null) {
            location = new Location("");
            location.setLatitude(latitude);
            location.setLongitude(longitude);
        }
        return location;
    }

    /** The phone number to call the shop on. */
    public String getContact() {
        return phoneNumber;
    }

    /**
     * Gives only the street, without the postal code or city.
     */
    public String getAddress() {
        return street;
    }

    /** Name, address and a map link, for sharing the shop. */
    public String getShareText() {
        // Joins the title, the address line and a map search link, with three lines in all. For
        // example, title "Kiosk", street "Main 1", postal code "10000", city "Town" and
        // coordinates 45.8, 15.9 produce "Kiosk", then "Main 1, 10000 Town", then the link ending
        // in query=45.8,15.9. Any null part prints as "null".
        return title + "\n" + street + ", " + postalCode + " " + city
                + "\nhttps://www.google.com/maps/search/?api=1&query=" + latitude + "," + longitude;
    }

    public String getWebsiteUrl() {
        return websiteUrl;
    }

    /**
     * Stores the result in fuzzyDistance as well as returning it, so later sorting or display can
     * read getFuzzyDistance without recomputing.
     */
    public float calculateFuzzyDistance(Location deviceLocation, float locationRadiusKm) {
        fuzzyDistance = DistanceCalculator.calculateFuzzyDistance(deviceLocation, getLocation(), locationRadiusKm);
        return fuzzyDistance;
    }

    /**
     * Caches the result in distanceFromUser and also returns it.
     */
    public float calculateDistance(Location deviceLocation) {
        distanceFromUser = DistanceCalculator.calculateDistance(deviceLocation, getLocation());
        return distanceFromUser;
    }

    /**
     * Returns the value from the last calculateFuzzyDistance call, or 0 if it was never called.
     */
    public float getFuzzyDistance() {
        return fuzzyDistance;
    }

    public PlaceCategory getCategory() {
        return category;
    }

    public String getCity() {
        return city;
    }

    public float getDistanceFromUser() {
        return distanceFromUser;
    }

    public String getId() {
        return id;
    }

    public float getLatitude() {
        return latitude;
    }

    public float getLongitude() {
        return longitude;
    }

    public OpeningHours getOpeningHours() {
        return openingHours;
    }

    public String getOpeningHoursNotice() {
        return openingHoursNotice;
    }

    public String getOtherNotice() {
        return otherNotice;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public String getRegion() {
        return region;
    }

    public String getStreet() {
        return street;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    @Override
    public String toString() {
        return "LocationResponse{" +
                "id='" + id + '\'' +
                ", title='" + title + '\'' +
                ", type='" + type + '\'' +
                ", latitude=" + latitude +
                ", longitude=" + longitude +
                ", region='" + region + '\'' +
                ", street='" + street + '\'' +
                ", postalCode='" + postalCode + '\'' +
                ", city='" + city + '\'' +
                ", phoneNumber='" + phoneNumber + '\'' +
                ", websiteUrl='" + websiteUrl + '\'' +
                ", openingHoursNotice='" + openingHoursNotice + '\'' +
                ", otherNotice='" + otherNotice + '\'' +
                ", openingHours=" + openingHours +
                ", category=" + category +
                '}';
    }


    /**
     * One list of intervals per weekday. A null list and an empty list are not equal.
     */
    public static class OpeningHours implements Serializable {

        @Json(name = "monday")
        private List<OpeningInterval> monday;
        @Json(name = "tuesday")
        private List<OpeningInterval> tuesday;
        @Json(name = "wednesday")
        private List<OpeningInterval> wednesday;
        @Json(name = "thursday")
        private List<OpeningInterval> thursday;
        @Json(name = "friday")
        private List<OpeningInterval> friday;
        @Json(name = "saturday")
        private List<OpeningInterval> saturday;
        @Json(name = "sunday")
        private List<OpeningInterval> sunday;

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof OpeningHours)) return false;

            OpeningHours that = (OpeningHours) o;

            // List equality checks the elements in order, so the same intervals listed in a
            // different order make two schedules unequal.
            if (getMonday() != null ? !getMonday().equals(that.getMonday()) : that.getMonday() != null)
                return false;
            if (getTuesday() != null ? !getTuesday().equals(that.getTuesday()) : that.getTuesday() != null)
                return false;
            if (getWednesday() != null ? !getWednesday().equals(that.getWednesday()) : that.getWednesday() != null)
                return false;
            if (getThursday() != null ? !getThursday().equals(that.getThursday()) : that.getThursday() != null)
                return false;
            if (getFriday() != null ? !getFriday().equals(that.getFriday()) : that.getFriday() != null)
                return false;
            if (getSaturday() != null ? !getSaturday().equals(that.getSaturday()) : that.getSaturday() != null)
                return false;
            return getSunday() != null ? getSunday().equals(that.getSunday()) : that.getSunday() == null;
        }

        @Override
        public int hashCode() {
            // Mixes the seven weekday lists in the same order that equals checks them, using 0 for
            // a null list.
            int result = getMonday() != null ? getMonday().hashCode() : 0;
            result = 31 * result + (getTuesday() != null ? getTuesday().hashCode() : 0);
            result = 31 * result + (getWednesday() != null ? getWednesday().hashCode() : 0);
            result = 31 * result + (getThursday() != null ? getThursday().hashCode() : 0);
            result = 31 * result + (getFriday() != null ? getFriday().hashCode() : 0);
            result = 31 * result + (getSaturday() != null ? getSaturday().hashCode() : 0);
            result = 31 * result + (getSunday() != null ? getSunday().hashCode() : 0);
            return result;
        }

        public List<OpeningInterval> getFriday() {
            return friday;
        }

        public List<OpeningInterval> getMonday() {
            return monday;
        }

        public List<OpeningInterval> getSaturday() {
            return saturday;
        }

        public List<OpeningInterval> getSunday() {
            return sunday;
        }

        public List<OpeningInterval> getThursday() {
            return thursday;
        }

        public List<OpeningInterval> getTuesday() {
            return tuesday;
        }

        public List<OpeningInterval> getWednesday() {
            return wednesday;
        }

        @Override
        public String toString() {
            return "OpeningHours{" +
                    "monday=" + monday +
                    ", tuesday=" + tuesday +
                    ", wednesday=" + wednesday +
                    ", thursday=" + thursday +
                    ", friday=" + friday +
                    ", saturday=" + saturday +
                    ", sunday=" + sunday +
                    '}';
        }
    }

    /**
     * Each constant carries the drawable resource used as its map marker.
     */
    public enum PlaceCategory {
        LOTTERY(R.drawable.ic_marker_lottery),
        POST_OFFICE(R.drawable.ic_marker_post_office),
        SHOP(R.drawable.ic_marker_shop),
        GAS_STATION(R.drawable.ic_marker_gas_station)
        ;

        /**
         * Exposed both as a public field and through getIconRes.
         */
        public final int iconRes;

        PlaceCategory(int iconRes) {
            this.iconRes = iconRes;
        }

        public int getIconRes() {
            return iconRes;
        }
    }

    /**
     * A single open period within one day; either end may be null when the JSON omits it.
     */
    public static class OpeningInterval implements Serializable {

        @Json(name = "opensAt")
        private HourAndMinutes opensAt;
        @Json(name = "closesAt")
        private HourAndMinutes closesAt;

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof OpeningInterval)) return false;

            OpeningInterval that = (OpeningInterval) o;

            if (getOpensAt() != null ? !getOpensAt().equals(that.getOpensAt()) : that.getOpensAt() != null)
                return false;
            return getClosesAt() != null ? getClosesAt().equals(that.getClosesAt()) : that.getClosesAt() == null;
        }

        @Override
        public int hashCode() {
            int result = getOpensAt() != null ? getOpensAt().hashCode() : 0;
            result = 31 * result + (getClosesAt() != null ? getClosesAt().hashCode() : 0);
            return result;
        }

        public HourAndMinutes getClosesAt() {
            return closesAt;
        }

        public HourAndMinutes getOpensAt() {
            return opensAt;
        }

        @Override
        public String toString() {
            return "OpeningInterval{" +
                    "opensAt=" + opensAt +
                    ", closesAt=" + closesAt +
                    '}';
        }
    }

    /**
     * A time of day as separate hour and minute integers; no range is enforced on either.
     */
    public static class HourAndMinutes implements Serializable {

        @Json(name = "hour")
        private int hour;
        @Json(name = "minutes")
        private int minutes;

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof HourAndMinutes)) return false;

            HourAndMinutes that = (HourAndMinutes) o;

            if (getHour() != that.getHour()) return false;
            return getMinutes() == that.getMinutes();
        }

        @Override
        public int hashCode() {
            // For example, hour 9 and minutes 30 give 9 * 31 + 30 = 279.
            int result = getHour();
            result = 31 * result + getMinutes();
            return result;
        }

        public int getHour() {
            return hour;
        }

        public int getMinutes() {
            return minutes;
        }

        @Override
        public String toString() {
            return "HourAndMinutes{" +
                    "hour=" + hour +
                    ", minutes=" + minutes +
                    '}';
        }
    }
}
