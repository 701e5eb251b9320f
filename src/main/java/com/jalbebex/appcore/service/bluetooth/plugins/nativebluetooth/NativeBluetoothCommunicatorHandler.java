/*
 * Gets Bluetooth state for the app's headsets and passes headset events to overridable callbacks.
 * The two request methods hand out an id at once and report their result later through answer,
 * which goes through the parent Communicator's deliver and so arrives on the main thread, or runs
 * at once when no communicator is set yet. onReceive takes the events Communicator builds from
 * link and bond broadcasts and calls the matching event method. Every callback is empty here, so a
 * subclass overrides the ones it uses.
 */
package com.jalbebex.appcore.service.bluetooth.plugins.nativebluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.content.Intent;

import com.jalbebex.appcore.service.bluetooth.communicator.Communicator;
import com.jalbebex.appcore.service.bluetooth.communicator.CommunicatorHandler;
import com.jalbebex.appcore.service.bluetooth.plugins.nativebluetooth.events.ConnectedEvent;
import com.jalbebex.appcore.service.bluetooth.plugins.nativebluetooth.events.DisconnectedEvent;
import com.jalbebex.appcore.service.bluetooth.utilities.JalbebexDeviceResolver;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The native Bluetooth plugin's handler: answers the bonded-devices and connected-device requests
 * from the Bluetooth adapter and its headset profile, and passes on link and bond events of the
 * headsets. Subclasses override the callbacks they need.
 */
public class NativeBluetoothCommunicatorHandler implements CommunicatorHandler, Communicator.Receiver {
    /**
     * Static, so ids are unique across all instances of this handler: they start at 1 and go up by
     * one per request, and each callback gets the id of its request.
     */
    private static final AtomicInteger sNextRequestId = new AtomicInteger(1);

    protected Communicator mCommunicator;

    @Override public void onCreate() { }
    /**
     * Called by Communicator.addHandler before onCreate; until then answer runs callbacks
     * synchronously and getConnectedDeviceRequest cannot ask the headset profile.
     */
    @Override public void addParentCommunicator(Communicator communicator) { mCommunicator = communicator; }
    @Override public void onResume() { }
    @Override public void onPause() { }
    @Override public void onDestroy() { }
    @Override public void startHandler(Object param) { }

    @Override
    public boolean isHandling(String type) {
        // Only the link events count as handled here; bond changes still reach onReceive, since
        // Communicator.deliver does not check this.
        return ConnectedEvent.TYPE.equals(type) || DisconnectedEvent.TYPE.equals(type);
    }

    /**
     * Asks for the bonded headsets; the answer comes in onGetAllBondedDevicesResponse.
     */
    public int getAllBondedDevicesRequest() {
        final int requestId = sNextRequestId.getAndIncrement();
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        final Set<BluetoothDevice> bonded = new HashSet<>();
        // A missing adapter or bonded set gives an empty set rather than null.
        if (adapter != null && adapter.getBondedDevices() != null) {
            for (BluetoothDevice device : adapter.getBondedDevices()) {
                if (JalbebexDeviceResolver.isJalbebexDevice(device)) {
                    bonded.add(device);
                }
            }
        }
        answer(new Runnable() {
            @Override public void run() { onGetAllBondedDevicesResponse(bonded, requestId); }
        });
        // With no communicator the callback has already run when this returns, so the caller
        // learns the id only after the answer.
        return requestId;
    }

    /**
     * Asks for the headset connected through the headset profile (null when none); the answer
     * comes in onGetConnectedDeviceResponse.
     */
    public int getConnectedDeviceRequest() {
        final int requestId = sNextRequestId.getAndIncrement();
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // getProfileProxy returns false when it cannot bind; otherwise the answer comes from
        // onServiceConnected, not from answer, once the headset profile proxy is ready.
        boolean asked = adapter != null && mCommunicator != null && adapter.getProfileProxy(mCommunicator.getContext(), new BluetoothProfile.ServiceListener() {
            @Override
            public void onServiceConnected(int profile, BluetoothProfile proxy) {
                BluetoothDevice connected = null;
                List<BluetoothDevice> devices = proxy.getConnectedDevices();
                // Takes the first connected device JalbebexDeviceResolver accepts; with two such
                // headsets linked, the other is not reported.
                for (BluetoothDevice device : devices) {
                    if (JalbebexDeviceResolver.isJalbebexDevice(device)) {
                        connected = device;
                        break;
                    }
                }
                // The proxy is closed before the callback so it is released even if the callback
                // throws.
                BluetoothAdapter.getDefaultAdapter().closeProfileProxy(profile, proxy);
                onGetConnectedDeviceResponse(connected, requestId);
            }

            @Override
            public void onServiceDisconnected(int profile) { }
        }, BluetoothProfile.HEADSET);
        // No adapter, no communicator or a refused bind still gets an answer, with a null device.
        if (!asked) {
            answer(new Runnable() {
                @Override public void run() { onGetConnectedDeviceResponse(null, requestId); }
            });
        }
        return requestId;
    }

    private void answer(Runnable response) {
        if (mCommunicator != null) {
            mCommunicator.deliver(response);
        } else {
            response.run();
        }
    }

    @Override
    public void onReceive(Object message) {
        if (message instanceof ConnectedEvent) {
            onDeviceConnectedEvent(((ConnectedEvent) message).getBluetoothDevice());
        } else if (message instanceof DisconnectedEvent) {
            onDeviceDisconnectedEvent(((DisconnectedEvent) message).getBluetoothDevice());
        } else if (message instanceof Intent && BluetoothDevice.ACTION_BOND_STATE_CHANGED.equals(((Intent) message).getAction())) {
            Intent intent = (Intent) message;
            BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
            // A missing state extra reads as ERROR; it and BOND_BONDING call nothing, so only
            // finished bonding or unbonding reach the callbacks.
            int state = intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.ERROR);
            if (state == BluetoothDevice.BOND_BONDED) {
                onBondedEvent(device);
            } else if (state == BluetoothDevice.BOND_NONE) {
                onUnbondedEvent(device);
            }
        }
    }

    public void onGetAllBondedDevicesResponse(Set<BluetoothDevice> bondedDevices, int requestId) { }
    public void onGetConnectedDeviceResponse(BluetoothDevice connectedDevice, int requestId) { }
    public void onDeviceConnectedEvent(BluetoothDevice device) { }
    public void onDeviceDisconnectedEvent(BluetoothDevice device) { }
    public void onBondedEvent(BluetoothDevice device) { }
    public void onUnbondedEvent(BluetoothDevice device) { }
}
