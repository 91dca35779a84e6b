/*
 * On each call, reads source.value at that moment and wraps it in a new ValueWrapper.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ValueCallable implements Callable {
    public final ValueSource source;

    public ValueCallable(ValueSource valueSource) {
        this.source = valueSource;
    }

    @Override
    public final Object call() {
        ValueSource valueSource = this.source;
        return new ValueWrapper(valueSource.value);
    }
}
