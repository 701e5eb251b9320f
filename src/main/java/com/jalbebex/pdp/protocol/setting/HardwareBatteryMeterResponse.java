/*
 * Decodes the battery meter reply into mDatapacket, a byte array whose length comes from a
 * two-byte prefix after an 8-byte header. The two-argument constructor parses at once. The
 * no-argument one passes -1 as the request id and leaves mDatapacket null until parse or
 * setDatapacket is called.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * See HARDWARE_BATTERY_METER 
 */
public class HardwareBatteryMeterResponse extends SettingsResponse {
    private static final long serialVersionUID = 1l;
    public static final String TAG = HardwareBatteryMeterRequest.class.getSimpleName();
    public static final SettingEnum MESSAGE_ID = SettingEnum.HARDWARE_BATTERY_METER;
    public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;


    // <editor-fold defaultstate="collapsed" desc="Field Defs">
    private byte[] mDatapacket;   // UINT8[]
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Getters and Setters">
    public HardwareBatteryMeterResponse setDatapacket(byte[] datapacket) {
        this.mDatapacket = datapacket;
        return this;}


    public byte[] getDatapacket() {
        return mDatapacket;
    } // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Overridden Methods">
    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }


    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Constructors">
    public HardwareBatteryMeterResponse(int requestId, byte[] data) {
        super(requestId);
        parse(data);
    }

    public HardwareBatteryMeterResponse() {
        super(-1);
    }

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="parse()">
    @Override
    public void parse(byte[] data) {
        // skip the 8-byte message header
        ByteBuffer bb = ByteBuffer.wrap( Arrays.copyOfRange(data, 8, data.length) );

        // This is a big-endian UINT16 length. Masking each byte with 0xff keeps values of 0x80 and
        // above from sign-extending, so bytes 0x01 0x2C give 300, not a negative count.
        int tempLenVar= (bb.get() & 0xff) <<8 | bb.get() & 0xff; // mDatapacketLength
        mDatapacket = new byte[tempLenVar];
        for(int i = 0; i < mDatapacket.length;i++) {
            // Bytes are copied as signed Java bytes. If the payload is shorter than the declared
            // length, bb.get throws BufferUnderflowException.
            mDatapacket[i] =( bb.get()); // mDatapacket[] UINT8
        }
    }
    // </editor-fold>
}
