/*
 * Decodes one conversation dynamics report into nineteen nullable Integer fields. parse skips an
 * 8-byte header, then reads nineteen 16-bit big-endian values in a fixed order, one per field. The
 * byte-array constructor runs parse at once. The no-argument constructor leaves every field null
 * until the chaining setters fill them. getPDPMessageId reports the id held by MESSAGE_ID.
 */
package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.MessageType;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * Conversation Dynamics Report
 */
public class ConversationDynamicsReportEvent extends Event {
	private static final long serialVersionUID = 1L;

	/** Class name tag */
	public static final String TAG = ConversationDynamicsReportEvent.class.getSimpleName();

	/**
	 * getPDPMessageId reads its id from this constant, so every instance reports the same message
	 * id.
	 */
	public static final EventEnum MESSAGE_ID = EventEnum.CONVERSATION_DYNAMICS_REPORT;
	public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;

    /**
     * Each field stays null until its setter or parse assigns it, so callers reading an unparsed
     * event must handle null.
     */
    private Integer mReportingTimeInterval;
    private Integer mFarEndDuration;
    private Integer mNearEndDuration;
    private Integer mDoubleTalkDuration;
    private Integer mTxLevelIn;
    private Integer mTxLevelOut;
    private Integer mRxLevelIn;
    private Integer mRxLevelOut;
    private Integer mTxNoiseIn;
    private Integer mTxNoiseOut;
    private Integer mRxNoiseIn;
    private Integer mRxNoiseOut;
    private Integer mTxPeakIn;
    private Integer mTxPeakOut;
    private Integer mRxPeakIn;
    private Integer mRxPeakOut;
    private Integer mTxVolume;
    private Integer mRxVolume;
    private Integer mSideToneVolume;

    /**
     * Each setter stores its argument as given, null included, with no range check, and returns
     * this so several calls can be chained.
     */
    public ConversationDynamicsReportEvent setReportingTimeInterval(Integer aValueReportingTimeInterval) {
        mReportingTimeInterval = aValueReportingTimeInterval;
            return this;
    }
    
    public Integer getReportingTimeInterval() {
        return mReportingTimeInterval;
    }

    public ConversationDynamicsReportEvent setFarEndDuration(Integer aValueFarEndDuration) {
        mFarEndDuration = aValueFarEndDuration;
            return this;
    }
    
    public Integer getFarEndDuration() {
        return mFarEndDuration;
    }

    public ConversationDynamicsReportEvent setNearEndDuration(Integer aValueNearEndDuration) {
        mNearEndDuration = aValueNearEndDuration;
            return this;
    }
    
    public Integer getNearEndDuration() {
        return mNearEndDuration;
    }

    public ConversationDynamicsReportEvent setDoubleTalkDuration(Integer aValueDoubleTalkDuration) {
        mDoubleTalkDuration = aValueDoubleTalkDuration;
            return this;
    }
    
    public Integer getDoubleTalkDuration() {
        return mDoubleTalkDuration;
    }

    public ConversationDynamicsReportEvent setTxLevelIn(Integer aValueTxLevelIn) {
        mTxLevelIn = aValueTxLevelIn;
            return this;
    }
    
    public Integer getTxLevelIn() {
        return mTxLevelIn;
    }

    public ConversationDynamicsReportEvent setTxLevelOut(Integer aValueTxLevelOut) {
        mTxLevelOut = aValueTxLevelOut;
            return this;
    }
    
    public Integer getTxLevelOut() {
        return mTxLevelOut;
    }

    public ConversationDynamicsReportEvent setRxLevelIn(Integer aValueRxLevelIn) {
        mRxLevelIn = aValueRxLevelIn;
            return this;
    }
    
    public Integer getRxLevelIn() {
        return mRxLevelIn;
    }

    public ConversationDynamicsReportEvent setRxLevelOut(Integer aValueRxLevelOut) {
        mRxLevelOut = aValueRxLevelOut;
            return this;
    }
    
    public Integer getRxLevelOut() {
        return mRxLevelOut;
    }

    public ConversationDynamicsReportEvent setTxNoiseIn(Integer aValueTxNoiseIn) {
        mTxNoiseIn = aValueTxNoiseIn;
            return this;
    }
    
    public Integer getTxNoiseIn() {
        return mTxNoiseIn;
    }

    public ConversationDynamicsReportEvent setTxNoiseOut(Integer aValueTxNoiseOut) {
        mTxNoiseOut = aValueTxNoiseOut;
            return this;
    }
    
    public Integer getTxNoiseOut() {
        return mTxNoiseOut;
    }

    public ConversationDynamicsReportEvent setRxNoiseIn(Integer aValueRxNoiseIn) {
        mRxNoiseIn = aValueRxNoiseIn;
            return this;
    }
    
    public Integer getRxNoiseIn() {
        return mRxNoiseIn;
    }

    public ConversationDynamicsReportEvent setRxNoiseOut(Integer aValueRxNoiseOut) {
        mRxNoiseOut = aValueRxNoiseOut;
            return this;
    }
    
    public Integer getRxNoiseOut() {
        return mRxNoiseOut;
    }

    public ConversationDynamicsReportEvent setTxPeakIn(Integer aValueTxPeakIn) {
        mTxPeakIn = aValueTxPeakIn;
            return this;
    }
    
    public Integer getTxPeakIn() {
        return mTxPeakIn;
    }

    public ConversationDynamicsReportEvent setTxPeakOut(Integer aValueTxPeakOut) {
        mTxPeakOut = aValueTxPeakOut;
            return this;
    }
    
    public Integer getTxPeakOut() {
        return mTxPeakOut;
    }

    public ConversationDynamicsReportEvent setRxPeakIn(Integer aValueRxPeakIn) {
        mRxPeakIn = aValueRxPeakIn;
            return this;
    }
    
    public Integer getRxPeakIn() {
        return mRxPeakIn;
    }

    public ConversationDynamicsReportEvent setRxPeakOut(Integer aValueRxPeakOut) {
        mRxPeakOut = aValueRxPeakOut;
            return this;
    }
    
    public Integer getRxPeakOut() {
        return mRxPeakOut;
    }

    public ConversationDynamicsReportEvent setTxVolume(Integer aValueTxVolume) {
        mTxVolume = aValueTxVolume;
            return this;
    }
    
    public Integer getTxVolume() {
        return mTxVolume;
    }

    public ConversationDynamicsReportEvent setRxVolume(Integer aValueRxVolume) {
        mRxVolume = aValueRxVolume;
            return this;
    }
    
    public Integer getRxVolume() {
        return mRxVolume;
    }

    public ConversationDynamicsReportEvent setSideToneVolume(Integer aValueSideToneVolume) {
        mSideToneVolume = aValueSideToneVolume;
            return this;
    }
    
    public Integer getSideToneVolume() {
        return mSideToneVolume;
    }

	/**
	 * Get the PDP message id.
	 *
	 * @return PDP message id
	 */
	@Override
	public int getPDPMessageId() { return MESSAGE_ID.id; }

    /**
     * Constructor that parses the given message.
     *
     * @param message raw message bytes
     */
    public ConversationDynamicsReportEvent(byte[] message) {
        // All nineteen fields are set before the constructor returns; a message that is too short
        // makes parse throw, so no object is created.
        parse(message);
	}

    /**
     * Leaves every field null, for building an event through the setters instead of from bytes.
     */
    public ConversationDynamicsReportEvent() {}

    /**
     * Parse the message bytes to set values of each attribute
     *
     * @param message raw message bytes
     */
    @Override
    public void parse(byte[] message) {
        // The values start 8 bytes into the message, so the body must hold 19 × 2 = 38 bytes and a
        // full message at least 46; fewer body bytes throw BufferUnderflowException, and a message
        // under 8 bytes makes copyOfRange throw IllegalArgumentException.
        final int START_OFFSET = 8;
        ByteBuffer buffer =
                ByteBuffer.wrap(Arrays.copyOfRange(message, START_OFFSET, message.length));

        // Builds an unsigned value from two bytes, high byte first, so the range is 0 to 65535;
        // bytes 0xFF 0xFE give 255 << 8 | 254 = 65534. The next three durations are read the same
        // way.
        mReportingTimeInterval = (((buffer.get() & 0xFF) << 8) | (buffer.get() & 0xFF));
        mFarEndDuration = (((buffer.get() & 0xFF) << 8) | (buffer.get() & 0xFF));
        mNearEndDuration = (((buffer.get() & 0xFF) << 8) | (buffer.get() & 0xFF));
        mDoubleTalkDuration = (((buffer.get() & 0xFF) << 8) | (buffer.get() & 0xFF));
        // From here on getShort reads signed big-endian values (the ByteBuffer default order),
        // ranging from -32768 to 32767; the same bytes 0xFF 0xFE give -2 here, not 65534.
        mTxLevelIn = (int) buffer.getShort();
        mTxLevelOut = (int) buffer.getShort();
        mRxLevelIn = (int) buffer.getShort();
        mRxLevelOut = (int) buffer.getShort();
        mTxNoiseIn = (int) buffer.getShort();
        mTxNoiseOut = (int) buffer.getShort();
        mRxNoiseIn = (int) buffer.getShort();
        mRxNoiseOut = (int) buffer.getShort();
        mTxPeakIn = (int) buffer.getShort();
        mTxPeakOut = (int) buffer.getShort();
        mRxPeakIn = (int) buffer.getShort();
        mRxPeakOut = (int) buffer.getShort();
        mTxVolume = (int) buffer.getShort();
        mRxVolume = (int) buffer.getShort();
        // The read order must match the wire order exactly, because each read advances the buffer
        // by two bytes; any bytes after this last field are ignored.
        mSideToneVolume = (int) buffer.getShort();
    }
}
