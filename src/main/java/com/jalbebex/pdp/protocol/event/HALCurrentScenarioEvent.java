package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.MessageType;

import java.nio.ByteBuffer;
import java.util.Arrays;

/** Event Message
* Returning the current scenario from the HAL
 */
public class HALCurrentScenarioEvent extends Event {

  private static final long serialVersionUID = 1L;
  public static final String TAG = HALCurrentScenarioEvent.class.getSimpleName();
  public static final EventEnum MESSAGE_ID = EventEnum.HAL_CURRENT_SCENARIO;
  public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;
  /**
   * The parsed value is unsigned 16-bit, from 0 to 65535.
   */
  private Integer mScenario;

  /// Used to set HALCurrentScenarioEvent.Scenario property
  public HALCurrentScenarioEvent setScenario(Integer scenario){
    mScenario = scenario;
    return this;
  }

  /// Used to get HALCurrentScenarioEvent.Scenario property
  public Integer getScenario(){
    return mScenario;
  }

  /// @return Message Id
  @Override
  public int getPDPMessageId() {
    return MESSAGE_ID.id;
  }

  // Constructor used to create object for an incoming message
  public HALCurrentScenarioEvent(byte[] message){
    parse(message);
  }

  // Constructor used to create object to send
  public HALCurrentScenarioEvent() {
  }

  /// Parse an incoming message into this class
  @Override
  public void parse(byte[] message) {
    int mPDPHeaderOffset = 8;
    // Scenario is the two big-endian bytes after the 8-byte header. For example, 0x00 0x05 gives
    // 5, and 0xFF 0xFF gives 65535 because each byte is masked before shifting.
    ByteBuffer byteBuffer = ByteBuffer.wrap(Arrays.copyOfRange(message, mPDPHeaderOffset, message.length));
    // Parsing Scenario
    mScenario = (byteBuffer.get() & 0xFF) << 8
                | (byteBuffer.get() & 0xFF);
  }


}
