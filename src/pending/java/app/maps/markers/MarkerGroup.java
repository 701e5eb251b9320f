/*
 * Group of map markers with optional click, drag and info-window listeners that MarkerManager
 * looks up per marker. addMarker creates a marker from MarkerOptions through the manager's map
 * delegate, keeps it in this group and registers the group as its owner in the manager;
 * clearMarkers destroys each marker of the group and unregisters it.
 */
package app.maps.markers;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.x_2;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import java.util.LinkedHashSet;
import java.util.Set;

import jb.f_2;

import app.support3.d_2;
import app.support3.e_2;

import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

public final class MarkerGroup {
    /**
     * Insertion-ordered, so clearMarkers destroys markers in the order they were added.
     */
    public final LinkedHashSet markers;
    public final MarkerManager manager;
    /**
     * Always the same instance as manager; owner registrations go through this field.
     */
    public final MarkerManager ownerManager;
    public mb.c_2 clickListener;
    public d_2 dragListener;
    public e_2 infoWindowListener;

    public MarkerGroup(MarkerManager manager) {
        this.manager = manager;
        this.ownerManager = manager;
        this.markers = new LinkedHashSet<>();
    }

    public final Marker addMarker(MarkerOptions options) {
        mb.g_2 projection = this.manager.markerApi;
        try {
            // Adds the marker through binder transaction 11 of the map delegate.
            x_2 delegate = projection.a;
            Parcel data = com.jalbebex.miriza.R();
            f_2.c(data, options);
            Parcel reply = delegate.f(data, 11);
            jb.c_2 marker = jb.b_2.S(reply.readStrongBinder());
            // The reply is recycled only after its binder has been read out of it.
            reply.recycle();
            // With no marker in the reply, null is still added to the set, registered in the owner
            // map and returned.
            Marker wrapped = null;
            if (marker != null) {
                // Options whose F field is 1 get the ob.a wrapper; any other value gives a plain
                // Marker.
                wrapped = options.F == 1
                        ? new ob.a(marker)
                        : new Marker(marker);
            }
            this.markers.add(wrapped);
            this.ownerManager.markerOwners.put(wrapped, this);
            return wrapped;
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void clearMarkers() {
        Set set = this.markers;
        for (Object key : set) {
            MarkerManager.destroyMarker(key);
            this.ownerManager.markerOwners.remove(key);
        }
        // The set is emptied only after the loop, because removing entries while iterating it
        // would throw ConcurrentModificationException.
        set.clear();
    }
}
