package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.MessageType;

import java.nio.ByteBuffer;
import java.util.Arrays;

/** Event Message
* Extends existing call status event to return caller ID
 */
public class ExtendedCallStatusEvent extends Event {

  private static final long serialVersionUID = 1L;
  public static final String TAG = ExtendedCallStatusEvent.class.getSimpleName();
  public static final EventEnum MESSAGE_ID = EventEnum.EXTENDED_CALL_STATUS;
  public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;
  /**
   * State is read as a signed byte, so 0xFF becomes -1, not 255.
   */
  private Integer mState;
  private String mNumber;
  private String mName;

  /// Used to set ExtendedCallStatusEvent.State property
  public ExtendedCallStatusEvent setState(Integer state){
    mState = state;
    return this;
  }

  /// Used to get ExtendedCallStatusEvent.State property
  public Integer getState(){
    return mState;
  }

  /// Used to set ExtendedCallStatusEvent.Number property
  public ExtendedCallStatusEvent setNumber(String number){
    mNumber = number;
    return this;
  }

  /// Used to get ExtendedCallStatusEvent.Number property
  public String getNumber(){
    return mNumber;
  }

  /// Used to set ExtendedCallStatusEvent.Name property
  public ExtendedCallStatusEvent setName(String name){
    mName = name;
    return this;
  }

  /// Used to get ExtendedCallStatusEvent.Name property
  public String getName(){
    return mName;
  }

  /// @return Message Id
  @Override
  public int getPDPMessageId() {
    return MESSAGE_ID.id;
  }

  // Constructor used to create object for an incoming message
  public ExtendedCallStatusEvent(byte[] message){
    parse(message);
  }

  // Constructor used to create object to send
  public ExtendedCallStatusEvent() {
  }

  /// Parse an incoming message into this class
  @Override
  public void parse(byte[] message) {
    int mPDPHeaderOffset = 8;
    ByteBuffer byteBuffer = ByteBuffer.wrap(Arrays.copyOfRange(message, mPDPHeaderOffset, message.length));
    // Parsing State
    mState = (int) byteBuffer.get();
    // Parsing Number
    // String length
    int mNumberLength = (byteBuffer.get() & 0xFF) << 8
                      | (byteBuffer.get() & 0xFF);
    // The count read just above is a big-endian unsigned 16-bit number of characters, not bytes.
    // For example, 0x00 0x03 means three chars, which is six bytes.
    StringBuffer mNumberStringBuffer = new StringBuffer();
    for (int i = 0; i < mNumberLength; i++) {
      // getChar consumes two big-endian bytes per char. A count larger than the remaining data
      // throws BufferUnderflowException.
      mNumberStringBuffer.append(byteBuffer.getChar());
    }
    mNumber = mNumberStringBuffer.toString();
    // Parsing Name
    // String length
    int mNameLength = (byteBuffer.get() & 0xFF) << 8
                      | (byteBuffer.get() & 0xFF);
    // Name starts right after Number's last char, so Number's count must be consumed exactly. A
    // zero count gives an empty string.
    StringBuffer mNameStringBuffer = new StringBuffer();
    for (int i = 0; i < mNameLength; i++) {
      mNameStringBuffer.append(byteBuffer.getChar());
    }
    mName = mNameStringBuffer.toString();
  }


}
