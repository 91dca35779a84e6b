/*
 * A lite message holding a type number, an enabled flag, a label, a string list and a presence bit
 * field. The static initializer creates and registers one default instance, which both static
 * getters return. dynamicMethod hands the message runtime that instance, a new message, a builder,
 * message info or a fixed byte, chosen by operation code. Getters read fields directly, except
 * getType, which replaces a zero number with 1.
 */
package unnamed;

import java.util.List;

public final class ProtoMessage extends LiteMessage<ProtoMessage, ProtoBuilder> implements Cancelable {
    private static final ProtoMessage DEFAULT_INSTANCE;
    /**
     * Presence bits: 1 is primary, 2 secondary, 4 optional; e.g. a value of 5 means primary and
     * optional are set and secondary is not.
     */
    private int bitField0;
    private int type;
    private boolean enabled;
    private String label = "";
    private LiteList<String> items = LiteMessage.emptyList();

    // Dispatches on the message runtime's operation code.
    @Override
    public final Object dynamicMethod(final int method, final Object arg1,
                                      final Object arg2) {
        Object object = null;

        // Codes are shifted down by one: code 1 returns byte 1, code 2 and any unlisted code
        // return null, and codes 3 to 6 reach cases 2 to 5.
        switch (method - 1) {
            case 0: {
                object = (byte) 1;
                break;
            }
            case 2: {
                Object[] objects = {"", "", TypeVerifier.INSTANCE, "", "", "",};
                object = LiteMessage.newMessageInfo(DEFAULT_INSTANCE, "",
                        objects);
                break;
            }
            case 3: {
                object = new ProtoMessage();
                break;
            }
            case 4: {
                object = new ProtoBuilder(null);
                break;
            }
            case 5: {
                object = DEFAULT_INSTANCE;
                break;
            }
            default: {
                break;
            }
        }

        return object;
    }

    public static ProtoMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ProtoMessage getDefault() {
        return DEFAULT_INSTANCE;
    }

    public final List<String> getItemsList() {
        return items;
    }

    public final boolean isEnabled() {
        return enabled;
    }


    public final boolean hasOptional() {
        return (bitField0 & 4) != 0;
    }


    public final boolean hasSecondary() {
        return (bitField0 & 2) != 0;
    }


    public final boolean hasPrimary() {
        return (bitField0 & 1) != 0;
    }


    public final int getType() {
        final int number = MessageType.forNumber(type);
        return number == 0 ? 1 : number;
    }


    public final int getItemsCount() {
        return items.size();
    }


    public final String getLabel() {
        return label;
    }

    static {
        DEFAULT_INSTANCE = new ProtoMessage();
        LiteMessage.registerDefaultInstance(ProtoMessage.class,
                DEFAULT_INSTANCE);
    }
}
