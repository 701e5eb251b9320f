/*
 * Builds a perform-command message carrying one Integer sent as a 16-bit big-endian short. The
 * caller sets the value, and toByteArray narrows it with shortValue and passes the 2-byte payload,
 * message ID, type and inherited route to MessageUtility.prepareMessage.
 */
package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

public class OneShortCommand extends Command
{
  private static final long serialVersionUID = 1L;
  public static final String TAG = OneShortCommand.class.getSimpleName();
  public static final CommandEnum MESSAGE_ID = CommandEnum.ONE_SHORT;
  public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;

  /**
   * Boxed and null until setValue; toByteArray unboxes it without a check.
   */
  private Integer mValue;

  public OneShortCommand()
  {

  }

  @Override
  public int getPDPMessageId()
  {
          return MESSAGE_ID.id;
  }

  public OneShortCommand setValue(Integer arg)
  {
          this.mValue = arg;
          return this;
  }

  public Integer getValue()
  {
          return mValue;
  }

  public HashSet<String> getRequiredFields()
  {
          return null;
  }

  @Override
  public ArrayList<String> getFieldNames()
  {
          ArrayList<String> names = new ArrayList<String>();
          names.add("mValue");
          return names;
  }

  @Override
  public byte[] toByteArray()
  {

          // Fixed at two bytes, so the payload size does not depend on the value.
          int capacity = 
                            2; // mValue (short)
          ByteBuffer buffer = ByteBuffer.allocate(capacity);
          // shortValue keeps the low 16 bits, so 65536 is sent as 00 00 and 40000 as 9C 40 (-25536
          // when signed).
          buffer.putShort(mValue.shortValue());
          return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, buffer.array(), mRoute);
  }




}
