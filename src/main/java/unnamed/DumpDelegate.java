/*
 * Abstract dump helper with a static factory, wrap, that accepts a host that is both a
 * LifecycleOwner and a ViewModelStoreOwner and builds a DumpDelegateImpl from that host and its
 * ViewModelStore; subclasses implement the deprecated dump and release.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;

import java.io.FileDescriptor;
import java.io.PrintWriter;

public abstract class DumpDelegate {

    public static <T extends LifecycleOwner & ViewModelStoreOwner> DumpDelegate wrap(T host) {
        return new DumpDelegateImpl<>(host, host.getViewModelStore());
    }

    @Deprecated
    public abstract void dump(
            final String prefix,
            final FileDescriptor fd,
            final PrintWriter writer,
            final String[] args);

    public abstract void release();
}
