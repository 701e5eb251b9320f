/*
 * Builds the request for the single remote lock mode setting with an empty body. toByteArray
 * passes the setting id, the request type, a zero-length payload and the inherited route to
 * MessageUtility.prepareMessage, which forms the bytes that are sent.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.protocol.SettingsRequest;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public class BluetoothSingleRemoteLockModeRequest extends SettingsRequest {
    private static final long serialVersionUID = 1L;
    public static final String TAG = BluetoothSingleRemoteLockModeRequest.class.getSimpleName();
    public static final SettingEnum MESSAGE_ID = SettingEnum.BLUETOOTH_SINGLE_REMOTE_LOCK_MODE;
    public static final MessageType MESSAGE_TYPE = MessageType.SETTINGS_REQUEST_TYPE;

    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

    @Override
    public ArrayList<String> getFieldNames() {
        // A new empty list on each call, matching the empty body.
        ArrayList<String> fieldNames = new ArrayList<String>();
        return fieldNames;
    }

    @Override
    public byte[] toByteArray() {
        // There are no fields to write, so the buffer is zero bytes.
        int bufferSize = 0;

        ByteBuffer byteBuffer = ByteBuffer.allocate(bufferSize);
        return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, byteBuffer.array(), this.mRoute);
    }
}
