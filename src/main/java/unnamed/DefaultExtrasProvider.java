package unnamed;

/**
 * An owner that offers default extras for creating its view models.
 */
public interface DefaultExtrasProvider {
    ModelExtras getDefaultViewModelCreationExtras();
}
