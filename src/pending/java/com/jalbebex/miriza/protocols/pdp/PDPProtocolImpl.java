/*
 * Drives a PDP device over a CommunicationChannel. initialize opens the channel, sends a
 * protocol-version frame and reads the first replies into an InitInfo while capturing device
 * Metadata, then forwards event frames to mMessageOutput. sendMessage encodes a settings request
 * or command with the injected parser and checks the stored metadata for the Nornelin ID. If the
 * ID is unsupported it returns an empty message; otherwise it sends the bytes and waits for the
 * first reply with the same ID and a matching result type. initialize must run first, because it
 * sets mCommunicationChannel and mPDPMetadata.
 */
package com.jalbebex.miriza.protocols.pdp;

import com.jalbebex.miriza.channels.CommunicationChannel;
import com.jalbebex.miriza.logger.LensLogger;
import com.jalbebex.miriza.logger.LoggerType;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.miriza.model.Metadata;
import com.jalbebex.miriza.model.ProtocolType;
import com.jalbebex.miriza.model.messages.PDPContent;
import com.jalbebex.miriza.model.messages.ProtocolMessage;
import com.jalbebex.miriza.protocols.InitInfo;
import com.jalbebex.miriza.protocols.ProtocolImpl;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import static com.jalbebex.pdp.protocol.MessageType.METADATA_TYPE;
import static com.jalbebex.pdp.protocol.MessageType.PERFORM_COMMAND_RESULT_EXCEPTION_TYPE;
import static com.jalbebex.pdp.protocol.MessageType.PERFORM_COMMAND_RESULT_SUCCESS_TYPE;
import static com.jalbebex.pdp.protocol.MessageType.PERFORM_COMMAND_TYPE;
import static com.jalbebex.pdp.protocol.MessageType.PROTOCOL_VERSION_TYPE;
import static com.jalbebex.pdp.protocol.MessageType.SETTINGS_REQUEST_TYPE;
import static com.jalbebex.pdp.protocol.MessageType.SETTING_RESULT_EXCEPTION_TYPE;
import static com.jalbebex.pdp.protocol.MessageType.SETTING_RESULT_SUCCESS_TYPE;

public class PDPProtocolImpl extends ProtocolImpl {

    private static final String TAG = "PDPProtocolImpl";
    /**
     * Start byte, length byte, three address bytes, message type byte and two Nornelin ID bytes;
     * any payload follows.
     */
    private static final int MESSAGE_FULL_HEADER_LENGTH = 8;
    private final LensLogger lensLogger;

    private final PDPProtocolParser mPDPProtocolParser;

    /**
     * Set during initialize when a metadata-type frame arrives, left null if none does, and read
     * by every support check in sendMessage.
     */
    private Metadata mPDPMetadata;

    public PDPProtocolImpl(LensLogger lensLogger, String address, PDPProtocolParser pdpProtocolParser) {
        super(address);
        this.lensLogger = lensLogger;
        this.mPDPProtocolParser = pdpProtocolParser;
    }

    /**
     * Encoding comes first, so a message the parser rejects fails before anything is sent.
     */
    @Override
    public Single<ProtocolMessage> sendMessage(ProtocolMessage message) {
        byte[] data = mPDPProtocolParser.parseRequest(message);
        if (data == null) {
            return Single.error(new Throwable("Protocol parsing failed!"));
        }
        if (message.getMessageType() == (SETTINGS_REQUEST_TYPE.getMessageType()))
            return filterUnsupported(data, message, SETTINGS_REQUEST_TYPE.getMessageType());
        if (message.getMessageType() == (PERFORM_COMMAND_TYPE.getMessageType()))
            return filterUnsupported(data, message, PERFORM_COMMAND_TYPE.getMessageType());
        else
            return Single.just(message);
    }

    /**
     * Errors from the support check become an unknown-type empty message so the chain keeps going.
     * A request the metadata marks unsupported is not sent; its empty result is returned.
     * zipWith subscribes to receivedData together with the send, so a reply that arrives while the
     * send is still completing is not missed. firstOrError takes the first frame that passes
     * isResponseValid, which skips events and replies to other requests.
     */
    private Single<ProtocolMessage> filterUnsupported(byte[] data, ProtocolMessage message, int messageType) {
        // isSupported emits the request itself when the ID is supported, which the identity check
        // msg != message sends on. An UNKNOWN message from onErrorReturn also takes the send
        // branch, so a failed check still sends the request. The zip combiner keeps only the
        // parsed reply and drops the request echoed by toSingleDefault.
        return Observable.just(message)
                .flatMap(msg ->
                        isSupported(mPDPMetadata, message, messageType)
                                .onErrorReturn(error -> ProtocolMessage.Companion.createEmptyProtocolMessageForUnknown()))
                .flatMap(msg -> msg != message && msg.getMessageType() != MessageType.UNKNOWN.getMessageType()
                        ? Observable.just(msg) : mCommunicationChannel.sendData(data)
                        .toSingleDefault(message)
                        .toObservable()
                        .zipWith(mCommunicationChannel.receivedData().map(dataReceived ->
                                        new PDPProtocolParser(lensLogger).parseResponse(dataReceived))
                                        .filter(protocolMessage -> isResponseValid(message, protocolMessage)),
                                (o1, o2) -> o2))
                .firstOrError();
    }

    /**
     * Looks up the one Nornelin ID in the command or setting support table chosen by messageType.
     * It emits the request when supported, otherwise an empty message of the matching kind. The
     * Observable emits once and does not complete, which suffices because filterUnsupported takes
     * only the first item.
     */
    private Observable<ProtocolMessage> isSupported(Metadata metadata, ProtocolMessage protocolMessage,
                                                    int messageType) {
        PDPContent pdpContent = (PDPContent) protocolMessage.getProtocolPayload().readContent();
        return Observable.create(subscriber -> {
            if (messageType == PERFORM_COMMAND_TYPE.getMessageType()) {
                if (Metadata.getSupportStatusForCommands(metadata, new int[]{pdpContent.getNornelinID()})) {
                    lensLogger.writeDebugLog(LoggerType.SDK, TAG, "Command " + pdpContent.getNornelinID() + " supported");
                    subscriber.onNext(protocolMessage);
                } else {
                    lensLogger.writeDebugLog(LoggerType.SDK, TAG, "Command " + pdpContent.getNornelinID() + " is not supported");
                    subscriber.onNext(ProtocolMessage.Companion.createEmptyProtocolMessageForCommand());
                }
            } else if (messageType == SETTINGS_REQUEST_TYPE.getMessageType()) {
                if (Metadata.getSupportStatusForSettings(metadata, new int[]{pdpContent.getNornelinID()})) {
                    lensLogger.writeDebugLog(LoggerType.SDK, TAG, "Setting " + pdpContent.getNornelinID() + " supported");
                    subscriber.onNext(protocolMessage);
                } else {
                    lensLogger.writeDebugLog(LoggerType.SDK, TAG, "Setting " + pdpContent.getNornelinID() + " is not supported");
                    subscriber.onNext(ProtocolMessage.Companion.createEmptyProtocolMessageForSetting());
                }
            }
        });
    }

    /**
     * A reply passes only if it has content, carries the request's Nornelin ID and has a result
     * type for the request's kind. For example, a command with ID 300 accepts a command success or
     * exception frame with ID 300, but not a setting result or an event with that ID.
     */
    private boolean isResponseValid(ProtocolMessage command, ProtocolMessage response) {
        if (response.getProtocolPayload().readContent() == null) {
            return false;
        }

        return (((PDPContent) command.getProtocolPayload().readContent()).getNornelinID() ==
                ((PDPContent) response.getProtocolPayload().readContent()).getNornelinID())
                && doesResponseMatches(command, response);
    }

    private boolean doesResponseMatches(ProtocolMessage command, ProtocolMessage response) {

        boolean commandMatches = ((command.getMessageType() == PERFORM_COMMAND_TYPE.getMessageType()) &&
                ((response.getMessageType() == PERFORM_COMMAND_RESULT_SUCCESS_TYPE.getMessageType()) ||
                        (response.getMessageType() == PERFORM_COMMAND_RESULT_EXCEPTION_TYPE.getMessageType())))
                ? true : false;

        boolean settingMatches = ((command.getMessageType() == SETTINGS_REQUEST_TYPE.getMessageType()) &&
                ((response.getMessageType() == SETTING_RESULT_SUCCESS_TYPE.getMessageType()) ||
                        (response.getMessageType() == SETTING_RESULT_EXCEPTION_TYPE.getMessageType())))
                ? true : false;
        return commandMatches || settingMatches;
    }

    @Override
    public Single<InitInfo> initialize(CommunicationChannel communicationChannel) {
        // Stored first, because initializeDevice and the event receiver both read
        // mCommunicationChannel.
        mCommunicationChannel = communicationChannel;

       // take(2) ends the handshake after two frames. scan starts from the InitInfo(0, 0, 0,
       // false) seed, so lastOrError yields that seed if the stream completes without frames.
       return mCommunicationChannel.open()
                .andThen( initializeDevice() )
                .take(2)
                .scan(new InitInfo(0, 0, 0, false),
                        (initInfo, data) -> {
                            // The type is the low nibble of byte 5, checked only on frames with
                            // the full 8-byte header, which parseMetadata needs.
                            if (data.length >= MESSAGE_FULL_HEADER_LENGTH
                                    && (data[5] & 0x0F) == METADATA_TYPE.getMessageType()) {
                                mPDPMetadata = parseMetadata(data);
                            }
                            return new PDPProtocolParser(lensLogger).parseResponse(initInfo, data);
                        })
                .lastOrError()
                .doOnSuccess(initInfo -> {

                    // Installed only after the handshake succeeds. Every later frame is parsed,
                    // but only EVENT_TYPE messages reach mMessageOutput, leaving command and
                    // setting replies to the filterUnsupported subscriptions. mCompositeDisposable
                    // holds the subscription.
                    mCompositeDisposable.add(mCommunicationChannel.receivedData()
                            .map(data -> new PDPProtocolParser(lensLogger).parseResponse(data))
                            .filter(pdpResponse -> pdpResponse.getMessageType() == MessageType.EVENT_TYPE.getMessageType())
                            .doOnNext(msg -> lensLogger.writeDebugLog(LoggerType.SDK, TAG, "Message parsed, send further"))
                            .doOnError(error -> lensLogger.writeDebugLog(LoggerType.SDK, TAG, "Error in event receiver"))
                            .subscribe(pdpResponse -> mMessageOutput.onNext(pdpResponse),
                                    error -> mMessageOutput.onError(error)));
                });
    }

    /**
     * combineLatest emits received frames only once the send has completed, and frames arriving
     * earlier collapse to the latest one. The 5-second timeout covers the wait for the first frame
     * and each gap between frames.
     */
    private Observable<byte[]> initializeDevice() {
        return Observable.combineLatest(mCommunicationChannel.sendData(getInitializationCommand())
                .toSingleDefault(getInitializationCommand())
                .toObservable(),
                mCommunicationChannel.receivedData().timeout(5, TimeUnit.SECONDS), (aByte, response) -> response)
                .retryWhen(errors ->
                        errors
                                .flatMap(error -> error instanceof TimeoutException
                                        ? Observable.just(error) : Observable.<Throwable>error(error))
                                .doOnEach(count -> lensLogger.writeDebugLog(LoggerType.SDK, TAG,
                                        "Timeout while sending init command, will try again."))
                                .zipWith(Observable.range(1, 2), (i, c) -> c));
    }

    /**
     * Copies frame length minus 8 bytes starting at offset 6: a 20-byte frame yields 12 bytes,
     * indices 6 to 17.
     */
    private Metadata parseMetadata(byte[] data) {
        final byte[] metadataPayload = new byte[data.length - MESSAGE_FULL_HEADER_LENGTH];
        System.arraycopy(data, 6, metadataPayload, 0, metadataPayload.length);
        return new Metadata(metadataPayload);
    }

    /**
     * Returns a new 9-byte array on each call. The length byte 7 counts three address bytes, the
     * type byte and three version bytes.
     */
    public byte[] getInitializationCommand() {
        return new byte[]{0x10, // StartByte
                0x07, // 7 bytes data length
                0x00,
                0x00,
                0x00,
                (byte) PROTOCOL_VERSION_TYPE.getMessageType(), // MessageClass.MessageType
                0x01, // VersionMajor
                0x02, // VersionMinor
                0x01 // VersionRelease
        };
    }

    @Override
    public ProtocolType getType() {
        return ProtocolType.PDP;
    }
}
