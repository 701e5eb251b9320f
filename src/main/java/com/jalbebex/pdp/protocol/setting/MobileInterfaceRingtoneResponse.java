/*
 * Holds the ringtone reported in a settings result, as an Integer. A frame passed to the
 * two-argument constructor is decoded at once by parse. The no-argument constructor uses internal
 * id -1 and leaves mRingTone null, to be filled through the chaining setter.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class MobileInterfaceRingtoneResponse extends SettingsResponse{

  private static final long serialVersionUID = 1L;
  public static final String TAG = MobileInterfaceRingtoneRequest.class.getSimpleName();
  public static final SettingEnum MESSAGE_ID = SettingEnum.MOBILE_INTERFACE_RINGTONE;
  public static final MessageType MESSAGE_TYPE =
      MessageType.SETTING_RESULT_SUCCESS_TYPE;

  private Integer mRingTone;

  public MobileInterfaceRingtoneResponse setRingTone(Integer ringTone) {
   this.mRingTone= ringTone;
   return this;
  }
  public  Integer getRingTone() {
    return mRingTone;
  }

  @Override
  public int getPDPMessageId() {
    return MESSAGE_ID.id;
  }

  public MobileInterfaceRingtoneResponse(int internalId, byte[] array) {
    super(internalId);
    parse(array);
  }

  public MobileInterfaceRingtoneResponse() {
    super(-1);
  }

  @Override
  public void parse(byte[] array) {
    // The ringtone is one signed byte at offset 8, widened to int: 0x03 reads as 3, and anything
    // from 0x80 up reads as negative, for example 0xFE as -2.
    int mPdpFieldBeginsAt = 8;
    ByteBuffer mBuf = ByteBuffer.wrap(Arrays.copyOfRange(array,
        mPdpFieldBeginsAt, array.length));
    this.mRingTone = (int) mBuf.get();
  }

}
