package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.Arrays;

/** Event Message
* When enabled, headset connection to a second device is disabled.
 */
public class ExclusiveConnectionEvent extends Event {

  private static final long serialVersionUID = 1L;
  public static final String TAG = ExclusiveConnectionEvent.class.getSimpleName();
  public static final EventEnum MESSAGE_ID = EventEnum.EXCLUSIVE_CONNECTION;
  public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;
  /**
   * Null until set or parsed. The no-argument constructor leaves it null.
   */
  private Boolean mEnable;

  /// Used to set ExclusiveConnectionEvent.Enable property
  public ExclusiveConnectionEvent setEnable(Boolean enable){
    mEnable = enable;
    return this;
  }

  /// Used to get ExclusiveConnectionEvent.Enable property
  public Boolean getEnable(){
    return mEnable;
  }

  /// @return Message Id
  @Override
  public int getPDPMessageId() {
    return MESSAGE_ID.id;
  }

  // Constructor used to create object for an incoming message
  public ExclusiveConnectionEvent(byte[] message){
    parse(message);
  }

  // Constructor used to create object to send
  public ExclusiveConnectionEvent() {
  }

  /// Parse an incoming message into this class
  @Override
  public void parse(byte[] message) {
    int mPDPHeaderOffset = 8;
    // The first eight bytes are header, so payload position 0 is message index 8. A message
    // shorter than eight bytes makes copyOfRange throw IllegalArgumentException.
    ByteBuffer byteBuffer = ByteBuffer.wrap(Arrays.copyOfRange(message, mPDPHeaderOffset, message.length));
    // Parsing Enable
    mEnable = MessageUtility.byteToBoolean(byteBuffer.get());
  }


}
