/*
 * Decodes the device's event-string reply: three unsigned 16-bit numbers followed by a
 * length-prefixed string. The two-argument constructor stores the transaction id and parses at
 * once; the no-argument one uses -1 and leaves every field null until the chained setters fill
 * them.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class EventStringResponse extends SettingsResponse {

    private static final long serialVersionUID = 1L;
    public static final String TAG = EventStringRequest.class.getSimpleName();
    
    public static final SettingEnum MESSAGE_ID = SettingEnum.EVENT_STRING;
    public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;
    
    // 0
    private Integer mEventSequenceNumber;
    public EventStringResponse setEventSequenceNumber(Integer eventSequenceNumber) {
        this.mEventSequenceNumber = eventSequenceNumber;
        return this;
    }
    public Integer getEventSequenceNumber() {
        return this.mEventSequenceNumber;
    }

    // 1
    private Integer mNumberOfEvents;
    public EventStringResponse setNumberOfEvents(Integer numberOfEvents) {
        this.mNumberOfEvents = numberOfEvents;
        return this;
    }
    public Integer getNumberOfEvents() {
        return this.mNumberOfEvents;
    }

    // 2
    private Integer mEventValue;
    public EventStringResponse setEventValue(Integer eventValue) {
        this.mEventValue = eventValue;
        return this;
    }
    public Integer getEventValue() {
        return this.mEventValue;
    }

    // 3
    private String mEventString;
    public EventStringResponse setEventString(String eventString) {
        this.mEventString = eventString;
        return this;
    }
    public String getEventString() {
        return this.mEventString;
    }

    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

    public EventStringResponse(int transactionId, byte[] rawPDPMessage) {
        super(transactionId);
        parse(rawPDPMessage);
    }
    
    public EventStringResponse() {
        super(-1);
    }
    
    /**
     * Each numeric field ranges from 0 to 65535 because both bytes are masked, so 0x12 0x34 reads
     * as 4660.
     */
    @Override
    public void parse(byte[] rawPDPMessage) {
        final int HEADER_SIZE = 8;
        // All reads below are big-endian. A message under 8 bytes makes copyOfRange throw
        // IllegalArgumentException, and a short payload makes the reads throw
        // BufferUnderflowException.
        ByteBuffer bb = ByteBuffer.wrap(Arrays.copyOfRange(rawPDPMessage, HEADER_SIZE, rawPDPMessage.length)); // skip header
        
        // 0
        this.mEventSequenceNumber = (bb.get() & 0xFF) << 8 | (bb.get() & 0xFF);

        // 1
        this.mNumberOfEvents = (bb.get() & 0xFF) << 8 | (bb.get() & 0xFF);

        // 2
        this.mEventValue = (bb.get() & 0xFF) << 8 | (bb.get() & 0xFF);

        // 3: length in characters, then 2-byte chars
        {
            // The count is in characters, so the string occupies twice that many bytes: a count of
            // 3 consumes 6 bytes, and a count of 0 yields an empty string.
            int length = (bb.get() & 0xFF) << 8 | (bb.get() & 0xFF);
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < length; i++) {
                // getChar joins two bytes, high byte first, into one UTF-16 unit, so 0x00 0x41
                // becomes 'A'. A surrogate pair arrives as two units and is appended as two chars.
                sb.append(bb.getChar());
            }
            this.mEventString = sb.toString();
        }
    }

}
