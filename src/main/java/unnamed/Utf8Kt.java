package unnamed;

public final class Utf8Kt {
    /**
     * Null input is rejected through Preconditions. Conversion is always UTF-8, independent of the
     * platform default charset.
     */
    public static final byte[] toUtf8Bytes(String $this$asUtf8ToByteArray) {

        Preconditions.checkParameterNotNull($this$asUtf8ToByteArray, "$this$asUtf8ToByteArray");
        byte[] bytes = $this$asUtf8ToByteArray.getBytes(TextCharsets.UTF_8);
        Preconditions.checkExpressionNotNull(bytes, "(this as java.lang.String).getBytes(charset)");
        return bytes;
    }

    public static final String toUtf8String(byte[] $this$toUtf8String) {

        Preconditions.checkParameterNotNull($this$toUtf8String, "$this$toUtf8String");
        // Malformed byte sequences decode to replacement characters instead of throwing.
        return new String($this$toUtf8String, TextCharsets.UTF_8);
    }
}
