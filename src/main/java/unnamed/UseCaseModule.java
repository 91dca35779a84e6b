package unnamed;

/** Binds a use case to its role; UseCaseFactory is the factory of its provision. */
public final class UseCaseModule {
    public UseCase provideUseCase(UseCaseDependency dependency) {
        // Returns the dependency itself, not a wrapper or a new instance.
        return dependency;
    }
}
