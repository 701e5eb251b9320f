package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.MessageType;

import java.nio.ByteBuffer;
import java.util.Arrays;

/** 
 * SPEAKER_VOLUME is used to raise or lower the speaker volume. The command can be set to work either in a mode
 * which causes the volume to be increased or reduced by a specified amount, or in absolute mode, which sets
 * the speaker volume to a specified level.
 */
public class SpeakerVolumeEvent extends Event {
    private static final long serialVersionUID = 1L;

    public static final String TAG = SpeakerVolumeEvent.class.getSimpleName();

    /** 
     * The Message ID identifies the type of the message.
     * The value of the Message Id is set to SPEAKER_VOLUME.
     */
    public static final EventEnum MESSAGE_ID = EventEnum.SPEAKER_VOLUME;

    /** 
     * The Message Type identifies the type of the message. The Message Type has an integer data type.
     * The value of this field must be set to EVENT_TYPE.
     */
    public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;

    /** 
     * Volume Value Type describes the rate at which to apply the Volume field.
     */
    private Integer mVolumeValueType;

    /** 
     * Based on the value of Volume Value Type field, the Volume field is interpreted as the amount to step up or down, or as the 
     * absolute level to set the speaker volume.
     */
    private Integer mVolume;

    /** 
     * Sets a volume value type.
     * 
     * @param volumeValueType The volume value type.
     */
    public SpeakerVolumeEvent setVolumeValueType(final Integer volumeValueType) {
        mVolumeValueType = volumeValueType;

        return this;
    }

    /** 
     * Gets a volume value type.
     * 
     * @return Returns a volume value type.
     */
    public Integer getVolumeValueType() {
        return mVolumeValueType;
    }

    /** 
     * Sets a volume value.
     * 
     * @param volume The volume value.
     */
    public SpeakerVolumeEvent setVolume(final Integer volume) {
        mVolume = volume;

        return this;
    }

    /** 
     * Gets a volume value.
     * 
     * @return Returns a volume value.
     */
    public Integer getVolume() {
        return mVolume;
    }

    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

    /**
     * A payload of fewer than 3 bytes throws BufferUnderflowException out of the constructor.
     */
    public SpeakerVolumeEvent(final byte[] message) {
        parse(message);
    }

    public SpeakerVolumeEvent() {
    }

    @Override
    public void parse(byte[] message) {
        // The payload starts at byte offset 8.
        final ByteBuffer byteBuffer = ByteBuffer.wrap(Arrays.copyOfRange(message, 8, message.length));

        // The payload is 3 bytes: a signed type byte, then a 16-bit volume. The type must be read
        // first, because getShort takes the two bytes after it.
        mVolumeValueType = (int) byteBuffer.get();
        // getShort uses the buffer's default big-endian order and is signed: 0x00 0x05 gives 5 and
        // 0xFF 0xFB gives -5. The range is therefore -32768..32767, and the volume can be
        // negative.
        mVolume = (int) byteBuffer.getShort();
    }
}
