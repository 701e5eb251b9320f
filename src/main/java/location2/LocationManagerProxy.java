/*
 * Binder proxy whose callRemote sends a parcel with a transaction code to the remote binder and
 * rethrows any exception written into the reply.
 */
package location2;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * forward the service request to the server.
 */
public final class LocationManagerProxy implements IInterface {
	public final IBinder remote;

	public LocationManagerProxy(IBinder iBinder) {
		this.remote = iBinder;
	}

	public final IBinder asBinder() {
		return this.remote;
	}

	public final void callRemote(Parcel parcel, int code) throws RemoteException {
		Parcel parcel2 = Parcel.obtain();
		try {
			this.remote.transact(code, parcel, parcel2, 0);
			parcel2.readException();
		} finally {
			// Both parcels are recycled even when the call fails, so callers must not reuse the
			// parcel they passed in.
			parcel.recycle();
			parcel2.recycle();
		}
	}
}
