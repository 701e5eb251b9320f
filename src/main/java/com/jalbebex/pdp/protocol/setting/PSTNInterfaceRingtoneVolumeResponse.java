/*
 * Holds the reply to a PSTN_INTERFACE_RINGTONE_VOLUME settings request as one Integer. The
 * two-argument constructor parses fromBuffer right after the superclass stores the header id. The
 * no-argument constructor passes -1 and leaves the volume null until setVolume is called.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class PSTNInterfaceRingtoneVolumeResponse extends SettingsResponse {
	private static final long serialVersionUID = 1L;
    public static final String TAG = PSTNInterfaceRingtoneVolumeRequest.class.getSimpleName();
	public static final SettingEnum MESSAGE_ID = SettingEnum.PSTN_INTERFACE_RINGTONE_VOLUME;
	public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;
	
	@SuppressWarnings("all")
	private Integer mVolume;
	
	public PSTNInterfaceRingtoneVolumeResponse setVolume( Integer volume ) {
		this.mVolume = volume;
		return this;
	}
	public Integer getVolume() { return mVolume; }
	
    @Override
	public int getPDPMessageId() { return MESSAGE_ID.id; }
	
	public PSTNInterfaceRingtoneVolumeResponse( int headerInternalId, byte[] fromBuffer ) {
    	super( headerInternalId );
		parse( fromBuffer );
	}
	public PSTNInterfaceRingtoneVolumeResponse() { super( -1 ); }
	
	@Override
	public void parse(byte[] fromBuffer) {
		int destPos = 8;
		ByteBuffer byteBuffer = ByteBuffer.wrap(Arrays.copyOfRange(fromBuffer, destPos, fromBuffer.length));
		// The byte at index 8 is widened as a signed value, so 0x00 to 0x7F give 0 to 127 and 0x80
		// to 0xFF give -128 to -1; for example, 0xFF gives -1. fromBuffer needs at least 9 bytes.
		this.mVolume = (int) byteBuffer.get();
	}
}
