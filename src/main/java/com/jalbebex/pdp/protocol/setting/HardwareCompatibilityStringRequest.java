/*
 * Produces the request asking the source for its hardware compatibility string. It has no fields,
 * so the only inputs are the fixed message id, the request type and the inherited mRoute.
 * toByteArray passes these with an empty body to MessageUtility.prepareMessage and returns its
 * result, and HardwareCompatibilityStringResponse decodes the answer.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.protocol.SettingsRequest;

import java.nio.ByteBuffer;
import java.util.ArrayList;

/**
 * Get the fw compatibilty version from source. 
 */
public class HardwareCompatibilityStringRequest extends SettingsRequest {
    private static final long serialVersionUID = 1l;
    public static final String TAG = HardwareCompatibilityStringRequest.class
                    .getSimpleName();
    public static final SettingEnum MESSAGE_ID = SettingEnum.HARDWARE_COMPATIBILITY_STRING;
    public static final MessageType MESSAGE_TYPE = MessageType.SETTINGS_REQUEST_TYPE;

    // <editor-fold defaultstate="collapsed" desc="Overridden Methods">
    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }


    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="getFieldNames()">
    @Override
    public ArrayList<String> getFieldNames() {
        // There are no fields to report, so the list stays empty.
        ArrayList<String> fields = new ArrayList();

        return fields;
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="toByteArray()">
    @Override
    public byte[] toByteArray(){
        // A zero-length buffer gives an empty payload array.
        ByteBuffer bb = ByteBuffer.allocate( 0 );

        return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, bb.array(), mRoute);
    }
    // </editor-fold>
}
