/*
 * Builds the bootloader version request, which has no fields. toByteArray wraps a zero-length body
 * with the setting id, the request type and the inherited route through
 * MessageUtility.prepareMessage.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.protocol.SettingsRequest;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public class BootloaderVersionRequest extends SettingsRequest {
    private static final long serialVersionUID = 1L;
    public static final String TAG = BootloaderVersionRequest.class.getSimpleName();
    public static final SettingEnum MESSAGE_ID = SettingEnum.BOOTLOADER_VERSION;
    public static final MessageType MESSAGE_TYPE = MessageType.SETTINGS_REQUEST_TYPE;

    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

    @Override
    public ArrayList<String> getFieldNames() {
        // A new empty list on each call, since nothing is sent but the header parts.
        ArrayList<String> fieldNames = new ArrayList<String>();
        return fieldNames;
    }

    @Override
    public byte[] toByteArray() {
        // The payload is empty, so the allocated array has length 0.
        int bufferSize = 0;

        ByteBuffer byteBuffer = ByteBuffer.allocate(bufferSize);
        return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, byteBuffer.array(), this.mRoute);
    }
}
