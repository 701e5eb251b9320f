package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * TwoStrings Response class.
 * <br>
        Operation Type: Get<br>
    
 * 
 */
 public class TwoStringsResponse extends SettingsResponse {
    

	private static final long serialVersionUID = 1L;
	public final static String TAG = TwoStringsRequest.class.getSimpleName();
	public final static SettingEnum MESSAGE_ID = SettingEnum.TWO_STRINGS; 
	public final static MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;
    
    private String mFirstValue;
private String mSecondValue;
        
    /**
	 * Sets firstValue in the {@code TwoStrings} message.
	 *
	 * @param firstValue new value of field in message
	 * @return the message
	 */
	public TwoStringsResponse setFirstValue(String firstValue) {
		mFirstValue= firstValue;
		return this;
	}
	/**
	 * Gets firstValue in the {@code TwoStrings} message.
	 *
	 * @return the first value
	 */
	public String getFirstValue() {
		return mFirstValue;
	}
		/**
	 * Sets secondValue in the {@code TwoStrings} message.
	 *
	 * @param secondValue new value of field in message
	 * @return the message
	 */
	public TwoStringsResponse setSecondValue(String secondValue) {
		mSecondValue= secondValue;
		return this;
	}
	/**
	 * Gets secondValue in the {@code TwoStrings} message.
	 *
	 * @return the second value
	 */
	public String getSecondValue() {
		return mSecondValue;
	}
		
    
    @Override
	public int getPDPMessageId()
	{
		return MESSAGE_ID.id;
	}
    
    public TwoStringsResponse(int internalId, byte[] message)
	{
		super(internalId);
		this.parse(message);
	}
	
	public TwoStringsResponse()
	{
		super(-1);
	}
	@Override
		public void parse(byte[] message)
		{
			int start;
			ByteBuffer byteBuffer;
			int mFirstValueLength;
StringBuffer mFirstValueStringBuffer;
				
			start = 8;
			byteBuffer = ByteBuffer.wrap(Arrays.copyOfRange(message, start, message.length));
			mFirstValueLength = (((byteBuffer.get() & 0xFF) << 8) | (byteBuffer.get() & 0xFF));
mFirstValueStringBuffer = new StringBuffer();
for ( int i = 0; i < mFirstValueLength; i++)
						{
							mFirstValueStringBuffer.append(byteBuffer.getChar());
						}
						mFirstValue = mFirstValueStringBuffer.toString();
int mSecondValueLength;
StringBuffer mSecondValueStringBuffer;
				
			mSecondValueLength = (((byteBuffer.get() & 0xFF) << 8) | (byteBuffer.get() & 0xFF));
mSecondValueStringBuffer = new StringBuffer();
for ( int i = 0; i < mSecondValueLength; i++)
						{
							mSecondValueStringBuffer.append(byteBuffer.getChar());
						}
						mSecondValue = mSecondValueStringBuffer.toString();
		}
	
}
