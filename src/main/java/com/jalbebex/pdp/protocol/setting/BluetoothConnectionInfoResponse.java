/*
 * Decodes a settings reply that carries a connection offset, three address parts, a priority and a
 * product name from a byte array. Callers can also build the same object by hand through setters
 * that return this for chaining. The reading constructor passes the message straight to parse,
 * which reads every field in a fixed order starting at byte 8. The no-argument constructor reads
 * nothing, so every field stays null until it is set.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class BluetoothConnectionInfoResponse extends SettingsResponse {
    private static final long serialVersionUID = 1L;
    public static final String TAG = BluetoothConnectionInfoRequest.class.getSimpleName();
    public static final SettingEnum MESSAGE_ID = SettingEnum.BLUETOOTH_CONNECTION_INFO;
    public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;

    /**
     * Boxed types, so a field that has been neither parsed nor set reads as null rather than zero.
     */
    private Integer mConnectionOffset;
    private Integer mNap;
    private Integer mUap;
    private Long mLap;
    private Integer mPriority;
    private String mProductname;

    public BluetoothConnectionInfoResponse setConnectionOffset(Integer connectionOffset) {
        mConnectionOffset = connectionOffset;
        return this;
    }

    public Integer getConnectionOffset() {
        return mConnectionOffset;
    }

    public BluetoothConnectionInfoResponse setNap(Integer nap) {
        mNap = nap;
        return this;
    }

    public Integer getNap() {
        return mNap;
    }

    public BluetoothConnectionInfoResponse setUap(Integer uap) {
        mUap = uap;
        return this;
    }

    public Integer getUap() {
        return mUap;
    }

    public BluetoothConnectionInfoResponse setLap(Long lap) {
        mLap = lap;
        return this;
    }

    public Long getLap() {
        return mLap;
    }

    public BluetoothConnectionInfoResponse setPriority(Integer priority) {
        mPriority = priority;
        return this;
    }

    public Integer getPriority() {
        return mPriority;
    }

    public BluetoothConnectionInfoResponse setProductname(String productname) {
        mProductname = productname;
        return this;
    }

    public String getProductname() {
        return mProductname;
    }

    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

    /**
     * Every field is filled before the constructor returns. A null message, or one too short for
     * all the fields, makes this constructor throw.
     */
    public BluetoothConnectionInfoResponse(int internalId, byte[] message) {
        super(internalId);
        parse(message);
    }

    /**
     * Passes -1 as the internal id and skips parsing, for replies that are filled through the
     * setters.
     */
    public BluetoothConnectionInfoResponse() {
        super(-1);
    }

    @Override
    public void parse(byte[] message) {
        // Bytes before index 8 are not read. copyOfRange gives a buffer whose position 0 is the
        // first byte after them.
        int start = 8;
        ByteBuffer byteBuffer = ByteBuffer.wrap(Arrays.copyOfRange(message, start, message.length));

        // Two bytes, high byte first, each masked so it stays unsigned. For example, 0x01 0x2C
        // gives 300, and the result is always 0 to 65535.
        this.mConnectionOffset = ((int) byteBuffer.get() & 0xFF) << 8 | ((int) byteBuffer.get() & 0xFF);
        this.mNap = ((int) byteBuffer.get() & 0xFF) << 8 | ((int) byteBuffer.get() & 0xFF);
        this.mUap = (int) byteBuffer.get() & 0xFF;
        // Four bytes, high byte first. The long cast on the top byte keeps values of 2^31 and
        // above positive, so 0xFF 0x00 0x00 0x01 gives 4278190081.
        this.mLap = ((long) ((int) byteBuffer.get() & 0xFF) << 24 | ((int) byteBuffer.get() & 0xFF) << 16 | ((int) byteBuffer
                .get() & 0xFF) << 8 | ((int) byteBuffer.get() & 0xFF));
        // This byte has no mask, so it is read as signed: 0xFF gives -1.
        this.mPriority = (int) byteBuffer.get();
        // The length counts characters, not bytes. Each getChar below takes two bytes in
        // big-endian order, so a length of 3 reads 6 bytes, and a length of 0 gives an empty
        // string.
        int mProductnameLength = ((int) byteBuffer.get() & 0xFF) << 8 | ((int) byteBuffer.get() & 0xFF);
        StringBuffer mProductnameStringBuffer = new StringBuffer();
        for (int i = 0; i < mProductnameLength; i++) {
            mProductnameStringBuffer.append(byteBuffer.getChar());
        }
        this.mProductname = mProductnameStringBuffer.toString();
    }

}
