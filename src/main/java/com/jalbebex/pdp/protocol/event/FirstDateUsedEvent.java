package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.MessageType;

import java.nio.ByteBuffer;
import java.util.Arrays;

/** Event Message
* Date of First Use information from headset
 */
public class FirstDateUsedEvent extends Event {

  private static final long serialVersionUID = 1L;
  public static final String TAG = FirstDateUsedEvent.class.getSimpleName();
  public static final EventEnum MESSAGE_ID = EventEnum.FIRST_DATE_USED;
  public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;
  /**
   * Month and Day each take two bytes, read as big-endian unsigned 16-bit values. For example,
   * 0x00 0x0C gives 12.
   */
  private Integer mMonth;
  private Integer mDay;
  /**
   * Year is four big-endian bytes combined into a long. For example, 0x00 0x00 0x01 0x02 gives
   * 258.
   */
  private Long mYear;

  /// Used to set FirstDateUsedEvent.Month property
  public FirstDateUsedEvent setMonth(Integer month){
    mMonth = month;
    return this;
  }

  /// Used to get FirstDateUsedEvent.Month property
  public Integer getMonth(){
    return mMonth;
  }

  /// Used to set FirstDateUsedEvent.Day property
  public FirstDateUsedEvent setDay(Integer day){
    mDay = day;
    return this;
  }

  /// Used to get FirstDateUsedEvent.Day property
  public Integer getDay(){
    return mDay;
  }

  /// Used to set FirstDateUsedEvent.Year property
  public FirstDateUsedEvent setYear(Long year){
    mYear = year;
    return this;
  }

  /// Used to get FirstDateUsedEvent.Year property
  public Long getYear(){
    return mYear;
  }

  /// @return Message Id
  @Override
  public int getPDPMessageId() {
    return MESSAGE_ID.id;
  }

  // Constructor used to create object for an incoming message
  public FirstDateUsedEvent(byte[] message){
    parse(message);
  }

  // Constructor used to create object to send
  public FirstDateUsedEvent() {
  }

  /// Parse an incoming message into this class
  @Override
  public void parse(byte[] message) {
    int mPDPHeaderOffset = 8;
    // Exactly eight payload bytes are read: Month, Day, then Year. Fewer bytes throw
    // BufferUnderflowException.
    ByteBuffer byteBuffer = ByteBuffer.wrap(Arrays.copyOfRange(message, mPDPHeaderOffset, message.length));
    // Parsing Month
    mMonth = (byteBuffer.get() & 0xFF) << 8
             | (byteBuffer.get() & 0xFF);
    // Parsing Day
    mDay = (byteBuffer.get() & 0xFF) << 8
           | (byteBuffer.get() & 0xFF);
    // Parsing Year
    mYear = ((long) ((byteBuffer.get() & 0xFF) << 24))
                    | ((byteBuffer.get() & 0xFF) << 16)
                    | ((byteBuffer.get() & 0xFF) << 8)
                    | ((byteBuffer.get() & 0xFF));
  }


}
