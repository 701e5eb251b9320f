package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.MessageType;

import java.nio.ByteBuffer;
import java.util.Arrays;

/** Event Message
* Device GUID
 */
public class GenesGUIDEvent extends Event {

  private static final long serialVersionUID = 1L;
  public static final String TAG = GenesGUIDEvent.class.getSimpleName();
  public static final EventEnum MESSAGE_ID = EventEnum.GENES_GUID;
  public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;
  /**
   * The array is stored and returned as is, without copying.
   */
  private byte[] mGuid;

  /// Used to set GenesGUIDEvent.GUID property
  public GenesGUIDEvent setGuid(byte[] guid){
    mGuid = guid;
    return this;
  }

  /// Used to get GenesGUIDEvent.GUID property
  public byte[] getGuid(){
    return mGuid;
  }

  /// @return Message Id
  @Override
  public int getPDPMessageId() {
    return MESSAGE_ID.id;
  }

  // Constructor used to create object for an incoming message
  public GenesGUIDEvent(byte[] message){
    parse(message);
  }

  // Constructor used to create object to send
  public GenesGUIDEvent() {
  }

  /// Parse an incoming message into this class
  @Override
  public void parse(byte[] message) {
    int mPDPHeaderOffset = 8;
    ByteBuffer byteBuffer = ByteBuffer.wrap(Arrays.copyOfRange(message, mPDPHeaderOffset, message.length));
    // Parsing GUID
    // Byte array length
    int mGuidLength = (byteBuffer.get() & 0xFF) << 8
                      | (byteBuffer.get() & 0xFF);
    // Byte array
    mGuid = new byte[mGuidLength];
    // The GUID is length-prefixed: a big-endian unsigned 16-bit count, then that many bytes. For
    // example, 0x00 0x10 gives a 16-byte GUID, and zero gives an empty array.
    for (int i = 0; i < mGuidLength; i++) {
      mGuid[i] = byteBuffer.get();
    }
  }


}
