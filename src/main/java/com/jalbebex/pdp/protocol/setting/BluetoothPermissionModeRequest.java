/*
 * Builds the settings request for the Bluetooth permission mode, which has no payload. toByteArray
 * wraps an empty body with the setting id, the request type and the inherited route through
 * MessageUtility.prepareMessage. The nested Type enum names three modes numbered 0 to 2.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.protocol.SettingsRequest;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public class BluetoothPermissionModeRequest extends SettingsRequest {
    private static final long serialVersionUID = 1L;
    public static final String TAG = BluetoothPermissionModeRequest.class.getSimpleName();
    public static final SettingEnum MESSAGE_ID = SettingEnum.BLUETOOTH_PERMISSION_MODE;
    public static final MessageType MESSAGE_TYPE = MessageType.SETTINGS_REQUEST_TYPE;

    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

    @Override
    public ArrayList<String> getFieldNames() {
        // Always returns a new empty list, because the request sends no fields.
        ArrayList<String> fieldNames = new ArrayList<String>();
        return fieldNames;
    }

    @Override
    public byte[] toByteArray() {
        // The request body is zero bytes long, so only the id, type and route shape the message.
        int bufferSize = 0;

        ByteBuffer byteBuffer = ByteBuffer.allocate(bufferSize);
        return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, byteBuffer.array(), this.mRoute);
    }

    /**
     * Each constant keeps a fixed int that getValue returns: False is 0, True is 1 and
     * DaisyChainOnly is 2. Here that order matches the ordinals.
     */
    public enum Type {
        False(0),
        True(1),
        DaisyChainOnly(2);

        int value;

        Type(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
