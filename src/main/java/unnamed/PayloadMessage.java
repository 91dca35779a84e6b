/*
 * Protobuf-lite style message holding a name string and a list of PayloadItem entries. A single
 * default instance is created and registered in the static block. dynamicMethod lets the runtime
 * ask for that instance, new instances, builders or schema info by numeric code.
 */
package unnamed;

import java.util.List;

public final class PayloadMessage extends ProtoMessage<PayloadMessage, PayloadMessageBuilder> implements ProtoMessageOrBuilder {
   private static final PayloadMessage DEFAULT_INSTANCE;
   private int bitField;
   private String name;
   private ProtoList<PayloadItem> items;

   static {
      PayloadMessage instance = new PayloadMessage();
      DEFAULT_INSTANCE = instance;
      ProtoMessage.registerDefaultInstance(PayloadMessage.class, instance);
   }

   /**
    * Starts with an empty name and the shared empty list, so a fresh message's getters return
    * non-null values.
    */
   public PayloadMessage() {
      this.name = "";
      this.items = ProtoMessage.emptyProtoList();
   }

   @Override
   public final Object dynamicMethod(int method, Object arg0, Object arg1) {
      // Code 1 returns byte 1, 3 the message info, 4 a fresh instance, 5 a new builder and 6 the
      // shared default; other codes return null.
      switch (method) {
         case 1:
            return (byte)1;
         case 3:
            return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", PayloadItem.class});
         case 4:
            return new PayloadMessage();
         case 5:
            return new PayloadMessageBuilder(null);
         case 6:
            return DEFAULT_INSTANCE;
         default:
            return null;
      }
   }

   public final String getName() {
      return this.name;
   }

   /**
    * Returns the internal list field directly, not a copy.
    */
   public final List<PayloadItem> getItemsList() {
      return this.items;
   }

   public static PayloadMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }
}
