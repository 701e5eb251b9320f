/*
 * Keeps one process-wide PDP connection and shares it among callers. A connect request is answered
 * at once from the cached connected device, queued behind a connection already in progress, or
 * starts a new initialization through the communicator. The wrapping initialization callback
 * updates the shared status and cached device, then forwards each event to the first caller and to
 * every queued request whose Bluetooth address matches. Disconnecting clears the cached state
 * before the disconnect message is sent.
 */
package com.jalbebex.miriza.utilities.pdp;

import com.jalbebex.miriza.utilities.log.LogUtilities;
import com.jalbebex.pdp.model.device.PDPDevice;
import com.jalbebex.pdp.protocol.MessageCallback;
import com.jalbebex.pdp.protocol.control.DisconnectPDPDevice;
import com.jalbebex.pdp.service.PDPCommunicator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class PDPConnectionManager {
    /**
     * Guards only the lazy creation of the singleton in getInstance.
     */
    private static Object lockObject = new Object();
    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully constructed
     * instance to other threads.
     */
    private static volatile PDPConnectionManager instance;

    private static int STATUS_DISCONNECTED = 0;
    private static int STATUS_CONNECTING = 1;
    private static int STATUS_CONNECTED = 2;

    /**
     * Moves from disconnected to connecting in connectCalbeDorDevice and to connected on
     * initialization complete. It goes back to disconnected on either disconnect callback or an
     * explicit disconnect.
     */
    private int connectionStatus = STATUS_DISCONNECTED;
    /**
     * Callers that asked to connect while a connection was in progress; entries are removed only
     * when onDeviceDisconnected reports their address.
     */
    private List<ConnectionRequest> pendingRequests = new ArrayList<>();
    private PDPDevice connectedDevice;

    /**
     * @return the only instance of this class
     */
    public static PDPConnectionManager getInstance() {
        // The first check skips the lock once the instance exists. The second check, inside the
        // lock, stops two threads that both saw null from each creating an instance.
        if (instance == null) {
            synchronized (lockObject) {
                if (instance == null) {
                    instance = new PDPConnectionManager();
                }
            }
        }

        return instance;
    }

    private PDPConnectionManager() {
    }

    /**
     * Synchronized so that two concurrent calls cannot both see the disconnected state and each
     * start an initialization.
     */
    public synchronized void connectCalbeDorDevice(final PDPCommunicator pdpCommunicator, final PDPDevice device, final PDPCommunicator.InitializationCallback initializationCallback) {

        LogUtilities.d(this, "connectCalbeDorDevice " + device.getBluetoothDevice().getAddress());

        if (connectedDevice != null && connectionStatus == STATUS_CONNECTED) {
            // no need to connect device if already connected - only call initialization onComplete method
            LogUtilities.d(this, "device already connected");
            // The callback receives the cached device, not the one passed in; their addresses are
            // not compared here.
            initializationCallback.onInitializationComplete(connectedDevice);
        } else if(connectionStatus == STATUS_CONNECTING) {
            // store request
            LogUtilities.d(this, "device is connecting");
            // The queued request gets no reply now; it is answered later by the wrapping callback
            // in initCalbeDor, matched by Bluetooth address.
            pendingRequests.add(new ConnectionRequest(device, initializationCallback));

        } else {
            // connect device
            LogUtilities.d(this, "device is disconnected");
            // The status is set before initialization starts, so a call arriving meanwhile is
            // queued instead of starting another initialization.
            connectionStatus = STATUS_CONNECTING;
            initCalbeDor(pdpCommunicator, device, initializationCallback);
        }
    }

    /**
     * Creates and initializes CalbeDor instance and returns PDP Device back if initialization is successfully done.
     *
     * @param calbeDorCommunicator
     * @param device
     * @param initializationCallback
     */
    private void initCalbeDor(final PDPCommunicator calbeDorCommunicator, final PDPDevice device, final PDPCommunicator.InitializationCallback initializationCallback) {
        LogUtilities.d(this, "initCalbeDor");
        calbeDorCommunicator.initialize(device, new PDPCommunicator.InitializationCallback() {
            @Override
            public void onRemoteDeviceDiscovered(PDPDevice remoteDevice) {
                LogUtilities.d(PDPConnectionManager.this, "onRemoteDeviceDiscovered");
                initializationCallback.onRemoteDeviceDiscovered(remoteDevice);
                // Queued requests are matched against the address of the device this
                // initialization was started for, not that of the discovered remote device.
                for (Iterator<ConnectionRequest> it = pendingRequests.iterator(); it.hasNext(); ) {
                    ConnectionRequest connectionRequest = it.next();
                    if(connectionRequest.device.getBluetoothDevice().getAddress().equals(device.getBluetoothDevice().getAddress())) {
                        connectionRequest.initializationCallback.onRemoteDeviceDiscovered(remoteDevice);
                    }
                }
            }

            @Override
            public void onRemoteDeviceDisconnected(PDPDevice remoteDevice) {
                LogUtilities.d(PDPConnectionManager.this, "onRemoteDeviceDisconnected");
                // State is cleared only when the disconnected remote device is the cached
                // connected one; a disconnect of any other remote device is just forwarded.
                if (connectedDevice != null && remoteDevice.getBluetoothDevice().getAddress().equals(connectedDevice.getBluetoothDevice().getAddress())) {
                    connectionStatus = STATUS_DISCONNECTED;
                    connectedDevice = null;
                }
                // The first caller and queued callers all get the remote device.
                initializationCallback.onRemoteDeviceDisconnected(remoteDevice);
                for (Iterator<ConnectionRequest> it = pendingRequests.iterator(); it.hasNext(); ) {
                    ConnectionRequest connectionRequest = it.next();
                    if(connectionRequest.device.getBluetoothDevice().getAddress().equals(device.getBluetoothDevice().getAddress())) {
                        connectionRequest.initializationCallback.onRemoteDeviceDisconnected(remoteDevice);
                    }
                }
            }

            @Override
            public void onInitializationComplete(PDPDevice device) {
                LogUtilities.d(PDPConnectionManager.this, "onInitializationComplete");
                connectedDevice = device;
                connectionStatus = STATUS_CONNECTED;
                initializationCallback.onInitializationComplete(device);
                // Here the parameter shadows the outer device, so matching uses the address of the
                // device that finished initializing; matched requests stay queued.
                for (Iterator<ConnectionRequest> it = pendingRequests.iterator(); it.hasNext(); ) {
                    ConnectionRequest connectionRequest = it.next();
                    if(connectionRequest.device.getBluetoothDevice().getAddress().equals(device.getBluetoothDevice().getAddress())) {
                        LogUtilities.d(PDPConnectionManager.this, "onInitializationComplete notifying listener");
                    	connectionRequest.initializationCallback.onInitializationComplete(device);
                    }
                }
            }

            @Override
            public void onDeviceDisconnected(PDPDevice device, boolean failureWhenConnecting) {
                LogUtilities.d(PDPConnectionManager.this, "onDeviceDisconnected");
                // Unlike onRemoteDeviceDisconnected, this clears the connection whichever device
                // is reported.
                connectionStatus  = STATUS_DISCONNECTED;
                connectedDevice = null;
                initializationCallback.onDeviceDisconnected(device, failureWhenConnecting);
                for (Iterator<ConnectionRequest> it = pendingRequests.iterator(); it.hasNext(); ) {
                    ConnectionRequest connectionRequest = it.next();
                    if(connectionRequest.device.getBluetoothDevice().getAddress().equals(device.getBluetoothDevice().getAddress())) {
                        connectionRequest.initializationCallback.onDeviceDisconnected(device, failureWhenConnecting);
                        // Removing through the iterator lets entries be dropped during iteration
                        // without a ConcurrentModificationException.
                        it.remove();
                    }
                }

            }
        });
    }

    /**
     * Disconnects CalbeDor from device
     *
     * @param calbeDorCommunicator
     * @param device
     * @param messageCallback
     */
    public void disconnectCalbeDorDevice(PDPCommunicator calbeDorCommunicator, PDPDevice device, MessageCallback messageCallback) {
        LogUtilities.d(this, "disconnectCalbeDorDevice " + device.getBluetoothDevice().getAddress());
        // State is reset before the disconnect message is sent, so a connect call right after this
        // starts a new initialization even before the device confirms the disconnect.
        connectionStatus  = STATUS_DISCONNECTED;
        connectedDevice = null;
        calbeDorCommunicator.execute(new DisconnectPDPDevice(), device, messageCallback);
    }

    /**
     * Pairs a queued caller's device with its callback so that later events can be routed to it by
     * address.
     */
    class ConnectionRequest {

        public PDPDevice device;
        public PDPCommunicator.InitializationCallback initializationCallback;

        public ConnectionRequest(PDPDevice device, PDPCommunicator.InitializationCallback initializationCallback) {
            this.device = device;
            this.initializationCallback = initializationCallback;
        }
    }
}
