/*
 * Holds the reply to the Intellistand auto answer mode query as one nullable flag. The message
 * constructor passes the internal id upward and then calls parse right away. The no-argument
 * constructor parses nothing, so the flag stays null until setIntellistand is called. parse skips
 * the 8-byte header and converts the first payload byte into the flag with
 * MessageUtility.byteToBoolean.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * Intellistand Auto Answer Mode setting.
 *
 */
public class IntellistandAutoAnswerModeResponse extends SettingsResponse {

    private static final long serialVersionUID = 1L;
    public static final String TAG = IntellistandAutoAnswerModeRequest.class.getSimpleName();

    public static final SettingEnum MESSAGE_ID = SettingEnum.INTELLISTAND_AUTO_ANSWER_MODE;
    public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;

    //--------------------------------------------------------
    // Fields.
    //--------------------------------------------------------

    private Boolean mIntellistand;

    //--------------------------------------------------------
    // Get and Set methods.
    //--------------------------------------------------------

    public IntellistandAutoAnswerModeResponse setIntellistand(Boolean intellistand) {
        mIntellistand = intellistand;
        return this;
    }

    public Boolean getIntellistand() {
        return mIntellistand;
    }

    //--------------------------------------------------------
    // Object creation mechanism.
    //--------------------------------------------------------

    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

    public IntellistandAutoAnswerModeResponse(int internalId, byte[] message) {
        super(internalId);
        parse(message);
    }

    public IntellistandAutoAnswerModeResponse () {
        // The internal id is set to -1 and no message is read, so getIntellistand returns null at
        // first.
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
        ByteBuffer byteBuffer = ByteBuffer.wrap(Arrays.copyOfRange(message, start, message.length));

        // Only the first payload byte is read and any later bytes are ignored. An empty payload
        // throws BufferUnderflowException, and a message shorter than 8 bytes already fails in
        // copyOfRange.
        mIntellistand = MessageUtility.byteToBoolean(byteBuffer.get());

    }

}
