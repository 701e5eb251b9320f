/*
 * Decodes a settings reply that carries a call's state, number and name from raw bytes into three
 * fields, which are read back through getters or filled by chained setters. The two-argument
 * constructor parses at once, while the no-argument one leaves every field null until the setters
 * fill it. Parsing skips the first eight bytes and reads the payload big-endian in a fixed order:
 * one state byte, then the number and then the name, each as a two-byte unsigned length followed
 * by that many two-byte characters.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class ExtendedCallStatusResponse extends SettingsResponse
{
  private static final long serialVersionUID = 1L;
  public static final String TAG = ExtendedCallStatusRequest.class.getSimpleName();
  public static final SettingEnum MESSAGE_ID = SettingEnum.EXTENDED_CALL_STATUS;
  public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;

  private String mName;
  private String mNumber;
  private Integer mState;

  public ExtendedCallStatusResponse setState(Integer state)
  {
    this.mState = state;
    return this;
  }

  public Integer getState()
  {
    return this.mState;
  }

  public ExtendedCallStatusResponse setNumber(String number)
  {
    this.mNumber = number;
    return this;
  }

  public String getNumber()
  {
    return this.mNumber;
  }

  public ExtendedCallStatusResponse setName(String name)
  {
    this.mName = name;
    return this;
  }

  public String getName()
  {
    return this.mName;
  }

  @Override
  public int getPDPMessageId()
  {
    return MESSAGE_ID.id;
  }

  /**
   * Parsing runs during construction, so a truncated message throws here and no object is
   * returned.
   */
  public ExtendedCallStatusResponse(int internalId, byte[] message)
  {
    super(internalId);
    this.parse(message);
  }

  public ExtendedCallStatusResponse()
  {
    super(-1);
  }

  @Override
  public void parse(byte[] message)
  {
    int start = 8;
    ByteBuffer byteBuffer = ByteBuffer.wrap(Arrays.copyOfRange(message, start, message.length));
    // The byte is read as signed, so 0x80 to 0xFF yield -128 to -1.
    this.mState = (int) byteBuffer.get();
    // The length counts characters, not bytes, so 00 03 means three characters and six bytes to
    // follow.
    int mNumberLength = ((byteBuffer.get() & 0xFF) << 8) | (byteBuffer.get() & 0xFF);
    StringBuffer mNumberStringBuffer = new StringBuffer();
    for (int i = 0; i < mNumberLength; i++)
    {
      // getChar reads two bytes big-endian as one UTF-16 unit, and a buffer that runs short throws
      // BufferUnderflowException.
      mNumberStringBuffer.append(byteBuffer.getChar());
    }
    this.mNumber = mNumberStringBuffer.toString();
    int mNameLength = ((byteBuffer.get() & 0xFF) << 8) | (byteBuffer.get() & 0xFF);
    StringBuffer mNameStringBuffer = new StringBuffer();
    for (int i = 0; i < mNameLength; i++)
    {
      mNameStringBuffer.append(byteBuffer.getChar());
    }
    this.mName = mNameStringBuffer.toString();
  }
}
