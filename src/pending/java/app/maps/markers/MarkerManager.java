/*
 * Routes marker events to the MarkerGroup that owns each marker. markerOwners, filled by
 * MarkerGroup.addMarker, maps each marker to its group; callbacks b, c and d look up the owner and
 * forward to its drag, info-window or click listener, doing nothing when the marker has no group
 * or the listener is unset. removeMarker detaches a marker from its group and destroys it through
 * destroyMarker.
 */
package app.maps.markers;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.x_2;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import java.util.HashMap;

import app.support3.d_2;
import app.support3.e_2;
import app.support3.f_2;
import app.support3.g_2;

public final class MarkerManager implements mb.c_2, e_2, f_2, mb.a, d_2 {
    /**
     * Marker to MarkerGroup; entries are added by MarkerGroup.addMarker and removed by
     * clearMarkers and removeMarker.
     */
    public final HashMap markerOwners = new HashMap<>();
    public final g_2 markerApi;

    public MarkerManager(g_2 markerApi) {
        new HashMap<>();
        this.markerApi = markerApi;
        // The task is posted to the main looper, so it runs later on the main thread, never inside
        // this constructor.
        new Handler(Looper.getMainLooper()).post(new MarkerManagerTask(this, 0));
    }

    public static void destroyMarker(Object marker) {
        com.google.android.gms.maps.model.Marker wrapped = (com.google.android.gms.maps.model.Marker) marker;
        try {
            if (false) {
                throw (RemoteException) null;
            }
            x_2 delegate = (jb.a) wrapped.a;
            // Calls S with code 1 on the marker's delegate; a RemoteException is rethrown as the
            // unchecked RuntimeRemoteException.
            delegate.S(com.jalbebex.miriza.R(), 1);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void a(com.google.android.gms.maps.model.Marker marker) {
        MarkerGroup group = (MarkerGroup) this.markerOwners.get(marker);
    }

    @Override
    public final void b(com.google.android.gms.maps.model.Marker marker) {
        MarkerGroup group = (MarkerGroup) this.markerOwners.get(marker);
        if (group != null) {
            d_2 listener = group.dragListener;
            if (listener != null) {
                // A marker without a group, or whose group has no dragListener, is ignored.
                listener.b(marker);
            }
        }
    }

    @Override
    public final boolean c(com.google.android.gms.maps.model.Marker marker) {
        MarkerGroup group = (MarkerGroup) this.markerOwners.get(marker);
        if (group != null) {
            e_2 listener = group.infoWindowListener;
            if (listener != null) {
                // The info-window listener's answer is returned; with no group or no listener the
                // result is false.
                return listener.c(marker);
            }
        }
        return false;
    }

    @Override
    public final void d(com.google.android.gms.maps.model.Marker marker) {
        MarkerGroup group = (MarkerGroup) this.markerOwners.get(marker);
        if (group != null) {
            mb.c_2 listener = group.clickListener;
            if (listener != null) {
                // Same lookup as b, forwarding to the group's clickListener when both exist.
                listener.d(marker);
            }
        }
    }

    @Override
    public final void e(com.google.android.gms.maps.model.Marker marker) {
        MarkerGroup group = (MarkerGroup) this.markerOwners.get(marker);
    }

    @Override
    public final void f(com.google.android.gms.maps.model.Marker marker) {
        MarkerGroup group = (MarkerGroup) this.markerOwners.get(marker);
    }

    @Override
    public final void g(com.google.android.gms.maps.model.Marker marker) {
        MarkerGroup group = (MarkerGroup) this.markerOwners.get(marker);
    }

    public final void removeMarker(Object marker) {
        MarkerGroup group = (MarkerGroup) this.markerOwners.get(marker);
        if (group != null) {
            MarkerManager owner = group.ownerManager;
            // Only a marker still in its group's set is detached and destroyed, so a second call
            // for the same marker finds no group and does nothing, and markers absent from the map
            // are never destroyed.
            if (group.markers.remove(marker)) {
                owner.markerOwners.remove(marker);
                destroyMarker(marker);
            }
        }
    }

    @Override
    public final void k(com.google.android.gms.maps.model.Marker marker) {
        MarkerGroup group = (MarkerGroup) this.markerOwners.get(marker);
    }
}
