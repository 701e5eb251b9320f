/*
 * Decodes the mute alert mode reply into two integers, a mode and a parameter. The (internalId,
 * array) constructor hands the frame to parse, which fills both. The no-argument constructor uses
 * internal id -1 and leaves both null for the chaining setters. The values stay raw integers
 * rather than MuteAlertModeRequest's Mode and Parameter enums.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class MuteAlertModeResponse extends SettingsResponse{

  private static final long serialVersionUID = 1L;
  public static final String TAG = MuteAlertModeRequest.class.getSimpleName();
  public static final SettingEnum MESSAGE_ID = SettingEnum.MUTE_ALERT_MODE;
  public static final MessageType MESSAGE_TYPE =
      MessageType.SETTING_RESULT_SUCCESS_TYPE;

  private Integer mMode;
  private Integer mParameter;

  public MuteAlertModeResponse setMode(Integer mode) {
   this.mMode= mode;
   return this;
  }
  public  Integer getMode() {
    return mMode;
  }
  public MuteAlertModeResponse setParameter(Integer parameter) {
    this.mParameter= parameter;
    return this;
   }
   public  Integer getParameter() {
     return mParameter;
   }


  @Override
  public int getPDPMessageId() {
    return MESSAGE_ID.id;
  }

  public MuteAlertModeResponse(int internalId, byte[] array) {
    super(internalId);
    parse(array);
  }

  public MuteAlertModeResponse() {
    super(-1);
  }

  @Override
  public void parse(byte[] array) {
    // Two bytes are read in order after the 8-byte prefix: byte 8 is the mode and byte 9 the
    // parameter, each sign-extended, so 0x02 0x01 gives mode 2 and parameter 1.
    int mPdpFieldBeginsAt = 8;
    ByteBuffer mBuf = ByteBuffer.wrap(Arrays.copyOfRange(array,
        mPdpFieldBeginsAt, array.length));
    this.mMode = (int) mBuf.get();
    // The read order matters, because swapping these two lines would swap the fields. A frame that
    // ends after byte 8 sets mMode and then throws here.
    this.mParameter = (int) mBuf.get();
  }

}
