/*
 * Builds a runtime instance of the ProtoField annotation: set tag (intEncoding defaults to
 * DEFAULT), then build() returns an anonymous implementation that reports those values.
 */
package unnamed;

import java.lang.annotation.Annotation;

/**
 * Builds a {@link ProtoField} value for a field descriptor.
 */
public final class ProtobufTag {
    public int tag;
    public ProtoField.Encoding intEncoding = ProtoField.Encoding.DEFAULT;

    public ProtobufTag tag(int tag) {
        this.tag = tag;
        return this;
    }

    public ProtoField build() {
        // Copied into locals so later changes to this builder leave annotations already built
        // unchanged.
        final int fieldTag = tag;
        final ProtoField.Encoding encoding = intEncoding;
        return new ProtoField() {
            @Override
            public int tag() {
                return fieldTag;
            }

            @Override
            public ProtoField.Encoding intEncoding() {
                return encoding;
            }

            @Override
            public Class<? extends Annotation> annotationType() {
                // Naming ProtoField here makes the instance count as that annotation type.
                return ProtoField.class;
            }
        };
    }
}
