/*
 * Scans ticket barcodes with the camera and passes each accepted code to the presenter. onStart
 * checks the camera permission and either asks for it or builds the detector and camera source;
 * onResume starts the preview, onPause stops it and onDestroy releases it. Detections flow from
 * the detector through per-barcode trackers into BarcodeProcessor. BarcodeProcessor filters them
 * by dialog and scan state, moves them to the main thread, debounces them and checks the cutout
 * before calling presenter.onCodeDetected. The shared fields scanState and dialogShowing are set
 * by presenter callbacks and gate every detection.
 */
package unnamed;

import co.taltevio.mloterija.R;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.HapticFeedbackConstants;
import android.view.View;

import co.taltevio.mloterija.ui.tickets.scan.manual_entry.ManualEntryActivity;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.vision.CameraSource;
import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.MultiProcessor;
import com.google.android.gms.vision.Tracker;
import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.gms.vision.barcode.BarcodeDetector;
import com.google.android.material.snackbar.Snackbar;

import java.io.IOException;

/**
 * Fragment that scans ticket barcodes with the camera.
 * Barcode scanning is handled with the Google Vision API.
 */
public class BarcodeScannerFragment extends BasePresenterFragment<ScannerBinding> implements BarcodeScannerView {

    /**
     * Request code for the camera permission prompt; onRequestPermissionsResult only acts on
     * results that carry this code.
     */
    private static final int RC_HANDLE_CAMERA_PERM = 2;

    /**
     * createPresenter hands this same instance back to the base class, and all user actions and
     * detections are routed to it.
     */
    public ScanPresenter presenter;

    /**
     * Stays null until the camera permission is granted, and is replaced on each
     * createCameraSource call; startCameraPreview passes it to the preview.
     */
    public CameraSource cameraSource;

    /**
     * Keeps the last shown permission snackbar so onStop can dismiss it; both snackbars are
     * LENGTH_INDEFINITE and would otherwise stay on screen.
     */
    public Snackbar permissionSnackbar;

    /**
     * Last state passed to showScanState; detections are dropped unless it is SCAN or
     * SCAN_NO_INTERNET, which includes the null value before the first call.
     */
    public ScanState scanState;
    /**
     * Main-looper handler that moves detections off the detector's thread before they touch views
     * or the presenter.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());


    /**
     * True from showDialog until its dismiss callback runs; while true, every detection is
     * ignored.
     */
    public boolean dialogShowing = false;

    public static BarcodeScannerFragment newInstance() {
        Bundle bundle = new Bundle();
        BarcodeScannerFragment fragment = new BarcodeScannerFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public ScannerBinding createBinding() {
        return ScannerBinding.inflate(this.getLayoutInflater());
    }

    /**
     * Returns the injected presenter field rather than creating a new one.
     */
    @Override
    public PresenterFactory createPresenter() {
        return this.presenter;
    }



    @Override
    public void openManualEntry() {
        startActivity(new Intent(getActivity(), ManualEntryActivity.class));
    }

    /**
     * Stops the preview before the superclass pauses; onResume starts it again using the existing
     * source.
     */
    @Override
    public void onPause() {
        binding.cameraPreview.stop();
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (permissionSnackbar != null) {
            permissionSnackbar.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        binding.cameraPreview.release();
        super.onDestroy();
    }

    /**
     * An empty grantResults array counts as a denial, so the settings snackbar is shown; results
     * with other request codes are ignored here.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == RC_HANDLE_CAMERA_PERM) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                createCameraSource();
                startCameraPreview();
            } else {
                showPermissionDeniedSnackbar();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.refreshState();

        if (ContextColors.checkPermission(requireContext(), Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED) {
            // The source is built only if onStart has not built it already; without the camera
            // permission nothing starts here.
            if (cameraSource == null) {
                createCameraSource();
            }
            startCameraPreview();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // When permission is missing, only the request is made; the camera source is built later
        // from the grant result in onRequestPermissionsResult.
        if (ContextColors.checkPermission(requireContext(), Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            requestCameraPermission();
        } else {
            createCameraSource();
        }
    }

    /**
     * Wires the toolbar and buttons first and calls presenter.onRefresh last, once every listener
     * is in place.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.toolbar.setTitle(R.string.scan_ticket_title);
        binding.toolbar.setNavigationIcon(R.drawable.ic_close);
        binding.toolbar.setNavigationOnClickListener(v -> presenter.onCloseRequested());
        binding.cameraPreview.setHapticFeedbackEnabled(true);
        binding.scanContainer.scanButton.setOnClickListener(this::onScanClicked);
        binding.scanContainer.manualEntryButton.setOnClickListener(v -> openManualEntry());

        presenter.onRefresh();
    }

    @Override
    public void close() {
        // Home hosts the scanner as a tab: back leaves it for the electronic tab.
        requireActivity().onBackPressed();
    }

    /**
     * LOADING hides the whole scan container and leaves scanView and noInternetView as the
     * previous state set them; any state not listed throws.
     */
    @Override
    public void showScanState(ScanState state) {
        this.scanState = state;

        switch (state) {
            case SCAN: {
                binding.loadingContainer.getRoot().setVisibility(View.GONE);
                binding.scanContainer.getRoot().setVisibility(View.VISIBLE);
                binding.scanContainer.scanView.setVisibility(View.VISIBLE);
                binding.scanContainer.noInternetView.setVisibility(View.GONE);
            }
            break;
            case SCAN_NO_INTERNET: {
                binding.loadingContainer.getRoot().setVisibility(View.GONE);
                binding.scanContainer.getRoot().setVisibility(View.VISIBLE);
                binding.scanContainer.scanView.setVisibility(View.GONE);
                binding.scanContainer.noInternetView.setVisibility(View.VISIBLE);
            }
            break;
            case LOADING: {
                binding.scanContainer.getRoot().setVisibility(View.GONE);
                binding.loadingContainer.getRoot().setVisibility(View.VISIBLE);
            }
            break;
            default:
                throw new RuntimeException("State not handled: " + state);
        }
    }

    /**
     * The caller's listener is wrapped so that dialogShowing is cleared right after it runs.
     */
    @Override
    public void showDialog(String message, OnDismissListener dismissListener) {
        dialogShowing = true;
        super.showDialog(message, () -> onDialogDismissed(dismissListener));
    }

    /**
     * A null listener is allowed; the flag is reset either way.
     */
    private void onDialogDismissed(OnDismissListener dismissListener) {
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
        dialogShowing = false;
    }

    /**
     * Creates the barcode detector and the camera source that feeds it.
     */
    public final void createCameraSource() {
        // Called from onStart, from onResume when no source exists yet, and after a granted
        // permission; each call replaces cameraSource and its detector.
        Context context = requireContext();

        // A barcode detector is created to track barcodes. The multi-processor uses the factory
        // to create a separate tracker instance for each barcode.
        BarcodeDetector barcodeDetector = new BarcodeDetector.Builder(context)
                .setBarcodeFormats(1)
                .build();

        // One factory serves every tracker, so its lastScanTime debounce applies across all
        // barcodes from this detector.
        BarcodeProcessor barcodeFactory = new BarcodeProcessor();
        barcodeDetector.setProcessor(
                new MultiProcessor.Builder<>(barcodeFactory).build());

        cameraSource =
                new CameraSource.Builder(context, barcodeDetector)
                        .setFacing(0)
                        .setAutoFocusEnabled(true)
                        .build();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from the app settings screen opened with this code re-runs the permission flow
        // whatever resultCode is.
        if (requestCode == 16962) {
            requestCameraPermission();
        }
    }

    /**
     * Entered from onStart and after returning from settings; the grant itself is handled in
     * onRequestPermissionsResult.
     */
    public final void requestCameraPermission() {
        Logger.debug("Camera permission is not granted. Requesting permission");

        String[] permissions = new String[]{Manifest.permission.CAMERA};
        // This listener is used only by the snackbar branch below; the snackbar action requests
        // the permission directly instead of re-entering this method.
        View.OnClickListener listener = new GuardedClickListener(v -> retryCameraPermission(permissions, v));

        // When shouldShowRequestPermissionRationale is false the system prompt is shown directly;
        // otherwise a snackbar offers to ask again.
        if (!shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
            // Camera permission has not been granted yet. Request it directly.
            requestPermissions(permissions, RC_HANDLE_CAMERA_PERM);
            return;
        }

        permissionSnackbar = Snackbar
                .make(requireView(), R.string.camera_permission_needed,
                        Snackbar.LENGTH_INDEFINITE)
                .setAction(R.string.allow_button, listener);
        permissionSnackbar.show();
    }


    private void retryCameraPermission(String[] permissions, View view) {
        requestPermissions(permissions, RC_HANDLE_CAMERA_PERM);
    }

    public final void showPermissionDeniedSnackbar() {
        // The action opens app settings; the result comes back through onActivityResult with code 16962.
        permissionSnackbar = Snackbar.make(requireView(), R.string.camera_permission_needed,
                Snackbar.LENGTH_INDEFINITE)
                .setAction(R.string.settings_title, new GuardedClickListener(this::openPermissionSettings));
        permissionSnackbar.show();
    }

    private void openPermissionSettings(View view) {
        ActivityNavigator2.openAppSettingsForResult(requireActivity(), 16962);
    }

    /**
     * Checks that Google Play services are available and starts the camera preview.
     */
    public final void startCameraPreview() {
        int code = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(requireContext());
        // A non-zero code means Google Play services are not usable; the error dialog is shown,
        // but starting the preview is still attempted below.
        if (code != 0) {
            Dialog dlg =
                    GoogleApiAvailability.getInstance().getErrorDialog(requireActivity(), code, 9001);
            dlg.show();
        }

        // On IOException the failure is only logged and the preview is stopped, so the screen is
        // left with no running camera.
        try {
            binding.cameraPreview.start(cameraSource, binding.scanContainer.getRoot());
        } catch (IOException e) {
            Logger.error(e, "Unable to start camera source.");
            binding.cameraPreview.stop();
        }
    }


    private void onScanClicked(View view) {
        presenter.onCheckTicketRequested();
    }

    /**
     * The MultiProcessor calls create once for each newly seen barcode; each tracker forwards both
     * the first sighting and later updates, so a barcode held in view keeps reporting.
     */
    public class BarcodeProcessor implements MultiProcessor.Factory<Barcode> {
        public long lastScanTime = 0;

        @Override
        public Tracker<Barcode> create(Barcode barcode) {
            return new Tracker<Barcode>() {
                @Override
                public void onNewItem(int id, Barcode item) {
                    onBarcodeDetected(item);

                }

                @Override
                public void onUpdate(Detector.Detections<Barcode> detections, Barcode item) {
                    onBarcodeDetected(item);
                }
            };
        }

        /**
         * Called from the camera source's processing thread. It drops the barcode while a dialog
         * is showing or the state is LOADING or unset, and otherwise posts it to the main thread.
         */
        public void onBarcodeDetected(Barcode barcode) {
            if (isDialogShowing(BarcodeScannerFragment.this)
                    || (getScanState(BarcodeScannerFragment.this) != ScanState.SCAN
                    && getScanState(BarcodeScannerFragment.this) != ScanState.SCAN_NO_INTERNET)) {
                return;
            }

            mainHandler.post(() -> postBarcode(barcode));
        }

        /**
         * Runs on the main thread. A barcode is accepted only if more than 500 ms have passed
         * since the last accepted one, the binding exists and the barcode lies inside the cutout.
         * For example, with the last accept at 10000 ms, a hit at 10400 is dropped and one at
         * 10501 is sent. Only accepted barcodes reset the timer.
         */
        public void handleBarcode(Barcode barcode) {
            if (System.currentTimeMillis() > lastScanTime + 500 && getViewBinding(BarcodeScannerFragment.this) != null
                    && ((ScannerBinding) getViewBindingForScan(BarcodeScannerFragment.this)).scanContainer.getRoot().isBarcodeInCutout(barcode)) {
                lastScanTime = System.currentTimeMillis();
                ((ScannerBinding) getViewBindingForHaptics(BarcodeScannerFragment.this)).cameraPreview
                        .performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                // rawValue is passed on unchanged, after the haptic tap on the preview confirms
                // the accept.
                presenter.onCodeDetected(barcode.rawValue);
            }
        }

        private void postBarcode(Barcode barcode) {
            this.handleBarcode(barcode);
        }
    }


    /**
     * Wraps a view click listener and discards all events if the fragment is not added,
     * is detached or has no context.
     */
    public class GuardedClickListener implements View.OnClickListener {
        public final View.OnClickListener wrappedListener;

        public GuardedClickListener(View.OnClickListener wrapped) {
            this.wrappedListener = wrapped;
        }

        @Override
        public void onClick(View v) {
            if (isAdded() && !isDetached() && getContext() != null) {
                this.wrappedListener.onClick(v);
            }
        }
    }

    /**
     * The static accessors below are used from the inner classes; the three binding getters all
     * return the same binding field.
     */
    public static ScanState getScanState(BarcodeScannerFragment fragment) {
        return fragment.scanState;
    }

    public static boolean isDialogShowing(BarcodeScannerFragment fragment) {
        return fragment.dialogShowing;
    }

    public static Handler getMainHandler(BarcodeScannerFragment fragment) {
        return fragment.mainHandler;
    }

    public static LayoutBinding getViewBinding(BarcodeScannerFragment fragment) {
        return fragment.binding;
    }

    public static LayoutBinding getViewBindingForScan(BarcodeScannerFragment fragment) {
        return fragment.binding;
    }

    public static LayoutBinding getViewBindingForHaptics(BarcodeScannerFragment fragment) {
        return fragment.binding;
    }

}
