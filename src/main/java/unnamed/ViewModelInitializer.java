package unnamed;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ViewModelInitializer<T extends ViewModel> {
    public final Class<T> clazz;
    public final Function1<ModelExtras, T> initializer;

    public ViewModelInitializer(Class<T> clazz, Function1<? super ModelExtras, ? extends T> initializer) {
        Intrinsics.checkNotNullParameter(clazz, "clazz");
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        this.clazz = clazz;
        // The double cast drops the wildcards. The function still takes ModelExtras and returns
        // a T, so getInitializer exposes exact types.
        this.initializer = (Function1<ModelExtras, T>) ((Function1) initializer);
    }

    public final Class<T> getClazz() {
        return this.clazz;
    }

    public final Function1<ModelExtras, T> getInitializer() {
        return this.initializer;
    }
}
