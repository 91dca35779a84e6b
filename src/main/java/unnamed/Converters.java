/*
 * Returns each interactor unchanged, typed as its use-case supertype, so dependents receive it
 * through that narrower type.
 */
package unnamed;

public class Converters {
    public GamesUseCase convertFirst(GamesInteractor converter) {
        return converter;
    }

    public ResultsUseCase convertSecond(ResultsInteractor converter) {
        return converter;
    }

    public ProfileUseCase convertThird(ProfileInteractor converter) {
        return converter;
    }

    public SupportUseCase convertFourth(SupportInteractor converter) {
        return converter;
    }
}
