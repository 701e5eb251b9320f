/*
 * Decodes the success reply for the spoken answer ignore prompt mode into a single Boolean. The
 * constructor that takes a message parses it at once. The no-argument constructor leaves the flag
 * null, with request id -1, so it can be set through the chained setter. parse reads one byte
 * after the eight-byte header and converts it through MessageUtility.byteToBoolean.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 *  Spoken answer ignore prompt mode
 */
public class SpokenAnswerIgnorePromptModeResponse extends SettingsResponse {
	
    private static final long serialVersionUID = 1L;
    
    public final static String TAG = SpokenAnswerIgnorePromptModeRequest.class.getSimpleName();
    
    public final static SettingEnum MESSAGE_ID = SettingEnum.SPOKEN_ANSWER_IGNORE_PROMPT_MODE;
    public final static MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;
	/**
    * Ignore prompt mode
    */
    private Boolean mEnable;
	/**
    * Ignore prompt mode
    */
    public SpokenAnswerIgnorePromptModeResponse setEnable(Boolean mEnable) {
        this.mEnable = mEnable;
		return this;
    }
    
    public Boolean getEnable(){
    	return mEnable;
    }

	    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

    /**
     * parse runs during construction, so a message with no payload byte makes the constructor
     * throw.
     */
    public SpokenAnswerIgnorePromptModeResponse(int request_id, byte[] message) {
        super(request_id);
        parse(message);
    }
	public SpokenAnswerIgnorePromptModeResponse() {
        super(-1);
    }
	
    /**
     * A message shorter than eight bytes makes copyOfRange throw, and one with no byte after the
     * header makes get throw BufferUnderflowException.
     */
    @Override
    public void parse(byte[] message) {
        //////////////////////////////////////////////////////////////////////////////////////
        // parse the payload (data part), which starts at offset 8
        //////////////////////////////////////////////////////////////////////////////////////
        ByteBuffer byteBuffer = ByteBuffer.wrap(Arrays.copyOfRange(message, 8, message.length));
		// Only the first payload byte is read; any bytes after it are ignored.
		mEnable = MessageUtility.byteToBoolean(byteBuffer.get());
	    
    }
}
