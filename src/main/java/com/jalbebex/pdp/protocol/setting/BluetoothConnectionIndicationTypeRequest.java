/*
 * Serializes the request for the Bluetooth connection indication type, which sends no body. It
 * also defines the Type enum, which pairs each indication kind with its numeric value. toByteArray
 * passes a zero-length array, the setting id, the request type and the inherited route to
 * MessageUtility.prepareMessage.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.protocol.SettingsRequest;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public class BluetoothConnectionIndicationTypeRequest extends SettingsRequest 
{
    private static final long serialVersionUID = 1L;

    public static final String TAG = BluetoothConnectionIndicationTypeRequest.class.getSimpleName();

    /** Message ID **/
    public static final SettingEnum MESSAGE_ID = SettingEnum.BLUETOOTH_INDICATION_TYPE;
    
    /** Message Type **/
    public static final MessageType MESSAGE_TYPE = MessageType.SETTINGS_REQUEST_TYPE;
    
    @Override
    public int getPDPMessageId() 
    {
    	return MESSAGE_ID.id;
    }

//--- Constructors ------------------------------------------------------------------
    /**
     * Default parameterless constructor
     */
    public BluetoothConnectionIndicationTypeRequest()
    {
        super();
    }

//--- Object Methods ----------------------------------------------------------------

    @Override
    public ArrayList<String> getFieldNames() 
    {
        // Returns a new empty list because the request has no data fields.
        ArrayList<String> fieldNames = new ArrayList<String>();
        
        return(fieldNames);
    } //=== End method ============================================================

    @Override
    public byte[] toByteArray() 
    {
        int size = 0;
        ByteBuffer byteBuffer = ByteBuffer.allocate(size);

        return(MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, byteBuffer.array(), mRoute));
    } //=== End method ========================================================================


    
//--- Define Bluetooth connection indication types ----------------------------------

	public enum Type {
		/**
		 * Each constant stores its number through the private constructor and gives it back
		 * through getValue. Nothing in this class converts a number back into a constant.
		 */
		Voice(2),
		Tone(3)
		;		
		private Type(int value) {
			this.value = value;
		}
		//--- Class variables ---------------------------------------------------------------
			int value;
		//--- Getter Methods ----------------------------------------------------------------
			public int getValue() {
				// value is also package-visible, so code in the same package can read it without
				// this getter.
				return value;
			}
	}
}
