package unnamed;

/** Gives a screen its title (AppModule.provideTitle, ProviderFactory2.createStringRouter). */
public interface NavigationRouter {
    /**
     * The title text shown for the screen.
     */
    String getTitle();
}
