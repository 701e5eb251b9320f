/*
 * Decodes the success reply that reports the speaker volume. The reply holds two values: a
 * one-byte volume value type followed by a two-byte volume. Constructing with a message parses it
 * immediately. The no-argument form leaves both fields null, with request id -1, so they can be
 * filled through the chained setters.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 *  speaker volume
 */
public class SpeakerVolumeResponse extends SettingsResponse {
	
    private static final long serialVersionUID = 1L;
    
    public final static String TAG = SpeakerVolumeRequest.class.getSimpleName();
    
    public final static SettingEnum MESSAGE_ID = SettingEnum.SPEAKER_VOLUME;
    public final static MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;
	/**
    * volume value type
    */
    private Integer mVolumeValueType;
	/**
    * speaker volume
    */
    private Integer mVolume;
	/**
    * volume value type
    */
    public SpeakerVolumeResponse setVolumeValueType(Integer mVolumeValueType) {
        this.mVolumeValueType = mVolumeValueType;
		return this;
    }
    
    public Integer getVolumeValueType(){
    	return mVolumeValueType;
    }
	
	/**
    * speaker volume
    */
    public SpeakerVolumeResponse setVolume(Integer mVolume) {
        this.mVolume = mVolume;
		return this;
    }
    
    public Integer getVolume(){
    	return mVolume;
    }

	    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

    /**
     * The message is parsed during construction, so a payload shorter than three bytes makes
     * construction throw.
     */
    public SpeakerVolumeResponse(int request_id, byte[] message) {
        super(request_id);
        parse(message);
    }
	public SpeakerVolumeResponse() {
        super(-1);
    }
	
    /**
     * After the eight-byte header, the first byte is the value type and the next two bytes are the
     * volume. Both are read signed with no masking, and getShort is big-endian, so 0x00 0x32 gives
     * 50 while 0xFF 0xFE gives -2. A byte of 0x80 or above in the type also comes out negative.
     */
    @Override
    public void parse(byte[] message) {
        //////////////////////////////////////////////////////////////////////////////////////
        // parse the payload (data part), which starts at offset 8
        //////////////////////////////////////////////////////////////////////////////////////
        ByteBuffer byteBuffer = ByteBuffer.wrap(Arrays.copyOfRange(message, 8, message.length));
		/* Parsing byte instance */
		mVolumeValueType = (int) byteBuffer.get();
		/* Parsing short instance */
		mVolume = (int) byteBuffer.getShort();
	    
    }
}
