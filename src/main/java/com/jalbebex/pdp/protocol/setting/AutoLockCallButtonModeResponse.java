/*
 * Reads the device's reply for the AUTO_LOCK_CALL_BUTTON_MODE setting as a single flag. The
 * two-argument constructor parses the given message during construction. The empty constructor
 * leaves the flag null until setAutoLockCallButton fills it, and that setter returns the instance
 * so it can be chained with other calls.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class AutoLockCallButtonModeResponse extends SettingsResponse {

    private static final long serialVersionUID = 1L;
    public static final String TAG = AutoLockCallButtonModeRequest.class.getSimpleName();

    public static final SettingEnum MESSAGE_ID = SettingEnum.AUTO_LOCK_CALL_BUTTON_MODE;
    public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;

    /**
     * Held as a Boolean object, so null means the flag is not yet known.
     */
    private Boolean mAutoLockCallButton;

    public AutoLockCallButtonModeResponse setAutoLockCallButton(Boolean autoLockCallButton) {
        mAutoLockCallButton = autoLockCallButton;
        return this;
    }
    public Boolean getAutoLockCallButton() {
        return mAutoLockCallButton;
    }

    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

    public AutoLockCallButtonModeResponse(int internalId, byte[] message){
        super(internalId);
        parse(message);
    }

    /**
     * The internal id -1 is used when no received message lies behind the instance.
     */
    public AutoLockCallButtonModeResponse(){
        super(-1);
    }

    @Override
    public void parse(byte[] message) {
        int start = 8;
        // The first eight bytes are skipped. A null message, or one shorter than eight bytes,
        // makes copyOfRange throw before the flag is set.
        ByteBuffer byteBuffer = ByteBuffer.wrap(Arrays.copyOfRange(message, start, message.length));
        
        // A single byte goes through MessageUtility.byteToBoolean. If the payload is empty, get
        // throws BufferUnderflowException, and bytes after the first are ignored.
        mAutoLockCallButton = MessageUtility.byteToBoolean(byteBuffer.get());
    }
}
