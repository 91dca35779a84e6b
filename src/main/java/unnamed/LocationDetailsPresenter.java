package unnamed;

/**
 * The details of one point of sale: shows it, and opens its contact or the navigation to it.
 */
public class LocationDetailsPresenter {

    /** The details screen as the presenter sees it. */
    public interface View {
        void showLocation(LocationItem locationData);

        void navigateTo(float lat, float lng);

        void openContact(String url);
    }

    public final View view;
    public LocationItem location;

    public LocationDetailsPresenter(View view) {
        this.view = view;
    }

    public void init(LocationItem location) {
        this.location = location;
        view.showLocation(location);
    }

    public void onContactClicked() {
        view.openContact(location.getContact());
    }

    public void onAddressClicked() {
        view.navigateTo(location.getLatitude(), location.getLongitude());
    }
}
