/*
 * Decodes a response for the raw data command id into a byte array. The two-argument constructor
 * passes the transaction id up and parses the message at once. The no-argument form uses -1 as the
 * transaction id and leaves the data to be filled in by the setter.
 */
package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.CommandResult;
import com.jalbebex.pdp.protocol.MessageType;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class RawDataCommandResult extends CommandResult {

	private static final long serialVersionUID = 1L;

	public static final String TAG = RawDataCommandCommand.class.getSimpleName(); 
	public static final CommandEnum MESSAGE_ID = CommandEnum.RAW_DATA_COMMAND;
	public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;
	
	private byte[] mRawDataCommand;
	
	public RawDataCommandResult(int txId, byte[] response){
		super(txId);
		parse(response);
	}
	public RawDataCommandResult(){
		super(-1);
	}
	public RawDataCommandResult setRawDataCommand(byte[] RawDataCommand){
		this.mRawDataCommand = RawDataCommand;
		return this;
	}
	public byte[] getRawDataCommand(){
		return mRawDataCommand;
	}
	@Override
	public int getPDPMessageId(){
		return MESSAGE_ID.id;
	}
	public void parse(byte[] message){
		
		// payload starts after the 8-byte PDP header
		int bufferCounter = 8;
		ByteBuffer byteBuffer = ByteBuffer.wrap(Arrays.copyOfRange(message, bufferCounter, message.length));
		// Reads an unsigned big-endian 16-bit length. Masking each byte with 0xFF stops sign
		// extension, so bytes 0x01 0x80 give 384 rather than a negative value.
		int mRawDataCommandLength = ( (byteBuffer.get() & 0xFF) << 8 )
		| ((int)byteBuffer.get() & 0xFF);
		mRawDataCommand = new byte[mRawDataCommandLength];
		// Copies exactly that many bytes. A message shorter than the header, the length field and
		// the stated data makes the copy or a get call throw instead of returning partial data.
		for (int tmpIndex = 0; tmpIndex < mRawDataCommand.length; tmpIndex++){
			mRawDataCommand[tmpIndex] = byteBuffer.get();
		}
	}
	
}
