package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.Arrays;

/** Event Message
* This setting configures the "flash on headset connection states
* change" feature
 */
public class FlashOnHeadsetConnectionStateChangeModeEvent extends Event {

  private static final long serialVersionUID = 1L;
  public static final String TAG = FlashOnHeadsetConnectionStateChangeModeEvent.class.getSimpleName();
  public static final EventEnum MESSAGE_ID = EventEnum.FLASH_ON_HEADSET_CONNECTION_STATE_CHANGE_MODE;
  public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;
  /**
   * Null until set or parsed.
   */
  private Boolean mEnable;

  /// Used to set FlashOnHeadsetConnectionStateChangeModeEvent.Enable property
  public FlashOnHeadsetConnectionStateChangeModeEvent setEnable(Boolean enable){
    mEnable = enable;
    return this;
  }

  /// Used to get FlashOnHeadsetConnectionStateChangeModeEvent.Enable property
  public Boolean getEnable(){
    return mEnable;
  }

  /// @return Message Id
  @Override
  public int getPDPMessageId() {
    return MESSAGE_ID.id;
  }

  // Constructor used to create object for an incoming message
  public FlashOnHeadsetConnectionStateChangeModeEvent(byte[] message){
    parse(message);
  }

  // Constructor used to create object to send
  public FlashOnHeadsetConnectionStateChangeModeEvent() {
  }

  /// Parse an incoming message into this class
  @Override
  public void parse(byte[] message) {
    int mPDPHeaderOffset = 8;
    // Only the first payload byte, at message index 8, is read and passed to byteToBoolean, and
    // later bytes are ignored. A message of eight bytes or fewer throws before a value is
    // assigned.
    ByteBuffer byteBuffer = ByteBuffer.wrap(Arrays.copyOfRange(message, mPDPHeaderOffset, message.length));
    // Parsing Enable
    mEnable = MessageUtility.byteToBoolean(byteBuffer.get());
  }


}
