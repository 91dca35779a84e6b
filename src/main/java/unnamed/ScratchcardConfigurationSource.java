/*
 * Fetcher that takes Unit and yields a Single of the scratchcard configuration; DefaultImpl holds
 * the default fetch as a static method receiving the source explicitly.
 */
package unnamed;

import co.taltevio.mloterija.data.network.models.configuration.ScratchcardConfigurationResponse;

import io.reactivex.Single;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public interface ScratchcardConfigurationSource extends Fetcher<Unit, Single<ScratchcardConfigurationResponse>> {

    final class DefaultImpl {
        public static Single<ScratchcardConfigurationResponse> fetchConfiguration(ScratchcardConfigurationSource scratchcardConfigurationSource, Unit requestParams) {
            // Both arguments are checked before Fetcher.Defaults.load, so a null one fails here.
            Intrinsics.checkParameterIsNotNull(scratchcardConfigurationSource, "this");
            Intrinsics.checkParameterIsNotNull(requestParams, "params");
            return Fetcher.Defaults.load(scratchcardConfigurationSource, requestParams);
        }
    }
}
