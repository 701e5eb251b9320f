/*
 * Deprecated stub whose only method always throws, so calling it never yields a device.
 */
package com.jalbebex.appcore.service.bluetooth.utilities;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import com.jalbebex.appcore.service.bluetooth.utilities.log.LogTag;

@Deprecated
public class SelectedHeadsetFromFindMyHeadset {
    /**
     * Log tag built from the shared Bluetooth prefix plus this class's simple name.
     */
    public static final String TAG = LogTag.getBluetoothPackageTagPrefix() + SelectedHeadsetFromFindMyHeadset.class.getSimpleName();

    /**
     * Not supported outside FMHS; always throws.
     *
     * @param context Activity/Service context
     * @throws UnsupportedOperationException always
     */
    public static BluetoothDevice getOrRelaunch(Context context) {
        // Thrown before the context is used.
        throw new UnsupportedOperationException("*** Used only in FMHS, makes no sence in other apps!");
    }
}
