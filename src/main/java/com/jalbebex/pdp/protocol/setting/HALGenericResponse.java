package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * See HAL_GENERIC 
 */
public class HALGenericResponse extends SettingsResponse {
    private static final long serialVersionUID = 1l;
    public static final String TAG = HALGenericRequest.class.getSimpleName();
    public static final SettingEnum MESSAGE_ID = SettingEnum.HAL_GENERIC;
    public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;


    // <editor-fold defaultstate="collapsed" desc="Field Defs">
    private int[] mHalGeneric;   // UINT16[] - Is a list of length and the data follows that length amount
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Getters and Setters">
    /**
     * Is a list of length and the data follows that length amount
     * 
     * @param halGeneric
     */
    public HALGenericResponse setHalGeneric(int[] halGeneric) {
        this.mHalGeneric = halGeneric;
        return this;
    }


    /**
     * @return Is a list of length and the data follows that length amount
     */
    public int[] getHalGeneric() {
        return mHalGeneric;
    } // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Overridden Methods">
    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }


    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Constructors">
    public HALGenericResponse(int requestId, byte[] data) {
        super(requestId);
        parse(data);
    }

    /**
     * The -1 request id marks an instance not built from a received message; mHalGeneric stays
     * null until set or parsed.
     */
    public HALGenericResponse() {
        super(-1);
    }

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="parse()">
    @Override
    public void parse(byte[] data) {
        // skip the 8-byte message header
        ByteBuffer bb = ByteBuffer.wrap( Arrays.copyOfRange(data, 8, data.length) );

        // This is a count of UINT16 values, not of bytes; each value after it takes two bytes.
        int tempLenVar = (bb.get() & 0xff) <<8 | bb.get() & 0xff; // mHalGenericLength UINT16
        // A count of 0 yields an empty array, never null.
        mHalGeneric = new int[tempLenVar];
        for(int i = 0; i < mHalGeneric.length;i++) {
            // Each value lands in 0..65535; count 2 followed by 00 05 01 00 gives {5, 256}. Fewer
            // than 10 + 2 * count bytes throws BufferUnderflowException and leaves the array
            // partly filled.
            mHalGeneric[i] = (bb.get() & 0xff) <<8 | bb.get() & 0xff; // mHalGeneric[] UINT16
        }
    }
    // </editor-fold>
}
