/*
 * Holds the reply to the jack sense detection mode query as a single nullable flag. The message
 * constructor passes the internal id to the superclass and then parses the message immediately.
 * The no-argument constructor leaves the flag null for setJackSenseDetectionEnable to fill. parse
 * skips an 8-byte header and maps the first payload byte to the flag through
 * MessageUtility.byteToBoolean.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * Jack Sense Detection Mode setting.
 *
 */
public class JackSenseDetectionModeResponse extends SettingsResponse {

    private static final long serialVersionUID = 1L;
    public static final String TAG = JackSenseDetectionModeRequest.class.getSimpleName();

    public static final SettingEnum MESSAGE_ID = SettingEnum.JACK_SENSE_DETECTION_MODE;
    public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;

    //--------------------------------------------------------
    // Fields.
    //--------------------------------------------------------

    private Boolean mJackSenseDetectionEnable;

    //--------------------------------------------------------
    // Get and Set methods.
    //--------------------------------------------------------

    public JackSenseDetectionModeResponse setJackSenseDetectionEnable(Boolean jackSenseDetectionEnable) {
        mJackSenseDetectionEnable = jackSenseDetectionEnable;
        return this;
    }

    public Boolean getJackSenseDetectionEnable() {
        return mJackSenseDetectionEnable;
    }

    //--------------------------------------------------------
    // Object creation mechanism.
    //--------------------------------------------------------

    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

    public JackSenseDetectionModeResponse(int internalId, byte[] message) {
        super(internalId);
        parse(message);
    }

    public JackSenseDetectionModeResponse () {
        // -1 is used as the internal id and parse is not called, so getJackSenseDetectionEnable
        // returns null until the setter runs.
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

        // The flag is the first payload byte, and any bytes after it are ignored. An empty payload
        // throws BufferUnderflowException, and a message under 8 bytes already fails in
        // copyOfRange.
        mJackSenseDetectionEnable = MessageUtility.byteToBoolean(byteBuffer.get());

    }

}
