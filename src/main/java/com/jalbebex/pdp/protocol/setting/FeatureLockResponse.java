/*
 * Decodes the feature lock reply. After an eight-byte skip it reads a two-byte unsigned big-endian
 * count, followed by that many two-byte unsigned big-endian values, which it stores in mCommands.
 * The layout matches the feature lock mask reply, and only the message id differs.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class FeatureLockResponse extends SettingsResponse
{
  private static final long serialVersionUID = 1L;
  public static final String TAG = FeatureLockRequest.class.getSimpleName();
  public static final SettingEnum MESSAGE_ID = SettingEnum.FEATURE_LOCK;
  public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;

  private int[] mCommands;

  public FeatureLockResponse setCommands(int[] commands)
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

  public FeatureLockResponse(int internalId, byte[] message)
  {
    super(internalId);
    this.parse(message);
  }

  public FeatureLockResponse()
  {
    super(-1);
  }

  @Override
  public void parse(byte[] message)
  {
    int start = 8;
    ByteBuffer byteBuffer = ByteBuffer.wrap(Arrays.copyOfRange(message, start, message.length));
    // For the bytes 00 01 12 34 the count is 1 and mCommands becomes [4660]; a count of zero
    // yields an empty array, not null.
    int mCommandsLength = ((byteBuffer.get() & 0xFF) << 8) | (byteBuffer.get() & 0xFF);
    this.mCommands = new int[mCommandsLength];
    for (int i = 0; i < mCommandsLength; i++)
    {
      this.mCommands[i] = ((byteBuffer.get() & 0xFF) << 8) | (byteBuffer.get() & 0xFF);
    }
  }
}
