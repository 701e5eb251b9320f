/*
 * Represents the reply to the interprocessor communication setting, which has no decoded fields.
 * The message constructor passes the internal id up and runs parse. The no-argument constructor
 * uses -1 as the internal id and parses nothing.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * Interprocessor Communication setting.
 *
 */
public class InterprocessorCommunicationResponse extends SettingsResponse {

    private static final long serialVersionUID = 1L;
    public static final String TAG = InterprocessorCommunicationRequest.class.getSimpleName();

    public static final SettingEnum MESSAGE_ID = SettingEnum.INTERPROCESSOR_COMMUNICATION;
    public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;

    //--------------------------------------------------------
    // Object creation mechanism.
    //--------------------------------------------------------

    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

    public InterprocessorCommunicationResponse(int internalId, byte[] message) {
        super(internalId);
        parse(message);
    }

    public InterprocessorCommunicationResponse () {
        super(-1);
    }

    //--------------------------------------------------------
    // Byte array to message.
    //--------------------------------------------------------

    @Override
    public void parse(byte[] message) {
        // Initialize ByteBuffer with the message bytes.
        // Offset added before '.get()' is needed, as first 8 bytes are header.
        int start = 8;
        // No payload byte is read, so any bytes after the 8-byte header are ignored. A message
        // shorter than 8 bytes still makes copyOfRange throw.
        ByteBuffer.wrap(Arrays.copyOfRange(message, start, message.length));

    }

}
