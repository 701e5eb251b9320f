/*
 * Builds the settings request for the Bluetooth mode setting, which has no payload of its own.
 * toByteArray passes an empty body, the setting id, the request type and the inherited route to
 * MessageUtility.prepareMessage, which returns the bytes to send.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.protocol.SettingsRequest;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public class BluetoothModeRequest extends SettingsRequest {
    private static final long serialVersionUID = 1L;
    public static final String TAG = BluetoothModeRequest.class.getSimpleName();
    public static final SettingEnum MESSAGE_ID = SettingEnum.BLUETOOTH_MODE;
    public static final MessageType MESSAGE_TYPE = MessageType.SETTINGS_REQUEST_TYPE;

    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

    @Override
    public ArrayList<String> getFieldNames() {
        ArrayList<String> fieldNames = new ArrayList<String>();
        return fieldNames;
    }

    @Override
    public byte[] toByteArray() {
        // Nothing to write, so the array passed on below has length 0.
        int bufferSize = 0;

        ByteBuffer byteBuffer = ByteBuffer.allocate(bufferSize);
        return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, byteBuffer.array(), this.mRoute);
    }
}
