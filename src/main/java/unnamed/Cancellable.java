/*
 * Contract for work that can be cancelled and can be told of errors through handleError.
 */
package unnamed;

public interface Cancellable{
    boolean isCancelled();
    boolean handleError(Throwable throwable);
    void cancel();
}
