/*
 * Holds the reply to an OVER_THE_AIR_SUBSCRIPTION_MODE settings request as one Boolean. The
 * two-argument constructor parses fromBuffer right after the superclass stores the header id. The
 * no-argument constructor passes -1 and leaves the flag null until setOtaEnabled is called.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class OverTheAirSubscriptionModeResponse extends SettingsResponse {
	private static final long serialVersionUID = 1L;
    public static final String TAG = OverTheAirSubscriptionModeRequest.class.getSimpleName();
	public static final SettingEnum MESSAGE_ID = SettingEnum.OVER_THE_AIR_SUBSCRIPTION_MODE;
	public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;
	
	@SuppressWarnings("all")
	private Boolean mOtaEnabled;
	
	public OverTheAirSubscriptionModeResponse setOtaEnabled( Boolean otaEnabled ) {
		this.mOtaEnabled = otaEnabled;
		return this;
	}
	public Boolean getOtaEnabled() { return mOtaEnabled; }
	
    @Override
	public int getPDPMessageId() { return MESSAGE_ID.id; }
	
	public OverTheAirSubscriptionModeResponse( int headerInternalId, byte[] fromBuffer ) {
    	super( headerInternalId );
		parse( fromBuffer );
	}
	public OverTheAirSubscriptionModeResponse() { super( -1 ); }
	
	@Override
	public void parse(byte[] fromBuffer) {
		int destPos = 8;
		ByteBuffer byteBuffer = ByteBuffer.wrap(Arrays.copyOfRange(fromBuffer, destPos, fromBuffer.length));
		// Only the single byte at index 8 is read, and MessageUtility.byteToBoolean turns it into
		// the flag. fromBuffer needs at least 9 bytes, and any bytes after index 8 are ignored.
		this.mOtaEnabled = MessageUtility.byteToBoolean(byteBuffer.get());
	}
}
