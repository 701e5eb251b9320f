/*
 * Builds a perform-command message that writes a block of bytes to a device address. toByteArray
 * lays out a 4-byte address, a 2-byte length and the block itself, in ByteBuffer's default
 * big-endian order. It then passes the payload to MessageUtility.prepareMessage with the message
 * id, type and inherited route.
 */
package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

/**
 * Command: This is a command message for WRITE_DATA: a 4 byte destination address,
 * a 2 byte block length and the data block.
 */
public class WriteDataCommand extends Command {

  private static final long serialVersionUID = 1L;

  public static final String TAG = WriteDataCommand.class.getSimpleName();

  public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;

  public static final CommandEnum MESSAGE_ID = CommandEnum.WRITE_DATA;

  private Long mDestinationAddress;

  private byte[] mDataBlock;

  @Override
  public int getPDPMessageId() {
    return MESSAGE_ID.id;
  }

  public WriteDataCommand setDestinationAddress(Long destinationAddress) {
    mDestinationAddress = destinationAddress;
    return this;
  }

  public Long getDestinationAddress() {
    return mDestinationAddress;
  }

  public WriteDataCommand setDataBlock(byte[] dataBlock) {
    mDataBlock = dataBlock;
    return this;
  }

  public byte[] getDataBlock() {
    return mDataBlock;
  }

  public HashSet<String> getRequiredFields() {
    return null;
  }

  /** {@inheritDoc} */
  @Override
  public ArrayList<String> getFieldNames() {
    ArrayList<String> fields = new ArrayList<String>();
      fields.add("mDestinationAddress");
      fields.add("mDataBlock");
    return fields;
  }

  /** {@inheritDoc} */
  @Override
  public byte[] toByteArray() {
    int size = 4;
    // Capacity is 4 address bytes plus 2 length bytes plus the block, so a 10-byte block gives a
    // 16-byte buffer. A null block throws on this line and a null address throws on the next, so
    // both setters must run first.
    ByteBuffer buffer = ByteBuffer.allocate(size + (2 + mDataBlock.length));
    // intValue keeps only the low 32 bits of the Long, so any bits above them are not sent.
    buffer.putInt(mDestinationAddress.intValue());
    buffer.putShort((short) mDataBlock.length);
    for(int byteValue: mDataBlock) {
        buffer.put((byte)byteValue);
    }
  return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, buffer.array(), mRoute);
  }
}
