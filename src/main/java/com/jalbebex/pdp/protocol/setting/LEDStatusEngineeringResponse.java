/*
 * Decodes the LED status engineering reply into two nullable integers, an ID and a state. The
 * message constructor passes the internal id upward and then parses the message at once. The
 * no-argument constructor leaves both values null for the setters to fill. parse skips the 8-byte
 * header and reads one byte for each value, in the order ID then state.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * LED Status Engineering setting.
 *
 */
public class LEDStatusEngineeringResponse extends SettingsResponse {

    private static final long serialVersionUID = 1L;
    public static final String TAG = LEDStatusEngineeringRequest.class.getSimpleName();

    public static final SettingEnum MESSAGE_ID = SettingEnum.LED_STATUS_ENGINEERING;
    public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;

    //--------------------------------------------------------
    // Fields.
    //--------------------------------------------------------

    private Integer mID;
    private Integer mState;

    //--------------------------------------------------------
    // Get and Set methods.
    //--------------------------------------------------------

    public LEDStatusEngineeringResponse setID(Integer iD) {
        mID = iD;
        return this;
    }

    public Integer getID() {
        return mID;
    }

    public LEDStatusEngineeringResponse setState(Integer state) {
        mState = state;
        return this;
    }

    public Integer getState() {
        return mState;
    }

    //--------------------------------------------------------
    // Object creation mechanism.
    //--------------------------------------------------------

    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

    public LEDStatusEngineeringResponse(int internalId, byte[] message) {
        super(internalId);
        parse(message);
    }

    public LEDStatusEngineeringResponse () {
        // -1 becomes the internal id and nothing is parsed, so both getters return null until
        // their setters are called.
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

        // The cast keeps the byte signed, so 0x05 gives 5 but 0x80 gives -128, and values range
        // from -128 to 127.
        mID = (int) byteBuffer.get();

        // The state is the second payload byte, read right after the ID, and any later bytes are
        // ignored. A payload of fewer than two bytes throws BufferUnderflowException.
        mState = (int) byteBuffer.get();

    }

}
