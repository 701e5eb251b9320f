/*
 * Holds the ANC_SMART_TIMER_DURATION result as an Integer taken from the single payload byte after
 * the eight-byte header. The message constructor parses immediately. The empty constructor uses id
 * -1 and leaves the duration null.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class ANCSmartTimerDurationResponse  extends SettingsResponse {
	
	private static final long serialVersionUID = 1L;
	public static final String TAG = ANCSmartTimerDurationRequest.class.getSimpleName();
	public static final SettingEnum MESSAGE_ID            = SettingEnum.ANC_SMART_TIMER_DURATION;
	public static final MessageType MESSAGE_TYPE          = MessageType.SETTING_RESULT_SUCCESS_TYPE;
	
	private Integer mDuration;

	public ANCSmartTimerDurationResponse setDuration(Integer duration){
		this.mDuration = duration;
		return this;
	}

	public Integer getDuration(){
		return mDuration;
	}

	@Override
	public int getPDPMessageId() {
		return ANCSmartTimerDurationResponse.MESSAGE_ID.id;
	}
	
	public ANCSmartTimerDurationResponse(int messageId, byte[] message){
		super(messageId);
		parse(message);
	}

	public ANCSmartTimerDurationResponse(){
		super(-1);
	}

	@Override
	public void parse(byte[] message){
		int dataNDX = 8;
		
		ByteBuffer buffer = ByteBuffer.wrap(Arrays.copyOfRange(message, dataNDX, message.length));
		// The cast sign-extends the byte, so 0x05 gives 5 but 0xC8 gives -56 rather than 200. Any
		// byte above 0x7F comes out negative, and a message of eight bytes or fewer throws.
		mDuration = (int)(buffer.get());
	}
}
