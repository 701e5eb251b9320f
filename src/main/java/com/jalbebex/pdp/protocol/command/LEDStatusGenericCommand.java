/*
 * Builds a perform-command payload from three caller-supplied byte arrays for LED id, color and
 * state, each set through a chained setter. toByteArray writes the three arrays in that order,
 * each as a big-endian two-byte length followed by its bytes. It passes the payload, with the
 * fixed message id, the message type and the inherited route, to MessageUtility.prepareMessage.
 * The arrays are held by reference and read only during serialization.
 */
package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

public class LEDStatusGenericCommand extends Command{

    // ------------------------------------------------------------------------
    // Constants
    // ------------------------------------------------------------------------

    private static final long serialVersionUID = 1L;
    public static final String TAG = LEDStatusGenericCommand.class.getSimpleName();

    public static final CommandEnum MESSAGE_ID = CommandEnum.LED_STATUS_GENERIC;
    public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;

    private byte[] mID;
    private byte[] mColor;
    private byte[] mState;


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

    public LEDStatusGenericCommand() {
        super();
    }
    

    // ------------------------------------------------------------------------
    // Instance Methods
    // ------------------------------------------------------------------------

    public LEDStatusGenericCommand setID (byte[] ID ){	
        mID = ID;			
        return this;	
    }

    public byte[] getID () {
        return mID;
    }
    public LEDStatusGenericCommand setColor (byte[] color ){	
        mColor = color;			
        return this;	
    }

    public byte[] getColor () {
        return mColor;
    }
    public LEDStatusGenericCommand setState (byte[] state ){	
        mState = state;			
        return this;	
    }

    public byte[] getState () {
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
        fieldNames.add("mColor");
        fieldNames.add("mState");

		return fieldNames;
    }
    
    @Override
    public byte[] toByteArray(){
        int messageSize = 0;

        // Each array adds a two-byte length plus its own bytes, so the total is 6 plus the sum of
        // the lengths. All three arrays must be set, or a NullPointerException is thrown here.
        messageSize += 2 + mID.length;
        messageSize += 2 + mColor.length;
        messageSize += 2 + mState.length;

        ByteBuffer bb = ByteBuffer.allocate(messageSize);
        // Each block starts with its big-endian length; an empty array writes just 00 00.
        bb.putShort((short) mID.length);
        // Bytes are widened to int and cast back, so they go out unchanged.
        for (int value : mID) {
            bb.put((byte) value);
        }

        bb.putShort((short) mColor.length);
        for (int value : mColor) {
            bb.put((byte) value);
        }

        bb.putShort((short) mState.length);
        for (int value : mState) {
            bb.put((byte) value);
        }


        // Example: id {0}, color {1, 2} and an empty state give 3 + 4 + 2 = 9 bytes: 00 01 00 00
        // 02 01 02 00 00.
        return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, bb.array(),mRoute);
    }
}
