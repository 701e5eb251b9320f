/*
 * Decodes the feature lock mask reply into an array of ints. Parsing skips the first eight bytes,
 * reads a two-byte unsigned big-endian count, then reads that many two-byte unsigned big-endian
 * values, so every entry falls in 0 to 65535.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class FeatureLockMaskResponse extends SettingsResponse
{
  private static final long serialVersionUID = 1L;
  public static final String TAG = FeatureLockMaskRequest.class.getSimpleName();
  public static final SettingEnum MESSAGE_ID = SettingEnum.FEATURE_LOCK_MASK;
  public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;

  private int[] mCommands;

  public FeatureLockMaskResponse setCommands(int[] commands)
  {
    this.mCommands = commands;
    return this;
  }

  public int[] getCommands()
  {
    return this.mCommands;
  }

  @Override
  public int getPDPMessageId()
  {
    return MESSAGE_ID.id;
  }

  public FeatureLockMaskResponse(int internalId, byte[] message)
  {
    super(internalId);
    this.parse(message);
  }

  public FeatureLockMaskResponse()
  {
    // mCommands stays null until setCommands is called.
    super(-1);
  }

  @Override
  public void parse(byte[] message)
  {
    int start = 8;
    ByteBuffer byteBuffer = ByteBuffer.wrap(Arrays.copyOfRange(message, start, message.length));
    // Example: the payload 00 02 00 05 01 00 gives a count of 2 and commands [5, 256]; a payload
    // shorter than 2 + 2 × count bytes throws BufferUnderflowException.
    int mCommandsLength = ((byteBuffer.get() & 0xFF) << 8) | (byteBuffer.get() & 0xFF);
    this.mCommands = new int[mCommandsLength];
    for (int i = 0; i < mCommandsLength; i++)
    {
      this.mCommands[i] = ((byteBuffer.get() & 0xFF) << 8) | (byteBuffer.get() & 0xFF);
    }
  }
}
