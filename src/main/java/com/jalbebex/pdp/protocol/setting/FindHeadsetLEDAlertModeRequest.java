/*
 * Builds the request for the find-headset LED alert mode setting. It has no fields, so toByteArray
 * passes a zero-length payload with the message id, the request type and the inherited route to
 * MessageUtility.prepareMessage and returns the result.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.protocol.SettingsRequest;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public class FindHeadsetLEDAlertModeRequest extends SettingsRequest
{
  private static final long serialVersionUID = 1L;
  public static final String TAG = FindHeadsetLEDAlertModeRequest.class.getSimpleName();
  public static final SettingEnum MESSAGE_ID = SettingEnum.FIND_HEADSET_LED_ALERT_MODE;
  public static final MessageType MESSAGE_TYPE = MessageType.SETTINGS_REQUEST_TYPE;

  /**
   * The id is shared with FindHeadsetLEDAlertModeResponse, since both use the same SettingEnum
   * constant.
   */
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
    return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, byteBuffer.array(), mRoute);
  }
}
