package unnamed;

public final class ViewModelInitializer<T extends ViewModelBase> {
    public final Class<T> clazz;
    public final UnaryFunction<CreationParams, T> initializer;

    public ViewModelInitializer(Class<T> clazz, UnaryFunction<? super CreationParams, ? extends T> initializer) {
        Preconditions.checkNotNullParameter(clazz, "clazz");
        Preconditions.checkNotNullParameter(initializer, "initializer");
        this.clazz = clazz;
        // The double cast drops the wildcards. The function still takes CreationParams and returns
        // a T, so getInitializer exposes exact types.
        this.initializer = (UnaryFunction<CreationParams, T>) ((UnaryFunction) initializer);
    }

    public final Class<T> getClazz() {
        return this.clazz;
    }

    public final UnaryFunction<CreationParams, T> getInitializer() {
        return this.initializer;
    }
}
