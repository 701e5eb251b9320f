/*
 * Decodes the device's reply for the AUTO_MUTE_CALL_MODE setting into one flag. The two-argument
 * constructor parses the message at once. The no-argument constructor leaves the flag null until
 * setAutoMuteCall runs, and that setter returns the instance so calls can be chained.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class AutoMuteCallModeResponse extends SettingsResponse {

    private static final long serialVersionUID = 1L;
    public static final String TAG = AutoMuteCallModeRequest.class.getSimpleName();

    public static final SettingEnum MESSAGE_ID = SettingEnum.AUTO_MUTE_CALL_MODE;
    public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;

    /**
     * A null value means the flag has been neither parsed nor set.
     */
    private Boolean mAutoMuteCall;

    public AutoMuteCallModeResponse setAutoMuteCall(Boolean autoMuteCall) {
        mAutoMuteCall = autoMuteCall;
        return this;
    }
    public Boolean getAutoMuteCall() {
        return mAutoMuteCall;
    }

    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

    public AutoMuteCallModeResponse(int internalId, byte[] message){
        super(internalId);
        parse(message);
    }

    /**
     * The internal id -1 marks an instance that was not built from a message.
     */
    public AutoMuteCallModeResponse(){
        super(-1);
    }

    @Override
    public void parse(byte[] message) {
        int start = 8;
        // The payload is read from offset 8. A null message, or one shorter than eight bytes,
        // makes copyOfRange throw.
        ByteBuffer byteBuffer = ByteBuffer.wrap(Arrays.copyOfRange(message, start, message.length));
        
        // Only the first payload byte is read, and it is converted by
        // MessageUtility.byteToBoolean. An empty payload makes get throw BufferUnderflowException.
        mAutoMuteCall = MessageUtility.byteToBoolean(byteBuffer.get());
    }
}
