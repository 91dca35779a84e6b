/*
 * Base for operators that emit R values from an upstream source of T values, which is held here.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

public abstract class TransformingOperator<T, R> extends Observable<R> {

    public final ObservableSource<T> source;

    public TransformingOperator(ObservableSource<T> source) {
        this.source = source;
    }
}
