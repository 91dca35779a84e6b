/*
 * Dagger factory that supplies Moshi by calling provideJsonParser on the JsonModule it was created
 * with. get and the static provideJsonParser share the same null check.
 */
package unnamed;

import com.squareup.moshi.Moshi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Generated-style factory of JsonModule.provideJsonParser. */
public final class JsonModuleJsonParserFactory implements Factory<Moshi> {
  public final JsonModule module;

  public JsonModuleJsonParserFactory(JsonModule module) {
    this.module = module;
  }

  @Override
  public Moshi get() {
    return provideJsonParser(module);
  }

  public static JsonModuleJsonParserFactory create(JsonModule module) {
    return new JsonModuleJsonParserFactory(module);
  }

  public static Moshi provideJsonParser(JsonModule instance) {
    // Each call builds a new Moshi through the module, so nothing is cached. A null result throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideJsonParser(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
