/*
 * Decodes the firmware version reply into two integers. parse skips the first eight bytes and
 * reads two unsigned big-endian 16-bit values, extended version info first and release second, so
 * each lies in 0 to 65535. Bytes after the fourth payload byte are ignored. The no-argument
 * constructor leaves both fields null for use with the chained setters.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class FirmwareVersionResponse extends SettingsResponse
{
  private static final long serialVersionUID = 1L;
  public static final String TAG = FirmwareVersionRequest.class.getSimpleName();
  public static final SettingEnum MESSAGE_ID = SettingEnum.FIRMWARE_VERSION;
  public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;

  private Integer mExtendedVersionInfo;
  private Integer mRelease;

  public FirmwareVersionResponse setExtendedVersionInfo(Integer extendedVersionInfo)
  {
    this.mExtendedVersionInfo = extendedVersionInfo;
    return this;
  }

  public Integer getExtendedVersionInfo()
  {
    return this.mExtendedVersionInfo;
  }

  public FirmwareVersionResponse setRelease(Integer release)
  {
    this.mRelease = release;
    return this;
  }

  public Integer getRelease()
  {
    return this.mRelease;
  }

  @Override
  public int getPDPMessageId()
  {
    return MESSAGE_ID.id;
  }

  public FirmwareVersionResponse(int internalId, byte[] message)
  {
    super(internalId);
    this.parse(message);
  }

  public FirmwareVersionResponse()
  {
    super(-1);
  }

  @Override
  public void parse(byte[] message)
  {
    int start = 8;
    ByteBuffer byteBuffer = ByteBuffer.wrap(Arrays.copyOfRange(message, start, message.length));
    // Example: the payload 00 0A 01 2C gives an extended version info of 10 and a release of 300.
    this.mExtendedVersionInfo = ((byteBuffer.get() & 0xFF) << 8) | (byteBuffer.get() & 0xFF);
    this.mRelease = ((byteBuffer.get() & 0xFF) << 8) | (byteBuffer.get() & 0xFF);
  }
}
