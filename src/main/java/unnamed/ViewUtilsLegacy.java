package unnamed;

/**
 * View operations for transitions below API 23: the public-API behaviour of ViewUtilsImpl.
 */
public class ViewUtilsLegacy extends ViewUtilsImpl {
}
