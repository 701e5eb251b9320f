/*
 * Obtains the system's A2DP profile proxy asynchronously and hands it to a single listener.
 * openBluetoothA2dpProxy stores the listener and asks the default adapter for the proxy. The
 * system then calls onServiceConnected, which casts the profile and forwards it.
 * closeBluetoothA2dpProxy releases the proxy and clears the listener, so later connection
 * callbacks are dropped.
 */
package com.jalbebex.fmhs.buzz.tone;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.os.Build;

@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class A2DPConnectionService implements BluetoothProfile.ServiceListener {
    private A2DPListener mA2DPListener;

    public interface A2DPListener {
        void onReceive(BluetoothA2dp bluetoothA2dp);
    }

    /**
     * Opens the {@link android.bluetooth.BluetoothProfile} a2dp proxy.
     */
    public void openBluetoothA2dpProxy(final Context context, A2DPListener a2DPListener) {
        mA2DPListener = a2DPListener;
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // The application context is passed so the proxy binding is not tied to a shorter-lived
        // context such as an Activity.
        adapter.getProfileProxy(context.getApplicationContext(), this, BluetoothProfile.A2DP);
    }

    /**
     * Closes the {@link android.bluetooth.BluetoothProfile} a2dp proxy.
     */
    public void closeBluetoothA2dpProxy(BluetoothProfile bluetoothProfile) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        adapter.closeProfileProxy(BluetoothProfile.A2DP, bluetoothProfile);
        mA2DPListener = null;
    }

    @Override
    public void onServiceConnected(int profile, BluetoothProfile bluetoothProfile) {
        if (mA2DPListener != null) {
            // Only A2DP connections reach the listener, and only while one is set.
            if (profile == BluetoothProfile.A2DP) {
                BluetoothA2dp bluetoothA2dp = (BluetoothA2dp) bluetoothProfile;
                mA2DPListener.onReceive(bluetoothA2dp);
            }
        }
    }

    @Override
    public void onServiceDisconnected(int profile) {

    }
}
