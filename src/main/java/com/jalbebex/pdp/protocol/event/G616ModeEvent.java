package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.Arrays;

/** Event Message
* G616 mode setting
 */
public class G616ModeEvent extends Event {

  private static final long serialVersionUID = 1L;
  public static final String TAG = G616ModeEvent.class.getSimpleName();
  public static final EventEnum MESSAGE_ID = EventEnum.G616_MODE;
  public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;
  /**
   * Null until set or parsed.
   */
  private Boolean mEnable;

  /// Used to set G616ModeEvent.Enable property
  public G616ModeEvent setEnable(Boolean enable){
    mEnable = enable;
    return this;
  }

  /// Used to get G616ModeEvent.Enable property
  public Boolean getEnable(){
    return mEnable;
  }

  /// @return Message Id
  @Override
  public int getPDPMessageId() {
    return MESSAGE_ID.id;
  }

  // Constructor used to create object for an incoming message
  public G616ModeEvent(byte[] message){
    parse(message);
  }

  // Constructor used to create object to send
  public G616ModeEvent() {
  }

  /// Parse an incoming message into this class
  @Override
  public void parse(byte[] message) {
    int mPDPHeaderOffset = 8;
    // The payload is one byte at message index 8, converted by byteToBoolean. Later bytes are
    // ignored. A message of eight bytes or fewer throws before mEnable changes.
    ByteBuffer byteBuffer = ByteBuffer.wrap(Arrays.copyOfRange(message, mPDPHeaderOffset, message.length));
    // Parsing Enable
    mEnable = MessageUtility.byteToBoolean(byteBuffer.get());
  }


}
