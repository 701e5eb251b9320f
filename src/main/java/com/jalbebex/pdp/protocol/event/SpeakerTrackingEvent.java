package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.MessageType;

import java.nio.ByteBuffer;
import java.util.Arrays;

/** 
 * SPEAKER_TRACKING is used to enable and disable the speaker source tracking process which tries to adapt
 * the speaker volume to the ambient noise conditions. The following table shows the 2 possible values for speaker
 * source tracking state field:
 * <table>
 *      <tr>
 *          <th>Value</th>
 *          <th>speaker source tracking setting</th>
 *      </tr>
 *      <tr>
 *          <td>0</td>
 *          <td>Speaker tracking is disabled</td>
 *      </tr>
 *      <tr>
 *          <td>1</td>
 *          <td>Speaker tracking is enabled</td>
 *      </tr>
 * </table>
 * <p/>
 * Event flow of SPEAKER_TRACKING is defined below:
 * 1.	The PDP interface sends a request to the device.
 * 2.	The device sends a SPEAKER_TRACKING response message to the PDP.
 */
public class SpeakerTrackingEvent extends Event {
    private static final long serialVersionUID = 1L;

    public static final String TAG = SpeakerTrackingEvent.class.getSimpleName();

    /** 
     * The Message ID identifies the type of the message.
     * The value of Message Id is set to SPEAKER_TRACKING.
     */
    public static final EventEnum MESSAGE_ID = EventEnum.SPEAKER_TRACKING;

    /** 
     * The Message Type identifies the type of the message. The Message Type has an integer data type.
     * The value of this field must be set to EVENT_TYPE.
     */
    public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;

    /** 
     * Possible values for speaker source tracking state field are "0" for disabled and "1" for enabled.
     */
    private Integer value;

    /** 
     * Sets the speaker source tracking state: "0" for disabled and "1" for enabled.
     * 
     * @param value The speaker source tracking state.
     */
    public SpeakerTrackingEvent setValue(final Integer value) {
        this.value = value;

        return this;
    }

    /** 
     * Gets the speaker source tracking state: "0" for disabled and "1"
     * for enabled.
     * 
     * @return Returns the speaker source tracking state: "0" for disabled and "1"
     * for enabled.
     */
    public Integer getValue() {
        return value;
    }

    /**
     * The id is fixed by the SPEAKER_TRACKING constant for every instance.
     */
    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

    /**
     * Parsing runs in the constructor, so a null message or one with no byte after offset 8 makes
     * construction throw.
     */
    public SpeakerTrackingEvent(final byte[] message) {
        parse(message);
    }

    /**
     * Leaves value null until setValue or parse assigns it.
     */
    public SpeakerTrackingEvent() {
    }

    @Override
    public void parse(byte[] message) {
        // The payload starts at byte offset 8.
        final ByteBuffer byteBuffer = ByteBuffer.wrap(Arrays.copyOfRange(message, 8, message.length));

        // The cast sign-extends the byte, so 0x00..0x7F map to 0..127 and 0x80..0xFF become
        // -128..-1. The table defines only 0 (disabled) and 1 (enabled); any other value is stored
        // without checking.
        value = (int) byteBuffer.get();
    }
}
