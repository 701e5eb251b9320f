/*
 * Acts as a single shared entry point that follows Bluetooth connections reported by a native
 * communicator and checks whether the connected device is PDP capable. For a capable device it
 * initializes a PDP session and keeps JalbebexDevice wrappers for the headset and for phones found
 * behind it. initialize() queues a callback, starts the native receiver and asks for the connected
 * device; the handler's answer runs checkAndSetTargetDevice, which queries capable devices and
 * then initializes PDP, and each outcome notifies the queued callbacks once and clears them. The
 * static helpers read the shared state through sInstance, so getInstance must have run before any
 * of them.
 */
package com.jalbebex.sdk;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.util.Log;

import com.jalbebex.appcore.service.bluetooth.communicator.Communicator;
import com.jalbebex.appcore.service.bluetooth.plugins.nativebluetooth.NativeBluetoothCommunicatorHandler;
import com.jalbebex.pdp.model.device.PDPDevice;
import com.jalbebex.pdp.model.device.PDPDeviceManager;
import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.EventsListener;
import com.jalbebex.pdp.protocol.command.CommandEnum;
import com.jalbebex.pdp.protocol.event.ConnectedDeviceEvent;
import com.jalbebex.pdp.protocol.event.DisconnectedDeviceEvent;
import com.jalbebex.pdp.protocol.setting.SettingEnum;
import com.jalbebex.pdp.service.PDPCommunicator;
import com.jalbebex.sdk.events.JalbebexDeviceConnectedEvent;
import com.jalbebex.sdk.events.JalbebexInitializationCompletedEvent;
import com.jalbebex.sdk.listeners.BluetoothListener;
import com.jalbebex.sdk.listeners.DeviceListener;
import com.jalbebex.sdk.listeners.JalbebexOnInitializeListener;
import com.jalbebex.sdk.model.DeviceInfo;
import com.jalbebex.sdk.util.LOG;
import com.jalbebex.sdk.util.Util;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Jalbebex Capability Kit main access
 */

public class Jalbebex {
    public static final String TAG = "Jalbebex";

    /**
     * Set only by getInstance. The static helpers and the anonymous listeners read it directly, so
     * they need getInstance to have been called first.
     */
    static Jalbebex sInstance;

    private Communicator mCommunicator;
    private EventsListener mEventsListener;
    private PDPCommunicator.FastEventsListener mFastEventsListener;
    /**
     * The device last reported by the native handler. checkAndSetTargetDevice reads it to pick the
     * PDP target, and the disconnect handler compares against it.
     */
    private BluetoothDevice mConnectedBluetoothDevice = null;
    /**
     * Guards mPDPCommunicator.onResume() so it runs once per connection. It is cleared when the
     * target device disconnects, so the next connection resumes the communicator again.
     */
    private boolean mIsPDPCommunicatorResumed = false;
    /**
     * Set true by initialize(). It is cleared on each path that delivers the queued initialize
     * callbacks, and while it is true, later initialize() calls only queue their listener.
     */
    private boolean isInitializationInProgress = false;

    private PDPCommunicator mPDPCommunicator;
    private PDPDevice mDevice;

    /**
     * Callbacks waiting for the current initialization. Each delivery path clears it, so a
     * callback fires once per completion. As a set, the same listener added twice is called once.
     */
    private Set<JalbebexOnInitializeListener> mInitializeListenerList;

    private Set<BluetoothListener> mBluetoothListenersList;

    private Set<DeviceListener> mDeviceListenerList;

    /**
     * Filled from the first set passed to onCapableDevicesReceived. The second set is not kept.
     */
    private Set<BluetoothDevice> mPDCPCapableDevices;

    /**
     * A CopyOnWriteArrayList, so loops over it see a snapshot and can remove entries while
     * iterating without a ConcurrentModificationException.
     */
    private List<JalbebexDevice> mConnectedDevices;

    /**
     * Receives native Bluetooth callbacks from mCommunicator, which registers it in the
     * constructor, and turns them into PDP setup or teardown.
     */
    private NativeBluetoothCommunicatorHandler mNativeBluetoothCommunicatorHandler = new
            NativeBluetoothCommunicatorHandler() {


        @Override
        public void onGetConnectedDeviceResponse(BluetoothDevice device,
                                                 int connectionProfile) {
            Log.d(TAG, "onGetConnectedDeviceResponse");
            // Stored before the branch because checkAndSetTargetDevice reads this field and not
            // the parameter.
            mConnectedBluetoothDevice = device;

            if (mConnectedBluetoothDevice != null) {
                Log.i(TAG, "Connected device: " + mConnectedBluetoothDevice.getAddress());
                checkAndSetTargetDevice();

            } else {

                // With no connected device, initialization ends here and each queued callback gets
                // an event with both values null. The progress flag is reset only when callbacks
                // were queued.
                if (!mInitializeListenerList.isEmpty()) {
                    for (JalbebexOnInitializeListener callback : mInitializeListenerList) {
                        callback.onCompleteEvent(new JalbebexInitializationCompletedEvent(null,
                                null));
                    }

                    mInitializeListenerList.clear();
                    isInitializationInProgress = false;
                }
                Log.i(TAG, "No connected bluetooth device available!!!");
            }

            // Bluetooth listeners hear about the device after the PDP check has started. Each
            // listener gets its own event object.
            if (device != null && !mBluetoothListenersList.isEmpty()) {

                com.jalbebex.appcore.service.bluetooth.plugins.nativebluetooth.events
                        .ConnectedEvent connectedEvent;
                for (BluetoothListener deviceListener : mBluetoothListenersList) {
                    connectedEvent = new com.jalbebex.appcore.service.bluetooth.plugins
                            .nativebluetooth.events.ConnectedEvent();
                    connectedEvent.setBluetoothDevice(device);
                    deviceListener.onBluetoothDeviceConnectedEvent(connectedEvent);
                }
            }
        }

        @Override
        public void onDeviceDisconnectedEvent(BluetoothDevice device) {
            // Calls device.getAddress() without a null check, so the native layer must pass a
            // non-null device.
            Log.i(TAG, "Device disconnected - " + device.getAddress());

            if (!mBluetoothListenersList.isEmpty()) {

                com.jalbebex.appcore.service.bluetooth.plugins.nativebluetooth.events
                        .DisconnectedEvent disconnectedEvent;
                for (BluetoothListener deviceListener : mBluetoothListenersList) {
                    disconnectedEvent = new com.jalbebex.appcore.service.bluetooth.plugins
                            .nativebluetooth.events.DisconnectedEvent();
                    disconnectedEvent.setBluetoothDevice(device);
                    deviceListener.onBluetoothDeviceDisconnectedEvent(disconnectedEvent);
                }
            }

            // Computed before the field is cleared below. The field is cleared on any disconnect,
            // whether or not the device was the target.
            boolean isTargetDevice = device.equals(mConnectedBluetoothDevice);
            mConnectedBluetoothDevice = null;

            // remove JalbebexDevice(s) that correspond the disconnected device
            Iterator<JalbebexDevice> deviceIterator = mConnectedDevices.iterator();
            List<JalbebexDevice> devicesToRemove = new ArrayList<>();
            while (deviceIterator.hasNext()) {
                JalbebexDevice item = deviceIterator.next();
                // Matches by MAC address string, so every wrapper built on this Bluetooth device
                // is removed, not just one.
                if (item.getBluetoothDevice().getAddress().equals(device.getAddress())) {
                    devicesToRemove.add(item);
                }
            }
            mConnectedDevices.removeAll(devicesToRemove);

            // Another Bluetooth device leaving keeps headset events running.
            if (!isTargetDevice && devicesToRemove.isEmpty()) {
                return;
            }

            // remove listeners
            sInstance.mPDPCommunicator.unregisterEventsListener(sInstance.mEventsListener);
            sInstance.mEventsListener = null;
            sInstance.mPDPCommunicator.unregisterFastEventsListener();
            sInstance.mFastEventsListener = null;

            // stop service
            mPDPCommunicator.onPause();
            mIsPDPCommunicatorResumed = false;
        }

        @Override
        public void onDeviceConnectedEvent(BluetoothDevice device) {
            Log.i(TAG, "Bluetooth device connected - " + device.getAddress());

            if (!mBluetoothListenersList.isEmpty()) {
                com.jalbebex.appcore.service.bluetooth.plugins.nativebluetooth.events
                        .ConnectedEvent connectedEvent;
                for (BluetoothListener deviceListener : mBluetoothListenersList) {
                    connectedEvent = new com.jalbebex.appcore.service.bluetooth.plugins
                            .nativebluetooth.events.ConnectedEvent();
                    connectedEvent.setBluetoothDevice(device);
                    deviceListener.onBluetoothDeviceConnectedEvent(connectedEvent);
                }
            }

            // Same path as the initial query: store the device, then check it for PDP support.
            mConnectedBluetoothDevice = device;
            checkAndSetTargetDevice();
        }

        @Override
        public void onGetAllBondedDevicesResponse(Set<BluetoothDevice> bluetoothDevices, int
                                                          requestId) {
            // Only delegates to the base handler; bonded devices play no part here.
            super.onGetAllBondedDevicesResponse(bluetoothDevices, requestId);
        }

    };

    /**
     * Private, so getInstance is the only way to build one. The handler is added once, and the
     * concurrent collections let callbacks on other threads iterate while the app adds or removes
     * listeners.
     */
    private Jalbebex(Context context) {
        mPDPCommunicator = PDPCommunicator.getInstance(context);

        mCommunicator = new Communicator(context.getApplicationContext());
        mCommunicator.addHandler(mNativeBluetoothCommunicatorHandler);

        mDeviceListenerList = new CopyOnWriteArraySet<>();
        mBluetoothListenersList = new CopyOnWriteArraySet<>();
        mInitializeListenerList = new CopyOnWriteArraySet<>();
        mConnectedDevices = new CopyOnWriteArrayList<>();
    }


    /**
     * Get access to Jalbebex instance
     *
     * @param context Application context
     * @return Jalbebex SDK entry point
     */
    public static Jalbebex getInstance(Context context) {

        // Created on the first call. Later calls return the same instance and ignore the context
        // they pass.
        if (sInstance == null) {
            sInstance = new Jalbebex(context.getApplicationContext());
        }

        return sInstance;
    }

    /**
     * Static and dependent on sInstance. contains() uses JalbebexDevice equality, so a separately
     * built wrapper for the same device can still match.
     */
    public static boolean isDeviceConnected(JalbebexDevice device) {
        return sInstance.mConnectedDevices.contains(device);
    }

    /**
     * Initialize Jalbebex library for usage
     *
     * @param listener callback notified when initialization completes
     */
    public void initialize(JalbebexOnInitializeListener listener) {
        // Added before the branch so the already-initialized branch below also calls this
        // listener.
        mInitializeListenerList.add(listener);

        // A call made during a pending initialization just waits; its listener is served when the
        // current run completes.
        if (isInitializationInProgress) {
            Log.d(TAG, "Initialization is in the progress!");

        } else {
            // An empty list means no device has been set up yet. For example, a second call after
            // the headset wrapper was added takes the else branch and is answered at once.
            if (mConnectedDevices.isEmpty()) {
                Log.d(TAG, "Initialize");

                isInitializationInProgress = true;

                // start native bluetooth
                sInstance.mCommunicator.startReceiver();
                sInstance.mCommunicator.onResume();

                // The answer arrives asynchronously in onGetConnectedDeviceResponse.
                mNativeBluetoothCommunicatorHandler.getConnectedDeviceRequest();
            } else {
                Log.d(TAG, "Initialize is already done!");
                for (JalbebexOnInitializeListener listener1 : mInitializeListenerList) {
                    // Can be null when the list holds only phone wrappers; the event then carries
                    // null for both values.
                    JalbebexDevice device = getConnectedHeadset();
                    listener1.onCompleteEvent(new JalbebexInitializationCompletedEvent(device,
                            device != null ? device.getBluetoothDevice() : null));
                }
                mInitializeListenerList.clear();
            }
        }
    }

    /**
     * Resumes the communicator at most once per connection, then makes sure the headset events
     * listener exists. Repeated calls are harmless because resolveHeadsetEventsListeners checks
     * for null.
     */
    static void startPDPCommunicator() {
        if (!sInstance.mIsPDPCommunicatorResumed) {
            // start PDP communicator
            sInstance.mPDPCommunicator.onResume();

            sInstance.mIsPDPCommunicatorResumed = true;
        }

        // resolve and start listeners
        resolveHeadsetEventsListeners();
    }

    /**
     * Set target device used in PDP communicator and init PDP communicator
     */
    private void checkAndSetTargetDevice() {
        Log.d(TAG, "checkAndSetTargetDevice");
        // Same resume guard as startPDPCommunicator, so either path can come first.
        if (!mIsPDPCommunicatorResumed) {
            mPDPCommunicator.onResume();
            mIsPDPCommunicatorResumed = true;
        }


        // Asynchronous. Either failure or onCapableDevicesReceived finishes the initialization
        // that is waiting.
        mPDPCommunicator.getPDCPCapableDevices(new PDPCommunicator.CapableDevicesCallback() {
            @Override
            public void failure() {
                // The callbacks get no JalbebexDevice but do get the Bluetooth device, so callers
                // can tell a failed capability query from having no connection at all.
                for (JalbebexOnInitializeListener callback : mInitializeListenerList) {
                    callback.onCompleteEvent(new JalbebexInitializationCompletedEvent(null,
                            mConnectedBluetoothDevice));
                }
                isInitializationInProgress = false;
                mInitializeListenerList.clear();
            }

            @Override
            public void onCapableDevicesReceived(final Set<BluetoothDevice> capableDevices,
                                                 Set<BluetoothDevice> list2) {
                mPDCPCapableDevices = capableDevices;
                // Relies on BluetoothDevice equality between the capable set and the connected
                // device.
                if (mPDCPCapableDevices.contains(mConnectedBluetoothDevice)) {
                    mDevice = PDPDeviceManager.getInstance().getPDPDevice(mConnectedBluetoothDevice);

                    Log.d(TAG, "Device is " + String.valueOf(mDevice));

                    // A second initialization stage. The root device's wrapper is created only in
                    // onInitializationComplete below.
                    mPDPCommunicator.initialize(mDevice, new PDPCommunicator.InitializationCallback() {
                        @Override
                        public void onRemoteDeviceDiscovered(PDPDevice pdpDevice) {
                            Log.d(TAG, "Remote device at route " + pdpDevice.getRouteToDevice() + " connected");
                        }

                        @Override
                        public void onRemoteDeviceDisconnected(PDPDevice pdpDevice) {
                            Log.d(TAG, "Remote device at route " + pdpDevice.getRouteToDevice() + " disconnected");
                        }

                        @Override
                        public void onInitializationComplete(PDPDevice pdpDevice) {
                            Log.d(TAG, "PDCP connected!");

                            /*Initialize the others devices that are directly connected */
                            for (int i = 0; i < 15; i++) {
                                if (pdpDevice.getDeviceAtPort(i) != null) {
                                    Log.d(TAG, "initialize remote device");
                                    initializeRemoteDevice(pdpDevice.getDeviceAtPort(i));
                                }
                            }

                            // Makes the root device the communicator's target before the wrapper
                            // is built and handed to listeners.
                            mPDPCommunicator.setTargetBluetoothDevice(pdpDevice);

                            JalbebexDevice device = new JalbebexDevice(mPDPCommunicator,
                                    pdpDevice);

                            // A new wrapper is built on every completion, so this duplicate check
                            // depends on JalbebexDevice equality rather than identity.
                            if (!mConnectedDevices.contains(device)) {
                                mConnectedDevices.add(device);
                            }

                            // Queued initialize callbacks take priority. When any are waiting,
                            // device listeners are not told about this connection; otherwise, for
                            // example on a later reconnect, the device listeners get a connected
                            // event.
                            if (!mInitializeListenerList.isEmpty()) {
                                Log.d(TAG, "notifying the initialization listeners");

                                for (JalbebexOnInitializeListener deviceListener : mInitializeListenerList) {
                                    deviceListener.onCompleteEvent(new JalbebexInitializationCompletedEvent(device,
                                            pdpDevice.getBluetoothDevice()));
                                }

                                isInitializationInProgress = false;
                                mInitializeListenerList.clear();
                            } else if (!mDeviceListenerList.isEmpty()) {
                                Log.d(TAG, "notifying the device listeners");

                                for (DeviceListener deviceListener : mDeviceListenerList) {
                                    deviceListener.onDeviceConnectedEvent(new JalbebexDeviceConnectedEvent(device, true));
                                }
                            } else {
                                Log.w(TAG, "no listeners interested in the connected device callback");
                            }
                        }

                        @Override
                        public void onDeviceDisconnected(PDPDevice pdpDevice, boolean failed) {
                            Log.d(TAG, "PDCP disconnected!");
                            // The root device reference is cleared, so the remote-device branch in
                            // the events listener stops until a new initialization completes.
                            mDevice = null;

                            JalbebexDevice device = new JalbebexDevice(mPDPCommunicator,
                                    pdpDevice);
                            // Removal also goes by JalbebexDevice equality, since this wrapper
                            // is newly built and not the stored instance.
                            mConnectedDevices.remove(device);

                            // A disconnect is reported through onDeviceConnectedEvent with the
                            // flag set to false.
                            if (!mDeviceListenerList.isEmpty()) {
                                for (DeviceListener deviceListener : mDeviceListenerList) {
                                    deviceListener.onDeviceConnectedEvent(new JalbebexDeviceConnectedEvent(device, false));
                                }
                            }
                        }
                    });
                } else {
                    // Initialization ends with no JalbebexDevice but with the Bluetooth device,
                    // just like the failure path.
                    Log.e(TAG, "Connected device is not BR capable!");

                    if (!mInitializeListenerList.isEmpty()) {
                        for (JalbebexOnInitializeListener callback : mInitializeListenerList) {
                            callback.onCompleteEvent(new JalbebexInitializationCompletedEvent(null,
                                    mConnectedBluetoothDevice));
                        }

                        isInitializationInProgress = false;
                        mInitializeListenerList.clear();
                    }
                }
            }
        });
    }

    /**
     * Add device headset callback for devices
     *
     * @param deviceListener callback
     */
    public void addDeviceListener(DeviceListener deviceListener) {
        // Starts the communicator and the headset events listener first, so a newly added listener
        // is already wired to incoming events.
        startPDPCommunicator();
        mDeviceListenerList.add(deviceListener);
    }

    /**
     * Add device bluetooth callback for connection with devices
     *
     * @param deviceListener callback
     */
    public void addBluetoothListener(BluetoothListener deviceListener) {
        // Only stored here; these listeners are called from the native handler's connect and
        // disconnect callbacks.
        mBluetoothListenersList.add(deviceListener);
    }


    /**
     * Remove ths callback from monitoring device headset state
     *
     * @param listener callback
     */
    public void removeDeviceListener(DeviceListener listener) {
        // Null is ignored.
        if (listener != null) {
            mDeviceListenerList.remove(listener);
        }
    }

    /**
     * Remove ths callback from monitoring device bluetooth connection state
     *
     * @param listener callback
     */
    public void removeBluetoothListener(BluetoothListener listener) {
        if (listener != null) {
            mBluetoothListenersList.remove(listener);
        }
    }

    /*
      Listeners called on over Headset Actions
     */
    static void resolveHeadsetEventsListeners() {
        // Built and registered only when none exists, so repeated calls do not register twice.
        // Setting the field back to null allows a fresh one later.
        if (sInstance.mEventsListener == null) {
            sInstance.mEventsListener = new EventsListener() {
                @Override
                public void onEventReceived(Event event) {
                    LOG.d(TAG, "onEventReceived class = " + event.getClass().getSimpleName() + " route = " + event.getRoute());
                    // Each wrapper decides by itself whether an event's route belongs to it, so
                    // one event can reach more than one wrapper.
                    for (JalbebexDevice device : sInstance.mConnectedDevices) {
                        if (device.eventBelongsToDevice(event)) {
                            //Event received for a directly connected device
                            device.onHeadsetEventReceived(event);
                        }
                    }

                    // Only connect or disconnect events one level below the root device are
                    // handled, meaning events whose parent route equals the root's route.
                    if (sInstance.mDevice != null && (event instanceof ConnectedDeviceEvent || event instanceof DisconnectedDeviceEvent)) {
                        if (event.getRoute().getParentRoute().equals(sInstance.mDevice.getRouteToDevice())) {
                            if (event instanceof ConnectedDeviceEvent) {
                                LOG.d(TAG, "Connected device: " + ((ConnectedDeviceEvent) event).getAddress());
                                // The event address is used as the port index for getDeviceAtPort,
                                // which then goes through the same setup as the ports checked at
                                // initialization.
                                int addr = ((ConnectedDeviceEvent) event).getAddress();
                                sInstance.initializeRemoteDevice(sInstance.mDevice.getDeviceAtPort(addr));
                            }

                            if (event instanceof DisconnectedDeviceEvent) {
                                Log.d(TAG, "PDP disconnected for remote device addr = " + ((DisconnectedDeviceEvent) event).getAddress());
                                for (JalbebexDevice connectedDevice : sInstance.mConnectedDevices) {
                                    if (connectedDevice.getDeviceType() == DeviceInfo.DeviceType.PHONE) {
                                        // Takes the first character of the phone route's string
                                        // form, shifts it right by four, and compares the result
                                        // with the event address to find the phone to drop.
                                        int intAddr = connectedDevice.getPDPDevice().getRouteToDevice().toString().toCharArray()[0] >> 4;
                                        if (intAddr == ((DisconnectedDeviceEvent) event).getAddress().intValue()) {
                                            // Removing while looping is allowed because the loop
                                            // runs over a copy-on-write snapshot. Each device
                                            // listener then gets a disconnected event for that
                                            // phone.
                                            sInstance.mConnectedDevices.remove(connectedDevice);
                                            for (DeviceListener listener : sInstance.mDeviceListenerList) {
                                                listener.onDeviceConnectedEvent(new JalbebexDeviceConnectedEvent(connectedDevice, false));
                                            }

                                        }
                                    }
                                }

                            }
                        }
                    }
                }
            };

            sInstance.mPDPCommunicator.registerEventsListener(sInstance.mEventsListener);
        }

    }


    /*
      Listeners called on over SignaStrength Actions
     */
    static void resolveFastEventListener() {
        // Same lazy, register-once pattern as the headset events listener, but events go to the
        // signal strength handler of each matching wrapper.
        if (sInstance.mFastEventsListener == null) {
            sInstance.mFastEventsListener = new PDPCommunicator.FastEventsListener() {
                @Override
                public void onEventReceived(Event event) {
                    for (JalbebexDevice device : sInstance.mConnectedDevices) {
                        if (device.eventBelongsToDevice(event)) {
                            //Event received for a directly connected device
                            device.onSignalStrengthEventReceived(event);
                        }
                    }
                }
            };

            sInstance.mPDPCommunicator.registerFastEventsListener(sInstance.mFastEventsListener);
        }
    }

    /**
     * Unregisters the headset events listener and clears the field so startPDPCommunicator can
     * register a new one.
     */
    static void onAllHeadsetListenersRemoved(JalbebexDevice device) {
        sInstance.mPDPCommunicator.unregisterEventsListener(sInstance.mEventsListener);
        sInstance.mEventsListener = null;
    }

    /**
     * Clears the field so the next resolveFastEventListener call registers a new fast listener.
     */
    static void onAllSignalStrengthListenersRemoved(JalbebexDevice device) {
        sInstance.mPDPCommunicator.unregisterFastEventsListener();
        sInstance.mFastEventsListener = null;
    }

    /**
     * Returns the live internal list, not a copy, so callers see later changes, and any change
     * they make alters the SDK's own state.
     */
    public List<JalbebexDevice> getConnectedDevices() {
        return mConnectedDevices;
    }

    /**
     * A null port is skipped, so callers can pass getDeviceAtPort results without checking them.
     */
    private void initializeRemoteDevice(PDPDevice device) {

        if (device != null) {
            LOG.d(TAG, "discovered device = " + device);
            mPDPCommunicator.initialize(device, new PDPCommunicator.InitializationCallback() {
                @Override
                public void onRemoteDeviceDiscovered(PDPDevice pdpDevice) {

                }

                @Override
                public void onRemoteDeviceDisconnected(PDPDevice pdpDevice) {

                }

                @Override
                public void onInitializationComplete(PDPDevice pdpDevice) {
                    Log.d(TAG, "PDP connected for remote device!");
                    // A device counts as a phone if it supports the CALL_STATUS setting or the
                    // CALL_END command; anything else is treated as part of the headset.
                    if (pdpDevice.checkSupportForSetting(SettingEnum.CALL_STATUS) || pdpDevice.checkSupportForCommand(CommandEnum.CALL_END)) {
                        Log.d(TAG, "device is a phone");
                        JalbebexDevice jalbebexDevice = new JalbebexDevice(mPDPCommunicator, pdpDevice);
                        // The duplicate check uses wrapper equality, so the same phone found
                        // through both the port check and a connect event is added and announced
                        // only once.
                        if (!mConnectedDevices.contains(jalbebexDevice)) {
                            mConnectedDevices.add(jalbebexDevice);
                            for (DeviceListener listener : mDeviceListenerList) {
                                listener.onDeviceConnectedEvent(new JalbebexDeviceConnectedEvent(jalbebexDevice, true));
                            }
                        } else {
                            Log.w(TAG, "device already exists in the connected list");
                        }
                    } else {
                        Log.d(TAG, "internal device");
                        // Depends on a headset wrapper being in the list when this callback runs,
                        // since getConnectedHeadset returns null when there is none.
                        getConnectedHeadset().addRemoteDevice(pdpDevice);
                    }
                }

                @Override
                public void onDeviceDisconnected(PDPDevice pdpDevice, boolean b) {

                }
            });
        }
    }

    /**
     * Returns the first wrapper of type HEADSET in list order, or null if there is none.
     */
    public JalbebexDevice getConnectedHeadset() {
        JalbebexDevice ret = null;
        for (JalbebexDevice device : mConnectedDevices) {
            if (device.getDeviceType() == DeviceInfo.DeviceType.HEADSET) {
                ret = device;
                break;
            }
        }
        return ret;
    }

    /**
     * Static and independent of sInstance, so it works before getInstance is called.
     */
    public static String getVersionNumber(Context context){
        return Util.getVersionNumber(context);
    }
}
