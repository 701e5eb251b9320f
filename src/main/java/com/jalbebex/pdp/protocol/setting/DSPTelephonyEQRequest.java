package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.protocol.SettingsRequest;

import java.nio.ByteBuffer;
import java.util.ArrayList;

/**
 * Request for the DSP telephony EQ setting. It carries no fields and sends an empty body.
 */
public class DSPTelephonyEQRequest extends SettingsRequest {


    

	//----------------------------------------------------------------------
	// -----------------------      S T A T I C S     -----------------------
	//----------------------------------------------------------------------

    private static final long serialVersionUID = 1L;

    public static final String TAG = DSPTelephonyEQRequest.class.getSimpleName();

    public static final SettingEnum MESSAGE_ID = SettingEnum.DSP_TELEPHONY_EQ;

    public static final MessageType MESSAGE_TYPE = MessageType.SETTINGS_REQUEST_TYPE;



	// ----------------------------------------------------------------------
	// ---------------------- C O N S T R U C T O R S -----------------------
	// ----------------------------------------------------------------------

    public DSPTelephonyEQRequest() {
        super();
    }


	// ----------------------------------------------------------------------
	// ---------------------- G E T T E R S / S E T T E R S -----------------
	// ----------------------------------------------------------------------

	@Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}

	/**
     * Override for toByteArray
     *
     * @return byte[] message for sending
     */
	@Override
    public byte[] toByteArray() {

        // Initialize the size of the message body and the associated buffer
        int messageBodySize = 0;
        // A zero-size buffer gives a zero-length array, so the message is only what prepareMessage
        // builds from id, type and route.
        ByteBuffer byteBuffer = ByteBuffer.allocate(messageBodySize);

        return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, byteBuffer.array(), mRoute);
    }

	@Override
    public ArrayList<String> getFieldNames() {
		// Left empty because this request has no fields to name.
		ArrayList<String> fieldNames = new ArrayList<String>();



		return fieldNames;
    }


}
