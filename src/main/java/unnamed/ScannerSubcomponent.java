/*
 * Dagger Android subcomponent whose nested Factory creates injectors for the barcode scanner
 * fragment.
 */
package unnamed;

import dagger.android.AndroidInjector;

public interface ScannerSubcomponent extends AndroidInjector<BarcodeScannerFragment> {
    interface Factory extends AndroidInjector.Factory<BarcodeScannerFragment> {
    }
}
