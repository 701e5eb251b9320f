package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.protocol.SettingsRequest;

import java.nio.ByteBuffer;
import java.util.ArrayList;

/**
 * Request for the DECT state setting. It carries no fields and sends an empty body.
 */
public class DECTStateRequest extends SettingsRequest {


    

	//----------------------------------------------------------------------
	// -----------------------      S T A T I C S     -----------------------
	//----------------------------------------------------------------------

    private static final long serialVersionUID = 1L;

    public static final String TAG = DECTStateRequest.class.getSimpleName();

    public static final SettingEnum MESSAGE_ID = SettingEnum.DECT_STATE;

    public static final MessageType MESSAGE_TYPE = MessageType.SETTINGS_REQUEST_TYPE;


	//----------------------------------------------------------------------
	// -----------------------      E N U M S             -----------------------
	//----------------------------------------------------------------------

    public enum State {
        
		/**
		 * Wire values run from 0x00 to 0x0A in declaration order, so each constant's value equals
		 * its ordinal.
		 */
		FP_STATE_NOT_LOCKED(0x00),
        
		FP_STATE_IDLE_LOCKED(0x01),
        
		FP_STATE_ALERT(0x02),
        
		FP_STATE_LINK_PENDING(0x03),
        
		FP_STATE_IN_LINK(0x04),
        
		FP_STATE_IN_CONFERENCE(0x05),
        
		FP_STATE_DECT_SUB(0x06),
        
		FP_STATE_DFU_MODE(0x07),
        
		FP_STATE_TEST_MODE(0x08),
        
		FP_STATE_CONF_SUB_MODE(0x09),
        
		FP_STATE_LOCK_OUT(0x0A);


        /**
         * Holds the wire value. getValue returns it unchanged.
         */
        int value;


        private State(int value) {
            this.value = value;
        }

        public int getValue() {
            return this.value;
        }
    }

	// ----------------------------------------------------------------------
	// ---------------------- C O N S T R U C T O R S -----------------------
	// ----------------------------------------------------------------------

    public DECTStateRequest() {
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
