/*
 * Returns the module's use case for the dependency via dagger's checkNotNull, which throws on
 * null.
 */
package unnamed;

import dagger.internal.Preconditions;

public final class UseCaseFactory {
    public static UseCase createUseCase(UseCaseModule module, UseCaseDependency dependency) {
        return Preconditions.checkNotNull(module.provideUseCase(dependency));
    }
}
