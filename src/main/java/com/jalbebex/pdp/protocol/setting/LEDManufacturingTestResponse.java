/*
 * Decodes the LED manufacturing test reply into three byte arrays. After an 8-byte header the
 * payload holds three length-prefixed blocks in a fixed order: ID, then color, then mode. Each
 * block is a 16-bit length, high byte first, followed by that many raw bytes. parse reads the
 * blocks in that order, so each one starts right where the one before it ended.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * LED Manufacturing Test setting.
 *
 */
public class LEDManufacturingTestResponse extends SettingsResponse {

    private static final long serialVersionUID = 1L;
    public static final String TAG = LEDManufacturingTestRequest.class.getSimpleName();

    public static final SettingEnum MESSAGE_ID = SettingEnum.LED_MANUFACTURING_TEST;
    public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;

    //--------------------------------------------------------
    // Fields.
    //--------------------------------------------------------

    private byte[] mID;
    private byte[] mColor;
    private byte[] mMode;

    //--------------------------------------------------------
    // Get and Set methods.
    //--------------------------------------------------------

    public LEDManufacturingTestResponse setID(byte[]  iD) {
        // Each setter keeps the array by reference without copying it, and each getter returns
        // that same array.
        mID = iD;
        return this;
    }

    public byte[]  getID() {
        return mID;
    }

    public LEDManufacturingTestResponse setColor(byte[]  color) {
        mColor = color;
        return this;
    }

    public byte[]  getColor() {
        return mColor;
    }

    public LEDManufacturingTestResponse setMode(byte[]  mode) {
        mMode = mode;
        return this;
    }

    public byte[]  getMode() {
        return mMode;
    }

    //--------------------------------------------------------
    // Object creation mechanism.
    //--------------------------------------------------------

    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

    public LEDManufacturingTestResponse(int internalId, byte[] message) {
        super(internalId);
        parse(message);
    }

    public LEDManufacturingTestResponse () {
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

        // The & 0xff masks keep the length unsigned. Bytes 0x00 0x02 give a length of 2, so the ID
        // takes the next two bytes and the color length starts at payload offset 4.
        int mIDLength = ((byteBuffer.get() & 0xff) << 8) | (byteBuffer.get() & 0xff);
        mID = new byte[mIDLength];
        for(int i = 0; i < mIDLength; i++) {
            mID[i] = byteBuffer.get();
        }

        int mColorLength = ((byteBuffer.get() & 0xff) << 8) | (byteBuffer.get() & 0xff);
        mColor = new byte[mColorLength];
        for(int i = 0; i < mColorLength; i++) {
            mColor[i] = byteBuffer.get();
        }

        // Example: the payload 00 01 05 00 01 02 00 00 gives an ID of {5}, a color of {2} and an
        // empty mode, because a zero length makes the loop run no times. A payload that ends early
        // throws BufferUnderflowException.
        int mModeLength = ((byteBuffer.get() & 0xff) << 8) | (byteBuffer.get() & 0xff);
        mMode = new byte[mModeLength];
        for(int i = 0; i < mModeLength; i++) {
            mMode[i] = byteBuffer.get();
        }

    }

}
