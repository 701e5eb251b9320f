/*
 * Builds a perform-command message carrying one string. toByteArray writes the string's char count
 * as a short, then the string encoded with the charset named "UCS-2". The buffer is sized for two
 * bytes per char plus one extra char. That buffer goes to MessageUtility.prepareMessage with the
 * message ID, type and inherited route, and the value must be set first because its length is read
 * directly.
 */
package com.jalbebex.pdp.protocol.command;

import android.util.Log;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

public class OneStringCommand extends Command
{
  private static final long serialVersionUID = 1L;
  public static final String TAG = OneStringCommand.class.getSimpleName();
  public static final CommandEnum MESSAGE_ID = CommandEnum.ONE_STRING;
  public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;

  /**
   * Null until setValue; toByteArray calls length() on it and throws NullPointerException if it
   * was never set.
   */
  private String mValue;

  public OneStringCommand()
  {

  }

  @Override
  public int getPDPMessageId()
  {
          return MESSAGE_ID.id;
  }

  public OneStringCommand setValue(String arg)
  {
          this.mValue = arg;
          return this;
  }

  public String getValue()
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

          // Worked example: "abc" has length 3, so capacity is 2 + 2 * 4 = 10 bytes; any bytes the
          // encoder does not fill stay zero from allocate.
          int capacity = 
                            0 + // mValue (String)
                            //mValue string bytes
                            2 + 2*(mValue.length()+1);  // +2 for String len, +1 extra char, *2 because UCS2
          ByteBuffer buffer = ByteBuffer.allocate(capacity);
          // The prefix counts chars, not encoded bytes, so the receiver must multiply by two; the
          // cast wraps above 32767 chars.
          buffer.putShort((short)mValue.length()); // length in chars of the string itself
          try
          {
                  // The charset is looked up by name at run time, so whether this succeeds depends
                  // on the platform's installed charsets.
                  buffer.put(mValue.getBytes("UCS-2"));
          }
          catch (UnsupportedEncodingException e)
          {
                  // If the name is not recognised, the error is only logged and the message is
                  // still built, with the length prefix followed by zero bytes.
                  Log.e(TAG, "", e);
          }
          return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, buffer.array(), mRoute);
  }




}
