package unnamed;

/**
 * Where ResponseHandler shows a point of sale's event: the item, its phone number and its place.
 */
public interface Sink {

    void reset();

    void showItem(LocationItem item);

    void show();

    void showPhoneNumber(String phoneNumber);

    /**
     * Latitude and longitude arrive as floats.
     */
    void showLocation(float latitude, float longitude);
}
