/*
 * Reads the ringtone volume from a settings result frame. The (internalId, array) constructor
 * parses the frame after the superclass has stored the id. The no-argument constructor uses -1 and
 * leaves mVolume null until setVolume, which returns this for chaining. getPDPMessageId gives the
 * same MOBILE_INTERFACE_RINGTONE_VOLUME id as the request.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class MobileInterfaceRingtoneVolumeResponse extends SettingsResponse{

  private static final long serialVersionUID = 1L;
  public static final String TAG = MobileInterfaceRingtoneVolumeRequest.class.getSimpleName();
  public static final SettingEnum MESSAGE_ID = SettingEnum.MOBILE_INTERFACE_RINGTONE_VOLUME;
  public static final MessageType MESSAGE_TYPE =
      MessageType.SETTING_RESULT_SUCCESS_TYPE;

  private Integer mVolume;

  public MobileInterfaceRingtoneVolumeResponse setVolume(Integer volume) {
   this.mVolume= volume;
   return this;
  }
  public  Integer getVolume() {
    return mVolume;
  }

  @Override
  public int getPDPMessageId() {
    return MESSAGE_ID.id;
  }

  public MobileInterfaceRingtoneVolumeResponse(int internalId, byte[] array) {
    super(internalId);
    parse(array);
  }

  public MobileInterfaceRingtoneVolumeResponse() {
    super(-1);
  }

  @Override
  public void parse(byte[] array) {
    // The volume is the one byte after the 8-byte prefix, sign-extended: 0x0A becomes 10 and 0xFF
    // becomes -1. Bytes after it are not read.
    int mPdpFieldBeginsAt = 8;
    ByteBuffer mBuf = ByteBuffer.wrap(Arrays.copyOfRange(array,
        mPdpFieldBeginsAt, array.length));
    this.mVolume = (int) mBuf.get();
  }

}
