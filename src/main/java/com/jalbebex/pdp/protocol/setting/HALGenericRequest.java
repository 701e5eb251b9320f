package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.protocol.SettingsRequest;

import java.nio.ByteBuffer;
import java.util.ArrayList;

/**
 * Headset Abstraction Layer Generic settings
 */
public class HALGenericRequest extends SettingsRequest {
    private static final long serialVersionUID = 1l;
    public static final String TAG = HALGenericRequest.class.getSimpleName();
    public static final SettingEnum MESSAGE_ID = SettingEnum.HAL_GENERIC;
    public static final MessageType MESSAGE_TYPE = MessageType.SETTINGS_REQUEST_TYPE;


    // <editor-fold defaultstate="collapsed" desc="Field Defs">
    private int[] mHalGeneric;   // UINT16[] - Is a list of length and the data follows that length amount
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Getters and Setters">
    /**
     * Is a list of length and the data follows that length amount
     * 
     * @param halGeneric
     */
    public HALGenericRequest setHalGeneric(int[] halGeneric) {
        // The array is stored as given, not copied, so later changes by the caller show up in
        // toByteArray().
        this.mHalGeneric = halGeneric;
        return this;} 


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

    // <editor-fold defaultstate="collapsed" desc="getFieldNames()">
    @Override
    public ArrayList<String> getFieldNames() {
        ArrayList<String> fields = new ArrayList();

        fields.add("mHalGeneric"); // int[]
        return fields;
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="toByteArray()">
    @Override
    public byte[] toByteArray(){
        // UINT16 length followed by one UINT16 per value
        ByteBuffer bb = ByteBuffer.allocate( 2 + 2 * mHalGeneric.length );
        // The prefix counts values, not bytes: three values give a prefix of 3 and 8 payload
        // bytes. mHalGeneric must be non-null before toByteArray() runs, or the allocate above
        // throws NullPointerException.
        bb.putShort((short)mHalGeneric.length); // UINT16
        for(int i : mHalGeneric){ //int[]
                // Only the low 16 bits of each value are written, big-endian by ByteBuffer
                // default, matching how the response reads them.
                bb.putShort((short) i); // UINT16
        }

        return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, bb.array(), mRoute);
    }
    // </editor-fold>
}
