/*
 * Holds the info phone number read back for the Vocalyst setting. parse skips eight bytes, reads a
 * two-byte unsigned length, then reads that many two-byte characters into a string. The
 * two-argument constructor runs parse at once. The no-argument one uses -1 as the id and leaves
 * the number null.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class VocalystInfoNumberResponse extends
    SettingsResponse
{
    private static final long  serialVersionUID = 1L;
    public static final String TAG = VocalystInfoNumberRequest.class.getSimpleName();
    public static final SettingEnum MESSAGE_ID = SettingEnum.VOCALYST_INFO_NUMBER;
    public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;


    /**
     * Null until parse or setInfoPhoneNumber runs; after parse it is never null, though it may be
     * empty.
     */
    private String mInfoPhoneNumber;


    public VocalystInfoNumberResponse
    setInfoPhoneNumber(final String infoPhoneNumber)
    {
        this.mInfoPhoneNumber = infoPhoneNumber;
        return this;
    }

    public String
    getInfoPhoneNumber()
    {
        return mInfoPhoneNumber;
    }

    @Override
    public int
    getPDPMessageId()
    {
        return VocalystInfoNumberResponse.MESSAGE_ID.id;
    }



    public VocalystInfoNumberResponse(final int internalId,
        final byte[] message)
    {

        super(internalId);
        parse(message);
    }

    public VocalystInfoNumberResponse()

    {

        super(-1);
    }

    @Override
    public void
    parse(final byte[] message)
    {

        int index = 8;
        byte[] payload = Arrays.copyOfRange(message, index, message.length);
        ByteBuffer buff = ByteBuffer.wrap(payload);
        int length;
            // Two bytes, high byte first, each masked with 0x00FF so they count as unsigned. Bytes
            // 0x00 0x03 give length 3, 0x01 0x00 give 256, and the range is 0 to 65535.
            length = (0x00FF&buff.get())<<8 | (0x00FF&buff.get());

        StringBuffer stringBuf = new StringBuffer();

        // A length of 0 skips the loop and yields an empty string.
        for(int i=0;i<length;i++){
            // getChar takes two bytes per character in the buffer's default big-endian order, so
            // length 3 consumes six more bytes. Too few bytes make it throw
            // BufferUnderflowException.
            stringBuf.append(buff.getChar());
        }
        this.mInfoPhoneNumber = stringBuf.toString();
    }


}
