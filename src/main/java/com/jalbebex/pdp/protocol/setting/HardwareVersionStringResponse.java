/*
 * Reads the hardware version reply into mHardwareVersion as uninterpreted bytes. parse drops the
 * first 8 bytes as header, reads a big-endian UINT16 count and copies that many bytes. The
 * two-argument constructor runs it immediately. The no-argument one passes -1 to the superclass
 * and leaves the field null until a setter or parse fills it.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * See HARDWARE_VERSION_STRING 
 */
public class HardwareVersionStringResponse extends SettingsResponse {
    private static final long serialVersionUID = 1l;
    public static final String TAG = HardwareVersionStringRequest.class.getSimpleName();
    public static final SettingEnum MESSAGE_ID = SettingEnum.HARDWARE_VERSION_STRING;
    public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;


    // <editor-fold defaultstate="collapsed" desc="Field Defs">
    private byte[] mHardwareVersion;   // UINT8[]
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Getters and Setters">
    public HardwareVersionStringResponse setHardwareVersion(byte[] hardwareVersion) {
        this.mHardwareVersion = hardwareVersion;
        return this;}


    public byte[] getHardwareVersion() {
        return mHardwareVersion;
    } // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Overridden Methods">
    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }


    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Constructors">
    public HardwareVersionStringResponse(int requestId, byte[] data) {
        super(requestId);
        parse(data);
    }

    public HardwareVersionStringResponse() {
        super(-1);
    }

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="parse()">
    @Override
    public void parse(byte[] data) {
        // skip the 8-byte message header
        ByteBuffer bb = ByteBuffer.wrap( Arrays.copyOfRange(data, 8, data.length) );

        // Both bytes are masked to 0..255 before they are combined, so 0xFF 0xFF gives 65535, the
        // largest possible count.
        int tempLenVar= (bb.get() & 0xff) <<8 | bb.get() & 0xff; // mHardwareVersionLength
        // A new array is allocated on each parse and replaces any earlier one; a count of zero
        // leaves an empty array.
        mHardwareVersion = new byte[tempLenVar];
        for(int i = 0; i < mHardwareVersion.length;i++) {
            mHardwareVersion[i] =( bb.get()); // mHardwareVersion[] UINT8
        }
    }
    // </editor-fold>
}
