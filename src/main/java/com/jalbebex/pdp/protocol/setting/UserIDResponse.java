package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * UserID Response class.
 * <br>
        The personal identification number (PIN) or user ID of the headset<br>
        Operation Type: Get<br>
    
 * 
 */
 public class UserIDResponse extends SettingsResponse {
    

	private static final long serialVersionUID = 1L;
	public final static String TAG = UserIDRequest.class.getSimpleName();
	public final static SettingEnum MESSAGE_ID = SettingEnum.USER_ID; 
	public final static MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;
    
    private byte[] mUserID;
        
    /**
	 * Sets userID in the {@code UserID} message.
	 *
	 * @param userID Personal Identification (User ID) number
	 * @return the message
	 */
	public UserIDResponse setUserID(byte[] userID) {
		mUserID= userID;
		return this;
	}
	/**
	 * Gets userID in the {@code UserID} message.
	 *
	 * @return the Personal Identification (User ID) number
	 */
	public byte[] getUserID() {
		return mUserID;
	}
		
    
    @Override
	public int getPDPMessageId()
	{
		return MESSAGE_ID.id;
	}
    
    public UserIDResponse(int internalId, byte[] message)
	{
		super(internalId);
		this.parse(message);
	}
	
	public UserIDResponse()
	{
		super(-1);
	}
	@Override
		public void parse(byte[] message)
		{
			int start;
			ByteBuffer byteBuffer;
			int mUserIDLength;
				
			start = 8;
			byteBuffer = ByteBuffer.wrap(Arrays.copyOfRange(message, start, message.length));
			mUserIDLength = (((byteBuffer.get() & 0xFF) << 8) | (byteBuffer.get() & 0xFF));
mUserID = new byte[mUserIDLength];
					for ( int i = 0; i < mUserIDLength; i++)
					{
						mUserID[i] = byteBuffer.get();
					}
		}
	
}
