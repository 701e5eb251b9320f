/*
 * Decodes the ringtone mode reply into a Boolean enable flag. Received bytes go through the
 * (internalId, array) constructor into parse. An instance made with internal id -1 keeps the flag
 * null until setEnable is called. getPDPMessageId reports the MOBILE_INTERFACE_RINGTONE_MODE id,
 * the same one the matching request class uses.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class MobileInterfaceRingtoneModeResponse extends SettingsResponse{

  private static final long serialVersionUID = 1L;
  public static final String TAG = MobileInterfaceRingtoneModeRequest.class.getSimpleName();
  public static final SettingEnum MESSAGE_ID = SettingEnum.MOBILE_INTERFACE_RINGTONE_MODE;
  public static final MessageType MESSAGE_TYPE =
      MessageType.SETTING_RESULT_SUCCESS_TYPE;

  private Boolean mEnable;

  public MobileInterfaceRingtoneModeResponse setEnable(Boolean enable) {
   this.mEnable= enable;
   return this;
  }
  public  Boolean getEnable() {
    return mEnable;
  }

  @Override
  public int getPDPMessageId() {
    return MESSAGE_ID.id;
  }

  public MobileInterfaceRingtoneModeResponse(int internalId, byte[] array) {
    super(internalId);
    parse(array);
  }

  public MobileInterfaceRingtoneModeResponse() {
    super(-1);
  }

  @Override
  public void parse(byte[] array) {
    // The flag is the single byte at offset 8, the first after the fixed prefix, and
    // MessageUtility.byteToBoolean turns it into a Boolean. A frame without that byte throws
    // before the field is set.
    int mPdpFieldBeginsAt = 8;
    ByteBuffer mBuf = ByteBuffer.wrap(Arrays.copyOfRange(array,
        mPdpFieldBeginsAt, array.length));
    this.mEnable = MessageUtility.byteToBoolean(mBuf.get());
  }

}
