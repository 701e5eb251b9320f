package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.Arrays;

/** Event Message
* Message format to handle general test messages directed to firmware
 */
public class FirmwareAPIAutomatedTestMessageEvent extends Event {

  private static final long serialVersionUID = 1L;
  public static final String TAG = FirmwareAPIAutomatedTestMessageEvent.class.getSimpleName();
  public static final EventEnum MESSAGE_ID = EventEnum.FIRMWARE_API_AUTOMATED_TEST_MESSAGE;
  public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;
  /**
   * Version is read with getShort, so it is signed. For example, 0xFF 0xFF gives -1, not 65535.
   */
  private Integer mVersion;
  private Boolean mIsPlatform;
  private byte[] mComponent;
  /**
   * Command is a big-endian signed 32-bit value from getInt. For example, 0x00 0x00 0x01 0x00
   * gives 256.
   */
  private Integer mCommand;
  private byte[] mData;

  /// Used to set FirmwareAPIAutomatedTestMessageEvent.Version property
  public FirmwareAPIAutomatedTestMessageEvent setVersion(Integer version){
    mVersion = version;
    return this;
  }

  /// Used to get FirmwareAPIAutomatedTestMessageEvent.Version property
  public Integer getVersion(){
    return mVersion;
  }

  /// Used to set FirmwareAPIAutomatedTestMessageEvent.IsPlatform property
  public FirmwareAPIAutomatedTestMessageEvent setIsPlatform(Boolean isPlatform){
    mIsPlatform = isPlatform;
    return this;
  }

  /// Used to get FirmwareAPIAutomatedTestMessageEvent.IsPlatform property
  public Boolean getIsPlatform(){
    return mIsPlatform;
  }

  /// Used to set FirmwareAPIAutomatedTestMessageEvent.Component property
  public FirmwareAPIAutomatedTestMessageEvent setComponent(byte[] component){
    // The array is kept by reference, not copied.
    mComponent = component;
    return this;
  }

  /// Used to get FirmwareAPIAutomatedTestMessageEvent.Component property
  public byte[] getComponent(){
    return mComponent;
  }

  /// Used to set FirmwareAPIAutomatedTestMessageEvent.Command property
  public FirmwareAPIAutomatedTestMessageEvent setCommand(Integer command){
    mCommand = command;
    return this;
  }

  /// Used to get FirmwareAPIAutomatedTestMessageEvent.Command property
  public Integer getCommand(){
    return mCommand;
  }

  /// Used to set FirmwareAPIAutomatedTestMessageEvent.Data property
  public FirmwareAPIAutomatedTestMessageEvent setData(byte[] data){
    mData = data;
    return this;
  }

  /// Used to get FirmwareAPIAutomatedTestMessageEvent.Data property
  public byte[] getData(){
    return mData;
  }

  /// @return Message Id
  @Override
  public int getPDPMessageId() {
    return MESSAGE_ID.id;
  }

  // Constructor used to create object for an incoming message
  public FirmwareAPIAutomatedTestMessageEvent(byte[] message){
    parse(message);
  }

  // Constructor used to create object to send
  public FirmwareAPIAutomatedTestMessageEvent() {
  }

  /// Parse an incoming message into this class
  @Override
  public void parse(byte[] message) {
    int mPDPHeaderOffset = 8;
    // Field order after the header is: 2-byte Version, 1-byte IsPlatform, 2-byte Component length
    // and its bytes, 4-byte Command, then 2-byte Data length and its bytes. Changing any size
    // shifts every later field.
    ByteBuffer byteBuffer = ByteBuffer.wrap(Arrays.copyOfRange(message, mPDPHeaderOffset, message.length));
    // Parsing Version
    mVersion = (int) byteBuffer.getShort();
    // Parsing IsPlatform
    mIsPlatform = MessageUtility.byteToBoolean(byteBuffer.get());
    // Parsing Component
    // Byte array length
    int mComponentLength = (byteBuffer.get() & 0xFF) << 8
                      | (byteBuffer.get() & 0xFF);
    // Byte array
    mComponent = new byte[mComponentLength];
    // Component length is an unsigned 16-bit count, up to 65535. Zero gives an empty array.
    for (int i = 0; i < mComponentLength; i++) {
      mComponent[i] = byteBuffer.get();
    }
    // Parsing Command
    mCommand = byteBuffer.getInt();
    // Parsing Data
    // Byte array length
    int mDataLength = (byteBuffer.get() & 0xFF) << 8
                      | (byteBuffer.get() & 0xFF);
    // Byte array
    mData = new byte[mDataLength];
    // Data is the last field, so bytes past its count are ignored.
    for (int i = 0; i < mDataLength; i++) {
      mData[i] = byteBuffer.get();
    }
  }


}
