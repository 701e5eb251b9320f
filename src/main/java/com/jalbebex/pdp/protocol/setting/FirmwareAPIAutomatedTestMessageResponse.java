/*
 * Decodes the firmware API automated test reply into the same five fields the request encodes, in
 * the same order. After skipping the first eight bytes, parse reads a signed two-byte version and
 * one flag byte through MessageUtility.byteToBoolean. It then reads an unsigned two-byte length
 * and that many component bytes, a signed four-byte command, and finally an unsigned two-byte
 * length and that many data bytes. Any leftover bytes are ignored, and too few bytes throw
 * BufferUnderflowException.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class FirmwareAPIAutomatedTestMessageResponse extends SettingsResponse
{
  private static final long serialVersionUID = 1L;
  public static final String TAG = FirmwareAPIAutomatedTestMessageRequest.class.getSimpleName();
  public static final SettingEnum MESSAGE_ID = SettingEnum.FIRMWARE_API_AUTOMATED_TEST_MESSAGE;
  public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;

  private Integer mCommand;
  private byte[] mComponent;
  private byte[] mData;
  private Boolean mIsPlatform;
  private Integer mVersion;

  public FirmwareAPIAutomatedTestMessageResponse setVersion(Integer version)
  {
    this.mVersion = version;
    return this;
  }

  public Integer getVersion()
  {
    return this.mVersion;
  }

  public FirmwareAPIAutomatedTestMessageResponse setIsPlatform(Boolean isPlatform)
  {
    this.mIsPlatform = isPlatform;
    return this;
  }

  public Boolean getIsPlatform()
  {
    return this.mIsPlatform;
  }

  public FirmwareAPIAutomatedTestMessageResponse setComponent(byte[] component)
  {
    this.mComponent = component;
    return this;
  }

  public byte[] getComponent()
  {
    return this.mComponent;
  }

  public FirmwareAPIAutomatedTestMessageResponse setCommand(Integer command)
  {
    this.mCommand = command;
    return this;
  }

  public Integer getCommand()
  {
    return this.mCommand;
  }

  public FirmwareAPIAutomatedTestMessageResponse setData(byte[] data)
  {
    this.mData = data;
    return this;
  }

  public byte[] getData()
  {
    return this.mData;
  }

  @Override
  public int getPDPMessageId()
  {
    return MESSAGE_ID.id;
  }

  public FirmwareAPIAutomatedTestMessageResponse(int internalId, byte[] message)
  {
    super(internalId);
    this.parse(message);
  }

  /**
   * Every field stays null until it is set, so any getter can return null.
   */
  public FirmwareAPIAutomatedTestMessageResponse()
  {
    super(-1);
  }

  @Override
  public void parse(byte[] message)
  {
    int start = 8;
    ByteBuffer byteBuffer = ByteBuffer.wrap(Arrays.copyOfRange(message, start, message.length));
    // getShort is signed, so 0xFFFF gives -1, whereas the length prefixes below are unsigned and
    // 0xFFFF there means 65535.
    this.mVersion = (int) byteBuffer.getShort();
    this.mIsPlatform = MessageUtility.byteToBoolean(byteBuffer.get());
    // Example: 00 02 AA BB gives a two-byte component holding AA and BB.
    int mComponentLength = ((byteBuffer.get() & 0xFF) << 8) | (byteBuffer.get() & 0xFF);
    this.mComponent = new byte[mComponentLength];
    for (int i = 0; i < mComponentLength; i++)
    {
        this.mComponent[i] = byteBuffer.get();
    }
    // The command is four bytes big-endian, so 00 00 01 00 gives 256.
    this.mCommand = byteBuffer.getInt();
    int mDataLength = ((byteBuffer.get() & 0xFF) << 8) | (byteBuffer.get() & 0xFF);
    this.mData = new byte[mDataLength];
    for (int i = 0; i < mDataLength; i++)
    {
        this.mData[i] = byteBuffer.get();
    }
  }
}
