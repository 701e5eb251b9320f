package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * USBPID Response class.
 * <br>
        Provides the USB Product Identifier number.<br>
        Operation Type: Get<br>
    
 * 
 */
 public class USBPIDResponse extends SettingsResponse {
    

	private static final long serialVersionUID = 1L;
	public final static String TAG = USBPIDRequest.class.getSimpleName();
	public final static SettingEnum MESSAGE_ID = SettingEnum.USB_PID; 
	public final static MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;
    
    private Integer mPid;
        
    /**
	 * Sets pid in the {@code USBPID} message.
	 *
	 * @param pid Product ID number
	 * @return the message
	 */
	public USBPIDResponse setPid(Integer pid) {
		mPid= pid;
		return this;
	}
	/**
	 * Gets pid in the {@code USBPID} message.
	 *
	 * @return the Product ID number
	 */
	public Integer getPid() {
		return mPid;
	}
		
    
    @Override
	public int getPDPMessageId()
	{
		return MESSAGE_ID.id;
	}
    
    public USBPIDResponse(int internalId, byte[] message)
	{
		super(internalId);
		this.parse(message);
	}
	
	public USBPIDResponse()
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
			mPid  = (((byteBuffer.get() & 0xFF) << 8) | (byteBuffer.get() & 0xFF));
		}
	
}
