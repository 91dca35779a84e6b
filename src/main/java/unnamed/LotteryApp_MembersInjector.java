/*
 * Assigns the given DispatchingAndroidInjector to the application's eventBus field, with no
 * checks.
 */
package unnamed;

import co.taltevio.mloterija.LotteryApp;

import dagger.android.DispatchingAndroidInjector;

public final class LotteryApp_MembersInjector {
    public static void injectEventBus(LotteryApp instance, DispatchingAndroidInjector<Object> eventBus) {
        instance.eventBus = eventBus;
    }
}
