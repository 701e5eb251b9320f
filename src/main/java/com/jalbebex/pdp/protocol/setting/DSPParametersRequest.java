package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.protocol.SettingsRequest;

import java.nio.ByteBuffer;
import java.util.ArrayList;

/**
 * Request for one DSP parameter. The body is 4 bytes: the codec, the volatile flag and a
 * big-endian 16-bit parameter index.
 */
public class DSPParametersRequest extends SettingsRequest {


    

	//----------------------------------------------------------------------
	// -----------------------      S T A T I C S     -----------------------
	//----------------------------------------------------------------------

    private static final long serialVersionUID = 1L;

    public static final String TAG = DSPParametersRequest.class.getSimpleName();

    public static final SettingEnum MESSAGE_ID = SettingEnum.DSP_PARAMETERS;

    public static final MessageType MESSAGE_TYPE = MessageType.SETTINGS_REQUEST_TYPE;



	//----------------------------------------------------------------------
	// -----------------------      F I E L D S           -----------------------
	//----------------------------------------------------------------------

    private Integer mCodec;
    private Boolean mStoreIsVolatile;
    private Integer mParameterIndex;


	//----------------------------------------------------------------------
	// ---------------------- G E T T E R S / S E T T E R S ----------------
	//----------------------------------------------------------------------

    /**
     * Fluent interface setter for mCodec
     *
     * @param codec mCodec
     */
    public DSPParametersRequest setCodec(Integer codec) {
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
    public DSPParametersRequest setStoreIsVolatile(Boolean storeIsVolatile) {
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
    public DSPParametersRequest setParameterIndex(Integer parameterIndex) {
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

	@Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}


	//----------------------------------------------------------------------
	// ---------------------- C O N S T R U C T O R S -----------------------
	//----------------------------------------------------------------------

    public DSPParametersRequest() {
        // All three fields start null and must be set before toByteArray is called.
        super();
    }


	//----------------------------------------------------------------------
	// -----------------------      O V E R R I D E S     -----------------------
	//----------------------------------------------------------------------

	@Override
    public byte[] toByteArray() {

        // Initialize the size of the message body and the associated byte buffer
        int messageBodySize = 4;
        // The size must match what is put below: 1 + 1 + 2 = 4 bytes. An extra put throws
        // BufferOverflowException, and a missing one leaves zero bytes at the end. A null codec or
        // index throws NullPointerException on unboxing. The codec keeps only its low 8 bits, so
        // 300 is sent as 44. The index keeps its low 16 bits, so 70000 is sent as 4464.
        ByteBuffer byteBuffer = ByteBuffer.allocate(messageBodySize);


        
        // Add byte(8)
        byteBuffer.put(this.mCodec.byteValue());

        
        // Add bool(8)
        byteBuffer.put(MessageUtility.booleanToByte(this.mStoreIsVolatile));

        
        // Add ushort(16)
        byteBuffer.putShort(this.mParameterIndex.shortValue());




        return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, byteBuffer.array(), mRoute);
    }


	@Override
    public ArrayList<String> getFieldNames() {
		// The names follow the order in which toByteArray writes the fields.
		ArrayList<String> fieldNames = new ArrayList<String>();

        
        fieldNames.add("mCodec");

        
        fieldNames.add("mStoreIsVolatile");

        
        fieldNames.add("mParameterIndex");


		return fieldNames;
    }


}
