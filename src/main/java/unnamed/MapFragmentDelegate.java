/*
 * Creates the map delegate for a Fragment once both an Activity and a ready callback are set, in
 * either order, since setActivity and setReadyCallback each retry initMapIfReady. Listeners added
 * before then wait in pendingCallbacks and are attached after the ready callback receives its
 * MapWrapper.
 */
package unnamed;

import android.app.Activity;
import android.os.RemoteException;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public final class MapFragmentDelegate extends DelegateBase<MapWrapper> {

    @NonNull
    public final Fragment fragment;

    @NonNull
    public final List<Listener> pendingCallbacks = new ArrayList<>();

    @Nullable
    public Activity activity;

    @Nullable
    public ReadyCallback<MapWrapper> readyCallback;

    public MapFragmentDelegate(@NonNull Fragment fragment) {
        this.fragment = fragment;
    }

    public static void setActivity(MapFragmentDelegate delegate, @Nullable Activity activity) {
        delegate.activity = activity;
        delegate.initMapIfReady();
    }

    @Override
    public final void setReadyCallback(@Nullable ReadyCallback<MapWrapper> readyCallback) {
        this.readyCallback = readyCallback;
        initMapIfReady();
    }

    public final void addCallback(@NonNull final Listener callback) {
        if (getDelegate() != null) {
            getDelegate().addListener(callback);
        } else {
            pendingCallbacks.add(callback);
        }
    }

    public final void initMapIfReady() {
        // Runs only while no delegate exists, so setter calls after initialization do nothing
        // here.
        if (activity != null && readyCallback != null && getDelegate() == null) {
            try {
                MapsLoader.initialize(activity);
                RemoteMapFragmentDelegate d = DelegateLoader.load(activity, null).newMapFragmentDelegate(RemoteObjectWrapper.wrap(activity));
                // When the loader returns null, neither the ready callback nor the queued
                // listeners are touched.
                if (d == null) return;

                readyCallback.onReady(new MapWrapper(fragment, d));
                // Replays the queued listeners in the order they were added, then empties the
                // queue.
                for (final Listener pendingCallback : pendingCallbacks) {
                    getDelegate().addListener(pendingCallback);
                }
                pendingCallbacks.clear();
            } catch (RemoteException e) {
                // Remote failures are rethrown unchecked; an unavailable maps service is ignored,
                // and the conditions are checked again on the next setter call.
                throw new MapRuntimeException(e);
            } catch (MapsNotAvailableException ignored) {
            }
        }
    }
}
