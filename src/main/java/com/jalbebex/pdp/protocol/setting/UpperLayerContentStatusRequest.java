/*
 * Builds the Get request asking which layer of content is held in persistent storage. The request
 * body is empty and is framed by MessageUtility.prepareMessage with this setting's id, the request
 * type and the inherited route. The nested enum names the states the reply can report.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.protocol.SettingsRequest;

import java.nio.ByteBuffer;
import java.util.ArrayList;

/**
 * UpperLayerContentStatus Request class.
 * <br>
        Information about the existence & type of Upper Layer content currently stored in persistent storage.<br>
        Operation Type: Get<br>
    
 * 
 */
 public class UpperLayerContentStatusRequest extends SettingsRequest {
    

	private static final long serialVersionUID = 1L;
	public final static String TAG = UpperLayerContentStatusRequest.class.getSimpleName();
	public final static SettingEnum MESSAGE_ID = SettingEnum.UPPER_LAYER_CONTENT_STATUS; 
	public final static MessageType MESSAGE_TYPE = MessageType.SETTINGS_REQUEST_TYPE;
    
    
        /**
         * Each constant keeps the number that stands for it. UpperLayerContentStatusResponse
         * stores the state as a plain Integer built from two big-endian bytes, so bytes 0x00 0x02
         * give 2, which is VALID_LOWER_LAYER's value.
         */
        public enum UpperLayerContent {
    EMPTY                                 (0), 
    VALID_UPPER_LAYER                     (1),
    VALID_LOWER_LAYER                     (2);
    
    int value;

    UpperLayerContent(int value) {
        this.value = value;
    }
    
    public int getValue() {
        return this.value;
    }
}
        
    @Override
	public int getPDPMessageId()
	{
		return MESSAGE_ID.id;
	}

	@Override
	public ArrayList<String> getFieldNames()
	{
		ArrayList<String> fieldNames = new ArrayList<String>();
                                
		return fieldNames;
                
	}

	@Override
	public byte[] toByteArray()
	{
		int size = 0;
                ByteBuffer byteBuffer = ByteBuffer.allocate(size);
                
                
                
                return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, byteBuffer.array(), mRoute);
	}
}
