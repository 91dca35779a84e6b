package unnamed;

/** The use case that UseCaseModule binds. */
public interface UseCaseDependency extends UseCase {
}
