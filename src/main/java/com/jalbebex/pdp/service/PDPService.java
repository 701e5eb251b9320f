/*
 * Runs a single shared service object that takes Intents carrying serialized outgoing messages,
 * answers control requests and control commands itself, and passes every other message to the
 * MessageProcessor of its target Bluetooth device. Writes to devices go one at a time. The
 * volatile mProcessing flag marks a write, upload or socket opening in progress, and while it is
 * set new messages wait in one FIFO queue shared by all devices; each completion callback clears
 * the flag and takes the next message. When a target has no processor, a background thread opens a
 * socket, registers a new MessageProcessor and sends a protocol version message before queued
 * messages are released. The class also receives the processors' callbacks for disconnection,
 * metadata, events and missing acknowledgements, and rebroadcasts results as Intents that require
 * PDP_COMMAND_PERMISSION.
 */
package com.jalbebex.pdp.service;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.Pair;

import com.jalbebex.pdp.model.device.PDPDevice;
import com.jalbebex.pdp.model.device.PDPDeviceManager;
import com.jalbebex.pdp.model.network.PDPRoute;
import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.IncomingMessage;
import com.jalbebex.pdp.protocol.MessageCallback;
import com.jalbebex.pdp.protocol.OutgoingMessage;
import com.jalbebex.pdp.protocol.PDPException;
import com.jalbebex.pdp.protocol.command.CommandEnum;
import com.jalbebex.pdp.protocol.control.CancelFileTransferRequest;
import com.jalbebex.pdp.protocol.control.CancelFileTransferResponse;
import com.jalbebex.pdp.protocol.control.ConnectToDeviceCommand;
import com.jalbebex.pdp.protocol.control.ControlCommand;
import com.jalbebex.pdp.protocol.control.ControlCommandFailureResponse;
import com.jalbebex.pdp.protocol.control.ControlCommandSuccessResponse;
import com.jalbebex.pdp.protocol.control.ControlRequest;
import com.jalbebex.pdp.protocol.control.ControlResponse;
import com.jalbebex.pdp.protocol.control.DeviceNotInitializedException;
import com.jalbebex.pdp.protocol.control.DisconnectPDPDevice;
import com.jalbebex.pdp.protocol.control.FileTransferRequest;
import com.jalbebex.pdp.protocol.control.FileTransferResponse;
import com.jalbebex.pdp.protocol.control.FileUploadDelayEvent;
import com.jalbebex.pdp.protocol.control.FileUploadProgressEvent;
import com.jalbebex.pdp.protocol.control.PDPCapableDevicesRequest;
import com.jalbebex.pdp.protocol.control.PDPConnectedEvent;
import com.jalbebex.pdp.protocol.control.PDPDisconnectedEvent;
import com.jalbebex.pdp.protocol.control.PDPManagementCommand;
import com.jalbebex.pdp.protocol.control.PDPServiceInfoRequest;
import com.jalbebex.pdp.protocol.control.PDPServiceInfoResponse;
import com.jalbebex.pdp.protocol.control.RegisterForCustomButtonEvent;
import com.jalbebex.pdp.protocol.control.ResolvingMaster;
import com.jalbebex.pdp.protocol.control.UnregisterForCustomButtonEvent;
import com.jalbebex.pdp.protocol.event.ConnectedDeviceEvent;
import com.jalbebex.pdp.protocol.event.CustomButtonEvent;
import com.jalbebex.pdp.protocol.negotiation.MetaDataIncomingMessage;
import com.jalbebex.pdp.protocol.negotiation.ProtocolVersionOutgoingMessage;
import com.jalbebex.pdp.service.streaming.StreamingController;
import com.jalbebex.pdp.service.utility.CapabilityChecker;
import com.jalbebex.pdp.service.utility.PDPConfiguration;
import com.jalbebex.pdp.service.utility.masterresolver.MasterSharedPreferences;
import com.jalbebex.pdp.updater.UpdateCommand;
import com.jalbebex.pdp.updater.exception.WriteNextBlockOfFileWithoutAckException;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.Semaphore;

/**
 * Implements MessageProcessorCallback because every MessageProcessor built in
 * asyncOpenSocketConnection is given this instance, and it reports back through
 * processorDisconnected, onMetaDataReceived, onEventReceived and onNoAckException.
 */
public class PDPService implements MessageProcessorCallback {

    /**
     * Every sendBroadcast call in this class passes this permission, so only receivers that hold
     * it get responses, events, control messages and exceptions.
     */
    public static final String PDP_COMMAND_PERMISSION = "com.jalbebex.miriza.pdp.command_permission";

    /**
     * Used only when the message that starts a connection is a ConnectToDeviceCommand; a
     * connection started by any other queued message gets a single attempt.
     */
    private static final int SOCKET_OPENING_RETRY_COUNT = 4;

    /**
     * Holds devices whose socket opened; filled in asyncOpenSocketConnection and emptied per
     * device in processorDisconnected. It is static but is replaced by a new set in the
     * constructor.
     */
    private static Set<BluetoothDevice> sPDPConnectedDevices;


    /**
     * Created lazily by getInstance; the constructor is private, so this is the only instance
     * handed out.
     */
    private static PDPService sInstance;

    public static final UUID SERVICE_UUID = UUID.fromString("82972387-294E-4d62-97B5-2668AA35F618");
    //Executor will hold background work in a Queue and sequentially execute them in separate thread
    private ExecutorService executorService = Executors.newSingleThreadExecutor();



    /**
     * Plain tag for general logging; TAG2 is used for lines that trace changes of the mProcessing
     * flag.
     */
    public static final String TAG = PDPService.class.getSimpleName();
    public static final String TAG2 = "mProcessing_tracker";

    /**
     * The application context, taken in the constructor, so the service does not keep the caller's
     * Activity or Service alive.
     */
    private Context mContext;

    //protocol negotiation, message construction
    private Map<BluetoothDevice, MessageProcessor> mBluetoothDeviceMessageProcessorMap;

    //thread that takes care of file upload
    private Map<BluetoothDevice, FileUploader> mFileUploaders;

    /**
     * Custom button registrations, newest first, as pairs of package name and component. addFirst
     * allows duplicates, and getRegisteredAppForCustomButton only ever returns the head, so the
     * most recent registration wins.
     */
    private LinkedList<Pair<String, ComponentName>> mAppRegisteredForCustomButtonEventList = new LinkedList<>();



    /**
     * Shared registry used to look up PDPDevice objects, either by Bluetooth device alone or by
     * Bluetooth device plus route.
     */
    private PDPDeviceManager mPDPDeviceManager;

    /**
     * Created with no Looper argument, so it is bound to the looper of the thread that first calls
     * getInstance; write and progress callbacks post to it so their completion work runs on that
     * thread.
     */
    private Handler mUIHandler;
    //prevent flooding outbound message buffer with multiple requests
    private volatile boolean mProcessing = false;

    /**
     * One FIFO for all devices. Messages wait here while a write is in flight or while the socket
     * for their target is still opening, and a LinkedBlockingQueue is used because the socket
     * thread, the executor and the handler thread all add, poll and iterate it.
     */
    private Queue<OutgoingMessage> mOutgoingMessageQueue;

    /**
     * Answers PDPCapableDevicesRequest and gets its own cleanup in destroy.
     */
    private CapabilityChecker mCapabilityChecker;


    /**
     * Created lazily on the executor thread the first time a Command other than an UpdateCommand
     * is sent.
     */
    private CommandPreFetcher mCommandPreFetcher;

    //semaphores for better thread safety
    private final Semaphore mSemaphore2 = new Semaphore(1);
    /**
     * Each semaphore starts with one permit and is used as a lock through the matching lock and
     * unlock methods below, which also force the permit count back to one.
     */
    private final Semaphore mSemaphore1 = new Semaphore(1);

    /**
     * Creates the PDP service
     *
     * @param context
     */
    private PDPService(Context context) {
        // Private so that instances come only from getInstance. Every collection is built here,
        // before any command can be handled.
        Log.d(TAG, "PDP service created");
        Log.d(TAG2, "PDP service created");
        //init variables
        mContext = context.getApplicationContext();
        // Unbounded, so add never blocks or fails for lack of space.
        mOutgoingMessageQueue = new LinkedBlockingQueue<OutgoingMessage>();
        // Wrapped as synchronized because the socket thread puts processors while Intent handling
        // and callbacks read and remove them.
        mBluetoothDeviceMessageProcessorMap = Collections.synchronizedMap(new HashMap<BluetoothDevice, MessageProcessor>());
        // Replaces the static set each time an instance is built, which with the singleton happens
        // once per process.
        sPDPConnectedDevices = Collections.synchronizedSet(new HashSet<BluetoothDevice>());
        mPDPDeviceManager = PDPDeviceManager.getInstance();

        mCapabilityChecker = new CapabilityChecker(mContext);
        // Needs a looper on the constructing thread; the no-argument Handler constructor throws
        // when there is none.
        mUIHandler = new Handler();
        // Keyed by Bluetooth device, so at most one upload per device is tracked; a second upload
        // for the same device replaces the first entry.
        mFileUploaders = Collections.synchronizedMap(new HashMap<BluetoothDevice, FileUploader>());

    }


    /**
     * The first call fixes the context. Later calls return the existing instance and ignore their
     * argument.
     */
    public static PDPService getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new PDPService(context);
        }
        return sInstance;
    }

    /**
     * Only the CapabilityChecker is released here. Open processors, queued messages and the
     * executor are left as they are.
     */
    public void destroy(Context context) {
        Log.d(TAG, "------------- BRService destroyed -------------");
        mCapabilityChecker.destroy(context);
    }

    /**
     * Main entry point for (almost) all of the communication through pdp service.
     *
     * @param intent
     * @return is sticky
     */
    public boolean executeCommand(Intent intent) {
        // The return value tells the hosting service whether to stay sticky: true only for handled
        // control requests, control commands and a ConnectToDeviceCommand on an open socket; every
        // failed or ignored case returns false.
        if (intent == null || intent.getAction() == null) {
            Log.e(TAG, "Null intent or null action, starting with START_STICKY");
            return false;
        }
        String action = intent.getAction();
        Log.i(TAG, "Received action: " + action);
        // With no adapter at all, getDefaultAdapter returns null and this check is skipped. Only
        // an adapter that is present but turned off stops processing here.
        if (BluetoothAdapter.getDefaultAdapter() != null && !BluetoothAdapter.getDefaultAdapter().isEnabled()) {
            Log.e(TAG, "Bluetooth not enabled!");
            return false;
        }

        // A boot Intent only starts the host; there is nothing to send.
        if (action.equals(Intent.ACTION_BOOT_COMPLETED)) {
            Log.d(TAG, "Starting service at boot");
            return false;
        }

        // Only this action carries a message. Any other action falls through to the final return
        // false without doing anything.
        if (action.equals("com.jalbebex.pdp.COMMAND")) {
            // The message arrives as a Serializable extra, so it is a deserialized copy; the cast
            // throws ClassCastException if the extra holds some other Serializable type.
            OutgoingMessage outgoingMessage = (OutgoingMessage) intent.getSerializableExtra("COMMAND_EXTRA");
            //Defensive check, should never happen application developers should initialize objects properly.
            if (outgoingMessage == null) {
                Log.d(TAG, "Outgoing message is null. On start command method.");
                return false;
            }
            Log.d(TAG, "Message: " + outgoingMessage.getClass().getSimpleName());
            Log.w(TAG, "Message internal ID: "+outgoingMessage.getInternalId());
            if(outgoingMessage.getTargetDevice() != null)
                Log.d(TAG, "Message device = "+ outgoingMessage.getTargetDevice().getName());
            if(outgoingMessage.getSenderComponent() != null) {
                ComponentName cn = outgoingMessage.getSenderComponent();
                Log.d(TAG, "Classname: " + cn.getClassName());
                Log.d(TAG, "Packagename: " + cn.getPackageName());
            } else {
                Log.d(TAG, "Sender component is null");
            }
            // Control requests are answered in processControlRequest and never reach a socket. A
            // ResolvingMaster request from an app that is not master also stopped the target's
            // processor there, so false is returned to let the host stop.
            if (outgoingMessage instanceof ControlRequest) {
                processControlRequest((ControlRequest) outgoingMessage);
                if (!MasterSharedPreferences.getIsMaster(mContext) && outgoingMessage instanceof ResolvingMaster) {
                    Log.d(TAG, "App is not master, stop PDP service.");
                    return false;
                } else
                    return true;
            }

            //Handle control commands, these will not be sent to device
            if (outgoingMessage instanceof ControlCommand && !(outgoingMessage instanceof ConnectToDeviceCommand)) {
                //supported commands cannot be sent to device, everything else MUST be sent
                processControlCommand((ControlCommand) outgoingMessage);
                // Control commands other than ConnectToDeviceCommand are answered locally;
                // ConnectToDeviceCommand continues below because it must open or reuse a socket.
                return true;
            }


            // Update commands skip the streaming check. For any other Command whose id maps to a
            // command that triggers streaming, StreamingController updates its fast-event state
            // first, and the command is still sent normally below.
            if (!(outgoingMessage instanceof UpdateCommand)) {
                //Handle fast streaming settings separately, they have their own queue, afterwards send the command normally
                if (outgoingMessage instanceof Command && StreamingController.doesCommandTriggerStreaming(CommandEnum.getCommandEnumById(outgoingMessage.getPDPMessageId()))) {
                    handleFastStreamingCommand((Command) outgoingMessage, mContext);
                }
            }

            // A map entry means a socket was opened for this Bluetooth device, although
            // processorDisconnected may not yet have removed a processor whose link dropped.
            if (mBluetoothDeviceMessageProcessorMap.containsKey(outgoingMessage.getTargetDevice())) {
                Log.d(TAG, "Message route: " + outgoingMessage.getRoute());
                // On an open socket a ConnectToDeviceCommand is not written as is. It either
                // replays the cached connection state or starts negotiation for the device at its
                // route.
                if (outgoingMessage instanceof ConnectToDeviceCommand) {
                    //proceed with connection session
                    PDPDevice currDevice = mPDPDeviceManager.getPDPDevice(outgoingMessage.getTargetDevice(), outgoingMessage.getRoute());
                    // Looks up the device by Bluetooth device plus route, so a connect request
                    // aimed at a device behind the direct connection finds that remote entry.
                    if (currDevice == null) {
                        Log.e(TAG, "Couldn't find pdp device!");
                        return false;
                    }
                    // Negotiation is marked complete in onMetaDataReceived; until then a new
                    // handshake is sent instead of the replay.
                    if (currDevice.isNegotiationComplete()) {
                        onDeviceAlreadyConnected(outgoingMessage, currDevice);
                        return true;
                    } else {
                        //device connected but not negotiated
                        startProtocolNegotiation(outgoingMessage, currDevice);
                        return true;
                    }
                }
                //route points to a remote device
                if (outgoingMessage.getRoute().getPort(0) != 0) {
                    Log.d(TAG, "Sending to remote device ");
                    PDPDevice remotePDPDevice = mPDPDeviceManager.getPDPDevice(outgoingMessage.getTargetDevice(), outgoingMessage.getRoute());
                    if (remotePDPDevice == null) {
                        Log.e(TAG, "Couldn't find pdp device!");
                        return false;
                    }
                    // A remote device that has not negotiated gets a protocol version message
                    // first, and the original message is sent from that handshake's success
                    // callback instead of now.
                    if (!remotePDPDevice.isNegotiationComplete()) {
                        startProtocolNegotiationForRemoteDevice(outgoingMessage, remotePDPDevice);
                    } else {
                        sendToMessageProcessor(outgoingMessage, mBluetoothDeviceMessageProcessorMap.get(outgoingMessage.getTargetDevice()));
                    }
                } else {
                    sendToMessageProcessor(outgoingMessage, mBluetoothDeviceMessageProcessorMap.get(outgoingMessage.getTargetDevice()));
                }
            } else {
                // No processor for the target means no socket. The message is held and a
                // connection is attempted.
                Log.d(TAG, "there is no processor in the map");
                //if not connect to device command, add to the queue
                if (!(outgoingMessage instanceof ConnectToDeviceCommand) && outgoingMessage != null) {
                    Log.d(TAG, "Processor not connected, adding message to queue and trying to connect. Message: " + outgoingMessage.getClass().getSimpleName());
                    mOutgoingMessageQueue.add(outgoingMessage);
                }
                // This may do nothing, for example while mProcessing is set or when this app is
                // not master; queued messages then stay until a later dequeue reaches them.
                connectToDeviceIfNeeded(outgoingMessage);
            }
        }
        // Messages forwarded toward a device end here, as do unmatched actions, so both return
        // false.
        return false;
    }

    /**
     * Answers a repeated connect from cached PDPDevice state instead of the socket, broadcasting a
     * connected event, one ConnectedDeviceEvent per occupied port, and the cached metadata.
     */
    private void onDeviceAlreadyConnected(OutgoingMessage outgoingMessage, PDPDevice currDevice) {
        Log.e(TAG, "Tried to connect to a connected device, sending connection confirmation and returning! \nDevice: " + currDevice.getBluetoothDevice().getAddress() + " \nRoute: " + currDevice.getRouteToDevice().toString());
        // The connected event carries the device's stored route, not the route from the request.
        final Intent connectionEstablishedIntent = new Intent("com.jalbebex.pdp.CONTROL");
        PDPConnectedEvent connectedEvent = new PDPConnectedEvent();
        connectedEvent.setTargetDevice(outgoingMessage.getTargetDevice());
        connectedEvent.setRoute(currDevice.getRouteToDevice());
        connectionEstablishedIntent.putExtra("CONTROL_EXTRA", connectedEvent);
        mContext.sendBroadcast(connectionEstablishedIntent, PDP_COMMAND_PERMISSION);

        final Intent sendConnectedEventIntent = new Intent("com.jalbebex.pdp.EVENT");
        //Loop through device, deliver callbacks for devices attached to it
        for (int i = 0; i < 15; i++) {
            PDPDevice d = currDevice.getDeviceAtPort(i);
            if (d != null) {
                //We have a device
                Log.e(TAG, "Getparent device on port: " + d.getParentPDPDevice().getEligiblePorts().toString());
                Log.e(TAG, "Adress is: " + i);
                ConnectedDeviceEvent event = new ConnectedDeviceEvent();
                event.setAddress(i);
                event.setTargetDevice(currDevice.getBluetoothDevice());
                sendConnectedEventIntent.putExtra("EVENT_EXTRA", event);
                mContext.sendBroadcast(sendConnectedEventIntent, PDP_COMMAND_PERMISSION);
            }
        }


        // Built from the capabilities cached in onMetaDataReceived, so it matches what the device
        // reported at its last negotiation, tagged with the request's route and target.
        MetaDataIncomingMessage event = new MetaDataIncomingMessage();
        event.setSupportedSettings(currDevice.getSupportedSettings());
        event.setSupportedCommands(currDevice.getSupportedCommands());
        event.setSupportedEvents(currDevice.getSupportedEvents());
        event.setRoute(outgoingMessage.getRoute());
        event.setTargetDevice(outgoingMessage.getTargetDevice());
        final Intent metaDataEventIntent = new Intent("com.jalbebex.pdp.CONTROL");
        metaDataEventIntent.putExtra("CONTROL_EXTRA", event);
        mContext.sendBroadcast(metaDataEventIntent, PDP_COMMAND_PERMISSION);

    }

    /**
     * Sends the handshake straight to the processor, bypassing mProcessing and the queue,
     * addressed to the remote device's stored route.
     */
    private void startProtocolNegotiationForRemoteDevice(final OutgoingMessage outgoingMessage, PDPDevice currDevice) {
        Log.d(TAG, "Connecting to a remote device");
        final ProtocolVersionOutgoingMessage remoteProtocolInitiationMessage = new ProtocolVersionOutgoingMessage();
        remoteProtocolInitiationMessage.setRoute(currDevice.getRouteToDevice());
        mBluetoothDeviceMessageProcessorMap.get(outgoingMessage.getTargetDevice()).write(remoteProtocolInitiationMessage, new MessageCallback() {
            @Override
            public void onSuccess(IncomingMessage incomingMessageResponse) {
                Log.d(TAG, "Remote device protocol negotiation successful, Device @: " + outgoingMessage.getRoute());
                // A ConnectToDeviceCommand is not forwarded, because the completed handshake is
                // its result; any other message is now sent normally.
                if (!(outgoingMessage instanceof ConnectToDeviceCommand))
                    sendToMessageProcessor(outgoingMessage, mBluetoothDeviceMessageProcessorMap.get(outgoingMessage.getTargetDevice()));
            }

            @Override
            public void onFailure(PDPException error) {
                Log.d(TAG, "Remote device protocol negotiation failed!!! Device @: " + outgoingMessage.getRoute());
                // Failure goes back to the sender as an exception broadcast carrying the original
                // internal id, limited to the sender's package when one is known.
                final Intent exceptionIntent = new Intent("com.jalbebex.pdp.EXCEPTION");
                error.setInternalId(outgoingMessage.getInternalId());
                if (outgoingMessage.getSenderComponent() != null) {
                    exceptionIntent.setPackage(outgoingMessage.getSenderComponent().getPackageName());
                }
                exceptionIntent.putExtra("EXCEPTION_EXTRA", error);
                mContext.sendBroadcast(exceptionIntent, PDP_COMMAND_PERMISSION);
            }
        });
    }

    /**
     * Same handshake as for a remote device, but both outcomes are only logged; completion is
     * recorded when onMetaDataReceived sets the negotiation flag.
     */
    private void startProtocolNegotiation(final OutgoingMessage outgoingMessage, PDPDevice currDevice) {
        final ProtocolVersionOutgoingMessage remoteProtocolInitiationMessage = new ProtocolVersionOutgoingMessage();
        remoteProtocolInitiationMessage.setRoute(currDevice.getRouteToDevice());
        mBluetoothDeviceMessageProcessorMap.get(outgoingMessage.getTargetDevice()).write(remoteProtocolInitiationMessage, new MessageCallback() {
            @Override
            public void onSuccess(IncomingMessage incomingMessageResponse) {
                Log.d(TAG, "Remote device protocol negotiation successful, Device @: " + outgoingMessage.getRoute());
            }

            @Override
            public void onFailure(PDPException error) {
                Log.d(TAG, "Remote device protocol negotiation failed!!! Device @: " + outgoingMessage.getRoute());
            }
        });
    }

    /**
     * Sends outgoing message to message processor (connected headset)
     *
     * @param outgoingMessage
     * @param bluetoothMessageProcessor
     */
    private synchronized void sendToMessageProcessor(final OutgoingMessage outgoingMessage, final MessageProcessor bluetoothMessageProcessor) {
        // Synchronized on this instance, the same lock as connectToDeviceIfNeeded,
        // isPDPSocketConnected and processorDisconnected, so none of them runs while this method
        // does.
        Log.d(TAG, "sendToMessageProcessor Is processing? : " + mProcessing);
        Log.d(TAG2, "sendToMessageProcessor Is processing? : " + mProcessing);
        // A missing processor drops the message with a log line; it is not queued.
        if (bluetoothMessageProcessor == null) {
            Log.e(TAG, "Target headset not connected!");
            return;
        }
        if (outgoingMessage == null) {
            Log.e(TAG, "Outgoing message is null. Returning!!!");
            return;
        }
        // The processor exists but its connection is down: the message waits in the queue and a
        // reconnect is attempted.
        if (!bluetoothMessageProcessor.isProcessorConnected()) {
            Log.d(TAG, "Processor not connected, queuing: " + outgoingMessage.getClass().getSimpleName());
            mOutgoingMessageQueue.add(outgoingMessage);
            connectToDeviceIfNeeded(outgoingMessage);
            return;
        }


        //check if message processor is performing a write, offer message for later processing if it is
        if (!mProcessing) {
            Log.d(TAG2, "sendToMessageProcessor: mProcessing is false, setting it on true");
            mProcessing = true;
            executorService.execute(new Runnable() {
                @Override
                public void run() {
                    // Looked up by Bluetooth device only, without the message route.
                    PDPDevice pdpDevice = mPDPDeviceManager.getPDPDevice(outgoingMessage.getTargetDevice());

                    // Prefetching runs on the executor thread just before the write, and only for
                    // Commands that are not UpdateCommands.
                    if (!(outgoingMessage instanceof UpdateCommand)) {
                        if (outgoingMessage instanceof Command) {
                            if (mCommandPreFetcher == null)
                                mCommandPreFetcher = new CommandPreFetcher();
                            mCommandPreFetcher.preFetchFieldsIfNeeded(PDPService.this, outgoingMessage, bluetoothMessageProcessor, pdpDevice);
                        }
                    }


                    // A FileUploader goes through the upload path, which keeps mProcessing set
                    // until the upload's own success or exception callback clears it.
                    if (outgoingMessage instanceof FileUploader) {
                        uploadFile(bluetoothMessageProcessor, (FileUploader) outgoingMessage);
                    } else {
                        Log.d(TAG2, "writing to message processor, outgoing message is : " + outgoingMessage.getClass());
                        bluetoothMessageProcessor.write(outgoingMessage, new MessageCallback() {
                            @Override
                            public void onSuccess(final IncomingMessage incomingMessageResponse) {
                                // The response takes the request's internal id so the sender can
                                // match it; the Intent goes only to the sender's package when a
                                // sender component is set.
                                final Intent responseIntent = new Intent("com.jalbebex.pdp.RESPONSE");
                                incomingMessageResponse.setInternalId(outgoingMessage.getInternalId());
                                if (outgoingMessage != null && outgoingMessage.getSenderComponent() != null)
                                    responseIntent.setPackage(outgoingMessage.getSenderComponent().getPackageName());
                                responseIntent.putExtra("RESPONSE_EXTRA", incomingMessageResponse);
                                // The broadcast, flag reset and next dequeue are posted to
                                // mUIHandler, so they run on its thread rather than the
                                // processor's callback thread.
                                mUIHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        onMessageProcessorWriteSuccess(bluetoothMessageProcessor, responseIntent);

                                    }
                                });
                            }

                            @Override
                            public void onFailure(final PDPException error) {
                                final Intent exceptionIntent = new Intent("com.jalbebex.pdp.EXCEPTION");
                                error.setInternalId(outgoingMessage.getInternalId());
                                if (outgoingMessage != null && outgoingMessage.getSenderComponent() != null) {
                                    exceptionIntent.setPackage(outgoingMessage.getSenderComponent().getPackageName());
                                }
                                exceptionIntent.putExtra("EXCEPTION_EXTRA", error);
                                mUIHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        onMessageProcessorWriteException(bluetoothMessageProcessor, exceptionIntent);
                                    }
                                });
                            }
                        });
                    }
                }
            });
        } else {
            Log.d(TAG2, "sendToMessageProcessor: mProcessing is true, Queuing message: " + outgoingMessage.getClass().getSimpleName());
            Log.d(TAG, "Processing! Queuing message: " + outgoingMessage.getClass().getSimpleName());
            mOutgoingMessageQueue.add(outgoingMessage);
        }
    }

    /**
     * Broadcasts the response before clearing mProcessing, then starts the next queued message if
     * there is one.
     */
    private void onMessageProcessorWriteSuccess(MessageProcessor bluetoothMessageProcessor, Intent responseIntent) {
        Log.d(TAG2, "onMessageProcessorWriteSuccess, setting mProcessing to false");
        mContext.sendBroadcast(responseIntent, PDP_COMMAND_PERMISSION);
        mProcessing = false;
        if (!mOutgoingMessageQueue.isEmpty()) {
            Log.d(TAG2, "There are queued outgoing messages! onSuccess in write.");
            Log.d(TAG, "There are queued outgoing messages! onSuccess in write.");
            sendNextQueuedMessage();
        }
    }

    /**
     * Same sequence as a success, with the exception Intent broadcast instead, so one failed write
     * does not block the queue.
     */
    private void onMessageProcessorWriteException(MessageProcessor bluetoothMessageProcessor, Intent error) {
        mContext.sendBroadcast(error, PDP_COMMAND_PERMISSION);
        Log.d(TAG2, "onMessageProcessorWriteException, setting mProcessing to false");
        mProcessing = false;
        if (!mOutgoingMessageQueue.isEmpty()) {
            Log.d(TAG, "There are queued outgoing messages! on failure in write.");
            Log.d(TAG2, "There are queued outgoing messages! on failure in write.");
            sendNextQueuedMessage();
        }
    }

    /**
     * Takes the head of the queue. If its device has a processor, it is sent (and may be re-queued
     * if that processor is busy or disconnected); otherwise it goes to the tail and a connection
     * is tried. For example, queue [A for dev1, B for dev2] with no processor for dev1 becomes [B,
     * A].
     */
    private void sendNextQueuedMessage() {
        OutgoingMessage next = mOutgoingMessageQueue.poll();
        if (next == null)
            return;
        MessageProcessor processor = mBluetoothDeviceMessageProcessorMap.get(next.getTargetDevice());
        if (processor != null) {
            sendToMessageProcessor(next, processor);
        } else {
            mOutgoingMessageQueue.add(next);
            connectToDeviceIfNeeded(next);
        }
    }


    /**
     * Registers the uploader under its device before starting, so cancel, disconnect and no-ack
     * handling can find it.
     */
    private void uploadFile(final MessageProcessor bluetoothMessageProcessor, final FileUploader fileUploader) {
        mFileUploaders.put(fileUploader.getTargetDevice(), fileUploader);
        // Success and exception callbacks broadcast directly on whatever thread the uploader uses,
        // while progress and delay are posted to mUIHandler.
        fileUploader.executeCommands(bluetoothMessageProcessor, new FileUploader.FileUploaderCallback() {
            @Override
            public void onSuccess() {
                mFileUploaders.remove(fileUploader.getTargetDevice());
                final Intent responseIntent = new Intent("com.jalbebex.pdp.RESPONSE");
                // A success carries no exception. The Intent has no package set, so any receiver
                // holding the permission gets it.
                FileTransferResponse success = new FileTransferResponse(true, null);
                success.setInternalId(fileUploader.getInternalId());
                responseIntent.putExtra("RESPONSE_EXTRA", success);
                mContext.sendBroadcast(responseIntent, PDP_COMMAND_PERMISSION);
                // Clears the flag that sendToMessageProcessor set for this upload, freeing the
                // device for queued messages.
                mProcessing = false;
                if (!mOutgoingMessageQueue.isEmpty()) {
                    Log.d(TAG, "There are queued outgoing messages! onSuccess in write.");
                    sendNextQueuedMessage();
                }
            }

            @Override
            public void onException(PDPException error) {
                Log.d(TAG, "File transfer exception");
                mFileUploaders.remove(fileUploader.getTargetDevice());
                final Intent responseIntent = new Intent("com.jalbebex.pdp.RESPONSE");
                // Failure also ends the upload, so the entry is removed and the queue resumes
                // exactly as on success.
                FileTransferResponse exceptionResponse = new FileTransferResponse(false, error);
                exceptionResponse.setInternalId(fileUploader.getInternalId());
                responseIntent.putExtra("RESPONSE_EXTRA", exceptionResponse);
                mContext.sendBroadcast(responseIntent, PDP_COMMAND_PERMISSION);
                mProcessing = false;
                if (!mOutgoingMessageQueue.isEmpty()) {
                    Log.d(TAG, "There are queued outgoing messages! onSuccess in write.");
                    sendNextQueuedMessage();
                }
            }

            @Override
            public void onProgress(final int progress, final BluetoothDevice targetDevice) {
                mUIHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        Intent fileUploadProgressIntent = new Intent("com.jalbebex.pdp.EVENT");
                        FileUploadProgressEvent event = new FileUploadProgressEvent((progress));
                        event.setTargetDevice(targetDevice);
                        fileUploadProgressIntent.putExtra("EVENT_EXTRA", event);
                        mContext.sendBroadcast(fileUploadProgressIntent, PDP_COMMAND_PERMISSION);
                    }
                });
            }

            @Override
            public void onDelay(final long delay, final BluetoothDevice targetDevice) {
                mUIHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        Intent fileUploadProgressIntent = new Intent("com.jalbebex.pdp.EVENT");
                        FileUploadDelayEvent event = new FileUploadDelayEvent((delay));
                        event.setTargetDevice(targetDevice);
                        fileUploadProgressIntent.putExtra("EVENT_EXTRA", event);
                        mContext.sendBroadcast(fileUploadProgressIntent, PDP_COMMAND_PERMISSION);
                    }
                });
            }
        });
    }

    /**
     * Blocks until the permit is free. If the thread is interrupted the exception is only logged
     * and the method returns without holding the permit.
     */
    void lockFirstSemaphore() {
        try {
            Log.d(TAG,"First semaphore before acquiring, number of permits: "+mSemaphore1.availablePermits());
            mSemaphore1.acquire();
            Log.d(TAG,"Semaphore first acquired, number of permits: "+mSemaphore1.availablePermits());
        } catch (InterruptedException e) {
            Log.e(TAG, "", e);
        }
    }

    /**
     * release adds a permit even if none was taken. When that leaves more than one, all permits
     * are drained and one is released; for example 1 becomes 2, then 0, then 1.
     */
    void unLockFirstSemaphore() {
        Log.d(TAG,"First semaphore before releasing, number of permits: "+mSemaphore1.availablePermits());

        mSemaphore1.release();
        Log.d(TAG,"Semaphore first released, number of permits: "+mSemaphore1.availablePermits());
        if(mSemaphore1.availablePermits() > 1) {
            Log.e(TAG, "Invalid semaphore state!");
            mSemaphore1.drainPermits();
            mSemaphore1.release();
        }
    }

    /**
     * Same as lockFirstSemaphore, for the second semaphore.
     */
    void lockSecondSemaphore() {
        try {
            Log.d(TAG,"Second semaphore before acquiring, number of permits: "+mSemaphore2.availablePermits());
            mSemaphore2.acquire();
            Log.d(TAG,"Semaphore second acquired, number of permits: "+mSemaphore2.availablePermits());
        } catch (InterruptedException e) {
            Log.e(TAG, "", e);
        }
    }

    /**
     * Same repair as unLockFirstSemaphore: a count above one is reset to exactly one.
     */
    void unLockSecondSemaphore() {
        Log.d(TAG,"Second semaphore before releasing, number of permits: "+mSemaphore2.availablePermits());

        mSemaphore2.release();
        Log.d(TAG,"Semaphore second released, number of permits: "+mSemaphore2.availablePermits());
        if(mSemaphore2.availablePermits() > 1) {
            Log.e(TAG, "Invalid semaphore state!");
            mSemaphore2.drainPermits();
            mSemaphore2.release();
        }
    }

    /**
     * Opens a socket only when all guards pass: no connected processor, no operation in progress,
     * no map entry for the device, and this app is master. Each failed guard returns without
     * queuing anything.
     */
    private synchronized void connectToDeviceIfNeeded(OutgoingMessage outgoingMessage) {
        Log.d(TAG, "connectToDeviceIfNeeded");
        Log.d(TAG2, "connectToDeviceIfNeeded");

        BluetoothDevice targetBluetoothDevice = outgoingMessage.getTargetDevice();

        // The device is looked up but not used by the steps below.
        PDPDevice device = PDPDeviceManager.getInstance().getPDPDevice(targetBluetoothDevice);

        MessageProcessor processor = mBluetoothDeviceMessageProcessorMap.get(targetBluetoothDevice);


        if (processor != null && processor.isProcessorConnected()) {
            Log.i(TAG, "message processor not null for device and isConnected, returning");
            Log.d(TAG2, "message processor not null for device and isConnected, returning");
            return;
        }

        // While another write or connection is running nothing starts; messages queued by the
        // caller are retried when a callback clears the flag and dequeues.
        if (mProcessing) {
            Log.w(TAG, "mProcessing is true, returning");
            Log.d(TAG2, "mProcessing is true, returning");
            return;
        }

        // This tests map membership, so a registered processor whose connection is down also stops
        // a new socket from being opened.
        if (isPDPSocketConnected(targetBluetoothDevice)) {
            Log.d(TAG, "Socket is already connected");
            Log.d(TAG2, "Socket is already connected");
            return;
        }

        // Only the master app opens sockets; otherwise the call ends silently.
        if (MasterSharedPreferences.getIsMaster(mContext)) {
            Log.d(TAG, "Connecting to device");

            // Set before the thread starts so that sends made meanwhile queue instead of writing;
            // the socket thread's outcomes clear it again.
            mProcessing = true;
            Log.d(TAG2, "Connecting to device, we are master, mProcessing set to true");
            // Example: a ConnectToDeviceCommand gets 4 attempts, a queued Command that triggered
            // the connection gets 1.
            int numberOfRetries = 1;
            if (outgoingMessage instanceof ConnectToDeviceCommand) {
                numberOfRetries = SOCKET_OPENING_RETRY_COUNT;
            }
            asyncOpenSocketConnection(targetBluetoothDevice, numberOfRetries);
        }
    }

    /**
     * Each call starts a new thread because opening the socket blocks, with retries handled inside
     * BluetoothSocketWrapper.
     */
    private void asyncOpenSocketConnection(final BluetoothDevice targetDevice, final int retryCount) {
        Log.d(TAG, "asyncOpenSocketConnection for "+targetDevice.getName());
        Log.d(TAG2, "asyncOpenSocketConnection for "+targetDevice.getName());
        new Thread(new Runnable() {
            @Override
            public void run() {
                final BluetoothSocketWrapper socket = new BluetoothSocketWrapper(targetDevice, retryCount);
                if (socket.openConnection()) {
                    // The processor is put in the map and the device set before processing starts,
                    // so messages arriving during the handshake find it and queue behind
                    // mProcessing.
                    MessageProcessor messageProcessor = new MessageProcessor(targetDevice, socket, PDPService.this);
                    mBluetoothDeviceMessageProcessorMap.put(targetDevice, messageProcessor);
                    sPDPConnectedDevices.add(targetDevice);
                    messageProcessor.startProcessing();
                    Log.w(TAG, "Establishing session");
                    Log.d(TAG2, "asyncOpenSocketConnection thread, Bluetooth socket is opened, "+targetDevice.getName());
                    Log.d(TAG2, "Sending ProtocolVersionOutgoingMessage");
                    // The handshake is written directly, while mProcessing is still set by
                    // connectToDeviceIfNeeded.
                    messageProcessor.write(new ProtocolVersionOutgoingMessage(), new MessageCallback() {
                        @Override
                        public void onSuccess(final IncomingMessage incomingMessageResponse) {
                            // The handshake response ends the connection phase and is itself
                            // broadcast as a CONTROL message.
                            mProcessing = false; //message sent successfully
                            Log.d(TAG2, "asyncOpenSocketConnection thread, ProtocolVersionOutgoingMessage result received, mprocessing set to false");
                            Intent connectionEstablishedIntent = new Intent("com.jalbebex.pdp.CONTROL");
                            connectionEstablishedIntent.putExtra("CONTROL_EXTRA", incomingMessageResponse);
                            mContext.sendBroadcast(connectionEstablishedIntent, PDP_COMMAND_PERMISSION);
                            // A connected event and the first queued message are sent only when
                            // messages are waiting; with an empty queue, only the handshake
                            // response is broadcast.
                            if (!mOutgoingMessageQueue.isEmpty()) {
                                // A Handler on the main looper is used because this callback
                                // thread may not have a looper; the 800 ms delay postpones the
                                // connected event and the first dequeue.
                                Handler handler = new Handler(mContext.getMainLooper());
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        Log.d(TAG, "There are queued outgoing messages! protocol version sent.");
                                        final Intent connectionEstablishedIntent = new Intent("com.jalbebex.pdp.CONTROL");
                                        PDPConnectedEvent connectedEvent = new PDPConnectedEvent();
                                        connectedEvent.setTargetDevice(targetDevice);
                                        connectionEstablishedIntent.putExtra("CONTROL_EXTRA", connectedEvent);
                                        mContext.sendBroadcast(connectionEstablishedIntent, PDP_COMMAND_PERMISSION);
                                        sendNextQueuedMessage();
                                    }
                                }, 800);
                            }
                        }

                        @Override
                        public void onFailure(PDPException error) {
                            mProcessing = false;
                            Log.d(TAG2, "asyncOpenSocketConnection thread, ProtocolVersionOutgoingMessage result exception, mprocessing set to false");
                            Log.d(TAG, "There are queued outgoing messages! protocol version failed");
                        }
                    });
                } else {
                    // The socket could not be opened: the flag is cleared, queued messages for
                    // this device are dropped, and one waiting message for another device is
                    // taken.
                    Log.e(TAG, "Could not connect!");
                    Log.d(TAG2, "asyncOpenSocketConnection thread, Bluetooth socket is not opened, setting mprocessing to false");
                    mProcessing = false;
                    if (!mOutgoingMessageQueue.isEmpty()) {
                        Log.d(TAG, "There are queued outgoing messages! socket not connected after attempting");
                        Log.d(TAG2, "There are queued outgoing messages! socket not connected after attempting");
                        /* clear all messages for current connection */
                        Iterator<OutgoingMessage> iterator = mOutgoingMessageQueue.iterator();
                        while (iterator.hasNext()) {
                            OutgoingMessage queuedMessage = iterator.next();
                            if (queuedMessage.getTargetDevice().equals(targetDevice)) {
                                if (queuedMessage != null) {
                                    Log.d(TAG, "Removing: " + queuedMessage.getClass().getSimpleName());
                                }
                                iterator.remove();
                            }
                        }

                        if (!mOutgoingMessageQueue.isEmpty()) {
                            OutgoingMessage message = mOutgoingMessageQueue.poll();
                            if (message != null) {
                                Log.d(TAG, "There is queued message: " + message.getClass().getSimpleName());
                                Log.d(TAG2, "There is queued message: " + message.getClass().getSimpleName());
                                MessageProcessor messageProcessor = mBluetoothDeviceMessageProcessorMap.get(message.getTargetDevice());
                                if (messageProcessor == null)
                                    connectToDeviceIfNeeded(message);
                                else
                                    sendToMessageProcessor(message, messageProcessor);
                            }
                        }
                    }
                    // Reports the failed connection attempt with failure set to true, whether or
                    // not anything was queued.
                    sendDisconnectedEvent(targetDevice, true);
                }
            }
        }).start();

    }


    /**
     * Reports whether a processor is registered for the device, not the live state of its socket.
     */
    private synchronized boolean isPDPSocketConnected(BluetoothDevice device) {
        return mBluetoothDeviceMessageProcessorMap.containsKey(device);
    }

    /**
     * Removes the message processor and the queued messages of a headset when it disconnects
     */
    @Override
    public synchronized void processorDisconnected(final BluetoothDevice targetDevice) {
        // Interrupts any running upload, forgets the processor and device, drops that device's
        // queued messages and broadcasts a disconnect with failure false. All of this happens only
        // when a processor was registered.
        Log.i(TAG, "Processor disconnected!");
        if (mBluetoothDeviceMessageProcessorMap.get(targetDevice) != null) {
            Log.d(TAG, "Stopping message processor");
            // Only interrupt is called here; the uploader's map entry is left as it is.
            if (mFileUploaders.get(targetDevice) != null) {
                mFileUploaders.get(targetDevice).interrupt();
            }
            mBluetoothDeviceMessageProcessorMap.remove(targetDevice);
            sPDPConnectedDevices.remove(targetDevice);
            /* clear all messages for current connection */
            Iterator<OutgoingMessage> iterator = mOutgoingMessageQueue.iterator();
            while (iterator.hasNext()) {
                OutgoingMessage queuedMessage = iterator.next();
                if (queuedMessage.getTargetDevice().equals(targetDevice)) {
                    if (queuedMessage != null) {
                        Log.d(TAG, "Removing: " + queuedMessage.getClass().getSimpleName());
                    }
                    iterator.remove();
                }
            }
            sendDisconnectedEvent(targetDevice, false);
        }
        // The flag is cleared even when no processor was registered, so a pending operation cannot
        // hold the queue after a disconnect.
        mProcessing = false;
        Log.d(TAG2, "processorDisconnected, setting mProcessing to false");
    }

    /**
     * The failure flag tells receivers whether a connection attempt failed (true, from
     * asyncOpenSocketConnection) or an open connection ended (false, from processorDisconnected).
     */
    private void sendDisconnectedEvent(BluetoothDevice targetDevice, boolean isFailureWhenConnecting) {
        Intent connectionFailedIntent = new Intent("com.jalbebex.pdp.CONTROL");
        PDPDisconnectedEvent event = new PDPDisconnectedEvent();
        event.setTargetDevice(targetDevice);
        event.setFailure(isFailureWhenConnecting);
        connectionFailedIntent.putExtra("CONTROL_EXTRA", event);
        mContext.sendBroadcast(connectionFailedIntent, PDP_COMMAND_PERMISSION);
    }

    @Override
    public void onMetaDataReceived(MetaDataIncomingMessage event, BluetoothDevice targetDevice, PDPRoute route) {
        Intent metadataReceivedIntent = new Intent("com.jalbebex.pdp.CONTROL");
        metadataReceivedIntent.putExtra("CONTROL_EXTRA", event);
        mContext.sendBroadcast(metadataReceivedIntent, PDP_COMMAND_PERMISSION);

        Log.i(TAG, "Service received metadata from: " + event.getRoute() + " over device: " + event.getTargetDevice().getAddress());

        PDPDevice pdpDevice = PDPDeviceManager.getInstance().getPDPDevice(targetDevice, route);
        if (pdpDevice != null) {
            pdpDevice.setSupportedSettings(event.getSupportedSettings());
            pdpDevice.setSupportedCommands(event.getSupportedCommands());
            pdpDevice.setSupportedEvents(event.getSupportedEvents());
            // Marking negotiation complete makes later ConnectToDeviceCommands take the replay
            // path and lets messages to a remote device skip the handshake.
            pdpDevice.setNegotiationComplete(true);
        } else {
            // Without a device at the route, the metadata is still broadcast but nothing is cached
            // and negotiation stays incomplete.
            Log.e(TAG, "No devices at route: " + route + " found!");
        }
    }

    @Override
    public void onEventReceived(Event event) {
        Intent broadcastEventIntent = new Intent("com.jalbebex.pdp.EVENT");
        broadcastEventIntent.putExtra("EVENT_EXTRA", event);
        if (event instanceof CustomButtonEvent) {
            Log.i(TAG,"Received Custom button event");
            ComponentName componentName = getRegisteredAppForCustomButton();
            Log.i(TAG,"Component Name  "+componentName);
            if (componentName != null) {
                broadcastEventIntent.setComponent(componentName);
            }
        }

        //check if streaming is needed and handle this
        if (!StreamingController.doesEventRequireStream(event)) {
            mContext.sendBroadcast(broadcastEventIntent, PDP_COMMAND_PERMISSION);
        }

    }

    /***
     * called if sent NO ACK when writing BLOCK to device
     * @param noAckException
     */
    @Override
    public void onNoAckException(WriteNextBlockOfFileWithoutAckException noAckException) {
        BluetoothDevice targetDevice = noAckException.getTargetDevice();
        if (mFileUploaders.containsKey(targetDevice)) {
            mFileUploaders.get(targetDevice).onNoAckException(noAckException);
        }
    }


    /**
     * Passes the application context stored in the constructor, with the command's own target
     * device.
     */
    private void handleFastStreamingCommand(Command command, Context context) {
        StreamingController.getInstance().manageFastEventState(context, command.getTargetDevice(), command);
    }


    /**
     * Checks run in order: capable-devices query, then disconnect or a ResolvingMaster request
     * from a non-master app, then info, file transfer and cancel. A ResolvingMaster request from
     * the master app matches none of them, so it gets no response and only the null-response log.
     */
    public void processControlRequest(ControlRequest controlRequest) {
        ControlResponse controlResponse = null;

        if (controlRequest instanceof PDPCapableDevicesRequest) {
            controlResponse = processCapableDevicesRequest();
        }
        else if (controlRequest instanceof DisconnectPDPDevice ||
                (!MasterSharedPreferences.getIsMaster(mContext) && controlRequest instanceof ResolvingMaster)) {
            Log.d(TAG, "processControlRequest stop processing " + controlRequest.getTargetDevice().getAddress());
            MessageProcessor processor = mBluetoothDeviceMessageProcessorMap.get(controlRequest.getTargetDevice());
            if (processor != null) {
                // A success response only confirms the stop request; removal from the map happens
                // through processorDisconnected.
                processor.stopProcessing();
                Log.d(TAG, "Disconnected pdp device: " + controlRequest.getTargetDevice().getAddress());
                controlResponse = new ControlCommandSuccessResponse();
            } else {
                controlResponse = new ControlCommandFailureResponse("Device not connected");
            }
        } else {
            if (controlRequest instanceof PDPServiceInfoRequest) {
                PDPServiceInfoResponse infoResponse = new PDPServiceInfoResponse();
                infoResponse.setPDPVersion(PDPConfiguration.getPDPVersion());
                infoResponse.setPackageName(mContext.getPackageName());
                controlResponse = infoResponse;
            } else if (controlRequest instanceof FileTransferRequest) {
                FileTransferRequest request = ((FileTransferRequest) controlRequest);
                boolean hasNeo = request.shouldUseNeo();
                // The uploader names this service as its sender; the block size is narrowed to int
                // and the file is unpacked before it is queued.
                FileUploader fileUploader = FileUploader.createUploader(new ComponentName(mContext, this.getClass()), request.getInternalId(), request.getTargetDevice(), request.getFileHandle(), (int) request.getBlockSize(), hasNeo);
                fileUploader.unpackFile();
                MessageProcessor mp = mBluetoothDeviceMessageProcessorMap.get(request.getTargetDevice());
                // With a processor present no immediate response is built, so "Control response is
                // null" is logged and the result comes later from uploadFile's callbacks.
                if (mp != null)
                    sendToMessageProcessor(fileUploader, mp);
                else
                    controlResponse = new FileTransferResponse(false, new DeviceNotInitializedException());
            } else if (controlRequest instanceof CancelFileTransferRequest) {
                // Interrupts and forgets the upload, clears mProcessing and resumes the queue. The
                // cancel response is sent whether or not an upload was running.
                BluetoothDevice targetDevice = controlRequest.getTargetDevice();
                final FileUploader fileUploader = mFileUploaders.get(targetDevice);
                if (fileUploader != null) {
                    fileUploader.interrupt();
                    mFileUploaders.remove(targetDevice);
                    mProcessing = false;
                    if (!mOutgoingMessageQueue.isEmpty()) {
                        sendNextQueuedMessage();
                    }
                }
                controlResponse = new CancelFileTransferResponse();
            }
        }

        // The response takes the request's internal id and has no package set, so every receiver
        // holding the permission gets it.
        if (controlResponse != null) {
            Intent responseIntent = new Intent("com.jalbebex.pdp.RESPONSE");
            controlResponse.setInternalId(controlRequest.getInternalId());
            responseIntent.putExtra("RESPONSE_EXTRA", controlResponse);
            mContext.sendBroadcast(responseIntent, PDP_COMMAND_PERMISSION);
        } else {
            Log.e(TAG, "Control response is null");
        }
    }


    /**
     * Delegates entirely to the CapabilityChecker, whose result is already a ControlResponse.
     */
    private ControlResponse processCapableDevicesRequest() {
        Log.d(TAG, "Processing capable devices request");
        Log.d(TAG, "Sending pdp capable devices");
        return mCapabilityChecker.getCapableDevices();
    }

    /**
     * The three checks are separate ifs, not else-if. Management commands only switch
     * PDPConfiguration's run flag and send no response, while registration and unregistration send
     * a success response.
     */
    public void processControlCommand(ControlCommand controlCommand) {
        if (controlCommand instanceof PDPManagementCommand) {
            Log.d(TAG, "processControlCommand: instance of PDPManagementCommand");
            PDPManagementCommand managementCommand = (PDPManagementCommand) controlCommand;
            if (managementCommand.getCommandEnum() == PDPManagementCommand.ManagementCommandEnum.SHUTDOWN) {
                PDPConfiguration.setShouldRun(false);
            }
            if (managementCommand.getCommandEnum() == PDPManagementCommand.ManagementCommandEnum.RESTART) {
                PDPConfiguration.setShouldRun(true);
            }


        } if(controlCommand instanceof RegisterForCustomButtonEvent) {
            // The sender component is the one that receives CustomButtonEvents later through
            // onEventReceived.
            ComponentName componentName = controlCommand.getSenderComponent();

            // addFirst puts the newest registration at the head, which
            // getRegisteredAppForCustomButton returns; registering again adds a second entry for
            // the same package.
            mAppRegisteredForCustomButtonEventList.addFirst(new Pair<String, ComponentName>(componentName.getPackageName(), componentName));


            sendResponseForControlCommand(controlCommand);
            Log.d(TAG, "processControlCommand: instance of RegisterForCustomButtonEvent");
            Log.i(TAG,"Custom button hashmap "+ Arrays.toString(mAppRegisteredForCustomButtonEventList.toArray()));
        } if(controlCommand instanceof UnregisterForCustomButtonEvent){

            // Entries are matched by package only, so one unregister removes every entry for that
            // package.
            ComponentName componentName = controlCommand.getSenderComponent();

            // entries are keyed by the sender's package name
            boolean removed = false;
            Iterator<Pair<String, ComponentName>> iterator = mAppRegisteredForCustomButtonEventList.iterator();
            while (iterator.hasNext()) {
                // Example: registrations [B, A, B] with B unregistering become [A], and A becomes
                // the target for custom button events.
                if (componentName.getPackageName().equals(iterator.next().first)) {
                    iterator.remove();
                    removed = true;
                }
            }
            // When nothing was removed, no response is broadcast.
            if(removed) {
                Log.i(TAG,"Element "+componentName.getPackageName() + " is removed");
                sendResponseForControlCommand(controlCommand);
            }
            Log.i(TAG,"Custom button hashmap "+ Arrays.toString(mAppRegisteredForCustomButtonEventList.toArray()));
            Log.d(TAG, "processControlCommand: instance of UnregisterForCustomButtonEvent");

        }
    }


    /**
     * Broadcasts a plain success response tagged with the command's internal id, with no package
     * restriction.
     */
    private void sendResponseForControlCommand(ControlCommand controlCommand) {


        ControlCommandSuccessResponse controlCommandSuccessResponse = new ControlCommandSuccessResponse();
        Intent controlCommandSuccessResponseIntent = new Intent("com.jalbebex.pdp.RESPONSE");
        controlCommandSuccessResponse.setInternalId(controlCommand.getInternalId());
        controlCommandSuccessResponseIntent.putExtra("RESPONSE_EXTRA", controlCommandSuccessResponse);


        mContext.sendBroadcast(controlCommandSuccessResponseIntent, PDP_COMMAND_PERMISSION);


    }
    /**
     * Returns the component of the newest registration, or null when the list is empty.
     */
    public ComponentName getRegisteredAppForCustomButton(){
        return (!mAppRegisteredForCustomButtonEventList.isEmpty())?mAppRegisteredForCustomButtonEventList.getFirst().second:null;
    }
}
