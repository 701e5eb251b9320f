/*
 * Decodes a response for the raw data event mode command id into a single flag. The two-argument
 * constructor passes the transaction id up and parses straight away. The no-argument form uses -1
 * and leaves the flag to be filled in by the setter.
 */
package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.CommandResult;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class RawDataEventModeResult extends CommandResult {

	private static final long serialVersionUID = 1L;

	public static final String TAG = RawDataEventModeCommand.class.getSimpleName(); 
	public static final CommandEnum MESSAGE_ID = CommandEnum.RAW_DATA_EVENT_MODE;
	public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;
	
	private Boolean mRawDataEventEnable;
	
	public RawDataEventModeResult(int txId, byte[] response){
		super(txId);
		parse(response);
	}
	public RawDataEventModeResult(){
		super(-1);
	}
	public RawDataEventModeResult setRawDataEventEnable(Boolean RawDataEventEnable){
		this.mRawDataEventEnable = RawDataEventEnable;
		return this;
	}
	public Boolean getRawDataEventEnable(){
		return mRawDataEventEnable;
	}
	@Override
	public int getPDPMessageId(){
		return MESSAGE_ID.id;
	}
	public void parse(byte[] message){
		
		// payload starts after the 8-byte PDP header
		int bufferCounter = 8;
		// Only the first byte after the 8-byte header is read, and MessageUtility.byteToBoolean
		// turns it into a Boolean. Any further bytes are ignored, and a message with no byte after
		// the header throws.
		ByteBuffer byteBuffer = ByteBuffer.wrap(Arrays.copyOfRange(message, bufferCounter, message.length));
		mRawDataEventEnable = MessageUtility.byteToBoolean(byteBuffer.get());
	}
	
}
