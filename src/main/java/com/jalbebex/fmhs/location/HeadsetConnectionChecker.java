/*
 * Lets the command thread block until Bluetooth handler callbacks report the connected device and
 * the wearing state. Each wait method clears its flag, sends the request through the given
 * handler, then waits on this object's monitor until the matching notify method sets the flag.
 * Both sides synchronize on the same instance. An interrupt is logged and the wait resumes, so a
 * wait ends only when the notify call arrives.
 */
package com.jalbebex.fmhs.location;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import com.jalbebex.appcore.service.bluetooth.plugins.nativebluetooth.NativeBluetoothCommunicatorHandler;
import com.jalbebex.appcore.service.bluetooth.plugins.xevent.XEventCommunicatorHandler;
import com.jalbebex.fmhs.utilities.LogUtilities;

public class HeadsetConnectionChecker {

    private boolean mConnectedDeviceResponseReceived = false;
    private boolean mWearingStatusResponseReceived = false;
    Context mContext;

    public HeadsetConnectionChecker(Context context) {
        this.mContext = context;
    }

    /**
     * The request is sent while holding the lock. A reply on another thread blocks in notify until
     * wait releases the monitor, so it is not lost. A reply made on this same thread during the
     * request re-enters the lock, sets the flag, and the loop never waits.
     */
    public synchronized void waitForConnectedDeviceResponse(NativeBluetoothCommunicatorHandler handler) {
        mConnectedDeviceResponseReceived = false;
        handler.getConnectedDeviceRequest();

        while (!mConnectedDeviceResponseReceived) {
            try {
                wait();
                LogUtilities.d(this,"HeadsetConnectionChecker WAIT CONNECTED STATUS");
            } catch (InterruptedException e) {
                LogUtilities.w(this, "Interrupted while waiting on connected Bluetooth device info", e);
            }
        }
    }

    public synchronized void notifyConnectedDeviceResponseReceived() {
        mConnectedDeviceResponseReceived = true;
        notifyAll();
        LogUtilities.d(this,"HeadsetConnectionChecker WAIT NOTIFY ALL CONNECTED STATUS RECEIVED");
    }

    public synchronized void waitForWearingStatusResponse(XEventCommunicatorHandler handler, BluetoothDevice bluetoothDevice) {
        mWearingStatusResponseReceived = false;
        handler.getWearingStateRequest();

        while (!mWearingStatusResponseReceived) {
            try {
                LogUtilities.d(this,"HeadsetConnectionChecker WAIT WEARING STATUS");
                wait();
            } catch (InterruptedException e) {
                LogUtilities.w(this, "Interrupted while waiting on wearing state for connected Bluetooth device", e);
            }
        }
    }

    /**
     * The flag is set before notifyAll so the woken loop sees it and exits.
     */
    public synchronized void notifyWearingStatusReceived() {
        mWearingStatusResponseReceived = true;
        notifyAll();
        LogUtilities.d(this,"HeadsetConnectionChecker NOTIFY ALL WEARING STATUS RECEIVED");
    }
}
