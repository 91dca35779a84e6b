/*
 * Declares a subclass of BaseComponent2 that adds no members of its own.
 */
package unnamed;

public class BaseComponent extends BaseComponent2 {}
