package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.protocol.SettingsRequest;

import java.nio.ByteBuffer;
import java.util.ArrayList;

/**
 * Headset Abstraction Layer Volume settings for specific scenario
 */
public class HALScenarioVolumesRequest extends SettingsRequest {
    private static final long serialVersionUID = 1l;
    public static final String TAG = HALScenarioVolumesRequest.class.getSimpleName();
    public static final SettingEnum MESSAGE_ID = SettingEnum.HAL_SCENARIO_VOLUMES;
    public static final MessageType MESSAGE_TYPE = MessageType.SETTINGS_REQUEST_TYPE;


    // <editor-fold defaultstate="collapsed" desc="Field Defs">
    private Integer mScenario;   // UINT16
    private byte[] mVolumes;   // UINT8[]
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Getters and Setters">
    public HALScenarioVolumesRequest setScenario(Integer scenario) {
        this.mScenario = scenario;
        return this;
    }

    public Integer getScenario() {
        return mScenario;
    }

    /**
     * Stored by reference, not copied, so the array seen at send time is what goes out.
     */
    public HALScenarioVolumesRequest setVolumes(byte[] volumes) {
        this.mVolumes = volumes;
        return this;}


    public byte[] getVolumes() {
        return mVolumes;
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
        fields.add("mVolumes"); // byte[]
        return fields;
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="toByteArray()">
    @Override
    public byte[] toByteArray(){
        // UINT16 scenario, UINT16 length, then the volume bytes
        ByteBuffer bb = ByteBuffer.allocate( 2 + 2 + mVolumes.length );
        // Unboxing needs a non-null mScenario or this throws NullPointerException; values above
        // 65535 keep only their low 16 bits.
        bb.putShort((short)(int)mScenario); // UINT16
        // The length counts volume bytes, so scenario 1 with two volumes gives 00 01 00 02 and
        // then the two bytes, six bytes in all.
        bb.putShort((short)mVolumes.length); // UINT16
        for(byte i : mVolumes){ //byte[]
                // Volumes are copied byte for byte in array order; a null mVolumes fails earlier
                // at allocate.
                bb.put(i); // UINT8
        }

        return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, bb.array(), mRoute);
    }
    // </editor-fold>
}
