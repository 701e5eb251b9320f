package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.MessageType;

import java.nio.ByteBuffer;
import java.util.Arrays;

/** Event Message
* Headset feature lock information from headset
* List of command IDs representing locked features
 */
public class FeatureLockEvent extends Event {

  private static final long serialVersionUID = 1L;
  public static final String TAG = FeatureLockEvent.class.getSimpleName();
  public static final EventEnum MESSAGE_ID = EventEnum.FEATURE_LOCK;
  public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;
  /**
   * The array is stored and returned as given, not copied, so caller changes show through.
   */
  private int[] mCommands;

  /// Used to set FeatureLockEvent.Commands property
  public FeatureLockEvent setCommands(int[] commands){
    mCommands = commands;
    return this;
  }

  /// Used to get FeatureLockEvent.Commands property
  public int[] getCommands(){
    return mCommands;
  }

  /// @return Message Id
  @Override
  public int getPDPMessageId() {
    return MESSAGE_ID.id;
  }

  // Constructor used to create object for an incoming message
  public FeatureLockEvent(byte[] message){
    parse(message);
  }

  // Constructor used to create object to send
  public FeatureLockEvent() {
  }

  /// Parse an incoming message into this class
  @Override
  public void parse(byte[] message) {
    int mPDPHeaderOffset = 8;
    ByteBuffer byteBuffer = ByteBuffer.wrap(Arrays.copyOfRange(message, mPDPHeaderOffset, message.length));
    // Parsing Commands
    // List length
    int mCommandsLength = (byteBuffer.get() & 0xFF) << 8
                      | (byteBuffer.get() & 0xFF);
    // List
    mCommands = new int[mCommandsLength];
    // Each entry is a big-endian unsigned 16-bit command ID of two bytes. For example, 0x01 0x2C
    // gives 300. A zero count leaves an empty array, never null, after parse.
    for (int i = 0; i < mCommandsLength; i++) {
      mCommands[i] = (byteBuffer.get() & 0xFF) << 8
                      | (byteBuffer.get() & 0xFF);
    }
  }


}
