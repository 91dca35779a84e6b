package unnamed;

/**
 * What a screen fragment hands its base as its presenter (createPresenter); the screens' view
 * contracts build on it.
 */
public interface PresenterFactory {
}
