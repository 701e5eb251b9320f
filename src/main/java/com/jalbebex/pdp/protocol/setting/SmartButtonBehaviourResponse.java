package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 *  Smart Button Behaviour
 */
public class SmartButtonBehaviourResponse extends SettingsResponse {
	
    private static final long serialVersionUID = 1L;
    
    public final static String TAG = SmartButtonBehaviourResponse.class.getSimpleName();
    
    public final static SettingEnum MESSAGE_ID = SettingEnum.SMART_BUTTON_BEHAVIOUR;
    public final static MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;
	/**
    * Type of smart button behaviour
    *
		[0] play/pause
		[1] redial
		[2] voice command
		[3] clear tdl
		[4] battery/status check
		[5] hold/resume call
    */
    private Integer mType;
	/**
    * Type of smart button behaviour, see {@link SmartButtonBehaviourRequest.Type}
    */
    public SmartButtonBehaviourResponse setType(Integer mType) {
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
     * Parses at once; a message shorter than 9 bytes throws.
     */
    public SmartButtonBehaviourResponse(int request_id, byte[] message) {
        super(request_id);
        parse(message);
    }
	/**
	 * Request id -1 and no parse; the type stays null until set.
	 */
	public SmartButtonBehaviourResponse() {
        super(-1);
    }
	
    /**
     * Reads the one signed byte at offset 8 as the type code, 0-5 per
     * SmartButtonBehaviourRequest.Type. A byte of 0xFF comes back as -1, and unknown codes are
     * stored as they are.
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
