package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * Response to the DSP processing mode request. The body is a single byte holding the mode.
 */
public class DSPProcessingModeResponse extends SettingsResponse {


    

	//----------------------------------------------------------------------
	// -----------------------      S T A T I C S     -----------------------
	//----------------------------------------------------------------------

    private static final long serialVersionUID = 1L;

    public static final String TAG = DSPProcessingModeRequest.class.getSimpleName();

    public static final SettingEnum MESSAGE_ID = SettingEnum.DSP_PROCESSING_MODE;

    public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;



	//----------------------------------------------------------------------
	// -----------------------      F I E L D S           -----------------------
	//----------------------------------------------------------------------

    private Integer mDspProcessing;


	//----------------------------------------------------------------------
	// ---------------------- G E T T E R S / S E T T E R S ----------------
	//----------------------------------------------------------------------

    /**
     * Fluent interface setter for mDspProcessing
     *
     * @param dspProcessing mDspProcessing
     */
    public DSPProcessingModeResponse setDspProcessing(Integer dspProcessing) {
        this.mDspProcessing = dspProcessing;
        return this;
    }

    /**
     * mDspProcessing getter
     *
     * @return Integer
     */
    public Integer getDspProcessing() {
        return mDspProcessing;
    }

	@Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}


	//----------------------------------------------------------------------
	// ---------------------- C O N S T R U C T O R S --------------------
	//----------------------------------------------------------------------

	public DSPProcessingModeResponse(int id, byte[] message) {
		super(id);
		// Parses at once. A message of 8 bytes or fewer throws, because no body byte remains.
		this.parse(message);
	}



	public DSPProcessingModeResponse() {
		// Uses -1 as the id. The mode stays null until it is set or parsed.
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


        // The byte is sign-extended, so 0x00 to 0x7F keep their value while 0xFF reads as -1.
        this.mDspProcessing = (int) byteBuffer.get();

	}


}
