/*
 * Fetcher from Unit to a Maybe of GameConfigs, whose DefaultImpl null-checks both arguments
 * through Kotlin intrinsics before delegating to Fetcher.Defaults.load.
 */
package unnamed;

import io.reactivex.Maybe;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public interface DrawRepository extends Fetcher<Unit, Maybe<GameConfigs>> {

  final class DefaultImpl {
    public static Maybe<GameConfigs> invokeDefault(DrawRepository $this, Unit params){
      Intrinsics.checkNotNullParameter($this, "this");
      Intrinsics.checkNotNullParameter(params, "params");
      return Fetcher.Defaults.load($this, params);
    }
  }
}
