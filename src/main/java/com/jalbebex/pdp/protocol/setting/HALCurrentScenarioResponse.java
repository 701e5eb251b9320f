package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * Response from current scenario index
 */
public class HALCurrentScenarioResponse extends SettingsResponse {
    private static final long serialVersionUID = 1l;
    public static final String TAG = HALCurrentScenarioRequest.class.getSimpleName();
    public static final SettingEnum MESSAGE_ID = SettingEnum.HAL_CURRENT_SCENARIO;
    public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;


    // <editor-fold defaultstate="collapsed" desc="Field Defs">
    private Integer mScenario;   // UINT16
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Getters and Setters">
    public HALCurrentScenarioResponse setScenario(Integer scenario) {
        this.mScenario = scenario;
        return this;
    }

    public Integer getScenario() {
        return mScenario;
    }

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Overridden Methods">
    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }


    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Constructors">
    public HALCurrentScenarioResponse(int requestId, byte[] data) {
        super(requestId);
        parse(data);
    }

    /**
     * The no-argument form uses -1 as the request id and tags no request. mScenario stays null
     * until it is set or parsed.
     */
    public HALCurrentScenarioResponse() {
        super(-1);
    }

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="parse()">
    @Override
    public void parse(byte[] data) {
        // skip the 8-byte message header
        ByteBuffer bb = ByteBuffer.wrap( Arrays.copyOfRange(data, 8, data.length) );

        // Big-endian UINT16 from two bytes, each masked with 0xff so the sign is dropped; 0x01
        // 0x2C gives 300. data must hold at least 10 bytes or get() throws
        // BufferUnderflowException.
        mScenario = (bb.get() & 0xff) <<8 | bb.get() & 0xff; // mScenario UINT16

    }
    // </editor-fold>
}
