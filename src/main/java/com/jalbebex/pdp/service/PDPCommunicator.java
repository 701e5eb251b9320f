/*
 * Sends commands to a separate service as permission-guarded broadcasts and routes the service's
 * replies back to callers through a single shared instance. execute() stores each callback under
 * the message's internal id, stamps the sender component, Bluetooth target and route on the
 * message, and broadcasts it. Replies arrive on PDPResponseReceiver only while the
 * onResume/onPause counter is above zero, and they run on a dedicated handler thread. Responses,
 * exceptions and control messages are handed to a two-thread executor, while events are dispatched
 * directly. Control metadata marks devices as negotiated and notifies registered
 * InitializationRequest entries, and network events update PDPDeviceManager before reaching every
 * events listener.
 */
package com.jalbebex.pdp.service;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.HandlerThread;
import androidx.annotation.NonNull;

import com.jalbebex.appcore.service.bluetooth.plugins.xevent.XEventBroadcastReceiver;
import com.jalbebex.pdp.model.device.PDPDevice;
import com.jalbebex.pdp.model.device.PDPDeviceManager;
import com.jalbebex.pdp.model.device.RemotePDPDevice;
import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.EventsListener;
import com.jalbebex.pdp.protocol.IncomingMessage;
import com.jalbebex.pdp.protocol.MessageCallback;
import com.jalbebex.pdp.protocol.OutgoingMessage;
import com.jalbebex.pdp.protocol.PDPException;
import com.jalbebex.pdp.protocol.control.BluetoothNotEnabledException;
import com.jalbebex.pdp.protocol.control.ConnectToDeviceCommand;
import com.jalbebex.pdp.protocol.control.DeviceNotInitializedException;
import com.jalbebex.pdp.protocol.control.PDPCapableDevicesRequest;
import com.jalbebex.pdp.protocol.control.PDPCapableDevicesResponse;
import com.jalbebex.pdp.protocol.control.PDPConnectedEvent;
import com.jalbebex.pdp.protocol.control.PDPDisconnectedEvent;
import com.jalbebex.pdp.protocol.control.PDPServiceInfoRequest;
import com.jalbebex.pdp.protocol.control.PDPServiceInfoResponse;
import com.jalbebex.pdp.protocol.control.PortReadyEvent;
import com.jalbebex.pdp.protocol.event.ConnectedDeviceEvent;
import com.jalbebex.pdp.protocol.event.DisconnectedDeviceEvent;
import com.jalbebex.pdp.protocol.negotiation.MetaDataIncomingMessage;
import com.jalbebex.pdp.protocol.negotiation.ProtocolVersionIncomingMessage;
import com.jalbebex.pdp.service.utility.ClientStreamingController;
import com.jalbebex.pdp.service.utility.masterresolver.AppUpdatedUninstalledReceiver;
import com.jalbebex.pdp.service.utility.masterresolver.MasterSharedPreferences;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Communicator used to communicate with the PDP service
 */
public class PDPCommunicator {

    public static final String TAG = PDPCommunicator.class.getSimpleName();
    /**
     * Log tag for the pending-callback map size traces written when entries are added, removed or
     * cleared.
     */
    public static final String MEMORY_CLEAR_TAG = "memory_analyze";

    /**
     * Created lazily by getInstance under the class lock and then reused for the life of the
     * process.
     */
    private static PDPCommunicator instance;
    private Context mContext;
    /**
     * Maps a message internal id to its pending callback. execute adds entries, and
     * processResponse, processException and clearCallbacksForTag remove them.
     */
    private ConcurrentHashMap<Integer, MessageCallback> mOutgoingMessageCallbackMap;
    /**
     * Copy-on-write set, so processEvent can iterate while listeners register or unregister on
     * other threads.
     */
    private Set<EventsListener> mEventListenersList;
    /**
     * Held as a list, but registerForInitialization skips requests that are equal to one already
     * present, comparing device and callback tag.
     */
    private List<InitializationRequest> mInitializationCallbacks;
    /**
     * Default target for the two-argument execute and for initializeAfterResolvingMaster. It may
     * be null.
     */
    private PDPDevice mTargetDevice;
    /**
     * Static, and assigned in the constructor from the context's package name.
     */
    public static String sPackageName;
    private IntentFilter mIntentFilter;
    private BroadcastReceiver mBroadcastReceiver;
    private Set<FastEventsListener> mFastEventListeners;
    /**
     * Replaced by a new set on each successful capable-devices response, not merged with earlier
     * results.
     */
    private Set<BluetoothDevice> mPDPCapableDevices;
    private AppUpdatedUninstalledReceiver mAppUpdatedUninstalledReceiver = new AppUpdatedUninstalledReceiver();
    private IntentFilter mAppUpdatedInstalledIntentFilter = new IntentFilter();
    /**
     * Counts onResume calls not yet matched by onPause. The receivers are registered only while it
     * is above zero.
     */
    private AtomicInteger mBroadcastCounter = new AtomicInteger(0);
    /**
     * Runs on the ReceiverHandler thread, so PDPResponseReceiver.onReceive, and therefore
     * processEvent, never runs on the main thread.
     */
    private Handler mHandler;
    private ExecutorService mExecutorService;

    /**
     * With two threads, two responses, exceptions or control messages can be handled at the same
     * time and may finish out of arrival order.
     */
    static final int EXECUTOR_THREAD_POOL_COUNT = 2;

    private PDPCommunicator(Context context) {

        // Keeps only the application context, so the long-lived singleton holds no reference to
        // the caller's activity or service context.
        mContext = context.getApplicationContext();

        mOutgoingMessageCallbackMap = new ConcurrentHashMap<Integer, MessageCallback>();
        mEventListenersList = new CopyOnWriteArraySet<>();
        mInitializationCallbacks = new CopyOnWriteArrayList<>();
        mBroadcastReceiver = new PDPResponseReceiver();
        mFastEventListeners = new CopyOnWriteArraySet<FastEventsListener>();

        // set the event receiver for XEvents
        XEventBroadcastReceiver xEventBroadcastReceiver = new XEventBroadcastReceiver();

        // i.e. what intents do we want to monitor
        IntentFilter xEventsFilter = new IntentFilter();
        // The XEvent receiver is registered once here for vendor-specific headset events in the
        // given category. Unlike mBroadcastReceiver, it is not tied to onResume/onPause.
        xEventsFilter.addAction("android.bluetooth.headset.action.VENDOR_SPECIFIC_HEADSET_EVENT");
        xEventsFilter.addCategory("android.bluetooth.headset.intent.category.companyid.85");

        mContext.registerReceiver(xEventBroadcastReceiver, xEventsFilter);

        // Package added and removed actions for mAppUpdatedUninstalledReceiver, which is
        // registered alongside the main receiver in onResume.
        mAppUpdatedInstalledIntentFilter.addAction(Intent.ACTION_PACKAGE_ADDED);
        mAppUpdatedInstalledIntentFilter.addAction(Intent.ACTION_PACKAGE_REMOVED);

        // Each action PDPResponseReceiver handles maps to one extra key: RESPONSE, EXCEPTION,
        // EVENT or CONTROL.
        mIntentFilter = new IntentFilter();
        mIntentFilter.addAction("com.jalbebex.pdp.RESPONSE");
        mIntentFilter.addAction("com.jalbebex.pdp.EXCEPTION");
        mIntentFilter.addAction("com.jalbebex.pdp.EVENT");
        mIntentFilter.addAction("com.jalbebex.pdp.CONTROL");

        HandlerThread handlerThread = new HandlerThread("ReceiverHandler");
        // The thread must be started first, because HandlerThread.getLooper returns null for a
        // thread that has not started.
        handlerThread.start();

        sPackageName = context.getPackageName();

        mHandler = new Handler(handlerThread.getLooper());

        mExecutorService = Executors.newFixedThreadPool(EXECUTOR_THREAD_POOL_COUNT);

        // Runs last, after every field is set.
        resolveMasterOnFirstAppStart();
    }

    /**
     * Broadcasts a resolve request whenever the stored flag says the master is unresolved. This
     * method does not set the flag, so the broadcast goes out on each construction until something
     * else records resolution.
     */
    private void resolveMasterOnFirstAppStart() {
        if (!MasterSharedPreferences.getIsMasterResolved(mContext)) {
            final Intent intent = new Intent("com.jalbebex.pdp.resolver.START_RESOLVING");
            intent.putExtra("PACKAGE_NAME_EXTRA", mContext.getPackageName());
            // Only receivers holding the resolver permission get this broadcast.
            mContext.sendBroadcast(intent, "com.jalbebex.miriza.master_resolver_permission");
            Log.d(TAG, "Master resolver: resolve master on first app start");
        }
    }

    /**
     * Not validated. With a null target, the two-argument execute reports
     * DeviceNotInitializedException for commands that require initialization, provided Bluetooth
     * is on.
     */
    public void setTargetBluetoothDevice(PDPDevice device) {
        mTargetDevice = device;
    }

    public PDPDevice getTargetBluetoothDevice() {
        return mTargetDevice;
    }

    /**
     * Synchronized, so concurrent first calls still create exactly one instance.
     */
    public static synchronized PDPCommunicator getInstance(Context context) {
        if (instance == null) {
            instance = new PDPCommunicator(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * The checks run in order: Bluetooth state first, then negotiation state.
     * ConnectToDeviceCommand and PDPCapableDevicesRequest skip the negotiation check because they
     * are sent before a device has been negotiated. A null command or target that passes these
     * checks only logs and returns, without calling the callback.
     */
    public void execute(final OutgoingMessage command, final PDPDevice targetDevice, final MessageCallback messageCallback) {

        if (bluetoothDisabled()) {
            Log.e(TAG, "Bluetooth not enabled!");
            if (messageCallback != null) {
                messageCallback.onFailure(new BluetoothNotEnabledException());
            }
            return;
        } else if (!(command instanceof ConnectToDeviceCommand) && !(command instanceof PDPCapableDevicesRequest) && deviceNotInitialized(command, targetDevice)) {
            Log.e(TAG, "execute called for device which hasn't been initialized, please call initialize before doing an execute");
            if (messageCallback != null) {
                messageCallback.onFailure(new DeviceNotInitializedException());
            }
            return;
        }

        if(command == null){
            Log.e(TAG, "Outgoing message is null!");
            return;
        }

        if(targetDevice == null){
            Log.e(TAG, "Target device is null!");
            return;
        }

        Log.d(TAG, "execute outgoing message class = " + command.getClass().getSimpleName());

        // The callback is stored before the broadcast, so a reply that arrives quickly still finds
        // it. Commands sent without a callback have their replies logged as an unknown id. A
        // second command with the same internal id overwrites the earlier callback.
        if (messageCallback != null) {
            Log.d(MEMORY_CLEAR_TAG, "Map size : " + mOutgoingMessageCallbackMap.keySet().size() + ", Adding - id: " + command.getInternalId() + ", class: " + command.getClass().getSimpleName());
            mOutgoingMessageCallbackMap.put(command.getInternalId(), messageCallback);
        }

        // Records the private PDPResponseReceiver class as the sender component carried inside the
        // command.
        ComponentName componentName = new ComponentName(mContext, mBroadcastReceiver.getClass());

        command.setSenderComponent(componentName);

        command.setTargetDevice(targetDevice.getBluetoothDevice());

        // Only remote devices set a route on the command. For other devices, the command keeps
        // whatever route it already had.
        if (targetDevice instanceof RemotePDPDevice) {
            command.setRoute(targetDevice.getRouteToDevice());
            Log.d(TAG, "Setting outgoing message route to: " + targetDevice.getRouteToDevice());
        } else {
            Log.d(TAG, "Setting outgoing message route to remote device: " + targetDevice.getRouteToDevice());
        }

        Log.d(TAG, "Sending: " + command.getMessageName() + " with InternalId: " + command.getInternalId());

        Log.d(TAG, "start PDP service from communicator");
        if (command.getTargetDevice() != null) {
            Log.d(TAG, "target device is " + command.getTargetDevice().getName());
        }

        Intent executionIntent = new Intent("com.jalbebex.pdp.COMMAND");
        executionIntent.putExtra("COMMAND_EXTRA", command);
        executionIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Delivered only to receivers that hold the command permission, which is the same
        // permission onResume requires of senders of replies.
        mContext.sendBroadcast(executionIntent, "com.jalbebex.miriza.pdp.command_permission");
    }


    private boolean bluetoothDisabled() {
        // Also true on hardware with no Bluetooth adapter, where getDefaultAdapter returns null.
        return BluetoothAdapter.getDefaultAdapter() == null || !BluetoothAdapter.getDefaultAdapter().isEnabled();
    }

    private boolean deviceNotInitialized(OutgoingMessage command, PDPDevice targetDevice) {
        // isNegotiationComplete becomes true in processMetaData, once the device's metadata has
        // arrived.
        return (targetDevice == null || !(targetDevice.isNegotiationComplete()));
    }

    public void execute(final OutgoingMessage command, final MessageCallback messageCallback) {
        // Reads mTargetDevice at call time, so a later setTargetBluetoothDevice changes where
        // subsequent calls go.
        execute(command, mTargetDevice, messageCallback);
    }

    /**
     * Looks up the callback by the response's internal id on the executor. It calls onSuccess and
     * only afterwards removes the entry, so each command completes once. For example, a second
     * response for id 7 after removal is logged as an unknown id.
     */
    private void processResponse(final IncomingMessage incomingMessage) {

        mExecutorService.execute(new Runnable() {
            @Override
            public void run() {
                Log.d(TAG, "processResponse message with internal ID: " + incomingMessage.getInternalId() + " type: " + incomingMessage.getMessageType());

                final MessageCallback responseCallback = mOutgoingMessageCallbackMap.get(incomingMessage.getInternalId());
                if (responseCallback != null) {
                    responseCallback.onSuccess(incomingMessage);
                    Log.d(MEMORY_CLEAR_TAG, "Map size : " + mOutgoingMessageCallbackMap.keySet().size() + ", Removing - id: " + incomingMessage.getInternalId() + ", class: " + incomingMessage.getClass().getSimpleName());
                    mOutgoingMessageCallbackMap.remove(incomingMessage.getInternalId());
                } else {
                    Log.d(MEMORY_CLEAR_TAG, "Error! Unknown id: " + incomingMessage.getInternalId() + ", class: " + incomingMessage.getClass().getSimpleName());
                    Log.d(TAG, "Invalid id or no callback required: " + incomingMessage.getInternalId());
                }

            }
        });
    }

    /**
     * Mirrors processResponse but calls onFailure. Either the response or the exception path
     * removes the id, so whichever arrives first completes the command.
     */
    private void processException(final PDPException exception) {

        mExecutorService.execute(new Runnable() {
            @Override
            public void run() {
                Log.d(TAG, "Processing exception with internal ID: " + exception.getInternalId());

                final MessageCallback exceptionCallback = mOutgoingMessageCallbackMap.get(exception.getInternalId());
                if (exceptionCallback != null) {
                    exceptionCallback.onFailure(exception);
                    Log.d(MEMORY_CLEAR_TAG, "Map size : " + mOutgoingMessageCallbackMap.keySet().size() + ", Removing - id: " + exception.getInternalId() + ", class: " + exception.getClass().getSimpleName());
                    mOutgoingMessageCallbackMap.remove(exception.getInternalId());
                } else {
                    Log.d(MEMORY_CLEAR_TAG, "Error! Unknown id: " + exception.getInternalId() + ", class: " + exception.getClass().getSimpleName());
                    Log.d(TAG, "Invalid id received or no callback required: " + exception.getInternalId());
                }
            }
        });
    }

    /**
     * Runs on the handler thread rather than the executor, and is synchronized on the
     * communicator, so events are handled one at a time in arrival order. Network events update
     * device state first, and then every listener, including those for network events, receives
     * the event.
     */
    private synchronized void processEvent(Event event) {
        Log.w(TAG, "Event is received");

        if (event instanceof ConnectedDeviceEvent || event instanceof DisconnectedDeviceEvent) {
            Log.d(TAG, "Processing network event! " + event.getClass().getSimpleName());
            processNetworkEvent(event);
        }

        for (EventsListener eventListener : mEventListenersList) {
            eventListener.onEventReceived(event);
        }
    }

    /**
     * Also synchronized on the communicator, so network events cannot interleave with each other.
     * It is reached only from processEvent, which already holds the lock.
     */
    private synchronized void processNetworkEvent(Event event) {
        if (event instanceof ConnectedDeviceEvent) {
            ConnectedDeviceEvent deviceConnectedEvent = (ConnectedDeviceEvent) event;
            Log.d(TAG, "Connected device: " + ((ConnectedDeviceEvent) event).getAddress());
            Log.d(TAG, "Route: " + deviceConnectedEvent.getRoute());
            Log.d(TAG, "Port: " + deviceConnectedEvent.getAddress());
            // Updates the device manager before any callback runs, so getDeviceAtPort below can
            // see the newly connected port.
            PDPDeviceManager.getInstance().connectedEvent(deviceConnectedEvent);
            for (int i = 0; i < mInitializationCallbacks.size(); i++) {
                InitializationRequest initializationRequest = mInitializationCallbacks.get(i);
                PDPDevice device = initializationRequest.mPdpDevice;
                // A request matches when the event's parent route equals its device's route. For
                // example, an event whose parent route is device A's route notifies only the
                // requests registered for A, and passes the device found at the event's address.
                if (event.getRoute().getParentRoute().equals(device.getRouteToDevice())) {
                    PDPDevice discoveredRemoteDevice = device.getDeviceAtPort(((ConnectedDeviceEvent) event).getAddress());
                    initializationRequest.mInitializationCallback.onRemoteDeviceDiscovered(discoveredRemoteDevice);
                }
            }
        }

        if (event instanceof DisconnectedDeviceEvent) {
            DisconnectedDeviceEvent disconnectedDeviceEvent = (DisconnectedDeviceEvent) event;
            // The device manager is updated before the per-request lookup below.
            PDPDeviceManager.getInstance().disconnectedEvent(disconnectedDeviceEvent);
            for (int i = 0; i < mInitializationCallbacks.size(); i++) {
                InitializationRequest initializationRequest = mInitializationCallbacks.get(i);
                PDPDevice device = initializationRequest.mPdpDevice;
                if (event.getRoute().getParentRoute().equals(device.getRouteToDevice())) {
                    Log.w(TAG, "Disconnected device: " + ((DisconnectedDeviceEvent) event).getAddress());
                    PDPDevice disconnectedPDPDevice = device.getDeviceAtPort(((DisconnectedDeviceEvent) event).getAddress());
                    if (disconnectedPDPDevice == null) {
                        Log.e(TAG, "Could not find disconnected device! Not calling onDeviceDisconnected!");
                        // Returning here also skips any requests later in the list, even if they
                        // would match.
                        return;
                    }
                    initializationRequest.mInitializationCallback.onRemoteDeviceDisconnected(disconnectedPDPDevice);
                }
            }
        }
    }

    /**
     * Dispatches control messages by concrete type on the executor. PDPConnectedEvent is only
     * logged, and types not listed here are ignored.
     */
    private void processControl(final IncomingMessage incomingMessage) {

        mExecutorService.execute(new Runnable() {
            @Override
            public void run() {
                if (incomingMessage instanceof MetaDataIncomingMessage) {
                    MetaDataIncomingMessage metaDataIncomingMessage = (MetaDataIncomingMessage) incomingMessage;
                    processMetaData(metaDataIncomingMessage);
                } else if (incomingMessage instanceof PDPConnectedEvent) {
                    Log.e(TAG, "PDP connected");
                } else if (incomingMessage instanceof PDPDisconnectedEvent) {
                    processPdpDisconnectedEvent((PDPDisconnectedEvent) incomingMessage);
                } else if (incomingMessage instanceof PortReadyEvent) {
                    processPortReadyEvent((PortReadyEvent) incomingMessage);
                } else if (incomingMessage instanceof ProtocolVersionIncomingMessage) {
                    processProtocolVersion((ProtocolVersionIncomingMessage) incomingMessage);
                }
            }
        });

    }

    private void processProtocolVersion(ProtocolVersionIncomingMessage protocolVersionIncomingMessage) {
        // Looks up the device by Bluetooth device alone, without a route, unlike processMetaData.
        PDPDeviceManager.getInstance().getPDPDevice(protocolVersionIncomingMessage.getTargetDevice()).setProtocolVersion(protocolVersionIncomingMessage.getProtocolVersion());
    }

    private void processMetaData(MetaDataIncomingMessage metaDataIncomingMessage) {
        Log.i(TAG, "Received metadata from: " + metaDataIncomingMessage.getRoute() + " over device: " + metaDataIncomingMessage.getTargetDevice().getAddress());
        // Looks up the device by Bluetooth device and route, so metadata for a remote device
        // behind a route lands on that remote device.
        PDPDevice pdpDevice = PDPDeviceManager.getInstance().getPDPDevice(metaDataIncomingMessage.getTargetDevice(), metaDataIncomingMessage.getRoute());
        if (pdpDevice == null) {
            Log.e(TAG, "Device manager couldn't find device!");
            return;
        }
        pdpDevice.setSupportedSettings(metaDataIncomingMessage.getSupportedSettings());
        pdpDevice.setSupportedCommands(metaDataIncomingMessage.getSupportedCommands());
        pdpDevice.setSupportedEvents(metaDataIncomingMessage.getSupportedEvents());

        // Marked complete only after the capabilities are stored, so once execute accepts ordinary
        // commands for this device, its supported commands are already set.
        pdpDevice.setNegotiationComplete(true);

        // Matching requests are notified but kept in the list, so they still receive later
        // discovery and disconnect callbacks.
        for (InitializationRequest request : mInitializationCallbacks) {
            if (request.mPdpDevice.equals(pdpDevice)) {
                request.mInitializationCallback.onInitializationComplete(pdpDevice);
            }
        }
    }

    /**
     * Notifies every request for the disconnected device, passing the event's failure flag, which
     * is true when a connection attempt failed. It then drops those requests and clears the device
     * manager's Bluetooth-to-device map. Removals are collected and applied after the loop.
     */
    private void processPdpDisconnectedEvent(PDPDisconnectedEvent pdpDisconnectedEvent) {
        PDPDevice pdpDevice = PDPDeviceManager.getInstance().getPDPDevice(pdpDisconnectedEvent.getTargetDevice());
        Iterator<InitializationRequest> it = mInitializationCallbacks.iterator();
        List<InitializationRequest> requestsToRemove = new CopyOnWriteArrayList<InitializationRequest>();
        while (it.hasNext()) {
            InitializationRequest request = it.next();
            if (request.mPdpDevice.equals(pdpDevice)) {
                request.mInitializationCallback.onDeviceDisconnected(pdpDevice, pdpDisconnectedEvent.isFailure());
                requestsToRemove.add(request);
            }
        }
        mInitializationCallbacks.removeAll(requestsToRemove);
        PDPDeviceManager.getInstance().clearBluetoothToPDPDeviceMap();
    }

    private void processPortReadyEvent(PortReadyEvent portReadyEvent) {
        Log.d(TAG, "Got port ready event! Port: " + portReadyEvent.getPort());
        Log.d(TAG, "Internal id of port ready event: " + portReadyEvent.getInternalId());

        // Each fast listener gets its own ClientStreamingController. The controller is set on the
        // listener before listening starts, so stopListening can reach it. All listeners share
        // this event's port and nonce.
        if (mFastEventListeners.size() != 0) {
            for (FastEventsListener listener : mFastEventListeners) {
                ClientStreamingController clientStreamingController = new ClientStreamingController();
                listener.setStreamingController(clientStreamingController);
                clientStreamingController.startListeningOnPort(listener, portReadyEvent.getPort(), portReadyEvent.getNonce());
            }
        } else {
            Log.e(TAG, "No fast receiver registered for this event!");
        }
    }

    /**
     * Reference-counted: only the first of several onResume calls registers the receivers. The
     * permission restricts which senders can deliver replies, and the handler makes onReceive run
     * on ReceiverHandler. For example, two resumes bring the counter to 2, and the receivers stay
     * registered until both have paused.
     */
    public void onResume() {
        Log.d(TAG, "onResume");
        if (mBroadcastCounter.incrementAndGet() == 1) {
            mContext.registerReceiver(mBroadcastReceiver, mIntentFilter, "com.jalbebex.miriza.pdp.command_permission", mHandler);
            mContext.registerReceiver(mAppUpdatedUninstalledReceiver, mAppUpdatedInstalledIntentFilter);
        }
    }

    public void onPause() {
        Log.d(TAG, "onPause");
        // Unregisters only when the count drops back to zero, undoing exactly one registration.
        if (mBroadcastCounter.decrementAndGet() == 0) {
            mContext.unregisterReceiver(mBroadcastReceiver);
            mContext.unregisterReceiver(mAppUpdatedUninstalledReceiver);
        }
    }

    /**
     * Sends a PDPCapableDevicesRequest to the device the manager returns for a fixed address. This
     * request type skips the negotiation check in execute.
     */
    public void getPDPCapableDevices(final CapableDevicesCallback callback) {
        BluetoothDevice fakeBluetoothDevice = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:43:A8:23:10:F0");
        PDPDevice fakePDPDevice = PDPDeviceManager.getInstance().getPDPDevice(fakeBluetoothDevice);

        execute(new PDPCapableDevicesRequest(), fakePDPDevice, new MessageCallback() {

            @Override
            public void onSuccess(IncomingMessage message) {
                // A successful reply of any other type leaves the callback uncalled.
                if (message instanceof PDPCapableDevicesResponse) {
                    mPDPCapableDevices = new HashSet<>();
                    for (BluetoothDevice bluetoothDevice : ((PDPCapableDevicesResponse) message).getPDPCapableDevicesAddressSet()) {
                        Log.d(TAG, "BR Capable: " + bluetoothDevice);
                        mPDPCapableDevices.add(bluetoothDevice);
                    }
                    // Devices without a UUID are only logged here and passed through unchanged to
                    // the callback.
                    for (BluetoothDevice bluetoothDevice : ((PDPCapableDevicesResponse) message).getDevicesWithoutUuidAddressSet()) {
                        Log.d(TAG, "Device without uuid: " + bluetoothDevice);
                    }

                    callback.onCapableDevicesReceived(mPDPCapableDevices, ((PDPCapableDevicesResponse) message).getDevicesWithoutUuidAddressSet());
                }
            }

            @Override
            public void onFailure(PDPException exception) {
                Log.e(TAG, "Could not retrieve pdp capable devices");
                callback.failure();
            }
        });
    }

    /**
     * Removes pending callbacks whose tag matches case-insensitively, skipping those with the
     * default tag. For example, tag "Home" removes callbacks tagged "home". Replies for removed
     * ids are later logged as unknown. The ConcurrentHashMap key-set iterator supports remove and
     * tolerates concurrent updates.
     */
    public void clearCallbacksForTag(String tag) {
        final Iterator iterator = mOutgoingMessageCallbackMap.keySet().iterator();
        Log.d(MEMORY_CLEAR_TAG, "Map size before cleaning for tag " + tag + ": " + mOutgoingMessageCallbackMap.keySet().size());
        while (iterator.hasNext()) {
            final Integer id = (Integer) iterator.next();
            final MessageCallback messageCallback = mOutgoingMessageCallbackMap.get(id);
            if (!messageCallback.isDefaultTag() && messageCallback.getTag().equalsIgnoreCase(tag)) {
                Log.d(MEMORY_CLEAR_TAG, "Found callback to remove for tag " + tag + ": id " + id);
                iterator.remove();
            }
        }
        Log.d(MEMORY_CLEAR_TAG, "Map size after cleaning for tag " + tag + ": " + mOutgoingMessageCallbackMap.keySet().size());
    }

    private class PDPResponseReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            // Runs on the ReceiverHandler thread because of the handler passed at registration.
            final String action = intent.getAction();
            Log.i(TAG, "Received: " + action);
            // failures while reading or dispatching the received message are logged
            try {
                // A null action throws from equals here and is caught and logged by the handler
                // below. Each extra is cast to the type its action implies.
                if (action.equals("com.jalbebex.pdp.RESPONSE")) {
                    final IncomingMessage incomingMessage = (IncomingMessage) intent.getSerializableExtra("RESPONSE_EXTRA");
                    processResponse(incomingMessage);
                }

                if (action.equals("com.jalbebex.pdp.EVENT")) {
                    final Event incomingEvent = (Event) intent.getSerializableExtra("EVENT_EXTRA");
                    processEvent(incomingEvent);
                }

                if (action.equals("com.jalbebex.pdp.CONTROL")) {
                    processControl((IncomingMessage) intent.getSerializableExtra("CONTROL_EXTRA"));
                }

                if (action.equals("com.jalbebex.pdp.EXCEPTION")) {
                    processException((PDPException) intent.getSerializableExtra("EXCEPTION_EXTRA"));
                }
            } catch (Exception e) {
                Log.e(TAG, "Failed to process received message for action " + action + ": " + e);
            }
        }
    }

    /**
     * Duplicates are detected by the set's equals, and a repeat registration is logged and
     * ignored.
     */
    public synchronized void registerEventsListener(EventsListener eventListener) {
        Log.d(TAG, "Register events listener");
        if (this.mEventListenersList.add(eventListener)) {
            Log.d(TAG, "Adding! Num of event listeners: " + this.mEventListenersList.size());
        } else {
            Log.d(TAG, "Same Object!!!! Num of event listeners: " + this.mEventListenersList.size());
        }
    }

    public synchronized void unregisterEventsListener(EventsListener eventListener) {
        Log.d(TAG, "Unregister events listener");
        this.mEventListenersList.remove(eventListener);
    }

    public synchronized void registerFastEventsListener(FastEventsListener fastEventListener) {
        mFastEventListeners.add(fastEventListener);
        Log.d(TAG, "Register fast events listener");
    }

    /**
     * Also stops any streaming the listener's controller has started. This has no effect if no
     * port-ready event has reached the listener yet.
     */
    public synchronized void unregisterFastEventsListener(FastEventsListener fastEventListener) {
        Log.d(TAG, "Unregister fast events listener");
        mFastEventListeners.remove(fastEventListener);
        fastEventListener.stopListening();
    }

    /**
     * Reconnects the current target after master resolution, sending a ConnectToDeviceCommand
     * without a callback.
     */
    public void initializeAfterResolvingMaster() {
        if (mTargetDevice != null) {
            executeConnectToDeviceCommand(mTargetDevice);
        } else {
            Log.d(TAG, "Target device is null after resolving master when one of the apps is uninstalled");
        }
    }

    /**
     * Returns early for an already negotiated device. Completion is reported only to
     * InitializationCallbacks registered through registerForInitialization, via processMetaData,
     * because the connect command itself carries no callback.
     */
    public void initialize(@NonNull PDPDevice device) {
        if (device.isNegotiationComplete()) {
            Log.d(TAG, "Called initialize for already initializes device, returning...");
            return;
        }
        if (device.getBluetoothDevice() != null && device.getBluetoothDevice().getName() != null) {
            Log.d(TAG, "initializing device " + device.getBluetoothDevice().getName() + " " + device.getBluetoothDevice().getAddress());
        }
        executeConnectToDeviceCommand(device);
    }

    public void registerForInitialization(PDPDevice device, InitializationCallback initializationCallback) {
        InitializationRequest initializationRequest = new InitializationRequest(device, initializationCallback);
        // Duplicates mean the same device and a callback with the same parent tag.
        if (!mInitializationCallbacks.contains(initializationRequest)) {
            mInitializationCallbacks.add(initializationRequest);
        }
    }

    /**
     * Removes only the first request whose callback has the given tag. If the same tag is
     * registered for several devices, the other requests stay. CopyOnWriteArrayList allows removal
     * while iterating its snapshot.
     */
    public void unregisterFromInitialization(int hashCode) {

        for (InitializationRequest request : mInitializationCallbacks) {
            if (request.mInitializationCallback.getParentTag() == hashCode) {
                mInitializationCallbacks.remove(request);
                break;
            }
        }
    }

    private void executeConnectToDeviceCommand(PDPDevice device) {
        Log.d(TAG, "executeConnectToDeviceCommand");
        ConnectToDeviceCommand connectToDeviceCommand = new ConnectToDeviceCommand();
        execute(connectToDeviceCommand, device, null);
    }

    /**
     * On failure the callback receives null, so callers must handle a null response. As with
     * capable devices, the target is the device the manager returns for a fixed address.
     */
    public void getInstalledPDPVersion(final PDPInformationCallback callback) {
        BluetoothDevice fakeBluetoothDevice = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:43:A8:23:10:F0");
        PDPDevice fakePDPDevice = PDPDeviceManager.getInstance().getPDPDevice(fakeBluetoothDevice);
        execute(new PDPServiceInfoRequest(), fakePDPDevice, new MessageCallback() {
            @Override
            public void onSuccess(IncomingMessage message) {
                if (message instanceof PDPServiceInfoResponse) {
                    callback.onInformationReceived((PDPServiceInfoResponse)message);
                }
            }

            @Override
            public void onFailure(PDPException exception) {
                Log.e(TAG, "Retrieveing information failed!");
                callback.onInformationReceived(null);
            }
        });
    }

    /**
     * Pairs a device with the callback to notify about its initialization and connection events.
     * Equality uses device equality and callback tag equality, and contains and removeAll rely on
     * it.
     */
    static class InitializationRequest {

        PDPDevice mPdpDevice;
        InitializationCallback mInitializationCallback;

        InitializationRequest(PDPDevice device, InitializationCallback callback) {
            mPdpDevice = device;
            mInitializationCallback = callback;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof InitializationRequest && ((InitializationRequest) o).mPdpDevice.equals(mPdpDevice)
                    && ((InitializationRequest) o).mInitializationCallback.equals(mInitializationCallback);
        }
    }

    /**
     * Callbacks are identified solely by parentTag. Two different callback objects with the same
     * tag compare equal, and unregisterFromInitialization finds requests by that tag. Only
     * onInitializationComplete must be implemented, and the other hooks default to doing nothing.
     */
    public static abstract class InitializationCallback {

        private int parentTag;

        public InitializationCallback(int tag) {
            parentTag = tag;
        }

        public void onRemoteDeviceDiscovered(PDPDevice remoteDevice) {
        }

        public void onRemoteDeviceDisconnected(PDPDevice remoteDevice) {
        }

        public abstract void onInitializationComplete(PDPDevice device);

        public void onDeviceDisconnected(PDPDevice device, boolean failureWhenConnecting) {
        }

        public int getParentTag() {
            return parentTag;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof InitializationCallback && ((InitializationCallback) o).getParentTag() == parentTag;
        }
    }

    /**
     * Receives events streamed over the port announced by a PortReadyEvent. The controller is
     * assigned by processPortReadyEvent and is null until then.
     */
    public static abstract class FastEventsListener {

        private ClientStreamingController mClientStreamingController;

        public void setStreamingController(ClientStreamingController clientStreamingController) {
            mClientStreamingController = clientStreamingController;
        }

        public void stopListening() {
            if (mClientStreamingController != null) {
                mClientStreamingController.listenerStopped(this);
            }
        }

        public abstract void onEventReceived(Event event);
    }


    /**
     * Receives either the capable-devices sets on success or failure() when the request fails.
     */
    public static abstract class CapableDevicesCallback {
        public abstract void onCapableDevicesReceived(Set<BluetoothDevice> pdpCapableDevices, Set<BluetoothDevice> devicesWithoutUuid);

        public abstract void failure();
    }


    /**
     * Receives the service info response, or null when the request fails.
     */
    public static abstract class PDPInformationCallback {

        public abstract void onInformationReceived(PDPServiceInfoResponse response);
    }
}
