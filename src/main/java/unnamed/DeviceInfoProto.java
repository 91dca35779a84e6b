/*
 * Holds a message with a bit field, two strings that start empty and a ClientInfo. One shared
 * default instance is created and registered with LiteMessage when the class loads, and
 * dynamicMethod answers LiteMessage's numbered requests.
 */
package unnamed;

public final class DeviceInfoProto extends LiteMessage<DeviceInfoProto, DeviceInfoProtoBuilder>
        implements Cancelable {
    private static final DeviceInfoProto DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new DeviceInfoProto();
        LiteMessage.registerDefaultInstance(DeviceInfoProto.class,
                DEFAULT_INSTANCE);
    }

    private int bitField;
    private String packageName;
    private String appVersion;
    private ClientInfo clientInfo;

    public DeviceInfoProto() {
        packageName = "";
        appVersion = "";
    }

    public static DeviceInfoProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Shifts what down by one and switches on it: 1 returns byte 1, 3 builds message info from the
     * default instance, 4 a new message, 5 a new builder and 6 the default instance; 2 and any
     * other value return null.
     */
    @Override
    public final Object dynamicMethod(int what,
                                      Object arg1, Object arg2) {
        switch (what - 1) {
            case 0:
                return (byte) 1;
            case 1:
                break;
            case 2:
                Object[] objects = {"", "", "", ""};
                return LiteMessage.newMessageInfo(
                        DEFAULT_INSTANCE,
                        "",
                        objects);
            case 3:
                return new DeviceInfoProto();
            case 4:
                return new DeviceInfoProtoBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                break;
        }
        return null;
    }
}
