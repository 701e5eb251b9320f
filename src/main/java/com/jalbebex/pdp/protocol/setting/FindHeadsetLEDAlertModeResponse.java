/*
 * Decodes the find-headset LED alert mode reply into an enable flag and a timeout. After skipping
 * the first eight bytes, parse reads exactly two payload bytes: the first goes through
 * MessageUtility.byteToBoolean and the second is taken as a signed byte. The setters return the
 * object, so a reply can be built by chaining them after the no-argument constructor.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class FindHeadsetLEDAlertModeResponse extends SettingsResponse
{
  private static final long serialVersionUID = 1L;
  public static final String TAG = FindHeadsetLEDAlertModeRequest.class.getSimpleName();
  public static final SettingEnum MESSAGE_ID = SettingEnum.FIND_HEADSET_LED_ALERT_MODE;
  public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;

  private Boolean mEnable;
  private Integer mTimeout;

  public FindHeadsetLEDAlertModeResponse setEnable(Boolean enable)
  {
    this.mEnable = enable;
    return this;
  }

  public Boolean getEnable()
  {
    return this.mEnable;
  }

  public FindHeadsetLEDAlertModeResponse setTimeout(Integer timeout)
  {
    this.mTimeout = timeout;
    return this;
  }

  public Integer getTimeout()
  {
    return this.mTimeout;
  }

  @Override
  public int getPDPMessageId()
  {
    return MESSAGE_ID.id;
  }

  public FindHeadsetLEDAlertModeResponse(int internalId, byte[] message)
  {
    super(internalId);
    this.parse(message);
  }

  public FindHeadsetLEDAlertModeResponse()
  {
    super(-1);
  }

  @Override
  public void parse(byte[] message)
  {
    int start = 8;
    ByteBuffer byteBuffer = ByteBuffer.wrap(Arrays.copyOfRange(message, start, message.length));
    this.mEnable = MessageUtility.byteToBoolean(byteBuffer.get());
    // The byte is signed, so 0xC8 gives -56, not 200, and any bytes after this one are ignored.
    this.mTimeout = (int) byteBuffer.get();
  }
}
