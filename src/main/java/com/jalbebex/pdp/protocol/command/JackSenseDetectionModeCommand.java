/*
 * Builds the one-byte payload of a perform-command message that turns a Boolean setting on or off.
 * The flag comes in through a chained setter. toByteArray encodes it with
 * MessageUtility.booleanToByte and hands the single byte, with the fixed message id, the message
 * type and the inherited route, to MessageUtility.prepareMessage.
 */
package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

public class JackSenseDetectionModeCommand extends Command{

    // ------------------------------------------------------------------------
    // Constants
    // ------------------------------------------------------------------------

    private static final long serialVersionUID = 1L;
    public static final String TAG = JackSenseDetectionModeCommand.class.getSimpleName();

    public static final CommandEnum MESSAGE_ID = CommandEnum.JACK_SENSE_DETECTION_MODE;
    public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;

    private Boolean mJackSenseDetectionEnable;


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

    public JackSenseDetectionModeCommand() {
        super();
    }
    

    // ------------------------------------------------------------------------
    // Instance Methods
    // ------------------------------------------------------------------------

    public JackSenseDetectionModeCommand setJackSenseDetectionEnable (Boolean jackSenseDetectionEnable ){	
        // Stored as given and read only when toByteArray runs.
        mJackSenseDetectionEnable = jackSenseDetectionEnable;			
        return this;	
    }

    public Boolean getJackSenseDetectionEnable () {
        return mJackSenseDetectionEnable;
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

        fieldNames.add("mJackSenseDetectionEnable");

		return fieldNames;
    }
    
    @Override
    public byte[] toByteArray(){
        int messageSize = 0;

        // One byte for the flag; the payload size never changes.
        messageSize += 1;

        ByteBuffer bb = ByteBuffer.allocate(messageSize);
        // The byte value for true, false or an unset flag is whatever MessageUtility.booleanToByte
        // returns.
        bb.put(MessageUtility.booleanToByte(mJackSenseDetectionEnable));

        // The single byte is passed on as the payload together with the message id, type and
        // route.
        return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, bb.array(),mRoute);
    }
}
