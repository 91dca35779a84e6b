/*
 * Collects a field's properties in a builder keyed by annotation type, then freezes them into the
 * descriptor.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * A field's name and its properties (such as its protobuf tag), keyed by annotation type.
 */
public final class EncoderFieldDescriptor {
    public final String name;
    public final Map<Class<?>, Object> properties;

    /**
     * Stores the map as given, without copying it.
     */
    public EncoderFieldDescriptor(String name, Map<Class<?>, Object> properties) {
        this.name = name;
        this.properties = properties;
    }

    public static Builder builder(String name) {
        return new Builder(name);
    }

    public static final class Builder {
        public final String name;
        public final Map<Class<?>, Object> properties = new HashMap<>();

        public Builder(String name) {
            this.name = name;
        }

        public Builder withProperty(Annotation property) {
            // Keyed by annotation type, so a second annotation of the same type replaces the
            // first.
            properties.put(property.annotationType(), property);
            return this;
        }

        public EncoderFieldDescriptor build() {
            // Copies before wrapping, so later withProperty calls on the same builder leave
            // descriptors already built unchanged.
            return new EncoderFieldDescriptor(name, Collections.unmodifiableMap(new HashMap<>(properties)));
        }
    }
}
