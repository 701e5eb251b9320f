package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * Response to the DECT link lost request. Its body is a single byte turned into a Boolean.
 */
public class DECTLinkLostResponse extends SettingsResponse {


    

	//----------------------------------------------------------------------
	// -----------------------      S T A T I C S     -----------------------
	//----------------------------------------------------------------------

    private static final long serialVersionUID = 1L;

    public static final String TAG = DECTLinkLostRequest.class.getSimpleName();

    /**
     * Uses the same setting id as DECTLinkLostRequest, so both report one PDP message id.
     */
    public static final SettingEnum MESSAGE_ID = SettingEnum.DECT_LINK_LOST;

    public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;



	//----------------------------------------------------------------------
	// -----------------------      F I E L D S           -----------------------
	//----------------------------------------------------------------------

    private Boolean mState;


	//----------------------------------------------------------------------
	// ---------------------- G E T T E R S / S E T T E R S ----------------
	//----------------------------------------------------------------------

    /**
     * Fluent interface setter for mState
     *
     * @param state mState
     */
    public DECTLinkLostResponse setState(Boolean state) {
        this.mState = state;
        return this;
    }

    /**
     * mState getter
     *
     * @return Boolean
     */
    public Boolean getState() {
        return mState;
    }

	@Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}


	//----------------------------------------------------------------------
	// ---------------------- C O N S T R U C T O R S --------------------
	//----------------------------------------------------------------------

	public DECTLinkLostResponse(int id, byte[] message) {
		super(id);
		// Parses at once. A message of 8 bytes or fewer throws, because no body byte is left to
		// read.
		this.parse(message);
	}



	public DECTLinkLostResponse() {
		// Uses -1 as the id. The state stays null until it is set or parsed.
		super(-1);
	}


	//----------------------------------------------------------------------
	// -----------------------      O V E R R I D E S     -----------------------
	//----------------------------------------------------------------------
	@Override
	public void parse(byte[] message) {
		// Skips the 8 header bytes. Only the first body byte is read, and any bytes after it are
		// ignored.
		int START_OF_BODY = 8;

        
		// Build a ByteBuffer from the stripped message
		ByteBuffer byteBuffer = ByteBuffer.wrap(Arrays.copyOfRange(message, START_OF_BODY, message.length));


        this.mState = MessageUtility.byteToBoolean(byteBuffer.get());

	}


}
