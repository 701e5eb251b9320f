/*
 * Builds the firmware version request, which has no payload. toByteArray allocates a zero-length
 * buffer and returns what MessageUtility.prepareMessage produces from the message id, the request
 * type, that empty array and the inherited route.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.protocol.SettingsRequest;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public class FirmwareVersionRequest extends SettingsRequest
{
  private static final long serialVersionUID = 1L;
  public static final String TAG = FirmwareVersionRequest.class.getSimpleName();
  public static final SettingEnum MESSAGE_ID = SettingEnum.FIRMWARE_VERSION;
  public static final MessageType MESSAGE_TYPE = MessageType.SETTINGS_REQUEST_TYPE;

  @Override
  public int getPDPMessageId()
  {
    return MESSAGE_ID.id;
  }

  @Override
  public ArrayList<String> getFieldNames()
  {
    ArrayList<String> fieldNames = new ArrayList<String>();
    return fieldNames;
  }

  @Override
  public byte[] toByteArray()
  {
    int size = 0;
    ByteBuffer byteBuffer = ByteBuffer.allocate(size);
    // mRoute is inherited from SettingsRequest and is never set in this class.
    return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, byteBuffer.array(), mRoute);
  }
}
