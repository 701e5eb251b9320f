/*
 * Encodes a firmware API automated test request from five fields that are set through chained
 * setters. toByteArray sizes a buffer from the two byte arrays and writes the fields big-endian in
 * a fixed order: version, platform flag, component with its length, command, then data with its
 * length. It hands that payload to MessageUtility.prepareMessage with the message id, the request
 * type and the inherited route. getFieldNames lists the fields in the same order. Every field must
 * be set before toByteArray is called, because a null array or boxed value throws
 * NullPointerException there.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.protocol.SettingsRequest;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public class FirmwareAPIAutomatedTestMessageRequest extends SettingsRequest
{
  private static final long serialVersionUID = 1L;
  public static final String TAG = FirmwareAPIAutomatedTestMessageRequest.class.getSimpleName();
  public static final SettingEnum MESSAGE_ID = SettingEnum.FIRMWARE_API_AUTOMATED_TEST_MESSAGE;
  public static final MessageType MESSAGE_TYPE = MessageType.SETTINGS_REQUEST_TYPE;

  private Integer mCommand;
  private byte[] mComponent;
  private byte[] mData;
  private Boolean mIsPlatform;
  private Integer mVersion;

  @Override
  public int getPDPMessageId()
  {
    return MESSAGE_ID.id;
  }

  public FirmwareAPIAutomatedTestMessageRequest setVersion(Integer version)
  {
    this.mVersion = version;
    return this;
  }

  public Integer getVersion()
  {
    return this.mVersion;
  }

  public FirmwareAPIAutomatedTestMessageRequest setIsPlatform(Boolean isPlatform)
  {
    this.mIsPlatform = isPlatform;
    return this;
  }

  public Boolean getIsPlatform()
  {
    return this.mIsPlatform;
  }

  public FirmwareAPIAutomatedTestMessageRequest setComponent(byte[] component)
  {
    this.mComponent = component;
    return this;
  }

  public byte[] getComponent()
  {
    return this.mComponent;
  }

  public FirmwareAPIAutomatedTestMessageRequest setCommand(Integer command)
  {
    this.mCommand = command;
    return this;
  }

  public Integer getCommand()
  {
    return this.mCommand;
  }

  public FirmwareAPIAutomatedTestMessageRequest setData(byte[] data)
  {
    this.mData = data;
    return this;
  }

  public byte[] getData()
  {
    return this.mData;
  }

  @Override
  public ArrayList<String> getFieldNames()
  {
    ArrayList<String> fieldNames = new ArrayList<String>();
    fieldNames.add("mVersion");
    fieldNames.add("mIsPlatform");
    fieldNames.add("mComponent");
    fieldNames.add("mCommand");
    fieldNames.add("mData");
    return fieldNames;
  }

  @Override
  public byte[] toByteArray()
  {
    // The fixed part is 2+1+2+4+2 = 11 bytes plus both arrays, so a 3-byte component and 5-byte
    // data give 19.
    int size = 2;
    size += 1;
    size += 2;
    size += 1 * mComponent.length;
    size += 4;
    size += 2;
    size += 1 * mData.length;
    ByteBuffer byteBuffer = ByteBuffer.allocate(size);
    // shortValue keeps only the low 16 bits, so a version of 70000 is sent as 4464.
    byteBuffer.putShort(mVersion.shortValue());
    byteBuffer.put(MessageUtility.booleanToByte(mIsPlatform));
    // The length prefix is two bytes, so an array longer than 65535 bytes does not fit in it.
    byteBuffer.putShort((short) mComponent.length);
    for (int v : mComponent)
    {
      byteBuffer.put((byte) v);
    }
    byteBuffer.putInt(mCommand.intValue());
    byteBuffer.putShort((short) mData.length);
    for (int v : mData)
    {
      byteBuffer.put((byte) v);
    }
    return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, byteBuffer.array(), mRoute);
  }
}
