/*
 * Fans Bluetooth state out to any number of listeners. BluetoothStateListener gathers responses
 * and events and calls this class's two callbacks, which loop over the registered list in
 * registration order. Registering with replay adds the listener and hands it the current stored
 * snapshot at once, so it doesn't wait for the next resume cycle. The list is a plain ArrayList,
 * so a listener added twice receives each callback twice.
 */
package com.jalbebex.appcore.service.bluetooth.extensions.listeners.composite;

import android.bluetooth.BluetoothDevice;
import android.util.Log;

import com.jalbebex.appcore.service.bluetooth.communicator.BluetoothStateListener;
import com.jalbebex.appcore.service.bluetooth.extensions.listeners.IBluetoothStateListener;
import com.jalbebex.appcore.service.bluetooth.extensions.listeners.subscription.IBluetoothListenersSubscription;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class BluetoothStateListenerComposite extends BluetoothStateListener implements IBluetoothListenersSubscription {
    private static final String TAG = "BluetoothStateListenersComposite";

    private List<IBluetoothStateListener> mListeners;

    public BluetoothStateListenerComposite() {
        super();
        mListeners = new ArrayList<IBluetoothStateListener>();
    }

    public void registerBluetoothStateListenerAndReceiveLastUpdate(IBluetoothStateListener listenerToRegister) {
        Log.v(TAG, "registerBluetoothStateListenerAndTriggerRefresh() called for " + listenerToRegister);

        // The listener is added before the replay, so it also receives every later broadcast.
        registerBluetoothStateListener(listenerToRegister);

        // The replay goes only to the new listener. Before the first responses
        // arrive, both values are null.
        listenerToRegister.onBluetoothStateReceived(getConnectedJalbebexDevice(), getBondedJalbebexDevices());
    }

    public void unregisterBluetoothStateListener(IBluetoothStateListener listenerToRemove) {
        Log.v(TAG, "unregisterBluetoothStateListener() called for " + listenerToRemove);
        // Removes only the first equal entry, and does nothing for a listener that was never
        // added.
        mListeners.remove(listenerToRemove);
    }

    public void registerBluetoothStateListener(IBluetoothStateListener listenerToRegister) {
        // Adds without a replay, so this listener hears nothing until the next snapshot or device
        // event.
        mListeners.add(listenerToRegister);
    }

    @Override
    public void onBluetoothStateReceived(BluetoothDevice connectedJalbebexDevice, Set<BluetoothDevice> bondedJalbebexDevices) {
        Log.v(TAG, "Calling onBluetoothStateReceived() inside " + mListeners.size() + " listeners.");
        // A listener must not register or unregister from inside this callback, because changing
        // the ArrayList during the for-each loop throws ConcurrentModificationException.
        for (IBluetoothStateListener currentListener : mListeners) {
            currentListener.onBluetoothStateReceived(connectedJalbebexDevice, bondedJalbebexDevices);
        }
    }

    @Override
    public void onDeviceConnectedOrDisconnected(BluetoothDevice connectedOrDisconnectedDevice, boolean isConnectedEvent) {
        Log.v(TAG, "Calling onDeviceConnectedOrDisconnected() inside " + mListeners.size() + " listeners.");
        for (IBluetoothStateListener currentListener : mListeners) {
            currentListener.onDeviceConnectedOrDisconnected(connectedOrDisconnectedDevice, isConnectedEvent);
        }
    }
}
