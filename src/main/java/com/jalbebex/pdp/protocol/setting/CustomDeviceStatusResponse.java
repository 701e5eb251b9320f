package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * Response carrying a custom device status as raw bytes. Its body is a big-endian 2-byte length
 * followed by exactly that many data bytes.
 */
public class CustomDeviceStatusResponse extends SettingsResponse {


    

	//----------------------------------------------------------------------
	// -----------------------      S T A T I C S     -----------------------
	//----------------------------------------------------------------------

    private static final long serialVersionUID = 1L;

    public static final String TAG = CustomDeviceStatusRequest.class.getSimpleName();

    /**
     * Uses the same setting id as CustomDeviceStatusRequest, so the request and the response
     * report one PDP message id.
     */
    public static final SettingEnum MESSAGE_ID = SettingEnum.CUSTOM_DEVICE_STATUS;

    public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;



	//----------------------------------------------------------------------
	// -----------------------      F I E L D S           -----------------------
	//----------------------------------------------------------------------

    private byte[] mDeviceCustomStatusData;


	//----------------------------------------------------------------------
	// ---------------------- G E T T E R S / S E T T E R S ----------------
	//----------------------------------------------------------------------

    /**
     * Fluent interface setter for mDeviceCustomStatusData
     *
     * @param deviceCustomStatusData mDeviceCustomStatusData
     */
    public CustomDeviceStatusResponse setDeviceCustomStatusData(byte[] deviceCustomStatusData) {
        // Stores the caller's array reference without copying it, so later changes to that array
        // show through the getter.
        this.mDeviceCustomStatusData = deviceCustomStatusData;
        return this;
    }

    /**
     * mDeviceCustomStatusData getter
     *
     * @return byte[]
     */
    public byte[] getDeviceCustomStatusData() {
        return mDeviceCustomStatusData;
    }

	@Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}


	//----------------------------------------------------------------------
	// ---------------------- C O N S T R U C T O R S --------------------
	//----------------------------------------------------------------------

	public CustomDeviceStatusResponse(int id, byte[] message) {
		// Parses at once, so a null message or one too short for its length prefix makes
		// construction throw.
		super(id);
		this.parse(message);
	}



	public CustomDeviceStatusResponse() {
		// Uses -1 as the id. The data stays null until it is set or parsed.
		super(-1);
	}


	//----------------------------------------------------------------------
	// -----------------------      O V E R R I D E S     -----------------------
	//----------------------------------------------------------------------
	@Override
	public void parse(byte[] message) {
		// The first 8 bytes are header. Java evaluates operands left to right, so the high length
		// byte is read first. For example, 00 03 followed by three bytes gives a 3-byte array. A
		// length of 0 gives an empty array, not null. Bytes past the data are ignored. Fewer bytes
		// than the length throws BufferUnderflowException.
		int START_OF_BODY = 8;

        
		// Build a ByteBuffer from the stripped message
		ByteBuffer byteBuffer = ByteBuffer.wrap(Arrays.copyOfRange(message, START_OF_BODY, message.length));


        // Byte Size specifier, length of the payload
        int mDeviceCustomStatusDataLength = ((byteBuffer.get() & 0xFF) << 8) | (byteBuffer.get() & 0xFF);

        // Build a byte array to hold the results
        mDeviceCustomStatusData = new byte[mDeviceCustomStatusDataLength];

        // Iterate through the payload
        for (int i = 0; i < mDeviceCustomStatusDataLength; i++) {
            // Create the byte
            this.mDeviceCustomStatusData[i] = byteBuffer.get();

        }

	}


}
