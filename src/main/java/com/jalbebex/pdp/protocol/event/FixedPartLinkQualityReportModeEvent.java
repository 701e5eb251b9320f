package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.Arrays;

/** Event Message
* Enable link quality reporting from the adapter
 */
public class FixedPartLinkQualityReportModeEvent extends Event {

  private static final long serialVersionUID = 1L;
  public static final String TAG = FixedPartLinkQualityReportModeEvent.class.getSimpleName();
  public static final EventEnum MESSAGE_ID = EventEnum.FIXED_PART_LINK_QUALITY_REPORT_MODE;
  public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;
  /**
   * Null until set or parsed. After parse it holds byteToBoolean's result for the first payload
   * byte.
   */
  private Boolean mReportEnable;

  /// Used to set FixedPartLinkQualityReportModeEvent.ReportEnable property
  public FixedPartLinkQualityReportModeEvent setReportEnable(Boolean reportEnable){
    mReportEnable = reportEnable;
    return this;
  }

  /// Used to get FixedPartLinkQualityReportModeEvent.ReportEnable property
  public Boolean getReportEnable(){
    return mReportEnable;
  }

  /// @return Message Id
  @Override
  public int getPDPMessageId() {
    return MESSAGE_ID.id;
  }

  // Constructor used to create object for an incoming message
  public FixedPartLinkQualityReportModeEvent(byte[] message){
    parse(message);
  }

  // Constructor used to create object to send
  public FixedPartLinkQualityReportModeEvent() {
  }

  /// Parse an incoming message into this class
  @Override
  public void parse(byte[] message) {
    int mPDPHeaderOffset = 8;
    // Bytes 0 to 7 are header and are skipped. Under eight bytes, copyOfRange throws
    // IllegalArgumentException. At exactly eight, the get below throws BufferUnderflowException.
    ByteBuffer byteBuffer = ByteBuffer.wrap(Arrays.copyOfRange(message, mPDPHeaderOffset, message.length));
    // Parsing ReportEnable
    mReportEnable = MessageUtility.byteToBoolean(byteBuffer.get());
  }


}
