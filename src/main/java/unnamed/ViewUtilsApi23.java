package unnamed;

/**
 * View operations for transitions on API 23 to 28: the public-API behaviour of ViewUtilsImpl.
 */
public class ViewUtilsApi23 extends ViewUtilsImpl {
}
