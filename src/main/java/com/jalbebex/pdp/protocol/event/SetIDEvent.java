package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.MessageType;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * A SET_ID event carries the ID of the interface: its major, minor, revision and build numbers.
 */
public class SetIDEvent extends Event {
    private static final long serialVersionUID = 1L;

    public static final String TAG = SetIDEvent.class.getSimpleName();

    /**
     * The Message ID identifies the type of the message.
     * The value of the Message Id must be set to SET_ID.
     */
    public static final EventEnum MESSAGE_ID = EventEnum.SET_ID;

    /**
     * The Message Type identifies the type of the message. The Message Type has an integer data type.
     * The value of this field must be set to EVENT_TYPE.
     */
    public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;

    /**
     * Major identifies the major revision of the identity stamp the device.
     * The option ID Major has integer data type.
     */
    private Integer mMajor;

    /**
     * Sets the major revision of the identity stamp the device. Optional ID Major has integer data type.
     *
     * @param major Identifies the major revision of the identity stamp of the device.
     */
    public SetIDEvent setMajor(final Integer major) {
        mMajor = major;

        return this;
    }

    /**
     * Major identifies the major revision of the identity stamp the device.
     * The option ID Major has integer data type.
     *
     * @return Returns the major revision of the identity stamp the device.
     */
    public Integer getMajor() {
        return mMajor;
    }

    /**
     * Sets the minor revision of the identity stamp the device.
     * The option ID Minor, has integer data type.
     *
     * @param minor Identifies the minor revision of the identity stamp of the device.
     */
    public SetIDEvent setMinor(final Integer minor) {
        mMinor = minor;

        return this;
    }

    /**
     * Minor identifies the minor revision of the identity stamp the device.
     * The option ID Minor has integer data type.
     *
     * @return Returns the minor revision of the identity stamp the device.
     */
    public Integer getMinor() {
        return mMinor;
    }

    /**
     * Sets the revision of the identity stamp the device.
     *
     * @param revision Identifies the revision of the identity stamp of the device.
     */
    public SetIDEvent setRevision(final Integer revision) {
        mRevision = revision;

        return this;
    }

    /**
     * Revision is an integer field that identifies the revision of the identity stamp the device.
     * This option ID Revision has integer data type.
     *
     * @return Returns the revision of the identity stamp the device.
     */
    public Integer getRevision() {
        return mRevision;
    }

    /**
     * Sets the build of the identity stamp the device.
     *
     * @param build Identifies the build of the identity stamp of the device.
     */
    public SetIDEvent setBuild(final Integer build) {
        mBuild = build;

        return this;
    }

    /**
     * Build is an integer field that identifies the build of the identity stamp the device.
     * This option ID Build has integer data type.
     *
     * @return Returns the build of the identity stamp the device.
     */
    public Integer getBuild() {
        return mBuild;
    }

    /**
     * These three fields, like mMajor, stay null until a setter or parse assigns them. Getters on
     * an event built with the no-argument constructor therefore return null.
     */
    private Integer mMinor;
    private Integer mRevision;
    private Integer mBuild;

    /**
     * Every instance reports the id of EventEnum.SET_ID, whatever its fields hold.
     */
    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

    /**
     * Parsing runs in the constructor, so a null message, one shorter than 8 bytes or a truncated
     * payload makes construction throw instead of returning a partly filled event.
     */
    public SetIDEvent(final byte[] message) {
        parse(message);
    }

    public SetIDEvent() {
    }

    @Override
    public void parse(byte[] message) {
        // The payload starts at byte offset 8.
        final ByteBuffer byteBuffer = ByteBuffer.wrap(Arrays.copyOfRange(message, 8, message.length));

        // The payload is four big-endian unsigned 16-bit values read in the fixed order major,
        // minor, revision, build, so exactly 8 bytes are consumed and any later bytes are ignored.
        // Masking with 0xFF stops sign extension: bytes 0x01 0x2C give (1 << 8) | 44 = 300, and
        // 0xFF 0xFF give 65535, not -1. Fewer than 8 payload bytes throw BufferUnderflowException.
        mMajor = ((byteBuffer.get() & 0xFF) << 8) | (byteBuffer.get() & 0xFF);
        mMinor = ((byteBuffer.get() & 0xFF) << 8) | (byteBuffer.get() & 0xFF);
        mRevision = ((byteBuffer.get() & 0xFF) << 8) | (byteBuffer.get() & 0xFF);
        mBuild = ((byteBuffer.get() & 0xFF) << 8) | (byteBuffer.get() & 0xFF);
    }
}
