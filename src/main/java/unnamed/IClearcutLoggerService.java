package unnamed;

import android.os.IInterface;

/**
 * The clearcut logger service's binder interface.
 */
public interface IClearcutLoggerService extends IInterface {
}
