package co.taltevio.mloterija;

import android.app.Application;

import dagger.android.AndroidInjector;
import dagger.android.HasAndroidInjector;

/**
 * Test application for screens the graph does not inject yet: each test hands the screen its
 * collaborators through {@link #injector}, where the graph would set them.
 */
public class HandInjectedApp extends Application implements HasAndroidInjector {

    public static AndroidInjector<Object> injector = instance -> { };

    @Override
    public AndroidInjector<Object> androidInjector() {
        return injector;
    }
}
