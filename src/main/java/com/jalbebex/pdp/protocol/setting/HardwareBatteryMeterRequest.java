/*
 * Builds the outgoing battery meter request, which carries no payload fields of its own. The
 * caller sets the inherited mRoute, then calls toByteArray, which passes an empty body with this
 * class's message id and request type to MessageUtility.prepareMessage and returns the result;
 * HardwareBatteryMeterResponse decodes the reply.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.protocol.SettingsRequest;

import java.nio.ByteBuffer;
import java.util.ArrayList;

/**
 * Get battery capacity data packet. 
 */
public class HardwareBatteryMeterRequest extends SettingsRequest {
    private static final long serialVersionUID = 1l;
    public static final String TAG = HardwareBatteryMeterRequest.class.getSimpleName();
    public static final SettingEnum MESSAGE_ID = SettingEnum.HARDWARE_BATTERY_METER;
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
        // The request has no fields, so the list stays empty and callers iterating the names get
        // nothing.
        ArrayList<String> fields = new ArrayList();

        return fields;
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="toByteArray()">
    @Override
    public byte[] toByteArray(){
        // A zero-capacity buffer, so bb.array() is a zero-length body.
        ByteBuffer bb = ByteBuffer.allocate( 0 );

        return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, bb.array(), mRoute);
    }
    // </editor-fold>
}
