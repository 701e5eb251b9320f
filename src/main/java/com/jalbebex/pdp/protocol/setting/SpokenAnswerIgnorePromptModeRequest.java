/*
 * Builds the request that asks for the spoken answer ignore prompt mode. It carries no fields, so
 * getFieldNames returns an empty list and toByteArray hands an empty payload, the setting id, the
 * request message type and the route to MessageUtility.prepareMessage.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.protocol.SettingsRequest;

import java.nio.ByteBuffer;
import java.util.ArrayList;

/**
 *  Spoken Answer Ignore Prompt Mode
 */
public class SpokenAnswerIgnorePromptModeRequest extends SettingsRequest {
	
    private static final long serialVersionUID = 1L;
    
    public final static String TAG = SpokenAnswerIgnorePromptModeRequest.class.getSimpleName();
    
    public final static SettingEnum MESSAGE_ID = SettingEnum.SPOKEN_ANSWER_IGNORE_PROMPT_MODE;
    public final static MessageType MESSAGE_TYPE = MessageType.SETTINGS_REQUEST_TYPE;
	    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

    @Override
    public ArrayList<String> getFieldNames() {
        ArrayList<String> results = new ArrayList<String>();
        // No fields to report, so a new empty list is returned.
        return results;
    }

    @Override
    public byte[] toByteArray() {
        //////////////////////////////////////////////////////////////////////////////////////
        // build the payload (data part)
        //////////////////////////////////////////////////////////////////////////////////////
		int size = 0;

	    // size is 0, so the payload array is empty and only the framing from prepareMessage is
	    // sent.
	    ByteBuffer byteBuffer = ByteBuffer.allocate(size);
    
         
        return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, byteBuffer.array(), mRoute);
    }
}
