package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * Response to the DSP music EQ request. The body is a single byte holding the EQ index.
 */
public class DSPMusicEQResponse extends SettingsResponse {


    

	//----------------------------------------------------------------------
	// -----------------------      S T A T I C S     -----------------------
	//----------------------------------------------------------------------

    private static final long serialVersionUID = 1L;

    public static final String TAG = DSPMusicEQRequest.class.getSimpleName();

    public static final SettingEnum MESSAGE_ID = SettingEnum.DSP_MUSIC_EQ;

    public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;



	//----------------------------------------------------------------------
	// -----------------------      F I E L D S           -----------------------
	//----------------------------------------------------------------------

    private Integer mMusicEQIndex;


	//----------------------------------------------------------------------
	// ---------------------- G E T T E R S / S E T T E R S ----------------
	//----------------------------------------------------------------------

    /**
     * Fluent interface setter for mMusicEQIndex
     *
     * @param musicEQIndex mMusicEQIndex
     */
    public DSPMusicEQResponse setMusicEQIndex(Integer musicEQIndex) {
        this.mMusicEQIndex = musicEQIndex;
        return this;
    }

    /**
     * mMusicEQIndex getter
     *
     * @return Integer
     */
    public Integer getMusicEQIndex() {
        return mMusicEQIndex;
    }

	@Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}


	//----------------------------------------------------------------------
	// ---------------------- C O N S T R U C T O R S --------------------
	//----------------------------------------------------------------------

	public DSPMusicEQResponse(int id, byte[] message) {
		super(id);
		// Parses at once. A message of 8 bytes or fewer throws, because no body byte remains.
		this.parse(message);
	}



	public DSPMusicEQResponse() {
		// Uses -1 as the id. The index stays null until it is set or parsed.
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


        // The byte is sign-extended, so 0x00 to 0x7F keep their value while 0x80 reads as -128.
        this.mMusicEQIndex = (int) byteBuffer.get();

	}


}
