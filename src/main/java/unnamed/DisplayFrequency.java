/*
 * Two-valued setting with ONCE and ALWAYS, in that declaration order.
 */
package unnamed;

public enum DisplayFrequency {

    ONCE,
    ALWAYS
}
