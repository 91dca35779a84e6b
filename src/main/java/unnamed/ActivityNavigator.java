package unnamed;

/**
 * The screens' error listener (AppModule.provideErrorListener hands one out); no caller in the
 * build calls a member of it yet.
 */
public interface ActivityNavigator {
}
