/*
 * Builds a two-byte perform-command payload that names an LED and an on/off state. Both values are
 * raw Integers set through chained setters, and the nested ID and State enums supply their codes
 * through getValue(). toByteArray writes the ID byte first and the state byte second. It passes
 * the result, with the fixed message id, the message type and the inherited route, to
 * MessageUtility.prepareMessage.
 */
package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

public class LEDStatusEngineeringCommand extends Command{

    // ------------------------------------------------------------------------
    // Constants
    // ------------------------------------------------------------------------

    private static final long serialVersionUID = 1L;
    public static final String TAG = LEDStatusEngineeringCommand.class.getSimpleName();

    public static final CommandEnum MESSAGE_ID = CommandEnum.LED_STATUS_ENGINEERING;
    public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;

    private Integer mID;
    private Integer mState;


    /**
     * The two LED codes this command defines, 0x00 and 0x01.
     */
    public enum ID {
       LedIdMfgHeadsetCallAnswerEnd(0x00),
        LedIdMfgMute(0x01);

        int value;	

        private ID(int value) {	
                this.value = value;	
        }	

        public int getValue() {	
                return value;	
        }		
    }


    /**
     * State codes, off 0x00 and on 0x01.
     */
    public enum State {
       LedMfgStateOff(0x00),
        LedMfgStateOn(0x01);		

        int value;	

        private State(int value) {	
                this.value = value;	
        }	

        public int getValue() {	
                return value;	
        }
    }

    // ------------------------------------------------------------------------
    // Class Methods
    // ------------------------------------------------------------------------

    @Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}

    // ------------------------------------------------------------------------
    // Constructors
    // ------------------------------------------------------------------------

    public LEDStatusEngineeringCommand() {
        super();
    }
    

    // ------------------------------------------------------------------------
    // Instance Methods
    // ------------------------------------------------------------------------

    public LEDStatusEngineeringCommand setID (Integer ID ){	
        // Stored as a raw Integer; values outside the ID enum are not rejected here.
        mID = ID;			
        return this;	
    }

    public Integer getID () {
        return mID;
    }
    public LEDStatusEngineeringCommand setState (Integer state ){	
        mState = state;			
        return this;	
    }

    public Integer getState () {
        return mState;
    }

    /**
     * Returns null instead of a set, so no field is reported as required.
     */
    public HashSet<String> getRequiredFields(){
    		return null;
    }

    @Override
    public ArrayList<String> getFieldNames(){
        ArrayList<String> fieldNames = new ArrayList<String>();

        fieldNames.add("mID");
        fieldNames.add("mState");

		return fieldNames;
    }
    
    @Override
    public byte[] toByteArray(){
        int messageSize = 0;

        // One byte for the LED and one for the state.
        messageSize += 1;
        messageSize += 1;

        ByteBuffer bb = ByteBuffer.allocate(messageSize);
        // byteValue drops all but the low 8 bits. Both fields must be set, or unboxing throws
        // NullPointerException.
        bb.put(mID.byteValue());
        bb.put(mState.byteValue());

        // Example: LED 0x01 with state 0x01 gives payload 01 01.
        return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, bb.array(),mRoute);
    }
}
