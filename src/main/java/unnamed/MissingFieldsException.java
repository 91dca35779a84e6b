/*
 * Unchecked exception for a message that lacks required fields. The constructor does not read its
 * argument and always sets missingFields to null, so the fixed message text is the only detail
 * carried.
 */
package unnamed;

import com.google.protobuf.MessageLite;

import java.util.List;

public final class MissingFieldsException extends RuntimeException {

    public final List<String> missingFields;

    public MissingFieldsException(MessageLite descriptor) {
        super("Message was missing required fields.  (Lite runtime could not determine which fields were missing).");
        missingFields = null;
    }

}
