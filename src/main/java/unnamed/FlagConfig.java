/*
 * Runtime-retained annotation holding a flag name, which defaults to a single NUL character, and
 * an ignore switch.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface FlagConfig {
  String name() default "\0";

  boolean ignore() default false;
}
