package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.MessageType;

import java.nio.ByteBuffer;
import java.util.Arrays;

/** Event Message
* Link quality reporting period parameter
 */
public class FixedPartLinkQualityReportingPeriodEvent extends Event {

  private static final long serialVersionUID = 1L;
  public static final String TAG = FixedPartLinkQualityReportingPeriodEvent.class.getSimpleName();
  public static final EventEnum MESSAGE_ID = EventEnum.FIXED_PART_LINK_QUALITY_REPORTING_PERIOD;
  public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;
  /**
   * The value is unsigned 16-bit on the wire, so parsed values range from 0 to 65535.
   */
  private Integer mReportPeriod;

  /// Used to set FixedPartLinkQualityReportingPeriodEvent.ReportPeriod property
  public FixedPartLinkQualityReportingPeriodEvent setReportPeriod(Integer reportPeriod){
    mReportPeriod = reportPeriod;
    return this;
  }

  /// Used to get FixedPartLinkQualityReportingPeriodEvent.ReportPeriod property
  public Integer getReportPeriod(){
    return mReportPeriod;
  }

  /// @return Message Id
  @Override
  public int getPDPMessageId() {
    return MESSAGE_ID.id;
  }

  // Constructor used to create object for an incoming message
  public FixedPartLinkQualityReportingPeriodEvent(byte[] message){
    parse(message);
  }

  // Constructor used to create object to send
  public FixedPartLinkQualityReportingPeriodEvent() {
  }

  /// Parse an incoming message into this class
  @Override
  public void parse(byte[] message) {
    int mPDPHeaderOffset = 8;
    // The period is the two big-endian bytes right after the header. For example, 0x01 0xF4 gives
    // 500. Masking each byte with 0xFF keeps 0x80 and above from turning negative.
    ByteBuffer byteBuffer = ByteBuffer.wrap(Arrays.copyOfRange(message, mPDPHeaderOffset, message.length));
    // Parsing ReportPeriod
    mReportPeriod = (byteBuffer.get() & 0xFF) << 8
                    | (byteBuffer.get() & 0xFF);
  }


}
