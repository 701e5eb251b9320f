/*
 * Decodes a mixed call status reply into one integer state. A received frame goes to the
 * (internalId, array) constructor, which passes it to parse. The no-argument constructor uses
 * internal id -1 and leaves the state null until setState fills it. getPDPMessageId reports the id
 * of SettingEnum.MIXED_CALL_STATUS.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class MixedCallStatusResponse extends SettingsResponse{

  private static final long serialVersionUID = 1L;
  public static final String TAG = MixedCallStatusRequest.class.getSimpleName();
  public static final SettingEnum MESSAGE_ID = SettingEnum.MIXED_CALL_STATUS;
  public static final MessageType MESSAGE_TYPE =
      MessageType.SETTING_RESULT_SUCCESS_TYPE;

  private Integer mState;

  public MixedCallStatusResponse setState(Integer state) {
   this.mState= state;
   return this;
  }
  public  Integer getState() {
    return mState;
  }

  @Override
  public int getPDPMessageId() {
    return MESSAGE_ID.id;
  }

  public MixedCallStatusResponse(int internalId, byte[] array) {
    super(internalId);
    parse(array);
  }

  public MixedCallStatusResponse() {
    super(-1);
  }

  @Override
  public void parse(byte[] array) {
    // The value is the single byte after the 8-byte prefix, sign-extended: 0x05 gives 5 and 0xFF
    // gives -1. A frame shorter than 9 bytes throws before the state is set.
    int mPdpFieldBeginsAt = 8;
    ByteBuffer mBuf = ByteBuffer.wrap(Arrays.copyOfRange(array,
        mPdpFieldBeginsAt, array.length));
    this.mState = (int) mBuf.get();
  }

}
