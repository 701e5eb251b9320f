package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * Response to the DECT state request. The body is one byte, kept as a plain Integer rather than
 * mapped to a DECTStateRequest.State.
 */
public class DECTStateResponse extends SettingsResponse {


    

	//----------------------------------------------------------------------
	// -----------------------      S T A T I C S     -----------------------
	//----------------------------------------------------------------------

    private static final long serialVersionUID = 1L;

    public static final String TAG = DECTStateRequest.class.getSimpleName();

    public static final SettingEnum MESSAGE_ID = SettingEnum.DECT_STATE;

    public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;



	//----------------------------------------------------------------------
	// -----------------------      F I E L D S           -----------------------
	//----------------------------------------------------------------------

    private Integer mState;


	//----------------------------------------------------------------------
	// ---------------------- G E T T E R S / S E T T E R S ----------------
	//----------------------------------------------------------------------

    /**
     * Fluent interface setter for mState
     *
     * @param state mState
     */
    public DECTStateResponse setState(Integer state) {
        this.mState = state;
        return this;
    }

    /**
     * mState getter
     *
     * @return Integer
     */
    public Integer getState() {
        return mState;
    }

	@Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}


	//----------------------------------------------------------------------
	// ---------------------- C O N S T R U C T O R S --------------------
	//----------------------------------------------------------------------

	public DECTStateResponse(int id, byte[] message) {
		super(id);
		// Parses at once. A message of 8 bytes or fewer throws.
		this.parse(message);
	}



	public DECTStateResponse() {
		// Uses -1 as the id. The state stays null until it is set or parsed.
		super(-1);
	}


	//----------------------------------------------------------------------
	// -----------------------      O V E R R I D E S     -----------------------
	//----------------------------------------------------------------------
	@Override
	public void parse(byte[] message) {
		// Skips the 8 header bytes. Only the first body byte is read, and trailing bytes are
		// ignored.
		int START_OF_BODY = 8;

        
		// Build a ByteBuffer from the stripped message
		ByteBuffer byteBuffer = ByteBuffer.wrap(Arrays.copyOfRange(message, START_OF_BODY, message.length));


        // The byte is sign-extended. Values 0x00 to 0x7F, which cover every State value, keep
        // their number, while 0xFF reads as -1.
        this.mState = (int) byteBuffer.get();

	}


}
