/*
 * Decodes the device's reply for the AUTO_CONNECT_TO_MOBILE_MODE setting into one flag. A message
 * given to the constructor is parsed immediately. An instance built with no arguments keeps the
 * flag null until setAutoConnect is called, and that setter returns the instance so calls can be
 * chained.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class AutoConnectToMobileModeResponse extends SettingsResponse {

    private static final long serialVersionUID = 1L;
    public static final String TAG = AutoConnectToMobileModeRequest.class.getSimpleName();

    public static final SettingEnum MESSAGE_ID = SettingEnum.AUTO_CONNECT_TO_MOBILE_MODE;
    public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;

    /**
     * A null value means the flag has not been parsed or set.
     */
    private Boolean mAutoConnect;

    public AutoConnectToMobileModeResponse setAutoConnect(Boolean autoConnect) {
        mAutoConnect = autoConnect;
        return this;
    }
    public Boolean getAutoConnect() {
        return mAutoConnect;
    }

    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

    public AutoConnectToMobileModeResponse(int internalId, byte[] message){
        super(internalId);
        parse(message);
    }

    /**
     * The internal id -1 marks an instance created without a message.
     */
    public AutoConnectToMobileModeResponse(){
        super(-1);
    }

    @Override
    public void parse(byte[] message) {
        int start = 8;
        // Reading begins at offset 8. A message shorter than eight bytes, or a null one, makes
        // copyOfRange throw.
        ByteBuffer byteBuffer = ByteBuffer.wrap(Arrays.copyOfRange(message, start, message.length));
        
        // Only the first payload byte counts, and MessageUtility.byteToBoolean maps it to the
        // flag. With no payload byte, get throws BufferUnderflowException, and any further bytes
        // are never read.
        mAutoConnect = MessageUtility.byteToBoolean(byteBuffer.get());
    }
}
