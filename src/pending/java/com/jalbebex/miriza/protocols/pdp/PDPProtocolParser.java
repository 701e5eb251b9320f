/*
 * Converts between PDP frames and ProtocolMessage objects. parseRequest encodes settings requests
 * and commands into frames, parseResponse decodes result and event frames into messages holding a
 * PDPContent, and its InitInfo overload spots the device protocol version reply. An instance holds
 * only a logger, so a new one can be made per frame.
 */
package com.jalbebex.miriza.protocols.pdp;

import com.jalbebex.miriza.logger.LensLogger;
import com.jalbebex.miriza.model.messages.PDPContent;
import com.jalbebex.miriza.model.messages.ProtocolMessage;
import com.jalbebex.miriza.model.messages.ProtocolPayload;
import com.jalbebex.miriza.protocols.InitInfo;
import com.jalbebex.miriza.utils.BytesUtilsKt;

import static com.jalbebex.miriza.logger.LoggerType.SDK;
import static com.jalbebex.pdp.protocol.MessageType.DEVICE_PROTOCOL_VERSION_TYPE;
import static com.jalbebex.pdp.protocol.MessageType.EVENT_TYPE;
import static com.jalbebex.pdp.protocol.MessageType.PERFORM_COMMAND_RESULT_EXCEPTION_TYPE;
import static com.jalbebex.pdp.protocol.MessageType.PERFORM_COMMAND_RESULT_SUCCESS_TYPE;
import static com.jalbebex.pdp.protocol.MessageType.PERFORM_COMMAND_TYPE;
import static com.jalbebex.pdp.protocol.MessageType.SETTINGS_REQUEST_TYPE;
import static com.jalbebex.pdp.protocol.MessageType.SETTING_RESULT_EXCEPTION_TYPE;
import static com.jalbebex.pdp.protocol.MessageType.SETTING_RESULT_SUCCESS_TYPE;

/**
 * Frame layout: the high nibble of byte 0 is the header type (1 for PDP) and its low nibble the
 * top of a 12-bit length. Byte 1 holds the low length bits, bytes 2 to 4 the address, the low
 * nibble of byte 5 the message type, bytes 6 and 7 the big-endian Nornelin ID, and the payload
 * follows.
 */
public class PDPProtocolParser {

    private static final String TAG = "PDPProtocolParser";
    private final static int MESSAGE_FULL_HEADER_LENGTH = 8;
    private final static int MESSAGE_TYPE_LENGTH = 1;
    private final static int MESSAGE_NORNELIN_ID_LENGTH = 2;
    private static final int MESSAGE_ADDRESS_FIELD_LENGTH = 3;
    /**
     * Puts header type 1 into the high nibble of byte 0.
     */
    private static final int HEADER_TYPE_MASK = 0x10;

    private final LensLogger mLensLogger;

    public PDPProtocolParser(LensLogger lensLogger) {
        this.mLensLogger = lensLogger;
    }

    /**
     * Returns the given InitInfo unchanged unless two things hold: it is null, and the frame is a
     * full-header PDP device protocol version reply. Only then is a new InitInfo built from the
     * type and the signed bytes 6 and 7.
     */
    public InitInfo parseResponse(final InitInfo initInfo, final byte[] data) {
        InitInfo initInfoResult = initInfo;

        if (data.length >= MESSAGE_FULL_HEADER_LENGTH){
            // Masking stops sign extension in the shift, so 0xF3 gives 15 rather than -1.
            int headerType = ( 0xFF & data[0] ) >> 4;
            if( headerType == 1 ){

                mLensLogger.writeDebugLog(SDK, TAG + "_init_response", "Protocol is PDP");

                int messageType = data[5] & 0xF;

                mLensLogger.writeDebugLog(SDK, TAG + "_init_response", "Processing message type: 0x" + Integer.toHexString(messageType).toUpperCase());

                if (messageType == DEVICE_PROTOCOL_VERSION_TYPE.getMessageType()) {

                    mLensLogger.writeDebugLog(SDK, TAG + "_init_response", "Device protocol version received");

                    if( initInfoResult == null ) {
                        initInfoResult = new InitInfo(messageType, data[6], data[7],  true);
                    }
                }
            }
        }

        return initInfoResult;
    }

    /**
     * Frames shorter than the header, with another header type, or with a type other than the four
     * result types and the event type decode to the unknown empty message.
     */
    public ProtocolMessage parseResponse(final byte[] data) {

        if (data.length >= MESSAGE_FULL_HEADER_LENGTH) {
            //case of a standard Nornelin PDP response
            int headerType = (0xFF & data[0])>>4;
            if (headerType == 1) {

                mLensLogger.writeDebugLog(SDK, TAG, "Protocol is PDP");

                int messageType = data[5] & 0xF;

                mLensLogger.writeDebugLog(SDK, TAG, "Processing message type: 0x" + Integer.toHexString(messageType).toUpperCase());

                //"Standard" Nornelin success/error responses & events
                if (messageType == SETTING_RESULT_SUCCESS_TYPE.getMessageType() ||
                        messageType == PERFORM_COMMAND_RESULT_SUCCESS_TYPE.getMessageType() ||
                        messageType == EVENT_TYPE.getMessageType() ||
                        messageType == SETTING_RESULT_EXCEPTION_TYPE.getMessageType() ||
                        messageType == PERFORM_COMMAND_RESULT_EXCEPTION_TYPE.getMessageType()) {

                    // Big-endian: bytes 0x01, 0x2C give 300, and IDs from 0x8000 up turn negative
                    // as a short.
                    short nornelinID = (short) (((data[6] & 0xFF) << 8) | (data[7] & 0xFF));
                    // The payload is empty when the frame is exactly 8 bytes.
                    byte[] payload = new byte[data.length - MESSAGE_FULL_HEADER_LENGTH];
                    System.arraycopy(data, 8, payload, 0, payload.length);
                    PDPContent pdpContent = new PDPContent(nornelinID, payload);

                    ProtocolPayload protocolPayload = new ProtocolPayload(null, pdpContent, null);
                    return new ProtocolMessage(messageType, protocolPayload);
                }

                mLensLogger.writeDebugLog(SDK, TAG, "Message could not be parsed" + BytesUtilsKt.getBytesAsString(data));
            }
        }
        return ProtocolMessage.Companion.createEmptyProtocolMessageForUnknown();
    }

    /**
     * Returns null for every other type, which sendMessage turns into an error.
     */
    public byte[] parseRequest(final ProtocolMessage message) {
        if ((message.getMessageType() == SETTINGS_REQUEST_TYPE.getMessageType()) ||
                (message.getMessageType() == PERFORM_COMMAND_TYPE.getMessageType())) {

            PDPContent pdpContent = ((PDPContent) message.getProtocolPayload().readContent());

            // length field counts everything after the start byte and the length byte itself
            int dataLength = MESSAGE_TYPE_LENGTH + MESSAGE_NORNELIN_ID_LENGTH +
                    MESSAGE_ADDRESS_FIELD_LENGTH + pdpContent.getNornelinPayload().length;
            byte[] messageBuffer = new byte[pdpContent.getNornelinPayload().length + MESSAGE_FULL_HEADER_LENGTH];
            messageBuffer[0] = (byte) HEADER_TYPE_MASK;
            messageBuffer[0] = (byte) (HEADER_TYPE_MASK |
                    (byte) ((dataLength & 0x0F00) >>> 8)); //2 bytes length
            messageBuffer[1] = (byte) (dataLength & 0xFF);

            messageBuffer[2] = 0x00; //Address
            messageBuffer[3] = 0x00;
            messageBuffer[4] = 0x00;

            // The whole type value goes into byte 5, while decoding reads only its low nibble.
            messageBuffer[5] = (byte) message.getMessageType();
            messageBuffer[6] = (byte) ((pdpContent.getNornelinID() & 0xFF00) >>> 8);
            messageBuffer[7] = (byte) (pdpContent.getNornelinID() & 0xFF);

            if (pdpContent.getNornelinPayload() != null) {
                System.arraycopy(pdpContent.getNornelinPayload(), 0, messageBuffer, 8, pdpContent.getNornelinPayload().length);
            }

            return messageBuffer;
        } else {
            // command not supported by PDP
            return null;
        }
    }
}
