/*
 * Reads the reply to the Bluetooth mode request. parse takes a single byte at offset 8 and turns
 * it into a Boolean with MessageUtility.byteToBoolean. The no-argument constructor skips parsing,
 * so the value stays null until setBluetoothEnabled is called.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class BluetoothModeResponse extends SettingsResponse {
    private static final long serialVersionUID = 1L;
    public static final String TAG = BluetoothModeRequest.class.getSimpleName();
    public static final SettingEnum MESSAGE_ID = SettingEnum.BLUETOOTH_MODE;
    public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;

    /**
     * Null until parse or the setter runs.
     */
    private Boolean mBluetoothEnabled;

    public BluetoothModeResponse setBluetoothEnabled(Boolean bluetoothEnabled) {
        mBluetoothEnabled = bluetoothEnabled;
        return this;
    }

    public Boolean getBluetoothEnabled() {
        return mBluetoothEnabled;
    }

    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

    /**
     * Parses at once, so the flag is set when the constructor returns, or the constructor throws.
     */
    public BluetoothModeResponse(int internalId, byte[] message) {
        super(internalId);
        parse(message);
    }

    /**
     * Passes -1 as the internal id and reads nothing, for replies built through the setter.
     */
    public BluetoothModeResponse() {
        super(-1);
    }

    @Override
    public void parse(byte[] message) {
        // Only the one byte at index 8 is read. A message of 8 bytes or fewer makes parse throw.
        int start = 8;
        ByteBuffer byteBuffer = ByteBuffer.wrap(Arrays.copyOfRange(message, start, message.length));

        this.mBluetoothEnabled = MessageUtility.byteToBoolean(byteBuffer.get());
    }
}
