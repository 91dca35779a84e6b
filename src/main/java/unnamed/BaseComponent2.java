package unnamed;

/**
 * The component base that BaseComponent extends.
 */
public class BaseComponent2 {
}
