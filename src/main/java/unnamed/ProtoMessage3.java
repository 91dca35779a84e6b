/*
 * Keeps description, active, config and settings fields, with bitField recording which are
 * present: bit 1 settings, bit 2 config, bit 4 active, bit 8 description. The getters for config
 * and settings fall back to the default instances of Cart and ProtoMessage when the field is
 * unset. dynamicMethod answers the base class's numbered requests with a byte, message info, a new
 * instance, a builder or the shared default.
 */
package unnamed;

public final class ProtoMessage3 extends ProtoBase<ProtoMessage3, ProtoBuilder> implements Cancelable {
    
    private static final ProtoMessage3 DEFAULT_INSTANCE = new ProtoMessage3();
    private String description = "";
    private int bitField;
    private boolean active;
    private Cart config;
    private ProtoMessage settings;
    
    static {
        registerDefaultInstance(ProtoMessage3.class, DEFAULT_INSTANCE);
    }
    
    public final String getDescription() {
        return description;
    }
    
    public static void setDescription(ProtoMessage3 message, String value) {
        // Setting description also sets bit 8, so hasDescription returns true even when the value
        // equals the empty default.
        message.bitField |= 8;
        message.description = value;
    }
    
    public final boolean isActive() {
        return active;
    }
    
    public final boolean hasActive() {
        return (bitField & 4) != 0;
    }
    
    public final boolean hasConfig() {
        return (bitField & 2) != 0;
    }
    
    public final boolean hasDescription() {
        return (bitField & 8) != 0;
    }
    
    public final boolean hasSettings() {
        return (bitField & 1) != 0;
    }
    
    public final Cart getConfig() {
        Cart value;
        // An unset config returns Cart's default instance instead of null, so only hasConfig can
        // tell unset from default.
        if (config == null) {
            value = Cart.getDefaultInstance();
        } else {
            value = config;
        }
        return value;
    }
    
    public final ProtoMessage getSettings() {
        ProtoMessage value;
        if (settings == null) {
            value = ProtoMessage.getDefault();
        } else {
            value = settings;
        }
        return value;
    }
    
    @Override
    public final Object dynamicMethod(int method, Object input, Object extra) {
        // Requests 1, 3, 4, 5 and 6 each return a value; every other number returns null.
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
            case 4:
                return new ProtoMessage3();
            case 5:
                return new ProtoBuilder(null);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
    
    public static ProtoMessage3 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
    
    /**
     * This returns the same shared instance as getDefaultInstance, not a copy.
     */
    public static ProtoMessage3 getDefaultInstanceCopy() {
        return DEFAULT_INSTANCE;
    }
    
}
