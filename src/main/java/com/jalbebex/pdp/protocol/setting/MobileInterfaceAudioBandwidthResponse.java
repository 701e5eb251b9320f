/*
 * Turns an audio bandwidth settings result into one integer. The two-argument constructor stores
 * the internal id through the superclass and then parses the frame. The no-argument constructor
 * uses internal id -1 and leaves the bandwidth null until setBandwidth is called; setBandwidth
 * returns this, so calls can be chained.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class MobileInterfaceAudioBandwidthResponse extends SettingsResponse{

  private static final long serialVersionUID = 1L;
  public static final String TAG = MobileInterfaceAudioBandwidthRequest.class.getSimpleName();
  public static final SettingEnum MESSAGE_ID = SettingEnum.MOBILE_INTERFACE_AUDIO_BANDWIDTH;
  public static final MessageType MESSAGE_TYPE =
      MessageType.SETTING_RESULT_SUCCESS_TYPE;

  private Integer mBandwidth;

  public MobileInterfaceAudioBandwidthResponse setBandwidth(Integer bandwidth) {
   this.mBandwidth= bandwidth;
   return this;
  }
  public  Integer getBandwidth() {
    return mBandwidth;
  }

  @Override
  public int getPDPMessageId() {
    return MESSAGE_ID.id;
  }

  public MobileInterfaceAudioBandwidthResponse(int internalId, byte[] array) {
    super(internalId);
    parse(array);
  }

  public MobileInterfaceAudioBandwidthResponse() {
    super(-1);
  }

  @Override
  public void parse(byte[] array) {
    // Only the first byte after the 8-byte offset is read, and it is sign-extended: 0x10 yields 16
    // and 0x80 yields -128. Any later bytes are ignored.
    int mPdpFieldBeginsAt = 8;
    ByteBuffer mBuf = ByteBuffer.wrap(Arrays.copyOfRange(array,
        mPdpFieldBeginsAt, array.length));
    this.mBandwidth = (int) mBuf.get();
  }

}
