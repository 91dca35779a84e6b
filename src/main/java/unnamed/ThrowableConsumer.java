/*
 * Adapts a Kotlin Function1 of Throwable to a void accept method that subclasses implement; invoke
 * always returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class ThrowableConsumer implements Function1<Throwable, Unit> {

    public abstract void accept(Throwable th);

    @Override
    public Unit invoke(Throwable th) {
        accept(th);
        return Unit.INSTANCE;
    }
}
