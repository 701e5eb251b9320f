package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * UpperLayerContentStatus Response class.
 * <br>
        Information about the existence & type of Upper Layer content currently stored in persistent storage.<br>
        Operation Type: Get<br>
    
 * 
 */
 public class UpperLayerContentStatusResponse extends SettingsResponse {
    

	private static final long serialVersionUID = 1L;
	public final static String TAG = UpperLayerContentStatusRequest.class.getSimpleName();
	public final static SettingEnum MESSAGE_ID = SettingEnum.UPPER_LAYER_CONTENT_STATUS; 
	public final static MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;
    
    private Integer mUpperLayerContent;
        
    /**
	 * Sets upperLayerContent in the {@code UpperLayerContentStatus} message.
	 *
	 * @param upperLayerContent upper layer content status value
	 * @return the message
	 */
	public UpperLayerContentStatusResponse setUpperLayerContent(Integer upperLayerContent) {
		mUpperLayerContent= upperLayerContent;
		return this;
	}
	/**
	 * Gets upperLayerContent in the {@code UpperLayerContentStatus} message.
	 *
	 * @return the upper layer content status value
	 */
	public Integer getUpperLayerContent() {
		return mUpperLayerContent;
	}
		
    
    @Override
	public int getPDPMessageId()
	{
		return MESSAGE_ID.id;
	}
    
    public UpperLayerContentStatusResponse(int internalId, byte[] message)
	{
		super(internalId);
		this.parse(message);
	}
	
	public UpperLayerContentStatusResponse()
	{
		super(-1);
	}
	@Override
		public void parse(byte[] message)
		{
			int start;
			ByteBuffer byteBuffer;
			start = 8;
			byteBuffer = ByteBuffer.wrap(Arrays.copyOfRange(message, start, message.length));
			mUpperLayerContent = (((byteBuffer.get() & 0xFF) << 8) | (byteBuffer.get() & 0xFF));
		}
	
}
