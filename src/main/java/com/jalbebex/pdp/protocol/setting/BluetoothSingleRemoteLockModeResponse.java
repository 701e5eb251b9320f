/*
 * Decodes the single remote lock mode reply into one Boolean, read from the byte at offset 8
 * through MessageUtility.byteToBoolean. The setter and the no-argument constructor let callers
 * build a reply by hand instead.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class BluetoothSingleRemoteLockModeResponse extends SettingsResponse {
    private static final long serialVersionUID = 1L;
    public static final String TAG = BluetoothSingleRemoteLockModeRequest.class.getSimpleName();
    public static final SettingEnum MESSAGE_ID = SettingEnum.BLUETOOTH_SINGLE_REMOTE_LOCK_MODE;
    public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;

    /**
     * Null until parse or setLock runs.
     */
    private Boolean mLock;

    public BluetoothSingleRemoteLockModeResponse setLock(Boolean lock) {
        mLock = lock;
        return this;
    }

    public Boolean getLock() {
        return mLock;
    }

    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

    /**
     * Parses at once, so the lock value is ready when the constructor returns.
     */
    public BluetoothSingleRemoteLockModeResponse(int internalId, byte[] message) {
        super(internalId);
        parse(message);
    }

    /**
     * Uses -1 as the internal id and reads nothing, so the lock stays null until it is set.
     */
    public BluetoothSingleRemoteLockModeResponse() {
        super(-1);
    }

    @Override
    public void parse(byte[] message) {
        int start = 8;
        // Only one byte past index 8 is read. A message of 8 bytes or fewer throws.
        ByteBuffer byteBuffer = ByteBuffer.wrap(Arrays.copyOfRange(message, start, message.length));

        this.mLock = MessageUtility.byteToBoolean(byteBuffer.get());
    }
}
