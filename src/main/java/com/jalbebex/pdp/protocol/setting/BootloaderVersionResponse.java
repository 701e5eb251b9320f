/*
 * Decodes the bootloader version reply into two unsigned 16-bit numbers, version and then build,
 * read one after the other starting at byte 8. The no-argument constructor leaves both null for
 * the setters to fill instead.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class BootloaderVersionResponse extends SettingsResponse {
    private static final long serialVersionUID = 1L;
    public static final String TAG = BootloaderVersionRequest.class.getSimpleName();
    public static final SettingEnum MESSAGE_ID = SettingEnum.BOOTLOADER_VERSION;
    public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;

    /**
     * Both fields are null until parse or their setters run.
     */
    private Integer mVersion;
    private Integer mBuild;

    public BootloaderVersionResponse setVersion(Integer version) {
        mVersion = version;
        return this;
    }

    public Integer getVersion() {
        return mVersion;
    }

    public BootloaderVersionResponse setBuild(Integer build) {
        mBuild = build;
        return this;
    }

    public Integer getBuild() {
        return mBuild;
    }

    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

    public BootloaderVersionResponse(int internalId, byte[] message) {
        super(internalId);
        parse(message);
    }

    public BootloaderVersionResponse() {
        super(-1);
    }

    @Override
    public void parse(byte[] message) {
        int start = 8;
        // The message needs at least 12 bytes. With fewer, parse throws partway, possibly after
        // mVersion has already been set.
        ByteBuffer byteBuffer = ByteBuffer.wrap(Arrays.copyOfRange(message, start, message.length));

        // High byte first, each byte masked so the value is 0 to 65535. For example, bytes 0x00
        // 0x03 0x01 0xF4 give version 3 and then build 500.
        this.mVersion = ((int) byteBuffer.get() & 0xFF) << 8 | ((int) byteBuffer.get() & 0xFF);
        this.mBuild = ((int) byteBuffer.get() & 0xFF) << 8 | ((int) byteBuffer.get() & 0xFF);
    }

}
