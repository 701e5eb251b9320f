/*
 * Builds an outgoing feature lock settings request with an empty payload. toByteArray allocates
 * zero bytes and passes them, along with the message id, the request type and the inherited route,
 * to MessageUtility.prepareMessage, whose returned array is the whole message.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.protocol.SettingsRequest;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public class FeatureLockRequest extends SettingsRequest
{
  private static final long serialVersionUID = 1L;
  public static final String TAG = FeatureLockRequest.class.getSimpleName();
  public static final SettingEnum MESSAGE_ID = SettingEnum.FEATURE_LOCK;
  public static final MessageType MESSAGE_TYPE = MessageType.SETTINGS_REQUEST_TYPE;

  @Override
  public int getPDPMessageId()
  {
    return MESSAGE_ID.id;
  }

  @Override
  public ArrayList<String> getFieldNames()
  {
    // The list stays empty because the request declares no fields.
    ArrayList<String> fieldNames = new ArrayList<String>();
    return fieldNames;
  }

  @Override
  public byte[] toByteArray()
  {
    int size = 0;
    ByteBuffer byteBuffer = ByteBuffer.allocate(size);
    return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, byteBuffer.array(), mRoute);
  }
}
