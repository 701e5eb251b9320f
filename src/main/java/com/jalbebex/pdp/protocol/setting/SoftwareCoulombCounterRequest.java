/*
 * Builds the parameterless request for software Coulomb counter data. getFieldNames reports no
 * fields. toByteArray wraps an empty payload with the setting id, the request message type and the
 * inherited route through MessageUtility.prepareMessage. The reply is decoded by
 * SoftwareCoulombCounterResponse, which shares the same setting id.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.protocol.SettingsRequest;

import java.nio.ByteBuffer;
import java.util.ArrayList;

/**
 *  Software Coulomb Counter
 */
public class SoftwareCoulombCounterRequest extends SettingsRequest {
	
    private static final long serialVersionUID = 1L;
    
    public final static String TAG = SoftwareCoulombCounterRequest.class.getSimpleName();
    
    public final static SettingEnum MESSAGE_ID = SettingEnum.SOFTWARE_COULOMB_COUNTER;
    public final static MessageType MESSAGE_TYPE = MessageType.SETTINGS_REQUEST_TYPE;
	    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

    @Override
    public ArrayList<String> getFieldNames() {
        // A new empty list on each call, because this request serialises nothing.
        ArrayList<String> results = new ArrayList<String>();
        return results;
    }

    @Override
    public byte[] toByteArray() {
        //////////////////////////////////////////////////////////////////////////////////////
        // build the payload (data part)
        //////////////////////////////////////////////////////////////////////////////////////
		int size = 0;

	    // size stays 0, so the backing array is empty and prepareMessage supplies the whole
	    // message around it.
	    ByteBuffer byteBuffer = ByteBuffer.allocate(size);
    
         
        return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, byteBuffer.array(), mRoute);
    }
}
