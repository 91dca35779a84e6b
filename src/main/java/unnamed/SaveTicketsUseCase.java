/*
 * Turns a request of payment tickets into a Completable that stores them.
 */
package unnamed;

import io.reactivex.Completable;

/** Stores payment tickets. */
public interface SaveTicketsUseCase {
    Completable execute(SaveTicketsRequest request);
}
