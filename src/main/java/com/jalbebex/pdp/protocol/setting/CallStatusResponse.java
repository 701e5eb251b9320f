/*
 * Decodes a call status reply into a state number and a number string. The data is one state byte
 * at offset 8, then a 16-bit character count, then that many two-byte characters. The no-argument
 * constructor leaves both fields null for the setters to fill.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class CallStatusResponse extends SettingsResponse {
    private static final long serialVersionUID = 1L;
    public static final String TAG = CallStatusRequest.class.getSimpleName();
    public static final SettingEnum MESSAGE_ID = SettingEnum.CALL_STATUS;
    public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;

    private Integer mState;
    private String mNumber;

    public CallStatusResponse setState(Integer state) {
        mState = state;
        return this;
    }

    public Integer getState() {
        return mState;
    }

    public CallStatusResponse setNumber(String number) {
        mNumber = number;
        return this;
    }

    public String getNumber() {
        return mNumber;
    }

    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

    /**
     * Parses immediately, so both fields are filled when the constructor returns, or it throws if
     * the message is too short.
     */
    public CallStatusResponse(int internalId, byte[] message) {
        super(internalId);
        parse(message);
    }

    public CallStatusResponse() {
        super(-1);
    }

    @Override
    public void parse(byte[] message) {
        int start = 8;
        ByteBuffer byteBuffer = ByteBuffer.wrap(Arrays.copyOfRange(message, start, message.length));

        // Signed byte with no mask, so 0xFF gives -1.
        this.mState = (int) byteBuffer.get();
        // Counts characters, not bytes, and is read high byte first.
        int mNumberLength = ((int) byteBuffer.get() & 0xFF) << 8 | ((int) byteBuffer.get() & 0xFF);
        StringBuffer mNumberStringBuffer = new StringBuffer();
        for (int i = 0; i < mNumberLength; i++) {
            // getChar reads two big-endian bytes as one UTF-16 unit, so a count of 2 with bytes 00
            // 31 00 32 gives "12". A count of 0 gives an empty string.
            mNumberStringBuffer.append(byteBuffer.getChar());
        }
        this.mNumber = mNumberStringBuffer.toString();
    }

}
