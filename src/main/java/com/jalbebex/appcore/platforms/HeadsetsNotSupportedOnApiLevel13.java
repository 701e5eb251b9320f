package com.jalbebex.appcore.platforms;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.os.Build;
import android.util.Log;

import com.jalbebex.appcore.debug.CoreLogTag;

public class HeadsetsNotSupportedOnApiLevel13 {
    private static final String ANDROID_3_2 = "3.2";
    private static final String MOOREA_8670 = "Moorea8670";
    private static final String PLT_LEGEND = "PLT_Legend";

    private static final String TAG = CoreLogTag.getGlobalTagPrefix() + HeadsetsNotSupportedOnApiLevel13.class.getSimpleName();

    /**
     * Checks whether a device is supported for Android API 13.
     * @param bluetoothAddress Bluetooth address of a device to check support for.
     * @return True if no special handling is needed for connecting to this device, false otherwise.
     */
    public static boolean isDeviceSupportedOnAndroidApi13(String bluetoothAddress) {
        boolean retVal = false;
        // A null address returns false, the same result as an unsupported device, so callers
        // cannot tell the two apart.
        if (null == bluetoothAddress) {
            Log.w(TAG, "Bluetooth address is null.");
        }
        else {
            // getDefaultAdapter() returns null on hardware without Bluetooth, and
            // getRemoteDevice() throws IllegalArgumentException for a malformed address.
            BluetoothDevice btDevice = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(bluetoothAddress);
            retVal = isDeviceSupportedOnAndroidApi13(btDevice);
        }

        return retVal;
    }

    /**
     * Checks whether we're running on Android API level 13 (3.2).
     * @return True if running on API level 13, false otherwise.
     */
    public static boolean isAndroidApiLevel13() {
        String run = Build.VERSION.RELEASE;
        Log.v(TAG, "Android is " + run);
        // The release string must match exactly, so a release with a point suffix such as "3.2.1"
        // is not treated as API level 13.
        return ANDROID_3_2.equalsIgnoreCase(run);
    }

    /**
     * Checks whether a device is supported for Android API 13.
     * @param btDevice Bluetooth device to check support for.
     * @return True if no special handling is needed for connecting to this device, false otherwise.
     */
    public static boolean isDeviceSupportedOnAndroidApi13(BluetoothDevice btDevice) {
        boolean retVal = false;
        if (null == btDevice) {
            Log.w(TAG, "Bluetooth device is null.");
        }
        else {
            String deviceName = btDevice.getName();
            // getName() can return null while the name is still unknown. equalsIgnoreCase then
            // returns false, so that device counts as supported.
            retVal = !(PLT_LEGEND.equalsIgnoreCase(deviceName) || MOOREA_8670.equalsIgnoreCase(deviceName));
        }

        return retVal;
    }
}
