package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * UserDefinedStorage Response class.
 * <br>
        User defined data stored in the headset.<br>
        Operation Type: Get<br>
    
 * 
 */
 public class UserDefinedStorageResponse extends SettingsResponse {
    

	private static final long serialVersionUID = 1L;
	public final static String TAG = UserDefinedStorageRequest.class.getSimpleName();
	public final static SettingEnum MESSAGE_ID = SettingEnum.USER_DEFINED_STORAGE; 
	public final static MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;
    
    private byte[] mData;
        
    /**
	 * Sets data in the {@code UserDefinedStorage} message.
	 *
	 * @param data User data to store
	 * @return the message
	 */
	public UserDefinedStorageResponse setData(byte[] data) {
		mData= data;
		return this;
	}
	/**
	 * Gets data in the {@code UserDefinedStorage} message.
	 *
	 * @return the stored user data
	 */
	public byte[] getData() {
		return mData;
	}
		
    
    @Override
	public int getPDPMessageId()
	{
		return MESSAGE_ID.id;
	}
    
    public UserDefinedStorageResponse(int internalId, byte[] message)
	{
		super(internalId);
		this.parse(message);
	}
	
	public UserDefinedStorageResponse()
	{
		super(-1);
	}
	@Override
		public void parse(byte[] message)
		{
			int start;
			ByteBuffer byteBuffer;
			int mDataLength;
				
			start = 8;
			byteBuffer = ByteBuffer.wrap(Arrays.copyOfRange(message, start, message.length));
			mDataLength = (((byteBuffer.get() & 0xFF) << 8) | (byteBuffer.get() & 0xFF));
mData = new byte[mDataLength];
					for ( int i = 0; i < mDataLength; i++)
					{
						mData[i] = byteBuffer.get();
					}
		}
	
}
