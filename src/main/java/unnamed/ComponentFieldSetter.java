/*
 * Assigns a ValueListener to the presenter field of a JokerTicketFragment2 instance from outside
 * that class.
 */
package unnamed;

public final class ComponentFieldSetter {

    public static void setOutputConfig(JokerTicketFragment2 obj, ValueListener config) {
        obj.presenter = config;
    }
}
