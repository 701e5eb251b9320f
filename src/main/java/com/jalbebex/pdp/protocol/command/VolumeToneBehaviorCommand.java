/*
 * Builds a perform-command message carrying one configuration byte. A caller sets the value
 * through the chained setter, then toByteArray packs it into a one-byte payload.
 * MessageUtility.prepareMessage wraps that payload with the message id, the message type and the
 * inherited route.
 */
package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

/**
 * Command: This is a command message for VolumeToneBehavior with a size of
 * 1 byte.
 */
public class VolumeToneBehaviorCommand extends Command {

  private static final long serialVersionUID = 1L;

  public static final String TAG = VolumeToneBehaviorCommand.class.getSimpleName();

  public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;

  public static final CommandEnum MESSAGE_ID = CommandEnum.VOLUME_TONE_BEHAVIOR;

  private Integer mConfiguration;

  @Override
  public int getPDPMessageId() {
    return MESSAGE_ID.id;
  }

  public VolumeToneBehaviorCommand setConfiguration(Integer configuration) {
    mConfiguration = configuration;
    return this;
  }

  public Integer getConfiguration() {
    return mConfiguration;
  }

  public HashSet<String> getRequiredFields() {
    return null;
  }

  /** {@inheritDoc} */
  @Override
  public ArrayList<String> getFieldNames() {
    ArrayList<String> fields = new ArrayList<String>();
      fields.add("mConfiguration");
    return fields;
  }

  /** {@inheritDoc} */
  @Override
  public byte[] toByteArray() {
    int size = 1;
    ByteBuffer buffer = ByteBuffer.allocate(size);
    // byteValue keeps only the low eight bits, so a configuration of 300 is sent as 44. A null
    // configuration throws here, so setConfiguration must be called before serializing.
    buffer.put(mConfiguration.byteValue());
  return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, buffer.array(), mRoute);
  }
}
