/*
 * Turns the compatibility string reply into the raw bytes of mHardwareCompatiblityVersion. After
 * an 8-byte header it reads a UINT16 length followed by that many bytes. The bytes stay undecoded,
 * since this class never converts them to text. Constructing with data runs parse immediately,
 * while the no-argument form uses request id -1 and leaves the array null until it is set.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * See HARDWARE_COMPATIBILITY_STRING 
 */
public class HardwareCompatibilityStringResponse extends SettingsResponse {
    private static final long serialVersionUID = 1l;
    public static final String TAG = HardwareCompatibilityStringRequest.class.getSimpleName();
    public static final SettingEnum MESSAGE_ID = SettingEnum.HARDWARE_COMPATIBILITY_STRING;
    public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;


    // <editor-fold defaultstate="collapsed" desc="Field Defs">
    private byte[] mHardwareCompatiblityVersion;   // UINT8[]
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Getters and Setters">
    public HardwareCompatibilityStringResponse setHardwareCompatiblityVersion(
                    byte[] hardwareCompatiblityVersion) {
        this.mHardwareCompatiblityVersion = hardwareCompatiblityVersion;
        return this;}


    public byte[] getHardwareCompatiblityVersion() {
        return mHardwareCompatiblityVersion;
    } // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Overridden Methods">
    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }


    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Constructors">
    public HardwareCompatibilityStringResponse(int requestId, byte[] data) {
        super(requestId);
        parse(data);
    }

    public HardwareCompatibilityStringResponse() {
        super(-1);
    }

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="parse()">
    @Override
    public void parse(byte[] data) {
        // skip the 8-byte message header
        ByteBuffer bb = ByteBuffer.wrap( Arrays.copyOfRange(data, 8, data.length) );

        // The two bytes are combined high byte first. With 0x00 0x05 the array gets five bytes,
        // and 0x00 0x00 yields an empty array rather than null.
        int tempLenVar= (bb.get() & 0xff) <<8 | bb.get() & 0xff; // mHardwareCompatiblityVersionLength
        mHardwareCompatiblityVersion = new byte[tempLenVar];
        for(int i = 0; i < mHardwareCompatiblityVersion.length;i++) {
            // Each get advances the buffer by one byte. If fewer bytes remain than the length
            // claims, BufferUnderflowException stops parsing partway.
            mHardwareCompatiblityVersion[i] =( bb.get()); // mHardwareCompatiblityVersion[] UINT8
        }
    }
    // </editor-fold>
}
