/*
 * Decodes the success reply that reports the speaker tracking mode as a single integer code. The
 * constructor that takes a message parses it at once. The no-argument constructor leaves the type
 * null, with request id -1, so it can be set through the chained setter. The stored code is meant
 * to be compared with the values of SpeakerTrackingRequest.Type.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 *  Speaker Tracking
 */
public class SpeakerTrackingResponse extends SettingsResponse {
	
    private static final long serialVersionUID = 1L;
    
    public final static String TAG = SpeakerTrackingResponse.class.getSimpleName();
    
    public final static SettingEnum MESSAGE_ID = SettingEnum.SPEAKER_TRACKING;
    public final static MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;
	/**
    * Type of speaker tracking
    *
		[0] Off
		[1] Levels
		[2] Location
    */
    private Integer mType;
	/**
    * Type of speaker tracking, see {@link SpeakerTrackingRequest.Type}
    */
    public SpeakerTrackingResponse setType(Integer mType) {
        this.mType = mType;
		return this;
    }
    
    public Integer getType(){
    	return mType;
    }

	    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

    /**
     * parse runs in the constructor, so an empty payload makes the constructor throw.
     */
    public SpeakerTrackingResponse(int request_id, byte[] message) {
        super(request_id);
        parse(message);
    }
	public SpeakerTrackingResponse() {
        super(-1);
    }
	
    /**
     * Reads one byte right after the eight-byte header and casts it to int without a 0xFF mask.
     * Codes 0 to 2 come through unchanged, while a byte of 0x80 or above would become negative.
     * Any later bytes are ignored.
     */
    @Override
    public void parse(byte[] message) {
        //////////////////////////////////////////////////////////////////////////////////////
        // parse the payload (data part), which starts at offset 8
        //////////////////////////////////////////////////////////////////////////////////////
        ByteBuffer byteBuffer = ByteBuffer.wrap(Arrays.copyOfRange(message, 8, message.length));
		/* Parsing byte instance */
		mType = (int) byteBuffer.get();
	    
    }
}
