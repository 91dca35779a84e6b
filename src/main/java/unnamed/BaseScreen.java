package unnamed;

/**
 * The screen base that DefaultScreen extends.
 */
public class BaseScreen {
}
