/*
 * Runs one request/reply exchange with a headset over a Communicator. read stamps a new message
 * with the headset UID and a random UUID and encodes the operation's request into it. sendRequest
 * sends it, waits for the first incoming message with the same ID, then decodes and parses it.
 * Errors after preparation are logged and replaced by an empty MainPDPResponseModel, so callers of
 * read test getParsedResponse for null.
 */
package com.jalbebex.miriza.nornelin;

import com.jalbebex.miriza.Communicator;
import com.jalbebex.miriza.logger.LensLogger;
import com.jalbebex.miriza.logger.LoggerType;
import com.jalbebex.miriza.model.DeviceId;
import com.jalbebex.miriza.model.ProtocolType;
import com.jalbebex.miriza.model.messages.CommunicationMessage;

import io.reactivex.Single;

import java.util.UUID;

public class PDPExecutor {
    private static final String TAG = "PDPExecutor";
    private final PDPCoder mPDPCoder;
    private final LensLogger mLensLogger;

    public PDPExecutor(LensLogger lensLogger,
                       PDPCoder pdpCoder) {
        mPDPCoder = pdpCoder;
        mLensLogger = lensLogger;
    }

    public <RESPONSE, REQUEST> Single<MainPDPResponseModel<RESPONSE>> read(Communicator messenger,
                                                                           String headsetUID, BasicPDPOperation<RESPONSE, REQUEST> operation,
                                                                           REQUEST... args) {
        // prepareMessage runs when read is called, not on subscription, so re-subscribing the
        // returned Single reuses the same message ID.
        return Single.just(prepareMessage(headsetUID))
                .map(message -> {
                    // Building and encoding the request inside map turns any exception from them
                    // into an error that the handler below absorbs.
                    message.setProtocolMessage(
                            mPDPCoder.encode(operation.prepareRequest(args), operation.messageType(), operation.nornelinID()));
                    return message;
                })
                .flatMap(filledMessage -> sendRequest(messenger, filledMessage, operation))
                .doOnError(throwable -> mLensLogger.writeDebugLog(LoggerType.DFU, TAG, "Error in info provider: " + throwable.getMessage()))
                .onErrorReturnItem(new MainPDPResponseModel<>());
    }

    public <T, S> Single<MainPDPResponseModel<T>> sendRequest(Communicator messenger,
                                                              CommunicationMessage filledMessage,
                                                              BasicPDPOperation<T, S> operation) {
        // Listening starts only after sendMessage completes; IDs are compared by string content,
        // and firstOrError fails with NoSuchElementException if the output ends without a match.
        return messenger.sendMessage(filledMessage)
                .andThen(messenger.messageOutput()
                        .filter(communicationMessage -> communicationMessage.getMessageID()
                                .contentEquals(filledMessage.getMessageID())))
                .firstOrError()
                .map(communicationMessage ->
                        mPDPCoder.decode(communicationMessage.getProtocolMessage()))
                .map(decodedMessage -> new MainPDPResponseModel<>(operation.parse(decodedMessage)));
    }

    private CommunicationMessage prepareMessage(String headsetUID) {
        CommunicationMessage commandMessage = new CommunicationMessage();
        // The UUID string is the only link sendRequest uses to pick this message's reply.
        commandMessage.setDeviceId(new DeviceId(headsetUID, DeviceId.Companion.getDEFAULT_LENS_ADDRESS()));
        commandMessage.setProtocolType(ProtocolType.PDP);
        commandMessage.setMessageID(String.valueOf(UUID.randomUUID()));
        mLensLogger.writeDebugLog(LoggerType.DFU, TAG, "Message prepared to execute: " + commandMessage.toString());
        return commandMessage;
    }
}
