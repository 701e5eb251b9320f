/*
 * Holds the reply to the incoming call vibration mode query as a single nullable flag. The
 * constructor that takes a raw message passes the internal id to the superclass and then parses
 * the message at once. The no-argument constructor leaves the flag null for the setters to fill.
 * parse skips an 8-byte header and turns the first payload byte into the flag through
 * MessageUtility.byteToBoolean.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * Incoming Call Vibration Mode setting.
 *
 */
public class IncomingCallVibrationModeResponse extends SettingsResponse {

    private static final long serialVersionUID = 1L;
    public static final String TAG = IncomingCallVibrationModeRequest.class.getSimpleName();

    public static final SettingEnum MESSAGE_ID = SettingEnum.INCOMING_CALL_VIBRATION_MODE;
    public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;

    //--------------------------------------------------------
    // Fields.
    //--------------------------------------------------------

    private Boolean mEnable;

    //--------------------------------------------------------
    // Get and Set methods.
    //--------------------------------------------------------

    public IncomingCallVibrationModeResponse setEnable(Boolean enable) {
        mEnable = enable;
        return this;
    }

    public Boolean getEnable() {
        return mEnable;
    }

    //--------------------------------------------------------
    // Object creation mechanism.
    //--------------------------------------------------------

    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

    public IncomingCallVibrationModeResponse(int internalId, byte[] message) {
        super(internalId);
        parse(message);
    }

    public IncomingCallVibrationModeResponse () {
        // -1 is passed as the internal id and nothing is parsed, so getEnable returns null until
        // setEnable is called.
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
        // A message shorter than 8 bytes makes copyOfRange throw. A message of exactly 8 bytes
        // leaves an empty buffer, so the get below throws BufferUnderflowException.
        ByteBuffer byteBuffer = ByteBuffer.wrap(Arrays.copyOfRange(message, start, message.length));

        mEnable = MessageUtility.byteToBoolean(byteBuffer.get());

    }

}
