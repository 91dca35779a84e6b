/*
 * Turns an ObservableSource into a Single that expects at most one element.
 * ElementOrDefaultObserver keeps the first element in value. On completion it emits that element,
 * or defaultValue when the source was empty; with neither, downstream gets NoSuchElementException.
 * A second element disposes upstream and fails with IllegalArgumentException. The done flag makes
 * the first terminal signal final, so later signals are dropped or, for errors, sent to
 * RxJavaPlugins.
 */
package unnamed;

import io.reactivex.Observer;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.NoSuchElementException;

/**
 * Signals a default value if the source is empty.
 *
 * @param <T> the value type
 */
public final class SingleElementOrDefault<T> extends Single<T> {

    public final ObservableSource<? extends T> source;

    public final T defaultValue;

    public SingleElementOrDefault(ObservableSource<? extends T> source, T defaultValue) {
        this.source = source;
        this.defaultValue = defaultValue;
    }

    @Override
    public void subscribeActual(SingleObserver<? super T> t) {
        source.subscribe(new ElementOrDefaultObserver<>(t, defaultValue));
    }

    public static final class ElementOrDefaultObserver<T> implements Observer<T>, Disposable {

        public final SingleObserver<? super T> downstream;

        public final T defaultValue;

        public Disposable upstream;

        public T value;

        public boolean done;

        public ElementOrDefaultObserver(SingleObserver<? super T> downstream, T defaultValue) {
            this.downstream = downstream;
            this.defaultValue = defaultValue;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // validate refuses a second Disposable while upstream is already set, disposing the
            // newcomer and reporting it, so upstream is assigned only once.
            if (DisposableHelper.validate(upstream, d)) {
                upstream = d;

                // Downstream receives this observer as its Disposable, so cancelling the Single
                // disposes upstream.
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            if (done) {
                return;
            }
            // A non-null value means one element already arrived. For example, a source emitting 1
            // then 2 keeps 1, and 2 ends the stream with the error.
            if (value != null) {
                done = true;
                upstream.dispose();
                downstream.onError(new IllegalArgumentException("Sequence contains more than one element!"));
                return;
            }

            value = t;
        }

        @Override
        public void onError(Throwable e) {
            if (done) {
                RxJavaPlugins.onError(e);
                return;
            }
            done = true;
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            if (done) {
                return;
            }
            done = true;

            T v = value;
            value = null;
            // For example, an empty source with defaultValue 0 succeeds with 0, while a null
            // default makes it fail.
            if (v == null) {
                v = defaultValue;
            }

            if (v != null) {
                downstream.onSuccess(v);
            } else {
                downstream.onError(new NoSuchElementException());
            }
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }

        @Override
        public void dispose() {
            upstream.dispose();
        }

    }
}
