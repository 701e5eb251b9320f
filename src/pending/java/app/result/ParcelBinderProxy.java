/*
 * Forwards an IBinder, a string and an int unchanged to the x_2 constructor, adding nothing of its
 * own.
 */
package app.result;

import android.os.IBinder;

import com.google.android.gms.internal.measurement.x_2;

public final class ParcelBinderProxy extends x_2 {
    public ParcelBinderProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
