package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * VoIPInterfaceRingtoneMode Response class.
 * <br>
        Whether handling of Ringtone Mode Parameters is supported.<br>
        Operation Type: Get<br>
    
 * 
 */
 public class VoIPInterfaceRingtoneModeResponse extends SettingsResponse {
    

	private static final long serialVersionUID = 1L;
	public final static String TAG = VoIPInterfaceRingtoneModeRequest.class.getSimpleName();
	public final static SettingEnum MESSAGE_ID = SettingEnum.VOIP_INTERFACE_RINGTONE_MODE; 
	public final static MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;
    
    private Boolean mEnable;
        
    /**
	 * Sets enable in the {@code VoIPInterfaceRingtoneMode} message.
	 *
	 * @param enable True - ringtone mode supported
	 * @return the message
	 */
	public VoIPInterfaceRingtoneModeResponse setEnable(Boolean enable) {
		mEnable= enable;
		return this;
	}
	/**
	 * Gets enable in the {@code VoIPInterfaceRingtoneMode} message.
	 *
	 * @return True - ringtone mode supported
	 */
	public Boolean getEnable() {
		return mEnable;
	}
		
    
    @Override
	public int getPDPMessageId()
	{
		return MESSAGE_ID.id;
	}
    
    public VoIPInterfaceRingtoneModeResponse(int internalId, byte[] message)
	{
		super(internalId);
		this.parse(message);
	}
	
	public VoIPInterfaceRingtoneModeResponse()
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
			mEnable = MessageUtility.byteToBoolean(byteBuffer.get());
		}
	
}
