/*
 * Decodes the model id reply. Among these responses it is the only one whose single value spans
 * two bytes. The (internalId, array) constructor parses at once, while the no-argument one uses
 * internal id -1 and leaves mModelId null for setModelId to fill.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class ModelIDResponse extends SettingsResponse{

  private static final long serialVersionUID = 1L;
  public static final String TAG = ModelIDRequest.class.getSimpleName();
  public static final SettingEnum MESSAGE_ID = SettingEnum.MODEL_ID;
  public static final MessageType MESSAGE_TYPE =
      MessageType.SETTING_RESULT_SUCCESS_TYPE;

  private Integer mModelId;

  public ModelIDResponse setModelId(Integer modelId) {
   this.mModelId= modelId;
   return this;
  }
  public  Integer getModelId() {
    return mModelId;
  }

  @Override
  public int getPDPMessageId() {
    return MESSAGE_ID.id;
  }

  public ModelIDResponse(int internalId, byte[] array) {
    super(internalId);
    parse(array);
  }

  public ModelIDResponse() {
    super(-1);
  }

  @Override
  public void parse(byte[] array) {
    int mPdpFieldBeginsAt = 8;
    // Bytes 8 and 9 are read left to right, the first as the high byte: 0x12 0x34 gives 0x1234 =
    // 4660. Masking with 0xff keeps 0xFF 0xFF at 65535 instead of a negative number. A frame of
    // fewer than 10 bytes makes the second get throw.
    ByteBuffer mBuf = ByteBuffer.wrap(Arrays.copyOfRange(array,
        mPdpFieldBeginsAt, array.length));
    // big-endian unsigned 16-bit model id
    this.mModelId = (( mBuf.get() & 0xff ) << 8 ) | ( mBuf.get() & 0xff );
  }

}
