/*
 * Decodes the success reply for the power-level setting. parse skips an 8-byte prefix and stores
 * the next byte as mPowerLevel. The two-argument constructor parses at once, while the no-argument
 * constructor and the chaining setter build the object without bytes.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class PowerLevelResponse extends SettingsResponse {

    private static final long serialVersionUID = 1L;
    public static final String TAG = PowerLevelRequest.class.getSimpleName();

    public static final SettingEnum MESSAGE_ID = SettingEnum.POWER_LEVEL;
    public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;

    /**
     * Stays null until parse or setPowerLevel assigns it. After parse it lies in the range -128 to
     * 127.
     */
    private Integer mPowerLevel;

    /**
    * @param powerLevel the mPowerLevel to set
    */
    public PowerLevelResponse setPowerLevel(Integer powerLevel) {
        this.mPowerLevel = powerLevel;
        return this;
    }

    /**
    * @return the mPowerLevel
    */
    public Integer getPowerLevel() {
        return mPowerLevel;
    }

    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

    /**
    * @param message
    */
    public PowerLevelResponse(int internalId, byte[] message) {
        super(internalId);
        parse(message);
    }

    public PowerLevelResponse() {
        // Uses -1 as the internal id for objects not built from a received message.
        super(-1);
    }

    @Override
    public void parse(byte[] message) {
        // payload follows the first 8 bytes
        int start = 8;
        ByteBuffer byteBuffer = ByteBuffer.wrap(Arrays.copyOfRange(message, start, message.length));
        // The byte is read as signed, so 0x05 gives 5 but 0xFF gives -1. A message with no byte
        // after the 8-byte prefix throws BufferUnderflowException.
        mPowerLevel = (int) byteBuffer.get();
    }
}
