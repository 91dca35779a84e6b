/*
 * Three independent yes-or-no checks on a Disposable: accept, reject and pending.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

public interface SelectionFilter {

  boolean accept(Disposable selection);

  boolean reject(Disposable selection);

  boolean isPending(Disposable selection);

}
