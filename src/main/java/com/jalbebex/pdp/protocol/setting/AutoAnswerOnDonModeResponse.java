/*
 * Reads the device's reply for the AUTO_ANSWER_ON_DON_MODE setting as one flag. The two-argument
 * constructor parses the message right away. The no-argument constructor leaves the flag null
 * until setAnswerOnDon runs, and that setter returns the instance so calls can be chained.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class AutoAnswerOnDonModeResponse extends SettingsResponse {

    private static final long serialVersionUID = 1L;
    public static final String TAG = AutoAnswerOnDonModeRequest.class.getSimpleName();

    public static final SettingEnum MESSAGE_ID = SettingEnum.AUTO_ANSWER_ON_DON_MODE;
    public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;

    /**
     * A Boolean object rather than a primitive, so null marks a value that is not yet known.
     */
    private Boolean mAnswerOnDon;

    public AutoAnswerOnDonModeResponse setAnswerOnDon(Boolean answerOnDon) {
        mAnswerOnDon = answerOnDon;
        return this;
    }
    public Boolean getAnswerOnDon() {
        return mAnswerOnDon;
    }

    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

    public AutoAnswerOnDonModeResponse(int internalId, byte[] message){
        super(internalId);
        parse(message);
    }

    /**
     * The internal id -1 is used for an instance with no received message.
     */
    public AutoAnswerOnDonModeResponse(){
        super(-1);
    }

    @Override
    public void parse(byte[] message) {
        int start = 8;
        // The payload starts at offset 8. A null message, or one shorter than eight bytes, makes
        // copyOfRange throw.
        ByteBuffer byteBuffer = ByteBuffer.wrap(Arrays.copyOfRange(message, start, message.length));
        
        // Only one byte is read and passed to MessageUtility.byteToBoolean. An empty payload makes
        // get throw BufferUnderflowException, and extra bytes are ignored.
        mAnswerOnDon = MessageUtility.byteToBoolean(byteBuffer.get());
    }
}
