package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * See HAL_SCENARIO_VOLUMES 
 */
public class HALScenarioVolumesResponse extends SettingsResponse {
    private static final long serialVersionUID = 1l;
    public static final String TAG = HALScenarioVolumesRequest.class.getSimpleName();
    public static final SettingEnum MESSAGE_ID = SettingEnum.HAL_SCENARIO_VOLUMES;
    public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;


    // <editor-fold defaultstate="collapsed" desc="Field Defs">
    private Integer mScenario;   // UINT16
    private byte[] mVolumes;   // UINT8[] - [Length] then [bytes]
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Getters and Setters">
    public HALScenarioVolumesResponse setScenario(Integer scenario) {
        this.mScenario = scenario;
        return this;
    }

    public Integer getScenario() {
        return mScenario;
    }

    /**
     * [Length] then [bytes]
     * 
     * @param volumes
     */
    public HALScenarioVolumesResponse setVolumes(byte[] volumes) {
        this.mVolumes = volumes;
        return this;
    }


    /**
     * @return [Length] then [bytes]
     */
    public byte[] getVolumes() {
        return mVolumes;
    } // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Overridden Methods">
    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }


    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Constructors">
    public HALScenarioVolumesResponse(int requestId, byte[] data) {
        super(requestId);
        parse(data);
    }

    /**
     * A -1 request id means the object is tied to no request; both fields stay null until set or
     * parsed.
     */
    public HALScenarioVolumesResponse() {
        super(-1);
    }

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="parse()">
    @Override
    public void parse(byte[] data) {
        // skip the 8-byte message header
        ByteBuffer bb = ByteBuffer.wrap( Arrays.copyOfRange(data, 8, data.length) );

        // Two bytes masked with 0xff give an unsigned 0..65535; 00 03 is scenario 3.
        mScenario = (bb.get() & 0xff) <<8 | bb.get() & 0xff; // mScenario UINT16
        // The count is in bytes, read big-endian; 0x01 0x00 means 256 volume bytes follow.
        int tempLenVar= (bb.get() & 0xff) <<8 | bb.get() & 0xff; // mVolumesLength
        // A length of 0 leaves an empty array rather than null.
        mVolumes = new byte[tempLenVar];
        for(int i = 0; i < mVolumes.length;i++) {
            // Raw signed bytes are stored; data must hold at least 12 + length bytes or get()
            // throws BufferUnderflowException part way through.
            mVolumes[i] =( bb.get()); // mVolumes[] UINT8
        }
    }
    // </editor-fold>
}
