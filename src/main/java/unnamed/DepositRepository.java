package unnamed;

/** The repository AppModule.provideRepository binds as a HomeViewHelper; no caller in the build uses a member yet. */
public interface DepositRepository extends HomeViewHelper {
}
