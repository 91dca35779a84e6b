/*
 * Binds the scanner layout: the root, the toolbar, the camera preview and two nested bindings, one
 * for the scan overlay and one for the loading container. The overlay's buttons and views are
 * looked up inside the overlay rather than from the root, so inflate must find the overlay first.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import co.taltevio.mloterija.R;
import co.taltevio.mloterija.ui.tickets.scan.views.ScannerOverlay;

/** View binding for R.layout.scanner: the camera preview under the scan and loading containers. */
public final class ScannerBinding implements LayoutBinding {
    public final FrameLayout rootView;

    public final Toolbar toolbar;

    public final CameraSourcePreview cameraPreview;

    public final ScanContainer scanContainer;

    public final LoadingContainer loadingContainer;

    public ScannerBinding(FrameLayout rootView, Toolbar toolbar, CameraSourcePreview cameraPreview, ScanContainer scanContainer,
                          LoadingContainer loadingContainer) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.cameraPreview = cameraPreview;
        this.scanContainer = scanContainer;
        this.loadingContainer = loadingContainer;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ScannerBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the caller attaches the root. The cast below requires the
        // layout's root to be a FrameLayout.
        View view = inflater.inflate(R.layout.scanner, null, false);
        // The scanContainer id must resolve to a ScannerOverlay. That overlay becomes the root of
        // the nested ScanContainer binding, and its children are searched only within it.
        ScannerOverlay overlay = view.findViewById(R.id.scanContainer);
        return new ScannerBinding((FrameLayout) view, view.findViewById(R.id.toolbar), view.findViewById(R.id.cameraPreview),
                new ScanContainer(overlay, overlay.findViewById(R.id.scanButton), overlay.findViewById(R.id.scanView),
                        overlay.findViewById(R.id.noInternetView), overlay.findViewById(R.id.manualEntryButton)),
                new LoadingContainer(view.findViewById(R.id.loadingContainer)));
    }

    /** The overlay with the scan window, the scan and manual entry buttons and the no-internet notice. */
    public static final class ScanContainer implements LayoutBinding {
        public final ScannerOverlay rootView;
        public final Button scanButton;
        public final View scanView;
        public final View noInternetView;
        public final Button manualEntryButton;

        public ScanContainer(ScannerOverlay rootView, Button scanButton, View scanView, View noInternetView,
                             Button manualEntryButton) {
            this.rootView = rootView;
            this.scanButton = scanButton;
            this.scanView = scanView;
            this.noInternetView = noInternetView;
            this.manualEntryButton = manualEntryButton;
        }

        @Override
        public ScannerOverlay getRoot() {
            return rootView;
        }
    }

    /**
     * Wraps only the root of the loading container; none of its children are bound.
     */
    public static final class LoadingContainer implements LayoutBinding {
        public final View rootView;

        public LoadingContainer(View rootView) {
            this.rootView = rootView;
        }

        @Override
        public View getRoot() {
            return rootView;
        }
    }
}
