/*
 * Client component for a remote location manager service. It tells its superclass which service
 * descriptor, start action, API features and minimum version to use, and wraps the bound binder in
 * a LocationManagerProxy. Three maps hold per-connection registrations, and all of them are
 * emptied on disconnect.
 */
package location2;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import connection.EdgeAdapter;

import collection.DeviceConfig;

import client.ApplicationComponent;

public final class LocationClient extends ApplicationComponent
{
    public final DeviceConfig callbackMap = new DeviceConfig(0);
    public final DeviceConfig pendingIntentMap = new DeviceConfig(0);
    public final DeviceConfig listenerMap = new DeviceConfig(0);

    public LocationClient(Context context, Looper looper, com.auth0.android.request.internal.a settings, EdgeAdapter primaryListener, EdgeAdapter secondaryListener) {
        // The fixed 23 and 0 arguments are passed to the superclass as given.
        super(context, looper, 23, settings, primaryListener, secondaryListener, 0);
    }

    @Override
    public final int getMinApkVersion() {
        return 11717000;
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        // A null binder yields null rather than a proxy.
        if (iBinder == null) {
            return null;
        }
        // The descriptor must match getServiceDescriptor. If the binder lives in the same process
        // and already returns a LocationManagerProxy, that instance is reused; otherwise the
        // binder is wrapped in a new proxy.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.location.internal.IGoogleLocationManagerService");
        if (queryLocalInterface instanceof LocationManagerProxy) {
            return (LocationManagerProxy) queryLocalInterface;
        }
        return new LocationManagerProxy(iBinder);
    }

    @Override
    public final feature.ClientFeature[] getApiFeatures() {
        return locationapi.LocationFeatures.ALL;
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.location.internal.IGoogleLocationManagerService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.location.internal.GoogleLocationManagerService.START";
    }
    @Override
    public final void onDisconnect() {
        System.currentTimeMillis();
        // Each map is cleared while holding that map's own lock, so code that synchronizes on a
        // map never sees it half-cleared.
        synchronized (this.callbackMap) {
            this.callbackMap.clear();
        }
        synchronized (this.pendingIntentMap) {
            this.pendingIntentMap.clear();
        }
        synchronized (this.listenerMap) {
            this.listenerMap.clear();
        }
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }
}
