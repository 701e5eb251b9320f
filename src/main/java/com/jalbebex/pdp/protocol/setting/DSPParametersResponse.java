package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * Response to a DSP parameter request. It carries codec, volatile flag and parameter index, then a
 * counted list of unsigned 16-bit values.
 */
public class DSPParametersResponse extends SettingsResponse {


    

	//----------------------------------------------------------------------
	// -----------------------      S T A T I C S     -----------------------
	//----------------------------------------------------------------------

    private static final long serialVersionUID = 1L;

    public static final String TAG = DSPParametersRequest.class.getSimpleName();

    public static final SettingEnum MESSAGE_ID = SettingEnum.DSP_PARAMETERS;

    public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;



	//----------------------------------------------------------------------
	// -----------------------      F I E L D S           -----------------------
	//----------------------------------------------------------------------

    private Integer mCodec;
    private Boolean mStoreIsVolatile;
    private Integer mParameterIndex;
    private int[] mPayload;


	//----------------------------------------------------------------------
	// ---------------------- G E T T E R S / S E T T E R S ----------------
	//----------------------------------------------------------------------

    /**
     * Fluent interface setter for mCodec
     *
     * @param codec mCodec
     */
    public DSPParametersResponse setCodec(Integer codec) {
        this.mCodec = codec;
        return this;
    }

    /**
     * mCodec getter
     *
     * @return Integer
     */
    public Integer getCodec() {
        return mCodec;
    }

    /**
     * Fluent interface setter for mStoreIsVolatile
     *
     * @param storeIsVolatile mStoreIsVolatile
     */
    public DSPParametersResponse setStoreIsVolatile(Boolean storeIsVolatile) {
        this.mStoreIsVolatile = storeIsVolatile;
        return this;
    }

    /**
     * mStoreIsVolatile getter
     *
     * @return Boolean
     */
    public Boolean getStoreIsVolatile() {
        return mStoreIsVolatile;
    }

    /**
     * Fluent interface setter for mParameterIndex
     *
     * @param parameterIndex mParameterIndex
     */
    public DSPParametersResponse setParameterIndex(Integer parameterIndex) {
        this.mParameterIndex = parameterIndex;
        return this;
    }

    /**
     * mParameterIndex getter
     *
     * @return Integer
     */
    public Integer getParameterIndex() {
        return mParameterIndex;
    }

    /**
     * Fluent interface setter for mPayload
     *
     * @param payload mPayload
     */
    public DSPParametersResponse setPayload(int[] payload) {
        // Stores the caller's array reference without copying it.
        this.mPayload = payload;
        return this;
    }

    /**
     * mPayload getter
     *
     * @return int[]
     */
    public int[] getPayload() {
        return mPayload;
    }

	@Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}


	//----------------------------------------------------------------------
	// ---------------------- C O N S T R U C T O R S --------------------
	//----------------------------------------------------------------------

	public DSPParametersResponse(int id, byte[] message) {
		super(id);
		// Parses at once, so a message shorter than its layout and entry count makes construction
		// throw.
		this.parse(message);
	}



	public DSPParametersResponse() {
		// Uses -1 as the id. All fields stay null until set or parsed.
		super(-1);
	}


	//----------------------------------------------------------------------
	// -----------------------      O V E R R I D E S     -----------------------
	//----------------------------------------------------------------------
	@Override
	public void parse(byte[] message) {
		// Body layout after the 8 header bytes, all big-endian: byte 0 is the codec, byte 1 the
		// flag, bytes 2-3 the index, bytes 4-5 the entry count, then two bytes per entry. A count
		// of 3 needs 8 + 6 + 6 = 20 bytes in all. Fewer throws BufferUnderflowException, and extra
		// bytes are ignored.
		int START_OF_BODY = 8;

        
		// Build a ByteBuffer from the stripped message
		ByteBuffer byteBuffer = ByteBuffer.wrap(Arrays.copyOfRange(message, START_OF_BODY, message.length));


        // The codec byte is sign-extended, so 0x80 reads as -128.
        this.mCodec = (int) byteBuffer.get();


        this.mStoreIsVolatile = MessageUtility.byteToBoolean(byteBuffer.get());


        // Read as an unsigned 16-bit value, so it stays within 0 to 65535, like the masked count
        // and payload entries.
        this.mParameterIndex = byteBuffer.getShort() & 0xFFFF;


        // Size specifier, number of entries in the payload
        int mPayloadLength = ((byteBuffer.get() & 0xFF) << 8) | (byteBuffer.get() & 0xFF);

        // Build an int array to hold the results
        mPayload = new int[mPayloadLength];

        // Iterate through the payload
        for (int i = 0; i < mPayloadLength; i++) {
            // Read an unsigned 16-bit value
            this.mPayload[i] = (((byteBuffer.get() & 0xFF) << 8) | (byteBuffer.get() & 0xFF));

        }


	}


}
