/*
 * Kotlin-style helpers that convert between String and UTF-8 bytes; each rejects a null argument
 * through Intrinsics before converting.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class Utf8Kt {
    public static final byte[] toUtf8Bytes(String $this$asUtf8ToByteArray) {

        Intrinsics.checkNotNullParameter($this$asUtf8ToByteArray, "$this$asUtf8ToByteArray");
        byte[] bytes = $this$asUtf8ToByteArray.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
        return bytes;
    }

    public static final String toUtf8String(byte[] $this$toUtf8String) {

        Intrinsics.checkNotNullParameter($this$toUtf8String, "$this$toUtf8String");
        // The String constructor replaces malformed UTF-8 sequences instead of throwing.
        return new String($this$toUtf8String, Charsets.UTF_8);
    }
}
