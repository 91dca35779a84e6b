package unnamed;

/** What AppModule.provideRepository hands out for a DepositRepository; no caller in the build uses a member yet. */
public interface HomeViewHelper {
}
