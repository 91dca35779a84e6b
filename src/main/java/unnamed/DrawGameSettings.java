/*
 * A protobuf-lite message that holds the settings for one draw game. A static initializer creates
 * the shared default instance and registers it with the base class, and builders are created from
 * that instance. bitField0_ records which optional fields have been set, and the has* methods read
 * it.
 */
package unnamed;

public final class DrawGameSettings extends LiteMessage<DrawGameSettings, DrawGameSettingsBuilder> implements Cancelable {
   private static final DrawGameSettings DEFAULT_INSTANCE;
   private int bitField0_;
   private boolean enabled_;
   private int priority_;
   private ProtoMessage3 settings_;
   private String name_ = "";
   private boolean visible_;
   private boolean active_;

   static {
      DEFAULT_INSTANCE = new DrawGameSettings();
      LiteMessage.registerDefaultInstance(DrawGameSettings.class, DEFAULT_INSTANCE);
   }

   // Answers the base class's per-operation requests for this message type.
   @Override
   public final Object dynamicMethod(int method, Object arg0, Object arg1) {
      // Subtracting one shifts the requested code, so code 1 reaches case 0, code 3 reaches case
      // 2, and so on. Codes that have no case, including 2, return null.
      switch (method - 1) {
         case 0:
            return (byte)1;
         case 2:
            Object[] objects = new Object[]{"", "", "", "", "", "", ""};
            return LiteMessage.newMessageInfo(DEFAULT_INSTANCE, "", objects);
         case 3:
            return new DrawGameSettings();
         case 4:
            return new DrawGameSettingsBuilder(null);
         case 5:
            return DEFAULT_INSTANCE;
         default:
            return null;
      }
   }

   public static void setName(DrawGameSettings instance, String name) {
      // Sets bit 0x2 so that the name counts as present. The has* methods read bit 0x1 for
      // priority and bit 0x20 for settings.
      instance.bitField0_ |= 2;
      instance.name_ = name;
   }

   public static DrawGameSettingsBuilder newBuilder() {
      return (DrawGameSettingsBuilder) DEFAULT_INSTANCE.createBuilder();
   }

   public static DrawGameSettings getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public final String getName() {
      return name_;
   }

   public final boolean getEnabled() {
      return enabled_;
   }

   public final boolean getVisible() {
      return visible_;
   }

   public final boolean getActive() {
      return active_;
   }

   public final boolean hasPriority() {
      return (bitField0_ & 1) != 0;
   }

   public final boolean hasSettings() {
      return (bitField0_ & 0x20) != 0;
   }

   public final int getPriority() {
      return priority_;
   }

   public final ProtoMessage3 getSettings() {
      // A null settings_ returns the ProtoMessage3 default instance, so callers never receive
      // null; they should use hasSettings to tell whether settings were set.
      ProtoMessage3 settings = this.settings_;
      return settings == null ? ProtoMessage3.getDefaultInstance() : settings;
   }

}
