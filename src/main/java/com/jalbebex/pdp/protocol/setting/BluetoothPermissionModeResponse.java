/*
 * Decodes the reply that holds the Bluetooth permission mode as a raw Integer. parse reads one
 * byte at offset 8. The no-argument constructor leaves the value null until setType fills it.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class BluetoothPermissionModeResponse extends SettingsResponse {
    private static final long serialVersionUID = 1L;
    public static final String TAG = BluetoothPermissionModeResponse.class.getSimpleName();
    public static final SettingEnum MESSAGE_ID = SettingEnum.BLUETOOTH_PERMISSION_MODE;
    public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;

    /**
     * Holds the raw number, not a BluetoothPermissionModeRequest.Type constant, so any mapping to
     * a named mode is up to the caller.
     */
    private Integer mType;

    public BluetoothPermissionModeResponse setType(Integer type) {
        mType = type;
        return this;
    }

    public Integer getType() {
        return mType;
    }

    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

    /**
     * Parses immediately, so a message of 8 bytes or fewer makes this constructor throw.
     */
    public BluetoothPermissionModeResponse(int internalId, byte[] message) {
        super(internalId);
        parse(message);
    }

    public BluetoothPermissionModeResponse() {
        super(-1);
    }

    @Override
    public void parse(byte[] message) {
        int start = 8;
        ByteBuffer byteBuffer = ByteBuffer.wrap(Arrays.copyOfRange(message, start, message.length));

        // Cast without a mask, so the byte is signed: 0x02 gives 2, but 0x80 gives -128.
        this.mType = (int) byteBuffer.get();
    }
}
