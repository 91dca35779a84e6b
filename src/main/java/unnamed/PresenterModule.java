/*
 * Factory method that builds a ScreenPresenter. It passes all of its inputs to
 * ClientComponents.createTask and returns that result after wrapping it with RxWrappers.wrap.
 */
package unnamed;

public final class PresenterModule implements Factory {
    public static ScreenPresenter providePresenter(ClientComponents clientComponents, Maybe maybe, ScreenView screenView, ScreenInteractor screenInteractor, ScreenConfig.ConfigFactory configFactory, ScreenNavigator screenNavigator, ActivityScope activityScope) {
        ScreenPresenter presenter = RxWrappers.wrap(clientComponents.createTask(maybe, screenView, screenInteractor, configFactory, screenNavigator, activityScope));
        return presenter;
    }
}
