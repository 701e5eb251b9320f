package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.protocol.SettingsRequest;

import java.nio.ByteBuffer;
import java.util.ArrayList;

/**
 * Headset Abstraction Layer EQ settings for specific scenario
 */
public class HALScenarioEQsRequest extends SettingsRequest {
    private static final long serialVersionUID = 1l;
    public static final String TAG = HALScenarioEQsRequest.class.getSimpleName();
    public static final SettingEnum MESSAGE_ID = SettingEnum.HAL_SCENARIO_EQS;
    public static final MessageType MESSAGE_TYPE = MessageType.SETTINGS_REQUEST_TYPE;


    // <editor-fold defaultstate="collapsed" desc="Field Defs">
    private Integer mScenario;   // UINT16
    private byte[] mEQs;   // UINT8[]
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Getters and Setters">
    public HALScenarioEQsRequest setScenario(Integer scenario) {
        this.mScenario = scenario;
        return this;
    }

    public Integer getScenario() {
        return mScenario;
    }

    /**
     * The array is kept by reference, so edits made by the caller before sending change the
     * payload.
     */
    public HALScenarioEQsRequest setEQs(byte[] eQs) {
        this.mEQs = eQs;
        return this;}


    public byte[] getEQs() {
        return mEQs;
    } // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Overridden Methods">
    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }


    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="getFieldNames()">
    @Override
    public ArrayList<String> getFieldNames() {
        ArrayList<String> fields = new ArrayList();

        fields.add("mScenario"); // Integer
        fields.add("mEQs"); // byte[]
        return fields;
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="toByteArray()">
    @Override
    public byte[] toByteArray(){
        // UINT16 scenario, UINT16 length, then the EQ bytes
        ByteBuffer bb = ByteBuffer.allocate( 2 + 2 + mEQs.length );
        // mScenario must be set, since unboxing a null Integer throws NullPointerException. Only
        // its low 16 bits are sent.
        bb.putShort((short)(int)mScenario); // UINT16
        // The length counts EQ bytes, so the payload is 4 + length bytes; scenario 2 with three EQ
        // bytes gives 00 02 00 03 and then those three bytes.
        bb.putShort((short)mEQs.length); // UINT16
        for(byte i : mEQs){ //byte[]
                // Each byte goes out unchanged, in array order; mEQs must be non-null or the
                // allocate above throws.
                bb.put(i); // UINT8
        }

        return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, bb.array(), mRoute);
    }
    // </editor-fold>
}
