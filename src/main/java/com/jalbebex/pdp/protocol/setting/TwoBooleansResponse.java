package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * TwoBooleans Response class.
 * <br>
        Operation Type: Get<br>
    
 * 
 */
 public class TwoBooleansResponse extends SettingsResponse {
    

	private static final long serialVersionUID = 1L;
	public final static String TAG = TwoBooleansRequest.class.getSimpleName();
	public final static SettingEnum MESSAGE_ID = SettingEnum.TWO_BOOLEANS; 
	public final static MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;
    
    private Boolean mFirstValue;
private Boolean mSecondValue;
        
    /**
	 * Sets firstValue in the {@code TwoBooleans} message.
	 *
	 * @param firstValue new value of field in message
	 * @return the message
	 */
	public TwoBooleansResponse setFirstValue(Boolean firstValue) {
		mFirstValue= firstValue;
		return this;
	}
	/**
	 * Gets firstValue in the {@code TwoBooleans} message.
	 *
	 * @return the first value
	 */
	public Boolean getFirstValue() {
		return mFirstValue;
	}
		/**
	 * Sets secondValue in the {@code TwoBooleans} message.
	 *
	 * @param secondValue new value of field in message
	 * @return the message
	 */
	public TwoBooleansResponse setSecondValue(Boolean secondValue) {
		mSecondValue= secondValue;
		return this;
	}
	/**
	 * Gets secondValue in the {@code TwoBooleans} message.
	 *
	 * @return the second value
	 */
	public Boolean getSecondValue() {
		return mSecondValue;
	}
		
    
    @Override
	public int getPDPMessageId()
	{
		return MESSAGE_ID.id;
	}
    
    public TwoBooleansResponse(int internalId, byte[] message)
	{
		super(internalId);
		this.parse(message);
	}
	
	public TwoBooleansResponse()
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
			mFirstValue = MessageUtility.byteToBoolean(byteBuffer.get());
mSecondValue = MessageUtility.byteToBoolean(byteBuffer.get());
		}
	
}
