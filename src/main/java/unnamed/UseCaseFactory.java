package unnamed;

public final class UseCaseFactory implements Factory {
    /**
     * Fails fast when the module provides a null use case.
     */
    public static UseCase createUseCase(UseCaseModule module, UseCaseDependency dependency) {
        return RxWrappers.checkNotNull(module.provideUseCase(dependency));
    }
}
