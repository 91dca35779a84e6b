package unnamed;

/** The win screen as its presenters see it. */
public interface CongratulationsView extends BaseView {
    void navigateBack();

    void openUrl(String url);
}
