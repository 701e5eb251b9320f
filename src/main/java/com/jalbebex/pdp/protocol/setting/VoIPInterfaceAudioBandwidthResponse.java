package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * VoIPInterfaceAudioBandwidth Response class.
 * <br>
        Defines VoIP interface audio bandwidth.<br>
        Operation Type: Get<br>
    
 * 
 */
 public class VoIPInterfaceAudioBandwidthResponse extends SettingsResponse {
    

	private static final long serialVersionUID = 1L;
	public final static String TAG = VoIPInterfaceAudioBandwidthRequest.class.getSimpleName();
	public final static SettingEnum MESSAGE_ID = SettingEnum.VOIP_INTERFACE_AUDIO_BANDWIDTH; 
	public final static MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;
    
    private Integer mBandwidth;
        
    /**
	 * Sets bandwidth in the {@code VoIPInterfaceAudioBandwidth} message.
	 *
	 * @param bandwidth audio bandwidth value
	 * @return the message
	 */
	public VoIPInterfaceAudioBandwidthResponse setBandwidth(Integer bandwidth) {
		mBandwidth= bandwidth;
		return this;
	}
	/**
	 * Gets bandwidth in the {@code VoIPInterfaceAudioBandwidth} message.
	 *
	 * @return the audio bandwidth value
	 */
	public Integer getBandwidth() {
		return mBandwidth;
	}
		
    
    @Override
	public int getPDPMessageId()
	{
		return MESSAGE_ID.id;
	}
    
    public VoIPInterfaceAudioBandwidthResponse(int internalId, byte[] message)
	{
		super(internalId);
		this.parse(message);
	}
	
	public VoIPInterfaceAudioBandwidthResponse()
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
			mBandwidth  = (int)byteBuffer.get();
		}
	
}
