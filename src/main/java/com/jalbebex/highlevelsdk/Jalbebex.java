/*
 * Provides one process-wide entry point that follows the phone's Bluetooth connection, brings up
 * the PDP link to the connected device and keeps a list of connected JalbebexDevice wrappers.
 * initialize starts the native communicator and asks for the connected device. The handler's
 * answer leads to checkAndSetTargetDevice, which checks PDP capability, initializes the device and
 * then every remote device found at its ports, adding headset and phone wrappers to the shared
 * list. Initialization listeners are queued, given one result and then cleared; device listeners
 * hear of later connects and disconnects; Bluetooth listeners hear raw link events. Headset and
 * fast event listeners are registered on the PDP communicator only when first needed, and pass
 * each event to the wrappers it belongs to. The static helpers reach all state through sInstance,
 * so getInstance must run first.
 */
package com.jalbebex.highlevelsdk;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.util.Log;

import com.jalbebex.appcore.service.bluetooth.communicator.Communicator;
import com.jalbebex.appcore.service.bluetooth.plugins.nativebluetooth.NativeBluetoothCommunicatorHandler;
import com.jalbebex.appcore.service.bluetooth.plugins.nativebluetooth.events.ConnectedEvent;
import com.jalbebex.appcore.service.bluetooth.plugins.nativebluetooth.events.DisconnectedEvent;
import com.jalbebex.highlevelsdk.events.JalbebexDeviceConnectedEvent;
import com.jalbebex.highlevelsdk.events.JalbebexInitializationCompletedEvent;
import com.jalbebex.highlevelsdk.listeners.BluetoothListener;
import com.jalbebex.highlevelsdk.listeners.DeviceListener;
import com.jalbebex.highlevelsdk.listeners.JalbebexOnInitializeListener;
import com.jalbebex.highlevelsdk.model.DeviceInfo;
import com.jalbebex.highlevelsdk.util.Util;
import com.jalbebex.pdp.model.device.PDPDevice;
import com.jalbebex.pdp.model.device.PDPDeviceManager;
import com.jalbebex.pdp.model.network.PDPRoute;
import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.EventsListener;
import com.jalbebex.pdp.protocol.IncomingMessage;
import com.jalbebex.pdp.protocol.MessageCallback;
import com.jalbebex.pdp.protocol.PDPException;
import com.jalbebex.pdp.protocol.command.CommandEnum;
import com.jalbebex.pdp.protocol.control.DisconnectPDPDevice;
import com.jalbebex.pdp.protocol.event.ConnectedDeviceEvent;
import com.jalbebex.pdp.protocol.event.DisconnectedDeviceEvent;
import com.jalbebex.pdp.protocol.setting.SettingEnum;
import com.jalbebex.pdp.service.PDPCommunicator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * This is the starting point for any work done with the Jalbebex SDK.
 * Handle this object's life cycle as you would the {@link Context} object.
 */
public class Jalbebex {

    /**
     * Set only by getInstance. The static helpers and the event listeners read every field through
     * it, so they throw NullPointerException before the first getInstance call.
     */
    static Jalbebex sInstance;

    public static final String TAG = "Jalbebex";
    /**
     * Native Bluetooth side; its handler is attached in the constructor and answers
     * connected-device requests and link events.
     */
    private Communicator mCommunicator;
    private PDPCommunicator mPDPCommunicator;
    /**
     * Last device reported by the native handler; null when none is connected or right after a
     * disconnect. checkAndSetTargetDevice reads it, so it must be set before that call.
     */
    private BluetoothDevice mConnectedBluetoothDevice = null;
    /**
     * Keeps onResume on the PDP communicator from running twice in a row; it is set back to false
     * after onPause when the PDP device disconnects.
     */
    private boolean mIsPDPCommunicatorResumed = false;
    /**
     * True from the moment initialize sends its request until a result path notifies the queued
     * initialization listeners.
     */
    private boolean isInitializationInProgress = false;
    /**
     * Last capable set returned by getPDPCapableDevices; the connected device must be in it before
     * PDP initialization starts.
     */
    private Set<BluetoothDevice> mPDCPCapableDevices;
    private Set<DeviceListener> mDeviceListenerList;
    private Set<BluetoothListener> mBluetoothListenersList;
    /**
     * Listeners waiting for one initialization result; each path that reports a result notifies
     * all of them and then clears the set.
     */
    private Set<JalbebexOnInitializeListener> mInitializeListenerList;
    /**
     * Copy-on-write, so callbacks can iterate while other callbacks add or remove. Membership
     * relies on JalbebexDevice.equals, because contains and remove are called with freshly
     * built wrappers.
     */
    private List<JalbebexDevice> mConnectedDevices;
    /**
     * Created when first needed and null while unregistered, so a null check decides whether to
     * build and register a new one.
     */
    private EventsListener mEventsListener;
    private PDPCommunicator.FastEventsListener mFastEventsListener;
    /**
     * PDP device for the connected Bluetooth device, set in the capable-devices callback and
     * cleared on PDP disconnect. The events listener compares child event routes against its
     * route.
     */
    private PDPDevice mDevice;

    /**
     * getInstance passes the application context, so the communicators held by this singleton are
     * tied to the application rather than to an activity.
     */
    private Jalbebex(Context context) {
        mPDPCommunicator = PDPCommunicator.getInstance(context);
        mCommunicator = new Communicator(context.getApplicationContext());
        // The handler is attached here, before initialize starts the receiver, so the answer to
        // getConnectedDeviceRequest reaches onGetConnectedDeviceResponse.
        mCommunicator.addHandler(mNativeBluetoothCommunicatorHandler);
        mDeviceListenerList = new CopyOnWriteArraySet<>();
        mBluetoothListenersList = new CopyOnWriteArraySet<>();
        mInitializeListenerList = new CopyOnWriteArraySet<>();
        mConnectedDevices = new CopyOnWriteArrayList<>();
    }

    /**
     * Returns a singleton instance of this class.
     *
     * @param context Any valid Android application context is adequate.
     * @return The Jalbebex singleton object.
     */
    public static Jalbebex getInstance(Context context) {

        // Only the first call creates the instance; later calls return it and ignore their context
        // argument.
        if (sInstance == null) {
            sInstance = new Jalbebex(context.getApplicationContext());
        }

        return sInstance;
    }

    /**
     * Check whether provided jalbebex device is currently connected or not
     *
     * @param jalbebexDevice device to check
     * @return true if device is connected and false otherwise
     */
    public static boolean isDeviceConnected(JalbebexDevice jalbebexDevice) {
        // Throws NullPointerException if getInstance was never called. The match uses
        // JalbebexDevice.equals.
        return sInstance.mConnectedDevices.contains(jalbebexDevice);
    }

    /**
     * Initialize the communicator and check bluetooth connection. If no bluetooth connection is found, no connected devices will be available.
     * This method should be called when application is visible to the user and before trying to get a connected device.
     *
     * @param listener Callback result of trying to retrieve connected devices
     */
    public void initialize(JalbebexOnInitializeListener listener) {
        // Queued before any branch so that whichever path ends initialization also notifies this
        // listener. Being a set, the same listener added twice is notified once.
        mInitializeListenerList.add(listener);
        // A request is already pending; its answer will notify the queue, including this listener.
        if (isInitializationInProgress) {
            Log.d(TAG, "Initialization is in the progress!");
        } else if (mConnectedDevices.isEmpty()) {
            Log.d(TAG, "Initialize");
            isInitializationInProgress = true;
            // The receiver is started and resumed before the request goes out; the answer arrives
            // in onGetConnectedDeviceResponse.
            sInstance.mCommunicator.startReceiver();
            sInstance.mCommunicator.onResume();
            mNativeBluetoothCommunicatorHandler.getConnectedDeviceRequest();
        } else {
            Log.d(TAG, "Initialize is already done!");
            // The set is cleared after notifying, so each queued listener is notified once.
            for (JalbebexOnInitializeListener jalbebexOnInitializeListener : mInitializeListenerList) {
                // The list can hold only phone entries, in which case no headset is found and both
                // values in the event are null.
                JalbebexDevice jalbebexDevice = getConnectedHeadset();
                BluetoothDevice bluetoothDevice = null;
                if (jalbebexDevice != null) {
                    bluetoothDevice = jalbebexDevice.getBluetoothDevice();
                }
                jalbebexOnInitializeListener
                        .onCompleteEvent(new JalbebexInitializationCompletedEvent(jalbebexDevice,
                                bluetoothDevice));
            }
            mInitializeListenerList.clear();
        }
    }

    /**
     * Starts the {@link PDPCommunicator}
     */
    static void startPDPCommunicator() {
        // Repeated calls resume only once. The headset events listener is also registered once,
        // because resolveHeadsetEventsListeners builds one only while the field is null.
        if (!sInstance.mIsPDPCommunicatorResumed) {
            sInstance.mPDPCommunicator.onResume();
            sInstance.mIsPDPCommunicatorResumed = true;
        }
        resolveHeadsetEventsListeners();
    }

    /**
     * This method checks connected bluetooth device and start connection to PDCP for the target device.
     * After successful connection registers all available listeners.
     * Using this method is useless when no headset connected to the device.
     */
    private void checkAndSetTargetDevice() {
        Log.d(TAG, "checkAndSetTargetDevice");

        if (!mIsPDPCommunicatorResumed) {
            mPDPCommunicator.onResume();
            mIsPDPCommunicatorResumed = true;
        }

        // Answers arrive in one of the two methods below: onCapableDevicesReceived or failure.
        mPDPCommunicator.getPDPCapableDevices(new PDPCommunicator.CapableDevicesCallback() {
            @Override
            public void onCapableDevicesReceived(Set<BluetoothDevice> pdcpCapableDevices,
                                                 Set<BluetoothDevice> devicesWithoutUuids) {
                mPDCPCapableDevices = pdcpCapableDevices;
                // BluetoothDevice.equals compares hardware addresses, so the match holds even if
                // the set contains other instances for the same device.
                if (!mPDCPCapableDevices.contains(mConnectedBluetoothDevice)) {
                    // The connected device is not BR capable therefore we will not be able to get a
                    // listing of supported commands, as well as receive events
                    Log.e(TAG, "Connected device is not BR capable!");
                    // Reports a null JalbebexDevice but the Bluetooth device. Callers can tell
                    // this apart from "nothing connected", which reports null for both.
                    if (!mInitializeListenerList.isEmpty()) {
                        for (JalbebexOnInitializeListener jalbebexOnInitializeListener : mInitializeListenerList) {
                            jalbebexOnInitializeListener
                                    .onCompleteEvent(new JalbebexInitializationCompletedEvent(null,
                                            mConnectedBluetoothDevice));
                        }
                        isInitializationInProgress = false;
                        mInitializeListenerList.clear();
                    }
                    return;
                }

                // The PDP device is looked up by its Bluetooth device, so it exists only for the
                // device stored in mConnectedBluetoothDevice.
                mDevice = PDPDeviceManager.getInstance().getPDPDevice(mConnectedBluetoothDevice);
                Log.d(TAG, "Device is " + mDevice);
                // Registered before initialize is called at the end of this method, so the
                // completion callback is in place first. The unqualified hashCode call here
                // resolves to the anonymous capable-devices callback, not to Jalbebex.
                mPDPCommunicator.registerForInitialization(mDevice,
                        new PDPCommunicator.InitializationCallback(hashCode()) {
                            @Override
                            public void onRemoteDeviceDiscovered(final PDPDevice remoteDevice) {
                                Log.d(TAG, "Remote device at route " + remoteDevice.getRouteToDevice() + " connected");
                            }

                            @Override
                            public void onRemoteDeviceDisconnected(PDPDevice remoteDevice) {
                                Log.d(TAG, "Remote device at route " + remoteDevice.getRouteToDevice() + " disconnected");
                            }

                            @Override
                            public void onInitializationComplete(PDPDevice device) {
                                Log.d(TAG, "PDCP connected!");
                                // Ports 0 through 14 are checked. Each non-null child gets its own
                                // initialization, which later adds a phone wrapper or attaches an
                                // internal device to the headset.
                                for (int i = 0; i < 15; i++) {
                                    if (device.getDeviceAtPort(i) != null) {
                                        Log.d(TAG, "initialize remote device");
                                        initializeRemoteDevice(device.getDeviceAtPort(i));
                                    }
                                }
                                // The PDP communicator is given this device as its target before
                                // the wrapper is published to listeners.
                                mPDPCommunicator.setTargetBluetoothDevice(device);
                                JalbebexDevice jalbebexDevice = new JalbebexDevice(mPDPCommunicator, device);

                                // contains uses JalbebexDevice.equals, so a second completion for
                                // the same device adds no duplicate entry, but listeners are still
                                // notified again.
                                if (!mConnectedDevices.contains(jalbebexDevice)) {
                                    mConnectedDevices.add(jalbebexDevice);
                                }
                                // A pending initialization wins. Example: after initialize() and
                                // addDeviceListener(), this connect reaches only the
                                // initialization listener, and device listeners hear nothing of
                                // it.
                                if (!mInitializeListenerList.isEmpty()) {
                                    Log.d(TAG, "notifying the initialization listeners");
                                    for (JalbebexOnInitializeListener jalbebexOnInitializeListener : mInitializeListenerList) {
                                        jalbebexOnInitializeListener.onCompleteEvent(new
                                                JalbebexInitializationCompletedEvent(jalbebexDevice, device
                                                .getBluetoothDevice()));
                                    }
                                    // Reset after notifying, so a later initialize call either
                                    // starts a new request or reports right away from the list.
                                    isInitializationInProgress = false;
                                    mInitializeListenerList.clear();
                                } else if (!mDeviceListenerList.isEmpty()) {
                                    Log.d(TAG, "notifying the device listeners");
                                    for (DeviceListener deviceListener : mDeviceListenerList) {
                                        deviceListener.onDeviceConnectedEvent(new JalbebexDeviceConnectedEvent
                                                (jalbebexDevice, true));
                                    }
                                } else {
                                    Log.w(TAG, "no listeners interested in the connected device callback");
                                }
                            }

                            @Override
                            public void onDeviceDisconnected
                                    (PDPDevice device, boolean failureWhenConnecting) {
                                Log.d(TAG, "PDCP disconnected!");
                                // Once cleared, the events listener stops handling child connect
                                // and disconnect events for the old device.
                                mDevice = null;
                                JalbebexDevice jalbebexDevice = new JalbebexDevice(mPDPCommunicator,
                                        device);
                                // Removal relies on JalbebexDevice.equals, since this wrapper is
                                // newly built and is not the instance stored in the list.
                                mConnectedDevices.remove(jalbebexDevice);
                                if (!mDeviceListenerList.isEmpty()) {
                                    for (DeviceListener deviceListener : mDeviceListenerList) {
                                        deviceListener.onDeviceConnectedEvent(new
                                                JalbebexDeviceConnectedEvent(jalbebexDevice, false));
                                    }
                                }
                                // Pausing and resetting the flag lets the next
                                // startPDPCommunicator or checkAndSetTargetDevice call resume the
                                // communicator again.
                                mPDPCommunicator.onPause();
                                mIsPDPCommunicatorResumed = false;
                            }
                        });
                // Starts the PDP handshake; its outcome arrives in the initialization callback
                // registered above.
                mPDPCommunicator.initialize(mDevice);

            }

            @Override
            public void failure() {
                // Reports the same way as a non-capable device: a null wrapper with the Bluetooth
                // device.
                for (JalbebexOnInitializeListener jalbebexOnInitializeListener : mInitializeListenerList) {
                    jalbebexOnInitializeListener
                            .onCompleteEvent(new JalbebexInitializationCompletedEvent(null,
                                    mConnectedBluetoothDevice));
                }
                isInitializationInProgress = false;
                mInitializeListenerList.clear();
            }
        });
    }

    /**
     * Adds {@link DeviceListener} object and handle it in Jalbebex class
     *
     * @param deviceListener object to add.
     */
    public void addDeviceListener(DeviceListener deviceListener) {
        // Resumes PDP and registers the headset events listener before the listener is stored, so
        // it needs getInstance to have run.
        startPDPCommunicator();
        mDeviceListenerList.add(deviceListener);
    }

    /**
     * Adds {@link BluetoothListener} object and handle it in Jalbebex class
     *
     * @param bluetoothListener object to add.
     */
    public void addBluetoothListener(BluetoothListener bluetoothListener) {
        // Adding a Bluetooth listener resumes nothing; it only receives events from the native
        // handler.
        mBluetoothListenersList.add(bluetoothListener);
    }

    /**
     * Removes {@link DeviceListener} object and unsubscribe it from jalbebex class
     *
     * @param deviceListener object to remove.
     */
    public void removeDeviceListener(DeviceListener deviceListener) {
        // Null is ignored; removing a listener that was never added has no effect.
        if (deviceListener != null) {
            mDeviceListenerList.remove(deviceListener);
        }
    }

    /**
     * Removes {@link BluetoothListener} object and unsubscribe it from jalbebex class
     *
     * @param bluetoothListener object to remove.
     */
    public void removeBluetoothListener(BluetoothListener bluetoothListener) {
        if (bluetoothListener != null) {
            mBluetoothListenersList.remove(bluetoothListener);
        }
    }

    /**
     * Resolve the {@link EventsListener}, so the connected device will be able to receive headset events
     */
    static void resolveHeadsetEventsListeners() {
        // Built once and reused; after it is cleared by onAllHeadsetListenersRemoved or a target
        // disconnect, the next call builds and registers a new one.
        if (sInstance.mEventsListener == null) {
            sInstance.mEventsListener = new EventsListener() {
                @Override
                public void onEventReceived(Event event) {
                    com.jalbebex.pdp.service.Log.d("Jalbebex", "onEventReceived class = " + event.getClass().getSimpleName() + " " +
                            "route = " + event.getRoute());
                    // Every wrapper that claims the event receives it, so one event can reach more
                    // than one device.
                    for (JalbebexDevice device : sInstance.mConnectedDevices) {
                        if (device.eventBelongsToDevice(event)) {
                            device.onHeadsetEventReceived(event);
                        }
                    }
                    // Child connect and disconnect events are handled only while a PDP device is
                    // set.
                    if (sInstance.mDevice != null) {
                        if (event instanceof ConnectedDeviceEvent || event instanceof DisconnectedDeviceEvent) {
                            // Only events whose route's parent is the current device's route are
                            // handled, which means events raised directly under that device.
                            if (event.getRoute().getParentRoute().equals(sInstance.mDevice.getRouteToDevice())) {
                                if (event instanceof ConnectedDeviceEvent) {
                                    com.jalbebex.pdp.service.Log.d(TAG, "Connected device: " +
                                            ((ConnectedDeviceEvent) event).getAddress());
                                    // The event's address is used as the port number passed to
                                    // getDeviceAtPort.
                                    int port = ((ConnectedDeviceEvent) event).getAddress();
                                    sInstance.initializeRemoteDevice(sInstance.mDevice
                                            .getDeviceAtPort(port));
                                }

                                if (event instanceof DisconnectedDeviceEvent) {
                                    Log.d(TAG, "PDP disconnected for remote device addr = " +
                                            ((DisconnectedDeviceEvent) event).getAddress());
                                    // The device that left is the one at the event's address:
                                    // its route is the event's route with that port added where
                                    // PDPDeviceManager adds it (after the populated route bytes).
                                    PDPRoute disconnectedRoute = new PDPRoute(event.getRoute());
                                    int targetPosition = 0;
                                    // Counts the non-zero route bytes. For route bytes 2,0,0 the
                                    // count is 1, so address 5 goes into the second slot, giving
                                    // 2,5,0.
                                    for (byte b : disconnectedRoute.getRoute()) if (b != 0) targetPosition++;
                                    disconnectedRoute.setPort(((DisconnectedDeviceEvent) event).getAddress(), targetPosition);
                                    // The copy-on-write iterator walks a snapshot, so removing
                                    // entries inside the loop does not throw and the walk goes on
                                    // over the old contents.
                                    Iterator<JalbebexDevice> i = sInstance.mConnectedDevices.iterator();
                                    while (i.hasNext()) {
                                        JalbebexDevice jalbebexDevice = i.next();
                                        // Only the PHONE entry at that route is removed.
                                        if (jalbebexDevice.getDeviceType() == DeviceInfo.DeviceType.PHONE && jalbebexDevice
                                                .getPDPDevice().getRouteToDevice().equals(disconnectedRoute)) {
                                            // The entry is removed before listeners are told, so a
                                            // listener that reads the list no longer sees it.
                                            sInstance.mConnectedDevices.remove(jalbebexDevice);
                                            for (DeviceListener deviceListener : sInstance.mDeviceListenerList) {
                                                deviceListener.onDeviceConnectedEvent(new
                                                        JalbebexDeviceConnectedEvent(jalbebexDevice, false));
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            };
            // Registered once for each newly built listener, because this line runs only in the
            // branch that builds one.
            sInstance.mPDPCommunicator.registerEventsListener(sInstance.mEventsListener);
        }
    }

    /**
     * Resolve the {@link PDPCommunicator.FastEventsListener}, so the connected device will be able to receive fast events like signal strength.
     */
    static void resolveFastEventListener() {
        // Built and registered on first need, like the headset listener; cleared by
        // onAllSignalStrengthListenersRemoved or a target disconnect.
        if (sInstance.mFastEventsListener == null) {
            sInstance.mFastEventsListener = new PDPCommunicator.FastEventsListener() {
                @Override
                public void onEventReceived(Event event) {
                    // Only the signal-strength path of the matching wrappers is called for fast
                    // events.
                    for (JalbebexDevice device : sInstance.mConnectedDevices) {
                        if (device.eventBelongsToDevice(event)) {
                            device.onSignalStrengthEventReceived(event);
                        }
                    }
                }
            };
            sInstance.mPDPCommunicator.registerFastEventsListener(sInstance.mFastEventsListener);
        }
    }

    /*package*/
    static void onAllHeadsetListenersRemoved(JalbebexDevice device) {
        // Unregistered and then cleared, so the next resolveHeadsetEventsListeners call registers
        // a fresh listener.
        sInstance.mPDPCommunicator.unregisterEventsListener(sInstance.mEventsListener);
        sInstance.mEventsListener = null;
    }

    /*package*/
    static void onAllSignalStrengthListenersRemoved(JalbebexDevice device) {
        // Unregisters only when a listener exists; the field is cleared in either case.
        if (sInstance.mFastEventsListener != null) {
            sInstance.mPDPCommunicator.unregisterFastEventsListener(sInstance.mFastEventsListener);
        }
        sInstance.mFastEventsListener = null;
    }

    /**
     * Returns a list of currently connected devices.
     */
    public List<JalbebexDevice> getConnectedDevices() {
        // Returns the internal list itself, so callers see later additions and removals, and any
        // change a caller makes alters the state this class depends on.
        return mConnectedDevices;
    }

    /**
     * Receives every native Bluetooth result: the answer to the connected-device request and later
     * connect and disconnect events.
     */
    private NativeBluetoothCommunicatorHandler mNativeBluetoothCommunicatorHandler = new
            NativeBluetoothCommunicatorHandler() {


                /**
                 * Method called when a request is made for the connecting bluetooth device.
                 * @param bluetoothDevice the connected bluetooth device.
                 * @param responseId response id
                 */

                @Override
                public void onGetConnectedDeviceResponse(BluetoothDevice bluetoothDevice, int responseId) {
                    Log.d(TAG, "onGetConnectedDeviceResponse");
                    // Stored before branching because checkAndSetTargetDevice reads this field,
                    // not the argument.
                    mConnectedBluetoothDevice = bluetoothDevice;
                    if (mConnectedBluetoothDevice != null) {
                        Log.i(TAG, "Connected device: " + mConnectedBluetoothDevice.getAddress());
                        checkAndSetTargetDevice();
                    } else {
                        // With no device, listeners get null for both values, which sets this case
                        // apart from a non-capable device.
                        if (!mInitializeListenerList.isEmpty()) {
                            for (JalbebexOnInitializeListener jalbebexOnInitializeListener : mInitializeListenerList) {
                                jalbebexOnInitializeListener
                                        .onCompleteEvent(new JalbebexInitializationCompletedEvent(null, null));
                            }
                            mInitializeListenerList.clear();
                            isInitializationInProgress = false;
                        }
                        Log.i(TAG, "No connected bluetooth device available!!!");
                    }
                    // A non-null answer is also passed to Bluetooth listeners as a connected
                    // event, right after the PDP check has been started.
                    if (bluetoothDevice != null && !mBluetoothListenersList.isEmpty()) {
                        for (BluetoothListener bluetoothListener : mBluetoothListenersList) {
                            ConnectedEvent connectedEvent = new ConnectedEvent();
                            connectedEvent.setBluetoothDevice(bluetoothDevice);
                            bluetoothListener.onBluetoothDeviceConnectedEvent(connectedEvent);
                        }
                    }
                }

                /**
                 * Method called when bluetooth device disconnected.
                 * @param bluetoothDevice the disconnected bluetooth device.
                 */
                @Override
                public void onDeviceDisconnectedEvent(BluetoothDevice bluetoothDevice) {
                    // The argument must be non-null, since its address is read here and in the
                    // matching below.
                    Log.i(TAG, "Device disconnected - " + bluetoothDevice.getAddress());
                    if (!mBluetoothListenersList.isEmpty()) {
                        for (BluetoothListener bluetoothListener : mBluetoothListenersList) {
                            DisconnectedEvent disconnectedEvent = new DisconnectedEvent();
                            disconnectedEvent.setBluetoothDevice(bluetoothDevice);
                            bluetoothListener.onBluetoothDeviceDisconnectedEvent(disconnectedEvent);
                        }
                    }
                    // Compared before the field is cleared, because the field is the only record
                    // of which device was the target.
                    boolean isTargetDevice = bluetoothDevice.equals(mConnectedBluetoothDevice);
                    mConnectedBluetoothDevice = null;
                    Iterator<JalbebexDevice> i = mConnectedDevices.iterator();
                    // Matches are gathered and removed in one removeAll after the loop; the
                    // iterator is only used to read.
                    List<JalbebexDevice> devicesToRemove = new ArrayList<>();
                    while (i.hasNext()) {
                        JalbebexDevice jalbebexDevice = i.next();
                        // Matches by address, so every wrapper whose Bluetooth device has this
                        // address is removed, whether headset or phone.
                        if (jalbebexDevice.getBluetoothDevice().getAddress().equals(bluetoothDevice.getAddress
                                ())) {
                            devicesToRemove.add(jalbebexDevice);
                            // Only headset wrappers get a DisconnectPDPDevice command; its result
                            // is just logged.
                            if (jalbebexDevice.getDeviceType() == DeviceInfo.DeviceType.HEADSET) {
                                mPDPCommunicator.execute(new DisconnectPDPDevice(), jalbebexDevice
                                        .getPDPDevice(), new MessageCallback() {
                                    @Override
                                    public void onSuccess(IncomingMessage result) {
                                        Log.e(TAG, "Device is disconnected");
                                    }

                                    @Override
                                    public void onFailure(PDPException error) {
                                        Log.e(TAG, "Disconnecting device fail");
                                    }
                                });
                            }
                        }
                    }
                    mConnectedDevices.removeAll(devicesToRemove);
                    // Another Bluetooth device leaving keeps headset events running.
                    if (!isTargetDevice && devicesToRemove.isEmpty()) {
                        return;
                    }
                    // From here both event listeners are unregistered and cleared. A later
                    // onDeviceConnectedEvent or startPDPCommunicator registers the headset
                    // listener again, while the fast listener needs another
                    // resolveFastEventListener call.
                    sInstance.mPDPCommunicator.unregisterEventsListener(sInstance.mEventsListener);
                    sInstance.mEventsListener = null;
                    if (sInstance.mFastEventsListener != null) {
                        sInstance.mPDPCommunicator.unregisterFastEventsListener(sInstance.mFastEventsListener);
                    }
                    sInstance.mFastEventsListener = null;

                }

                /**
                 * Method called when bluetooth device connected.
                 * @param bluetoothDevice the connected bluetooth device.
                 */
                @Override
                public void onDeviceConnectedEvent(BluetoothDevice bluetoothDevice) {
                    Log.i(TAG, "Bluetooth device connected - " + bluetoothDevice.getAddress());
                    // The headset events listener is registered before the capability check
                    // starts, so events are routed as soon as wrappers appear.
                    resolveHeadsetEventsListeners();
                    if (!mBluetoothListenersList.isEmpty()) {
                        for (BluetoothListener bluetoothListener : mBluetoothListenersList) {
                            ConnectedEvent connectedEvent = new ConnectedEvent();
                            connectedEvent.setBluetoothDevice(bluetoothDevice);
                            bluetoothListener.onBluetoothDeviceConnectedEvent(connectedEvent);
                        }
                    }
                    // Stored after Bluetooth listeners are notified and before
                    // checkAndSetTargetDevice, which reads this field.
                    mConnectedBluetoothDevice = bluetoothDevice;
                    checkAndSetTargetDevice();
                }

            };

    /**
     * Registers a completion callback for one child device and then starts its PDP initialization;
     * a null device skips the registration.
     */
    private void initializeRemoteDevice(PDPDevice remoteDevice) {
        if (remoteDevice != null) {
            com.jalbebex.pdp.service.Log.d("Jalbebex", "discovered device = " + remoteDevice);
            mPDPCommunicator.registerForInitialization(remoteDevice,
                    new PDPCommunicator.InitializationCallback(Jalbebex.this.hashCode()) {
                        @Override
                        public void onRemoteDeviceDiscovered(final PDPDevice remoteDevice) {

                        }

                        @Override
                        public void onRemoteDeviceDisconnected(PDPDevice remoteDevice) {

                        }

                        @Override
                        public void onInitializationComplete(PDPDevice device) {
                            Log.d(TAG, "PDP connected for remote device!");
                            // A child that supports neither the CALL_STATUS setting nor the
                            // CALL_END command counts as internal and is attached to the headset.
                            // Example: a child that supports only CALL_END is treated as a phone.
                            if (!device.checkSupportForSetting(SettingEnum.CALL_STATUS) &&
                                    !device.checkSupportForCommand(CommandEnum.CALL_END)) {
                                Log.d(TAG, "internal device");
                                // With no headset wrapper in the list at this point, the internal
                                // device is not attached anywhere.
                                if (getConnectedHeadset() != null) {
                                    getConnectedHeadset().addRemoteDevice(device);
                                }
                            } else {
                                Log.d(TAG, "device is a phone");
                                JalbebexDevice phone = new
                                        JalbebexDevice(mPDPCommunicator, device);
                                // Device listeners are told only when a new phone wrapper is
                                // added; a repeated completion is just logged.
                                if (!mConnectedDevices.contains(phone)) {
                                    mConnectedDevices.add(phone);
                                    for (DeviceListener deviceListener : mDeviceListenerList) {
                                        deviceListener.onDeviceConnectedEvent(new
                                                JalbebexDeviceConnectedEvent(phone, true));
                                    }
                                } else {
                                    Log.w(TAG, "device already exists in the connected list");
                                }
                            }
                        }

                        @Override
                        public void onDeviceDisconnected(PDPDevice device, boolean
                                failureWhenConnecting) {

                        }
                    });
        }
        mPDPCommunicator.initialize(remoteDevice);
    }

    /**
     * Returns the first HEADSET entry in list order, or null when no headset is listed.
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
     * Reads the version through Util, so getInstance is not needed first.
     */
    public static String getVersionNumber(Context context) {
        return Util.getVersionNumber(context);
    }
}
