package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * See HAL_SCENARIO_EQS 
 */
public class HALScenarioEQsResponse extends SettingsResponse {
    private static final long serialVersionUID = 1l;
    public static final String TAG = HALScenarioEQsRequest.class.getSimpleName();
    public static final SettingEnum MESSAGE_ID = SettingEnum.HAL_SCENARIO_EQS;
    public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;


    // <editor-fold defaultstate="collapsed" desc="Field Defs">
    private Integer mNumberOfEQs;   // UINT16
    private Integer mScenario;   // UINT16
    private Integer mEQId;   // UINT8
    private byte[] mEQSettings;   // UINT8[] - [Length] then [bytes]
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Getters and Setters">
    public HALScenarioEQsResponse setScenario(Integer scenario) {
        this.mScenario = scenario;
        return this;
    }

    public Integer getScenario() {
        return mScenario;
    }

    public HALScenarioEQsResponse setNumberOfEQs(Integer numberOfEQs) {
        this.mNumberOfEQs = numberOfEQs;
        return this;
    }

    public Integer getNumberOfEQs() {
        return mNumberOfEQs;
    }

    public HALScenarioEQsResponse setEQId(Integer eQId) {
        this.mEQId = eQId;
        return this;
    }

    public Integer getEQId() {
        return mEQId;
    }

    /**
     * [Length] then [bytes]
     * 
     * @param eQSettings
     */
    public HALScenarioEQsResponse setEQSettings(byte[] eQSettings) {
        this.mEQSettings = eQSettings;
        return this;
    }


    /**
     * @return [Length] then [bytes]
     */
    public byte[] getEQSettings() {
        return mEQSettings;
    } // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Overridden Methods">
    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }


    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Constructors">
    public HALScenarioEQsResponse(int requestId, byte[] data) {
        super(requestId);
        parse(data);
    }

    /**
     * The -1 request id marks an instance built by hand rather than from received data.
     */
    public HALScenarioEQsResponse() {
        super(-1);
    }

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="parse()">
    @Override
    public void parse(byte[] data) {
        // skip the 8-byte message header
        ByteBuffer bb = ByteBuffer.wrap( Arrays.copyOfRange(data, 8, data.length) );

        // Field order is fixed: scenario, EQ count, EQ id, settings length, then settings bytes.
        // Reading one out of order shifts every field after it.
        mScenario = (bb.get() & 0xff) <<8 | bb.get() & 0xff; // mScenario UINT16
        // The EQ count is only stored; it does not limit how many bytes are read below, only the
        // settings length does.
        mNumberOfEQs = (bb.get() & 0xff) <<8 | bb.get() & 0xff; // mNumberOfEQs UINT16
        // Only one byte is read here, unlike the two-byte fields around it.
        mEQId = bb.get() & 0xff; // mEQId UINT8
        // A byte count for the settings that follow; 00 04 means four bytes.
        int tempLenVar= (bb.get() & 0xff) <<8 | bb.get() & 0xff; // mEQSettingsLength
        mEQSettings = new byte[tempLenVar];
        for(int i = 0; i < mEQSettings.length;i++) {
            // Bytes are kept raw, so values above 0x7F read as negative in Java. data must hold at
            // least 15 + length bytes, else get() throws BufferUnderflowException.
            mEQSettings[i] =( bb.get()); // mEQSettings[] UINT8
        }
    }
    // </editor-fold>
}
