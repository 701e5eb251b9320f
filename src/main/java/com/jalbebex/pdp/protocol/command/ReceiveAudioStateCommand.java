/*
 * Builds the perform-command message that sets a receive audio state flag. The chained setter
 * stores a Boolean, and toByteArray encodes it as one payload byte with
 * MessageUtility.booleanToByte. MessageUtility.prepareMessage then adds the command id, message
 * type and inherited mRoute.
 */
package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

public class ReceiveAudioStateCommand extends Command {

	private static final long serialVersionUID = 1L;

	public static final String TAG = ReceiveAudioStateCommand.class.getSimpleName(); 
	public static final CommandEnum MESSAGE_ID = CommandEnum.RECEIVE_AUDIO_STATE;
	public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;
	
	private Boolean mState;
	
	public ReceiveAudioStateCommand(){
		super();
	}
	
	@Override
	public int getPDPMessageId(){
		return MESSAGE_ID.id;
	}

	/**
	 * Returns this so calls can be chained, for example new
	 * ReceiveAudioStateCommand().setState(true).toByteArray().
	 */
	public ReceiveAudioStateCommand setState(Boolean State){
		this.mState = State;
		return this;
	}
	public Boolean getState(){
		return mState;
	}
	public HashSet<String> getRequiredFields(){
		return null;
	}
	public ArrayList<String> getFieldNames(){
		ArrayList<String> fieldNames = new ArrayList<String>();
		fieldNames.add("mState");
		return fieldNames;
	}
	
	/**
	 * Convert this message to a byte array to be sent over PDP
	 * @return byte array
	 */
	public byte[] toByteArray(){
		
		int maxNumOfBytes = 0;
		// One byte for the single flag, so the payload is always exactly one byte long.
		maxNumOfBytes += 1;
		ByteBuffer byteBuffer = ByteBuffer.allocate(maxNumOfBytes);
		
		byteBuffer.put(MessageUtility.booleanToByte(mState));
		return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, byteBuffer.array(), mRoute);
	}
	
}
