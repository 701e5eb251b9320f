package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.MessageType;

import java.nio.ByteBuffer;
import java.util.Arrays;

/** Event Message
* Link quality metrics received from the adapter
 */
public class FixedPartLinkQualityEvent extends Event {

  private static final long serialVersionUID = 1L;
  public static final String TAG = FixedPartLinkQualityEvent.class.getSimpleName();
  public static final EventEnum MESSAGE_ID = EventEnum.FIXED_PART_LINK_QUALITY;
  public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;
  /**
   * Version is a signed byte, so 0x80 reads as -128.
   */
  private Integer mVersion;
  /**
   * ReportingTimeInterval is unsigned 16-bit, from 0 to 65535.
   */
  private Integer mReportingTimeInterval;
  /**
   * RSSI comes from getShort and stays signed, so 0xFF 0xC4 gives -60. Unlike the neighbouring
   * 16-bit fields, it is not masked.
   */
  private Integer mRSSI;
  /**
   * LinkFigureOfMerit is unsigned 16-bit. For example, 0x01 0x00 gives 256.
   */
  private Integer mLinkFigureOfMerit;
  private byte[] mLinkQualityParams;

  /// Used to set FixedPartLinkQualityEvent.Version property
  public FixedPartLinkQualityEvent setVersion(Integer version){
    mVersion = version;
    return this;
  }

  /// Used to get FixedPartLinkQualityEvent.Version property
  public Integer getVersion(){
    return mVersion;
  }

  /// Used to set FixedPartLinkQualityEvent.ReportingTimeInterval property
  public FixedPartLinkQualityEvent setReportingTimeInterval(Integer reportingTimeInterval){
    mReportingTimeInterval = reportingTimeInterval;
    return this;
  }

  /// Used to get FixedPartLinkQualityEvent.ReportingTimeInterval property
  public Integer getReportingTimeInterval(){
    return mReportingTimeInterval;
  }

  /// Used to set FixedPartLinkQualityEvent.RSSI property
  public FixedPartLinkQualityEvent setRSSI(Integer rSSI){
    mRSSI = rSSI;
    return this;
  }

  /// Used to get FixedPartLinkQualityEvent.RSSI property
  public Integer getRSSI(){
    return mRSSI;
  }

  /// Used to set FixedPartLinkQualityEvent.LinkFigureOfMerit property
  public FixedPartLinkQualityEvent setLinkFigureOfMerit(Integer linkFigureOfMerit){
    mLinkFigureOfMerit = linkFigureOfMerit;
    return this;
  }

  /// Used to get FixedPartLinkQualityEvent.LinkFigureOfMerit property
  public Integer getLinkFigureOfMerit(){
    return mLinkFigureOfMerit;
  }

  /// Used to set FixedPartLinkQualityEvent.LinkQualityParams property
  public FixedPartLinkQualityEvent setLinkQualityParams(byte[] linkQualityParams){
    mLinkQualityParams = linkQualityParams;
    return this;
  }

  /// Used to get FixedPartLinkQualityEvent.LinkQualityParams property
  public byte[] getLinkQualityParams(){
    return mLinkQualityParams;
  }

  /// @return Message Id
  @Override
  public int getPDPMessageId() {
    return MESSAGE_ID.id;
  }

  // Constructor used to create object for an incoming message
  public FixedPartLinkQualityEvent(byte[] message){
    parse(message);
  }

  // Constructor used to create object to send
  public FixedPartLinkQualityEvent() {
  }

  /// Parse an incoming message into this class
  @Override
  public void parse(byte[] message) {
    int mPDPHeaderOffset = 8;
    // After the header come seven fixed bytes (1+2+2+2), then a 2-byte length, then that many
    // parameter bytes.
    ByteBuffer byteBuffer = ByteBuffer.wrap(Arrays.copyOfRange(message, mPDPHeaderOffset, message.length));
    // Parsing Version
    mVersion = (int) byteBuffer.get();
    // Parsing ReportingTimeInterval
    mReportingTimeInterval = (byteBuffer.get() & 0xFF) << 8
                             | (byteBuffer.get() & 0xFF);
    // Parsing RSSI
    mRSSI = (int) byteBuffer.getShort();
    // Parsing LinkFigureOfMerit
    mLinkFigureOfMerit = (byteBuffer.get() & 0xFF) << 8
                         | (byteBuffer.get() & 0xFF);
    // Parsing LinkQualityParams
    // Byte array length
    int mLinkQualityParamsLength = (byteBuffer.get() & 0xFF) << 8
                      | (byteBuffer.get() & 0xFF);
    // Byte array
    mLinkQualityParams = new byte[mLinkQualityParamsLength];
    // A zero length gives an empty array. A length beyond the remaining bytes throws
    // BufferUnderflowException partway through the loop.
    for (int i = 0; i < mLinkQualityParamsLength; i++) {
      mLinkQualityParams[i] = byteBuffer.get();
    }
  }


}
