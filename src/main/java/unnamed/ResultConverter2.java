/*
 * Builds a ResultConverter through ResultModule and throws NullPointerException if it returns
 * null.
 */
package unnamed;

import dagger.internal.Preconditions;

public final class ResultConverter2 implements ProviderFactory {

    public static ResultConverter provide(ConverterInput input) {
        return Preconditions.checkNotNull(ResultModule.provideResultConverter(input));
    }
}
