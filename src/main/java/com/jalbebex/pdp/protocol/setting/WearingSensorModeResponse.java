/*
 * Decodes the reply to the wearing sensor mode setting into one Boolean state. The two-argument
 * constructor passes the frame number to the superclass and then calls parse. The no-argument
 * constructor uses frame number -1 and leaves the state null until setState is called.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class WearingSensorModeResponse extends SettingsResponse {

    private static final long serialVersionUID = 1L;
    public static final String TAG= WearingSensorModeRequest.class.getSimpleName();
    public static final SettingEnum MESSAGE_ID = SettingEnum.WEARING_SENSOR_MODE;
    public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;

    @Override
    public int getPDPMessageId() {
        // Returns the same id as WearingSensorModeRequest, because both share one SettingEnum
        // constant.
        return MESSAGE_ID.id;
    }

    public WearingSensorModeResponse(final int frameNumber,
        byte[] message) {

        super(frameNumber);
        parse(message);
    }

    public WearingSensorModeResponse() {
        super(-1);
    }

    @Override
    public void parse(
            byte[] message) {
        /* skip header */
        int offset = 8;

        // Byte 8 of the message becomes buffer position 0. Fewer than 8 bytes makes copyOfRange
        // throw IllegalArgumentException, and exactly 8 bytes makes get throw
        // BufferUnderflowException.
        ByteBuffer buffer = ByteBuffer.wrap(
            Arrays.copyOfRange( message, offset, message.length ));
            
                    
        // Only the first payload byte is passed to MessageUtility.byteToBoolean, and later bytes
        // are ignored.
        mState = MessageUtility.byteToBoolean( buffer.get() );                
    }

    private Boolean mState;

    /**
     * Returns this so that setter calls can be chained.
     */
    public WearingSensorModeResponse setState(Boolean value)
    {
        mState = value;
        return this;
    }

    public Boolean getState()
    {
        return mState;
    }

}
