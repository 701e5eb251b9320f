/*
 * Frames a Bluetooth byte stream into protocol messages, dispatches them, and pairs each request
 * with its reply. write sends an outgoing message. Unless it is an unacknowledged block write,
 * write also queues it with its callback, takes the single semaphore permit and arms a response
 * timer, so a second writer waits until the previous reply, exception or timeout arrives.
 * onMessageReceived rebuilds whole frames from the 2-byte length header and hands each one to
 * processMessage or processFileTransferMessage. Those match replies against the queue head,
 * complete the callback, poll the queue and release the permit. Events, metadata and negotiation
 * replies go to the processor callback, device manager and streaming controller, and matched
 * settings replies are cached so later identical requests skip the socket.
 */
package com.jalbebex.pdp.service;

import android.bluetooth.BluetoothDevice;
import android.util.Pair;

import com.jalbebex.pdp.cache.SettingsCache;
import com.jalbebex.pdp.model.device.PDPDeviceManager;
import com.jalbebex.pdp.model.network.PDPRoute;
import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.CommandResult;
import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.IncomingMessage;
import com.jalbebex.pdp.protocol.MessageCallback;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.protocol.OutgoingMessage;
import com.jalbebex.pdp.protocol.PDPException;
import com.jalbebex.pdp.protocol.PDPRawEvent;
import com.jalbebex.pdp.protocol.SettingsRequest;
import com.jalbebex.pdp.protocol.SettingsResponse;
import com.jalbebex.pdp.protocol.UnknownException;
import com.jalbebex.pdp.protocol.command.CommandEnum;
import com.jalbebex.pdp.protocol.control.TimeoutException;
import com.jalbebex.pdp.protocol.event.ConnectedDeviceEvent;
import com.jalbebex.pdp.protocol.event.DisconnectedDeviceEvent;
import com.jalbebex.pdp.protocol.event.EventEnum;
import com.jalbebex.pdp.protocol.exception.ExceptionEnum;
import com.jalbebex.pdp.protocol.negotiation.MetaDataIncomingMessage;
import com.jalbebex.pdp.protocol.negotiation.ProtocolVersionIncomingMessage;
import com.jalbebex.pdp.protocol.negotiation.ProtocolVersionOutgoingMessage;
import com.jalbebex.pdp.protocol.setting.SettingEnum;
import com.jalbebex.pdp.service.streaming.StreamingCallback;
import com.jalbebex.pdp.service.streaming.StreamingController;
import com.jalbebex.pdp.service.utility.PDPNetworkUtility;
import com.jalbebex.pdp.updater.UpdateCommand;
import com.jalbebex.pdp.updater.UpdaterConstants;
import com.jalbebex.pdp.updater.command.CloseFileCrcCommand;
import com.jalbebex.pdp.updater.command.OpenFileForWriteCommand;
import com.jalbebex.pdp.updater.command.UpdateCommandEnum;
import com.jalbebex.pdp.updater.command.WriteNextBlockOfFileCommand;
import com.jalbebex.pdp.updater.command.WriteNextBlockOfFileWithoutAckCommand;
import com.jalbebex.pdp.updater.command.WriteNextBlockOfFileWithoutAckCommandResult;
import com.jalbebex.pdp.updater.exception.UpdateExceptionEnum;
import com.jalbebex.pdp.updater.exception.WriteNextBlockOfFileWithoutAckException;
import com.jalbebex.pdp.updater.neo.command.NeoCloseFileForWriteCommand;
import com.jalbebex.pdp.updater.neo.command.NeoOpenFileForReadCommand;
import com.jalbebex.pdp.updater.neo.command.NeoOpenFileForWriteCommand;
import com.jalbebex.pdp.updater.neo.command.NeoWriteNextBlockOfFileCommand;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Queue;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Semaphore;

/**
 * Handles actual writing and reading operations for streams.
 *
 */
public class MessageProcessor implements BluetoothSocketWrapper.BluetoothMessageListener {

    public static final String TAG = MessageProcessor.class.getSimpleName();
    /**
     * Response timeout in milliseconds for the file open, close and block-write commands picked
     * out by isFileOpenTimeoutCommand; every other queued message gets TIMEOUT.
     */
    private static final long FILE_OPEN_TIMEOUT = 20000;
    private static final long TIMEOUT = 10000;
    /**
     * Shortest frame processMessage accepts: two header bytes plus indexes 2 to 5, which hold the
     * route and, in the low nibble of byte 5, the message type.
     */
    private static final int MIN_MESSAGE_LENGTH = 6;
    /**
     * Exception frames read their exception id from bytes 8 and 9, so they need at least ten
     * bytes.
     */
    private static final int MIN_EXCEPTION_MESSAGE_LENGTH = 10;
    /**
     * File transfer frames read their command type and id from bytes 6 and 7.
     */
    private static final int MIN_FILE_TRANSFER_MESSAGE_LENGTH = 8;

    private BluetoothDevice mTargetDevice;
    private MessageProcessorCallback mCallback;
    /**
     * Monitor that setProcessorConnected notifies whenever the processor is marked connected.
     */
    private Object mLock = new Object();
    /**
     * Pending response timer; replaced by scheduleTimerForMessage and nulled by cancelTimer, both
     * under mTimerLock.
     */
    private Timer mTimeoutTimer;

    private boolean mIsProcessorConnected;
    /**
     * Set on each write; false while the latest write was an unacknowledged block write.
     */
    private boolean mDoesMessageExpectResponse;
    /**
     * Messages awaiting a reply, in send order, each with the callback to complete; the head is
     * what incoming replies and the timeout task are matched against.
     */
    private final Queue<Pair<OutgoingMessage, MessageCallback>> mOutgoingMessageAndCallbackQueue;

    /**
     * One permit, taken in write for each message that expects a reply and released by
     * processMessage, processFileTransferMessage or the timeout task, so a later writer blocks in
     * lockSemaphore until then.
     */
    private final Semaphore mSemaphore = new Semaphore(1);
    /**
     * Body length of the frame being rebuilt, from the low nibble of header byte 0 followed by
     * byte 1.
     */
    private int mCurrentMessageLength;
    /**
     * Header bytes of the frame being rebuilt; null between frames, and one byte long when a read
     * ended right after the first header byte.
     */
    private byte[] mCurrentMessageHeader;
    /**
     * Body bytes collected so far when a frame spans several reads; null otherwise.
     */
    private byte[] mCurrentMessageBody;
    private StreamingController mStreamingController;
    /**
     * Keeps handleFastStreamingEvent from starting a second stop-streaming thread while one is
     * writing or in its 3000 ms wait.
     */
    private boolean mIsStopSteamingInProgress = false;

    private BluetoothSocketWrapper mBluetoothSocketWrapper;

    /**
     * Set once this side closes the socket, so later writes are dropped and close is not repeated.
     */
    public boolean mIsSocketClosed = false;
    private Object mTimerLock = new Object();
    /**
     * Settings responses keyed by request; filled on matching replies, read by write and
     * invalidated by incoming events.
     */
    private SettingsCache mSettingsCache;

    public MessageProcessor(BluetoothDevice targetDevice, BluetoothSocketWrapper bluetoothSocketWrapper,
            MessageProcessorCallback callback) {
        // Each processor has its own queue and settings cache, while the streaming controller is
        // the shared instance.
        mTargetDevice = targetDevice;
        mBluetoothSocketWrapper = bluetoothSocketWrapper;
        mCallback = callback;
        mOutgoingMessageAndCallbackQueue = new ConcurrentLinkedQueue<>();
        mStreamingController = StreamingController.getInstance();
        mSettingsCache = new SettingsCache();
    }

    /**
     * Marks the processor connected before registering as listener and starting the wrapper, so
     * write already accepts messages when incoming data starts to arrive.
     */
    public void startProcessing() {
        Log.d(TAG, "Starting message processor");
        setProcessorConnected(true);
        mBluetoothSocketWrapper.setListener(this);
        mBluetoothSocketWrapper.startProcessing();
    }

    /**
     * Writes message to stream.
     *
     * @param outgoingMessage
     *            message to write
     * @param messageCallback
     *            callback with results or exceptions if occurred
     */
    public void write(final OutgoingMessage outgoingMessage, final MessageCallback messageCallback) {
        if (outgoingMessage == null) {
            Log.e(TAG, "Outgoing message null!");
            return;
        }

        // Protocol version requests pass even while the processor is not connected; any message is
        // dropped silently once the socket is closed.
        if (mIsProcessorConnected || outgoingMessage instanceof ProtocolVersionOutgoingMessage) {
            if (!mIsSocketClosed) {
                // We need to look at settings cache to see if we should avoid
                // sending new setting message.
                if (outgoingMessage instanceof SettingsRequest
                        && mSettingsCache.get((SettingsRequest) outgoingMessage) != null) {
                    // A cached response completes the callback at once, without writing, queueing
                    // or taking the semaphore; it is given this request's route and the device
                    // first.
                    final SettingsResponse response = mSettingsCache.get((SettingsRequest) outgoingMessage);
                    response.setRoute(outgoingMessage.getRoute());
                    response.setTargetDevice(mTargetDevice);
                    messageCallback.onSuccess(response);
                } else {
                    try {
                        // Unacknowledged block writes get no reply frame, so they are neither
                        // queued nor guarded by the semaphore or a timer.
                        final boolean doesMessageExpectResponse =
                                !(outgoingMessage instanceof WriteNextBlockOfFileWithoutAckCommand);
                        if (outgoingMessage instanceof WriteNextBlockOfFileWithoutAckCommand) {
                            mDoesMessageExpectResponse = false;
                        } else {
                            // Queued before lockSemaphore so the entry exists when its reply
                            // arrives; if another message still holds the permit, this call blocks
                            // here until that one is answered or times out.
                            mOutgoingMessageAndCallbackQueue.add(new Pair<>(outgoingMessage,
                                    messageCallback));
                            lockSemaphore();
                            mDoesMessageExpectResponse = true;
                        }
                        // When the wrapper isn't running nothing is written, but a message
                        // expecting a reply stays queued.
                        if (mBluetoothSocketWrapper.isRunning()) {
                            OutgoingMessage messageToWrite;
                            // After the wait the head is normally this call's own message, because
                            // earlier entries are polled before their permit is released.
                            if (doesMessageExpectResponse) {
                                // Retrieve message from callback queue.
                                messageToWrite = mOutgoingMessageAndCallbackQueue.peek().first;
                            } else {
                                messageToWrite = outgoingMessage;
                            }
                            Log.d(TAG,
                                    "Message: "
                                            + MessageUtility.bytesToHexString(messageToWrite.toByteArray(),
                                                    false));
                            mBluetoothSocketWrapper.write(messageToWrite);
                            if (!doesMessageExpectResponse) {
                                // Success for an unacknowledged block is reported as soon as the
                                // bytes are handed to the wrapper, carrying the block's offset;
                                // failures reported by the device reach onNoAckException instead.
                                WriteNextBlockOfFileWithoutAckCommandResult commandResult = new WriteNextBlockOfFileWithoutAckCommandResult(outgoingMessage.getPDPMessageId());
                                commandResult.setRoute(outgoingMessage.getRoute());
                                commandResult.setTargetDevice(mTargetDevice);

                                long offset = ((WriteNextBlockOfFileWithoutAckCommand)outgoingMessage).getOffset();
                                commandResult.setOffset(offset);

                                messageCallback.onSuccess(commandResult);
                            } else {
                                // Only one timer is armed at a time: the old one is cancelled and
                                // a new one set for the message just written, 20 s for file
                                // commands and 10 s otherwise.
                                cancelTimer();
                                scheduleTimerForMessage(messageToWrite);
                            }
                            // All three kinds of block write are left in the wrapper without a
                            // flush; any other message is flushed right after writing.
                            if (!(messageToWrite instanceof WriteNextBlockOfFileWithoutAckCommand)
                                    && !(messageToWrite instanceof WriteNextBlockOfFileCommand)
                                    && !(messageToWrite instanceof NeoWriteNextBlockOfFileCommand)) {
                                mBluetoothSocketWrapper.flush();
                            }
                        } else if (doesMessageExpectResponse) {
                            // The message is not sent, yet a timer is armed for the head, so its
                            // caller receives a TimeoutException and the permit is released when
                            // it fires.
                            cancelTimer();
                            scheduleTimerForMessage(mOutgoingMessageAndCallbackQueue.peek().first);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        // A write error closes the socket unless stopProcessing has already closed
                        // it.
                        if (!mIsSocketClosed) {
                            mBluetoothSocketWrapper.close();
                        }
                    }
                }
            }
        } else {
            Log.e(TAG, "Processor not connected, not writing message");
            Log.e("mProcessing_tracker", "Processor not connected, not writing message");
        }
    }

    /**
     * Processes read message from stream
     *
     * @param message
     *            byte array to process
     */
    public void processMessage(byte[] message) {
        // Frames shorter than six bytes are dropped without touching the queue, semaphore or
        // timer.
        if (message == null || message.length < MIN_MESSAGE_LENGTH) {
            Log.e(TAG, "Message too short to process: " + (message == null ? 0 : message.length));
            return;
        }
        // The high nibble of byte 0 is the packet type; its low nibble and byte 1 are the body
        // length already used by onMessageReceived. Example: 0x1A 0x05 gives packet type 1 and
        // length 0xA05.
        int header = message[0] & 0xFF;
        int packageType = header >> 4;

        PDPRoute route;
        // check if routing is inverted
        if ((message[2] >> 4) == 0x00 && (message[2] & 0x0F) != 0x00) {
            // Shifts the route left by one nibble in place: bytes 0x01 0x23 0x45 0x6B at indexes 2
            // to 5 become 0x12 0x34 0x56 0x6B. Byte 5 is not rewritten, so the message type in its
            // low nibble is unchanged, but later resolvers see the shifted frame.
            for (int i = 2; i < 5; i++) {
                message[i] = (byte) (message[i] << 4);
                message[i] = (byte) (message[i] | ((message[i + 1] & 0xF0) >> 4));
            }
            // Shifted routes go through invertRoute; unshifted ones are used as read.
            route = PDPNetworkUtility.invertRoute(new PDPRoute(Arrays.copyOfRange(
                    message, 2, 6)));
        } else {
            route = new PDPRoute(Arrays.copyOfRange(message, 2, 6));
        }

        if (packageType == MessageUtility.PROTOCOL_PACKET_TYPE) {
            final int messageType = message[5] & 0xF;
            Log.d(TAG, "Processing message type: 0x" + Integer.toHexString(messageType).toUpperCase());
            // In case of set and get, command rspds, settings rspds, metadata
            // and fileio operations we need to access to last pair and see what
            // should be done.
            Pair<OutgoingMessage, MessageCallback> queuedSettingRequestPair;
            if (messageType == MessageType.EVENT_TYPE.type) {
                processEvent(message, route, messageType);
            } else if (messageType == MessageType.PERFORM_COMMAND_RESULT_SUCCESS_TYPE.type) {
                // A command success completes the head only when it is a Command; the head is
                // polled either way, so a mismatched reply still consumes one entry.
                queuedSettingRequestPair = mOutgoingMessageAndCallbackQueue.peek();
                CommandResult commandResult = CommandEnum.resolve(message);
                if (queuedSettingRequestPair != null && queuedSettingRequestPair.first instanceof Command) {
                    if (queuedSettingRequestPair.second != null) {
                        MessageCallback messageCallback = queuedSettingRequestPair.second;
                        commandResult.setRoute(route);
                        commandResult.setTargetDevice(mTargetDevice);
                        messageCallback.onSuccess(commandResult);
                    }
                } else {
                    Log.d(TAG, "Mismatch between queued commands and responses!");
                }
                mOutgoingMessageAndCallbackQueue.poll();
            } else if (messageType == MessageType.SETTING_RESULT_SUCCESS_TYPE.type) {
                queuedSettingRequestPair = mOutgoingMessageAndCallbackQueue.peek();
                IncomingMessage settingsResponse = SettingEnum.resolveSettingsResponse(message);

                // An unresolved reply releases the permit and returns at once, skipping the poll
                // and the timer cancel further down.
                if (settingsResponse == null) {
                    Log.e(TAG, "Setting response could not be resolved! Returning");
                    unlockSemaphore();
                    return;
                }

                Log.w(TAG, "Settings response: " + settingsResponse.getClass().getSimpleName());

                if (queuedSettingRequestPair != null
                        && queuedSettingRequestPair.first instanceof SettingsRequest) {
                    // The expected response class comes from the queued request's message id; the
                    // reply is delivered and cached only if it is an instance of that class.
                    SettingEnum settingRes = SettingEnum.getSettingEnumById(((SettingsRequest) queuedSettingRequestPair.first)
                            .getPDPMessageId());
                    SettingsResponse expectedResponseType = settingRes.getResponseInstance();
                    if (expectedResponseType.getClass().isInstance(settingsResponse)) {
                        if (queuedSettingRequestPair.second != null) {
                            MessageCallback messageCallback = queuedSettingRequestPair.second;
                            settingsResponse.setRoute(route);
                            settingsResponse.setTargetDevice(mTargetDevice);
                            // Cached before the callback runs, so a repeat of the same request
                            // made from inside onSuccess is answered from the cache.
                            mSettingsCache.put((SettingsResponse) settingsResponse);
                            messageCallback.onSuccess(settingsResponse);
                        }
                    } else {
                        Log.e(TAG, "Mismatch between queued commands and responses!");
                    }

                }
                mOutgoingMessageAndCallbackQueue.poll();
            } else if (messageType == MessageType.SETTING_RESULT_EXCEPTION_TYPE.type) {
                if (message.length < MIN_EXCEPTION_MESSAGE_LENGTH) {
                    Log.e(TAG, "Settings exception message too short: " + message.length);
                    return;
                }
                // Exception id is bytes 8 and 9 big-endian, for example 0x01 0x2C gives 0x012C; it
                // is only logged, since resolveException reads the frame itself.
                int exceptionId = (message[8] & 0xff) << 8 | (message[9] & 0xff);
                Log.d(TAG, "Settings exception id: " + String.format("0x%04X", exceptionId & 0xffff));
                queuedSettingRequestPair = mOutgoingMessageAndCallbackQueue.peek();
                PDPException exception = ExceptionEnum.resolveException(message);
                if (queuedSettingRequestPair != null && queuedSettingRequestPair.first instanceof SettingsRequest) {
                    if (queuedSettingRequestPair.second != null) {
                        MessageCallback messageCallback = queuedSettingRequestPair.second;
                        // Unresolvable exceptions become UnknownException with id -1, so onFailure
                        // here always gets a non-null exception.
                        if (exception == null) {
                            Log.e(TAG, "Unknown setting exception, replacing with UnknownException!");
                            exception = new UnknownException(-1, null);
                            Log.e(TAG, "Settings exception: " + exception.getClass().getSimpleName());
                        }
                        exception.setType(MessageType.SETTING_RESULT_EXCEPTION_TYPE.type);
                        exception.setRoute(route);
                        exception.setTargetDevice(mTargetDevice);
                        messageCallback.onFailure(exception);
                    }
                } else {
                    Log.d(TAG, "Mismatch between queued commands and responses!");
                    // A head that is not a settings request still fails with UnknownException, so
                    // its caller is not left waiting once the entry is polled below.
                    if (queuedSettingRequestPair != null) {
                        if (queuedSettingRequestPair.second != null) {
                            MessageCallback messageCallback = queuedSettingRequestPair.second;
                            PDPException unknownException = new UnknownException(-1, null);
                            unknownException.setType(MessageType.PERFORM_COMMAND_RESULT_EXCEPTION_TYPE.type);
                            unknownException.setRoute(route);
                            unknownException.setTargetDevice(mTargetDevice);
                            messageCallback.onFailure(unknownException);
                        }
                    }
                }
                mOutgoingMessageAndCallbackQueue.poll();
            } else if (messageType == MessageType.PERFORM_COMMAND_RESULT_EXCEPTION_TYPE.type) {
                if (message.length < MIN_EXCEPTION_MESSAGE_LENGTH) {
                    Log.e(TAG, "Command exception message too short: " + message.length);
                    return;
                }
                int exceptionId = (message[8] & 0xff) << 8 | (message[9] & 0xff);
                Log.d(TAG, "Command exception id: " + String.format("0x%04X", exceptionId & 0xffff));
                // Same handling as the settings exception branch, but the head must be a Command
                // to receive the resolved exception.
                queuedSettingRequestPair = mOutgoingMessageAndCallbackQueue.peek();
                PDPException exception = ExceptionEnum.resolveException(message);
                if (queuedSettingRequestPair != null && queuedSettingRequestPair.first instanceof Command) {
                    if (queuedSettingRequestPair.second != null) {
                        MessageCallback messageCallback = queuedSettingRequestPair.second;
                        if (exception == null) {
                            Log.e(TAG, "Unknown command exception, replacing with UnknownException!");
                            exception = new UnknownException(-1, null);
                        }
                        exception.setType(MessageType.PERFORM_COMMAND_RESULT_EXCEPTION_TYPE.type);
                        exception.setRoute(route);
                        exception.setTargetDevice(mTargetDevice);
                        messageCallback.onFailure(exception);
                    }
                } else {
                    Log.e(TAG, "Mismatch between queued commands and responses!");
                    if (queuedSettingRequestPair != null && queuedSettingRequestPair.second != null) {
                        MessageCallback messageCallback = queuedSettingRequestPair.second;
                        PDPException unknownException = new UnknownException(-1, null);
                        unknownException.setType(MessageType.SETTING_RESULT_EXCEPTION_TYPE.type);
                        unknownException.setRoute(route);
                        unknownException.setTargetDevice(mTargetDevice);
                        messageCallback.onFailure(unknownException);
                    }
                }
                mOutgoingMessageAndCallbackQueue.poll();
            } else if (messageType == MessageType.METADATA_TYPE.type) {
                Log.w(TAG, "Metadata received! message!");
                // Metadata is unsolicited: it goes straight to the processor callback and leaves
                // the queue, permit and timer untouched.
                MetaDataIncomingMessage metaDataMessage = new MetaDataIncomingMessage(message);
                metaDataMessage.setRoute(route);
                metaDataMessage.setTargetDevice(mTargetDevice);
                mCallback.onMetaDataReceived(metaDataMessage, mTargetDevice, route);
            } else if (messageType == MessageType.HOST_PROTOCOL_NEGOTIATION_REJECTION_TYPE
                    .type) {
                Log.e(TAG, "Protocol rejected!");
                // A rejection fails the queued protocol version request with a null exception and
                // removes it; any other head is left in place.
                if (mOutgoingMessageAndCallbackQueue.size() > 0
                        && mOutgoingMessageAndCallbackQueue.peek().first instanceof ProtocolVersionOutgoingMessage) {
                    Log.d(TAG, "Protocol version failed!");
                    MessageCallback messageCallback = mOutgoingMessageAndCallbackQueue.poll().second;
                    messageCallback.onFailure(null);
                } else {
                    Log.d(TAG, "Mismatch on protocol!");
                }
            } else if (messageType == MessageType.PROTOCOL_VERSION_TYPE.type) {
                // Only logged; this type is also left out of the permit release below.
                Log.w(TAG, "Protocol version message received");
            } else if (messageType == MessageType.DEVICE_PROTOCOL_VERSION_TYPE.type) {
                Log.d(TAG, "Device protocol version message received");
                // The device's version reply completes the queued protocol version request with a
                // parsed ProtocolVersionIncomingMessage, which is given the device but no route.
                if (mOutgoingMessageAndCallbackQueue.size() > 0
                        && mOutgoingMessageAndCallbackQueue.peek().first instanceof ProtocolVersionOutgoingMessage) {
                    Log.d(TAG, "Protocol version matched!");
                    ProtocolVersionIncomingMessage protocolVersionIncomingMessage = new ProtocolVersionIncomingMessage(message);
                    protocolVersionIncomingMessage.setTargetDevice(mTargetDevice);
                    MessageCallback messageCallback = mOutgoingMessageAndCallbackQueue.poll().second;
                    messageCallback.onSuccess(protocolVersionIncomingMessage);
                } else {
                    Log.d(TAG, "Mismatch on protocol!");
                }
            }

            // Reply types reaching this point, including unrecognised ones and mismatches, release
            // the permit and cancel the timer; events, metadata and protocol version messages are
            // unsolicited and leave both alone.
            if (messageType != MessageType.EVENT_TYPE.type &&
                    messageType != MessageType.METADATA_TYPE.type &&
                    messageType != MessageType.PROTOCOL_VERSION_TYPE.type) {
                unlockSemaphore();
                cancelTimer();
            }
        } else if (packageType == MessageUtility.FILE_TRANSFER_PACKET_TYPE) {
            // File transfer frames have their own queue handling, including their own permit
            // release.
            processFileTransferMessage(message, route);
        }
    }

    /**
     * Resolves an event frame, passes it to the settings cache, device manager and streaming
     * controller, then to the processor callback; frames that don't resolve become a PDPRawEvent
     * so the callback still receives them.
     */
    private void processEvent(byte[] message, PDPRoute route, final int messageType) {
        Log.w(TAG, "Event!");
        Event event = EventEnum.resolveEvent(message);
        if (event == null) {
            Log.e(TAG, "Event could not be resolved! 0x" + Integer.toHexString(messageType).toUpperCase());
            event = new PDPRawEvent();
        }
        event.setMessage(message);
        event.setTargetDevice(mTargetDevice);
        event.setRoute(route);
        // Invalidation runs before any listener sees the event, so a listener that requests
        // settings on this event does not get entries the cache drops for it.
        mSettingsCache.invalidateOnEvent(event);
        if (event instanceof ConnectedDeviceEvent) {
            ConnectedDeviceEvent deviceConnectedEvent = (ConnectedDeviceEvent) event;
            Log.d(TAG, "Route: " + deviceConnectedEvent.getRoute());
            Log.d(TAG, "Port: " + deviceConnectedEvent.getAddress());
            PDPDeviceManager.getInstance().connectedEvent(deviceConnectedEvent);
        }
        if (event instanceof DisconnectedDeviceEvent) {
            DisconnectedDeviceEvent deviceDisconnectedEvent = (DisconnectedDeviceEvent) event;
            Log.d(TAG, "Route: " + deviceDisconnectedEvent.getRoute());
            Log.d(TAG, "Port: " + deviceDisconnectedEvent.getAddress());
            PDPDeviceManager.getInstance().disconnectedEvent(deviceDisconnectedEvent);
        }

        // Only events the streaming controller flags get the stop-streaming handling.
        if (StreamingController.doesEventRequireStream(event)) {
            handleFastStreamingEvent(route, event);
        }

        mCallback.onEventReceived(event);
    }

    /**
     * Handles file transfer replies, which carry their type in the high nibble of byte 6 instead
     * of byte 5.
     */
    private void processFileTransferMessage(byte[] message, PDPRoute route) {
        if (message.length < MIN_FILE_TRANSFER_MESSAGE_LENGTH) {
            Log.e(TAG, "File transfer message too short: " + message.length);
            return;
        }
        int commandTypeValue = (message[6] & 0xFF) >> 4;

        if (commandTypeValue == UpdaterConstants.MessageType.COMMAND_RESULT) {

            Pair<OutgoingMessage, MessageCallback> queuedSettingRequestPair = mOutgoingMessageAndCallbackQueue.peek();

            // The id spans bytes 6 and 7 including the type nibble; bytes 0x80 0x09 give 0x8009,
            // which returns at once without reading the queue or releasing the permit.
            int commandId = ((message[6] & 0xFF) << 8) | (message[7] & 0xFF);

            if (commandId == 0x8009) {
                return;
            }

            if (queuedSettingRequestPair != null) {
                if (queuedSettingRequestPair.first instanceof WriteNextBlockOfFileWithoutAckCommand) {
                    return;
                }
                if (queuedSettingRequestPair.first instanceof Command) {
                    Command command = (Command) queuedSettingRequestPair.first;
                    // The result class is chosen from the queued command's id, not from the frame.
                    UpdateCommandEnum commandEnum = UpdateCommandEnum.getCommandEnumById(command.getPDPMessageId());
                    CommandResult commandResult = commandEnum.getResultInstance(message);
                    if (queuedSettingRequestPair.second != null) {
                        MessageCallback messageCallback = queuedSettingRequestPair.second;
                        // The entry is polled only when the result resolves and a callback exists;
                        // otherwise it stays at the head until its timer fires. After a poll the
                        // still-armed timer finds a different head and does nothing.
                        if (commandResult != null) {
                            commandResult.setRoute(route);
                            commandResult.setTargetDevice(mTargetDevice);
                            mOutgoingMessageAndCallbackQueue.poll();
                            messageCallback.onSuccess(commandResult);
                        }
                    }
                } else {
                    Log.d(TAG, "Mismatch between queued commands and responses! Got " +
                            (message.length >= MIN_EXCEPTION_MESSAGE_LENGTH
                                    ? String.valueOf((message[8] & 0xff) << 8 | (message[9] & 0xff))
                                    : "short message")
                            + ", expected " +
                            queuedSettingRequestPair.first.getClass().getSimpleName());
                }
                // The permit is released for any reply seen while the queue is non-empty, matched
                // or not.
                unlockSemaphore();
            }
        }

        if (commandTypeValue == UpdaterConstants.MessageType.EXCEPTION) {
            Pair<OutgoingMessage, MessageCallback> queuedSettingRequestPair = mOutgoingMessageAndCallbackQueue.peek();
            PDPException exception = UpdateExceptionEnum.resolveException(message);
            // No-ack block failures have no queue entry, so they go to the processor callback and
            // leave the queue and permit alone.
            if (exception instanceof WriteNextBlockOfFileWithoutAckException) {
                exception.setTargetDevice(mTargetDevice);
                mCallback.onNoAckException((WriteNextBlockOfFileWithoutAckException) exception);
            } else {
                if (queuedSettingRequestPair != null) {
                    if (queuedSettingRequestPair.first instanceof Command) {
                        if (queuedSettingRequestPair.second != null) {
                            MessageCallback messageCallback = queuedSettingRequestPair.second;
                            if (exception == null) {
                                Log.e(TAG, "Unknown command exception, replacing with UnknownException!");
                                exception = new UnknownException(-1,null);
                            }
                            exception.setType(UpdaterConstants.MessageType.EXCEPTION);
                            exception.setRoute(route);
                            exception.setTargetDevice(mTargetDevice);
                            messageCallback.onFailure(exception);
                        }
                        // A head Command is removed and the permit released even when it has no
                        // callback.
                        mOutgoingMessageAndCallbackQueue.poll();
                        unlockSemaphore();
                    } else {
                        if (queuedSettingRequestPair != null && queuedSettingRequestPair.first != null) {
                            Log.d(TAG, "Mismatch between queued commands and responses! Got " + exception +
                                    ", expected " +
                                    queuedSettingRequestPair.first.getClass().getSimpleName());
                            // A head that is not a Command is dropped only when it is an
                            // UpdateCommand; any other head stays for its own reply or timeout.
                            if (queuedSettingRequestPair.first instanceof UpdateCommand) {
                                mOutgoingMessageAndCallbackQueue.poll();
                                unlockSemaphore();
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Picks the file messages of both command families that get FILE_OPEN_TIMEOUT instead of
     * TIMEOUT.
     */
    private boolean isFileOpenTimeoutCommand(OutgoingMessage messageToWrite) {
        boolean isOldDFUCommand = messageToWrite instanceof OpenFileForWriteCommand
                || messageToWrite instanceof CloseFileCrcCommand
                || messageToWrite instanceof WriteNextBlockOfFileCommand;
        boolean isNeoDFUCommand = messageToWrite instanceof NeoOpenFileForWriteCommand
                || messageToWrite instanceof NeoOpenFileForReadCommand
                || messageToWrite instanceof NeoCloseFileForWriteCommand
                || messageToWrite instanceof NeoWriteNextBlockOfFileCommand;
        return isOldDFUCommand || isNeoDFUCommand;
    }

    /**
     * A fresh Timer is made for each message because a cancelled java.util.Timer cannot schedule
     * again; callers cancel the previous one first.
     */
    private void scheduleTimerForMessage(OutgoingMessage messageToWrite) {
        synchronized (mTimerLock) {
            long timeout;
            if (isFileOpenTimeoutCommand(messageToWrite)) {
                timeout = FILE_OPEN_TIMEOUT;
            } else {
                timeout = TIMEOUT;
            }
            mTimeoutTimer = new Timer();
            mTimeoutTimer.schedule(new ResponseTimeoutTimerTask(messageToWrite), timeout);
        }
    }

    /**
     * Does nothing when no timer is armed; the lock keeps it from interleaving with
     * scheduleTimerForMessage.
     */
    private void cancelTimer() {
        synchronized (mTimerLock) {
            if (mTimeoutTimer != null) {
                mTimeoutTimer.cancel();
                mTimeoutTimer = null;
            }
        }
    }

    /**
     * Passes the event to the streaming controller; when the controller asks for a stop command,
     * the command is sent on a new thread with this event's route and its reply is ignored.
     */
    private void handleFastStreamingEvent(PDPRoute finalRoute, Event event) {
        mStreamingController.processEvent(event, new StreamingCallback() {

            @Override
            public void stopStreamingForCommand(final Command command) {
                // The flag lets one stop command through at a time and stays set for 3000 ms after
                // the write returns, so repeated events in that window send nothing.
                if (!mIsStopSteamingInProgress) {
                    mIsStopSteamingInProgress = true;
                    Thread thread = new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                Log.e(TAG, "Route for fast stop streaming command: " +
                                        String.valueOf(finalRoute));
                                command.setRoute(finalRoute);

                                // Written off the calling thread because write may block in
                                // lockSemaphore until a pending reply is processed.
                                write(command, new MessageCallback() {
                                    @Override
                                    public void onSuccess(IncomingMessage message) {
                                    }

                                    @Override
                                    public void onFailure(PDPException exception) {
                                    }
                                });

                                Thread.sleep(3000);
                                mIsStopSteamingInProgress = false;
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                    thread.start();
                    Log.i(TAG, "Fast Streaming event for command: " + command.getClass().getSimpleName() + " is stoped!");
                }
            }
        });
    }

    /**
     * Releases the permit and caps the count at one: a release with no matching acquire would
     * leave two permits, so they are drained and one restored. Example: 1 available, release gives
     * 2, drain gives 0, release gives 1.
     */
    private void unlockSemaphore() {
        // unlock semaphore
        Log.d(TAG, "Releasing semaphore, number of permits: " + mSemaphore.availablePermits());
        mSemaphore.release();
        Log.d(TAG, "Semaphore released, number of permits: " + mSemaphore.availablePermits());
        if (mSemaphore.availablePermits() > 1) {
            Log.e(TAG, "Invalid semaphore state!");
            mSemaphore.drainPermits();
            mSemaphore.release();
        }
    }

    /**
     * Blocks until the permit is free; an interrupt is only logged and the caller goes on to
     * write.
     */
    private void lockSemaphore() {
        try {
            Log.d(TAG, "Acquiring semaphore, number of permits: " + mSemaphore.availablePermits());
            mSemaphore.acquire();
            Log.d(TAG, "Semaphore acquired, number of permits: " + mSemaphore.availablePermits());
        } catch (InterruptedException e) {
            Log.e(TAG, "Device: " + mTargetDevice.getAddress(), e);
        }
    }

    public boolean isProcessorConnected() {
        return mIsProcessorConnected;
    }

    /**
     * Threads waiting on mLock are woken each time the flag is set to true, never when it is set
     * to false.
     */
    public void setProcessorConnected(boolean isProcessorConnected) {
        Log.d(TAG, "Processor connected state: " + isProcessorConnected);
        mIsProcessorConnected = isProcessorConnected;
        if (mIsProcessorConnected) {
            synchronized (mLock) {
                mLock.notifyAll();
            }
        }
    }

    /**
     * Marks the socket closed before closing it, so write and onConnectionInterrupted skip their
     * own close.
     */
    public void stopProcessing() {
        Log.d(TAG, "stopProcessing");
        // trigger thread to stop processing messages
        if (mBluetoothSocketWrapper != null) {
            mIsSocketClosed = true;
            mBluetoothSocketWrapper.close();
        }
    }

    /**
     * Rebuilds frames from reads that may split or join them. Whole frames go to processMessage as
     * header plus body, and bytes past a frame's end are fed back recursively. Example: header
     * 0x10 0x06 in a 10-byte read yields one 8-byte frame, and the 2 leftover bytes start the next
     * header.
     */
    @Override
    public void onMessageReceived(byte[] message, int readBytesSize) {

        byte[] incomingMessage;

        // Only the first readBytesSize bytes of the read buffer are valid.
        incomingMessage = Arrays.copyOfRange(message, 0, readBytesSize);

        if (mCurrentMessageHeader == null || mCurrentMessageHeader.length < 2) {
            if (mCurrentMessageHeader != null && mCurrentMessageHeader.length == 1) {
                // The second header byte completes the length begun from the first: stored 0x1A
                // then 0x05 gives 0xA00 + 0x05 = 0xA05.
                mCurrentMessageLength = mCurrentMessageLength + (incomingMessage[0] & 0xFF);
                byte[] temp = mCurrentMessageHeader;
                mCurrentMessageHeader = new byte[2];
                mCurrentMessageHeader[0] = temp[0];
                mCurrentMessageHeader[1] = incomingMessage[0];
                incomingMessage = Arrays.copyOfRange(incomingMessage, 1, readBytesSize);
                readBytesSize--;
            } else {
                if (readBytesSize < 2) {
                    // header is split across reads; the second byte comes with the next message
                    mCurrentMessageLength = (incomingMessage[0] & 0xF) << 8;
                    mCurrentMessageHeader = new byte[1];
                    mCurrentMessageHeader[0] = incomingMessage[0];
                    return;
                }
                // Bytes 0x1A 0x05 give length 0xA05; a read holding only the header returns and
                // waits for the body.
                mCurrentMessageLength = (incomingMessage[0] & 0xF) << 8;
                mCurrentMessageLength |= (incomingMessage[1] & 0xFF);
                mCurrentMessageHeader = new byte[2];
                mCurrentMessageHeader[0] = incomingMessage[0];
                mCurrentMessageHeader[1] = incomingMessage[1];
                incomingMessage = Arrays.copyOfRange(incomingMessage,
                        2, readBytesSize);
                readBytesSize -= 2;
                if (readBytesSize == 0) {
                    return;
                }
            }
        }

        Log.d(TAG, "Message length: " + mCurrentMessageLength);

        if (mCurrentMessageBody != null) {
            //we have more parts of the message body
            if (incomingMessage.length < mCurrentMessageLength - mCurrentMessageBody.length) {
                mCurrentMessageBody = ByteBuffer.allocate(mCurrentMessageBody.length + incomingMessage.length)
                        .put(mCurrentMessageBody).put(incomingMessage).array();
                return;
            }
            // Length 10 with 4 stored and 8 arriving needs 6 more, so the frame is completed from
            // the first 6 and the last 2 go back through onMessageReceived.
            ByteBuffer bb = ByteBuffer.allocate(mCurrentMessageLength + 2);
            bb.put(mCurrentMessageHeader);
            bb.put(mCurrentMessageBody);
            bb.put(Arrays.copyOfRange(incomingMessage, 0, mCurrentMessageLength - mCurrentMessageBody.length));
            processMessage(bb.array());
            // The cut point uses mCurrentMessageBody.length, so it must be taken before the body
            // is cleared below.
            incomingMessage = Arrays.copyOfRange(incomingMessage, mCurrentMessageLength - mCurrentMessageBody.length, incomingMessage.length);
            mCurrentMessageLength = 0;
            mCurrentMessageBody = null;
            mCurrentMessageHeader = null;

            if (incomingMessage.length > 0) {
                onMessageReceived(incomingMessage, incomingMessage.length);
            }
        } else if (incomingMessage.length >= mCurrentMessageLength) {
            // The whole body is in this read; the length is kept in tempMessageLength before the
            // state reset so the leftover can be cut after it.
            ByteBuffer bb = ByteBuffer.allocate(mCurrentMessageLength + 2);
            bb.put(mCurrentMessageHeader);
            bb.put(Arrays.copyOfRange(incomingMessage,
                    0, mCurrentMessageLength));
            processMessage(bb.array());
            final int tempMessageLength = mCurrentMessageLength;

            mCurrentMessageLength = 0;
            mCurrentMessageBody = null;
            mCurrentMessageHeader = null;

            incomingMessage = Arrays.copyOfRange(incomingMessage,
                    tempMessageLength, incomingMessage.length);

            if (incomingMessage.length > 0) {
                onMessageReceived(incomingMessage, incomingMessage.length);
            }
        } else {
            // message body is incomplete; keep what arrived until the rest comes
            mCurrentMessageBody = Arrays.copyOfRange(incomingMessage, 0,
                    incomingMessage.length);
        }
    }

    /**
     * Runs when the wrapper's connection ends: cancels the timer, marks the processor disconnected
     * so write rejects new messages, closes the socket once and reports the device to the
     * processor callback.
     */
    @Override
    public void onConnectionInterrupted() {
        Log.d(TAG, "Processor thread is not running any more, closing streams");
        cancelTimer();
        setProcessorConnected(false);
        if (!mIsSocketClosed) {
            mBluetoothSocketWrapper.close();
            mIsSocketClosed = true;
        }
        mCallback.processorDisconnected(mTargetDevice);
        Log.d(TAG, "processing thread finished");
    }

    /**
     * Fails a message whose reply never came. It acts only if that exact message object is still
     * the queue head, so a timer left over from an answered message does nothing.
     */
    private class ResponseTimeoutTimerTask extends TimerTask {

        private OutgoingMessage mOutgoingMessage;

        public ResponseTimeoutTimerTask(OutgoingMessage outgoingMessage) {
            mOutgoingMessage = outgoingMessage;
        }

        @Override
        public void run() {
            if (mOutgoingMessageAndCallbackQueue != null) {
                Pair<OutgoingMessage, MessageCallback> pair = mOutgoingMessageAndCallbackQueue
                        .peek();
                if (pair != null) {
                    OutgoingMessage outgoingMessage = pair.first;
                    if (outgoingMessage != null && outgoingMessage == mOutgoingMessage) {
                        Log.e(MessageProcessor.TAG, "timeout for " + outgoingMessage.getClass().getSimpleName());
                        // Polled before the callback and the permit released after it, so a
                        // blocked writer proceeds only once this failure has been delivered.
                        mOutgoingMessageAndCallbackQueue.poll();
                        MessageCallback messageCallback = pair.second;
                        if (messageCallback != null) {
                            TimeoutException exception = new TimeoutException();
                            exception.setType(MessageType.SETTING_RESULT_EXCEPTION_TYPE.type);
                            exception.setRoute(new PDPRoute("0000000".getBytes()));
                            exception.setTargetDevice(mTargetDevice);
                            messageCallback.onFailure(exception);
                            unlockSemaphore();
                        }
                    }
                }
            }
        }
    }
}
