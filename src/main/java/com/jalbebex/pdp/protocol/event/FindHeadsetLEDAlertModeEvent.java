package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.Arrays;

/** Event Message
* This setting configures the headset "Find My Headset" feature
 */
public class FindHeadsetLEDAlertModeEvent extends Event {

  private static final long serialVersionUID = 1L;
  public static final String TAG = FindHeadsetLEDAlertModeEvent.class.getSimpleName();
  public static final EventEnum MESSAGE_ID = EventEnum.FIND_HEADSET_LED_ALERT_MODE;
  public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;
  /**
   * Both fields stay null until set or parsed.
   */
  private Boolean mEnable;
  /**
   * Timeout comes from one signed byte, range -128 to 127, so 0xFF reads as -1.
   */
  private Integer mTimeout;

  /// Used to set FindHeadsetLEDAlertModeEvent.Enable property
  public FindHeadsetLEDAlertModeEvent setEnable(Boolean enable){
    mEnable = enable;
    return this;
  }

  /// Used to get FindHeadsetLEDAlertModeEvent.Enable property
  public Boolean getEnable(){
    return mEnable;
  }

  /// Used to set FindHeadsetLEDAlertModeEvent.Timeout property
  public FindHeadsetLEDAlertModeEvent setTimeout(Integer timeout){
    mTimeout = timeout;
    return this;
  }

  /// Used to get FindHeadsetLEDAlertModeEvent.Timeout property
  public Integer getTimeout(){
    return mTimeout;
  }

  /// @return Message Id
  @Override
  public int getPDPMessageId() {
    return MESSAGE_ID.id;
  }

  // Constructor used to create object for an incoming message
  public FindHeadsetLEDAlertModeEvent(byte[] message){
    parse(message);
  }

  // Constructor used to create object to send
  public FindHeadsetLEDAlertModeEvent() {
  }

  /// Parse an incoming message into this class
  @Override
  public void parse(byte[] message) {
    int mPDPHeaderOffset = 8;
    // The payload holds exactly two bytes in order: Enable, then Timeout. Fewer bytes throw
    // BufferUnderflowException, and extra bytes are ignored.
    ByteBuffer byteBuffer = ByteBuffer.wrap(Arrays.copyOfRange(message, mPDPHeaderOffset, message.length));
    // Parsing Enable
    mEnable = MessageUtility.byteToBoolean(byteBuffer.get());
    // Parsing Timeout
    mTimeout = (int) byteBuffer.get();
  }


}
