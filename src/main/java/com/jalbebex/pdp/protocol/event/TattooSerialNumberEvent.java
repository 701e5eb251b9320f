package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.MessageType;

import java.nio.ByteBuffer;
import java.util.Arrays;

/** 
 * TATTOO_SERIAL_NUMBER represents general tattoo status information.
 * <br/><br/>
 * The Data is Tattoo Serial ASCII string.
 * It could be omitted if the device doesn't have the Tattoo Serial Number info.
 * <br/>
 * Event flow of TATTOO_SERIAL_NUMBER is defined below:
 * 1.	The PDP interface sends a request to the device.
 * 2.	The device sends a TATTOO_SERIAL_NUMBER response message to the PDP.
 */
public class TattooSerialNumberEvent extends Event {
    private static final long serialVersionUID = 1L;

    public static final String TAG = TattooSerialNumberEvent.class.getSimpleName();

    /** 
     * The Message ID identifies the type of the message.
     * The value of the Message Id is set to TATTOO_SERIAL_NUMBER.
     */
    public static final EventEnum MESSAGE_ID = EventEnum.TATTOO_SERIAL_NUMBER;

    /** 
     * The Message Type identifies the type of the message. The Message Type has an integer data type.
     * The value of this field must be set to EVENT_TYPE.
     */
    public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;

    /** 
     * A string containing Tattoo ID.
     */
    private byte[] mSerialNumber;

    /** 
     * Sets a string containing Tattoo ID.
     * 
     * @param serialNumber The Tattoo serial number bytes.
     */
    public TattooSerialNumberEvent setSerialNumber(final byte[] serialNumber) {
        // Stores the caller's array itself, so later changes to it show through getSerialNumber.
        mSerialNumber = serialNumber;

        return this;
    }

    /** 
     * Gets a string containing Tattoo ID.
     * 
     * @return Returns a string containing Tattoo ID.
     */
    public byte[] getSerialNumber() {
        return mSerialNumber;
    }

    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

    public TattooSerialNumberEvent(final byte[] message) {
        parse(message);
    }

    public TattooSerialNumberEvent() {
    }

    @Override
    public void parse(byte[] message) {
        // The payload starts at byte offset 8.
        final ByteBuffer byteBuffer = ByteBuffer.wrap(Arrays.copyOfRange(message, 8, message.length));

        // Two-byte big-endian length, masked so it reads 0..65535; bytes 0x00 0x0C announce a
        // 12-byte serial number.
        int mSerialNumberLength = ((byteBuffer.get() & 0xFF) << 8) | (byteBuffer.get() & 0xFF);

        // Length 0 gives an empty array rather than null. The field is replaced before the copy
        // loop, so an underflow partway leaves zeros after the bytes already read. No ASCII
        // decoding is done here, and bytes past the announced length are ignored.
        mSerialNumber = new byte[mSerialNumberLength];

        for (int i = 0; i < mSerialNumberLength; i++) {
            mSerialNumber[i] = byteBuffer.get();
        }
    }
}
