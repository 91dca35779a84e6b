package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.loader.app.LoaderManager;

import java.io.FileDescriptor;
import java.io.PrintWriter;

/**
 * DumpDelegate over a host's loaders: dump prints them, release clears the host's view-model
 * store, which destroys the loaders kept there.
 */
public final class DumpDelegateImpl<T extends LifecycleOwner & ViewModelStoreOwner> extends DumpDelegate {

    public final T host;
    public final ViewModelStore registry;

    public DumpDelegateImpl(T host, ViewModelStore registry) {
        this.host = host;
        this.registry = registry;
    }

    @Deprecated
    @Override
    public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        // The host's LoaderManager prints the state of its loaders.
        LoaderManager.getInstance(host).dump(prefix, fd, writer, args);
    }

    @Override
    public void release() {
        // Clearing the store runs onCleared on each view-model in it, which destroys the loaders
        // that LoaderManager keeps there.
        registry.clear();
    }
}
