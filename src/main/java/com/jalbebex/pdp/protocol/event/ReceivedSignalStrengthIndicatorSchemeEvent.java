/*
 * Decodes one received event message into a connection id, six flag bytes, two single-byte
 * settings and a two-byte timeout, and also lets code build the same event field by field. The
 * byte[] constructor hands the whole message to parse, which skips the 8-byte header and reads the
 * payload in a fixed order. The no-argument constructor leaves every field null until a setter or
 * parse assigns it. Setters return this so calls can be chained, and getPDPMessageId reports the
 * id held by MESSAGE_ID.
 */
package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class ReceivedSignalStrengthIndicatorSchemeEvent extends Event {

    /**
     * TAG used for logging 
     */
    public static final String TAG = ReceivedSignalStrengthIndicatorSchemeEvent.class.getSimpleName();

    /*
     * MESSAGE_ID and MESSAGE_TYPE
     */
    public static final EventEnum MESSAGE_ID = EventEnum.RECEIVED_SIGNAL_STRENGTH_INDICATOR_SCHEME;
    public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;

    private static final long serialVersionUID = 1L;
    
    /**
     * Filled from the first payload byte; the cast to int sign-extends, so a byte of 0xFF is
     * stored as -1, not 255.
     */
    private Integer mConnectionId;
    /**
     * @param connectionId
     */
    public ReceivedSignalStrengthIndicatorSchemeEvent setConnectionId(Integer connectionId) {
        mConnectionId = connectionId;
        return this;
    }
    /**
     * @return ConnectionId
     */
    public Integer getConnectionId() {
        return mConnectionId;
    }
    
	/**
	 * The six Boolean fields come from payload bytes 1 to 6, in the order they are declared, each
	 * passed through MessageUtility.byteToBoolean.
	 */
	private Boolean mEnable;
	/**
	 * @param enable
	 */
	public ReceivedSignalStrengthIndicatorSchemeEvent setEnable(Boolean enable){
		this.mEnable = enable;
        return this;
    }
	/**
     * @return Enable
     */
    public Boolean getEnable(){
        return this.mEnable;
    }
    
	private Boolean mDononly;
	/**
	 * @param dononly
	 */
	public ReceivedSignalStrengthIndicatorSchemeEvent setDononly(Boolean dononly){
		this.mDononly = dononly;
        return this;
    }
	/**
     * @return Dononly
     */
    public Boolean getDononly(){
        return this.mDononly;
    }
    
	private Boolean mTrend;
	/**
	 * @param trend
	 */
	public ReceivedSignalStrengthIndicatorSchemeEvent setTrend(Boolean trend){
		this.mTrend = trend;
        return this;
    }
	/**
     * @return Trend
     */
    public Boolean getTrend(){
        return this.mTrend;
    }
    
	private Boolean mReportRssiAudio;
	/**
	 * @param reportRssiAudio
	 */
	public ReceivedSignalStrengthIndicatorSchemeEvent setReportRssiAudio(Boolean reportRssiAudio){
		this.mReportRssiAudio = reportRssiAudio;
        return this;
    }
	/**
     * @return ReportRssiAudio
     */
    public Boolean getReportRssiAudio(){
        return this.mReportRssiAudio;
    }
    
	private Boolean mReportNearFarAudio;
	/**
	 * @param reportNearFarAudio
	 */
	public ReceivedSignalStrengthIndicatorSchemeEvent setReportNearFarAudio(Boolean reportNearFarAudio){
		this.mReportNearFarAudio = reportNearFarAudio;
        return this;
    }
	/**
     * @return ReportNearFarAudio
     */
    public Boolean getReportNearFarAudio(){
        return this.mReportNearFarAudio;
    }
    
	private Boolean mReportNearFarToBase;
	/**
	 * @param reportNearFarToBase
	 */
	public ReceivedSignalStrengthIndicatorSchemeEvent setReportNearFarToBase(Boolean reportNearFarToBase){
		this.mReportNearFarToBase = reportNearFarToBase;
        return this;
    }
	/**
     * @return ReportNearFarToBase
     */
    public Boolean getReportNearFarToBase(){
        return this.mReportNearFarToBase;
    }
    
	/**
	 * Sensitivity and the near threshold are the next two single bytes, sign-extended in the same
	 * way as the connection id.
	 */
	private Integer mSensitivity;
	/**
	 * @param sensitivity
	 */
	public ReceivedSignalStrengthIndicatorSchemeEvent setSensitivity(Integer sensitivity){
		this.mSensitivity = sensitivity;
        return this;
    }
	/**
     * @return Sensitivity
     */
    public Integer getSensitivity(){
        return this.mSensitivity;
    }
    
	private Integer mNearThreshold;
	/**
	 * @param nearThreshold
	 */
	public ReceivedSignalStrengthIndicatorSchemeEvent setNearThreshold(Integer nearThreshold){
		this.mNearThreshold = nearThreshold;
        return this;
    }
	/**
     * @return NearThreshold
     */
    public Integer getNearThreshold(){
        return this.mNearThreshold;
    }
    
	/**
	 * Read with getShort, which is big-endian by the ByteBuffer default and signed, so 0x01 0x2C
	 * gives 300 and 0xFF 0xFE gives -2.
	 */
	private Integer mMaxTimeout;
	/**
	 * @param maxTimeout
	 */
	public ReceivedSignalStrengthIndicatorSchemeEvent setMaxTimeout(Integer maxTimeout){
		this.mMaxTimeout = maxTimeout;
        return this;
    }
	/**
     * @return MaxTimeout
     */
    public Integer getMaxTimeout(){
        return this.mMaxTimeout;
    }
    
    /**
     * PDP message id.
     * <p>Retrieves the PDP message id that identifies the simple received event message object type.
     * @return MESSAGE ID
     */
    @Override
    public int getPDPMessageId() {
    	return this.MESSAGE_ID.id;
    }
    
    /**
     * Parse ReceivedSignalStrengthIndicatorSchemeEvent
     * @param message
     */
    public ReceivedSignalStrengthIndicatorSchemeEvent(byte[] message) {
        // Any exception thrown by parse leaves this constructor, so a message that is too short
        // yields no object at all.
        parse(message);
    }
    
	/**
	 * Constructor
	 */
	public ReceivedSignalStrengthIndicatorSchemeEvent(){
        
    }
	
    @Override
    public void parse(byte[] message) {
    	// payload starts after the 8-byte header
    	int header = 8;
        // The payload needs at least 11 bytes after the header (1 + 6 + 1 + 1 + 2), 19 in all; a
        // shorter one throws BufferUnderflowException after the earlier fields are set, and a
        // message under 8 bytes makes copyOfRange throw IllegalArgumentException. Extra trailing
        // bytes are ignored.
        ByteBuffer buffer = ByteBuffer.wrap(Arrays.copyOfRange(message, header, message.length));    	
        // The order of these reads is the wire layout; reordering them or inserting a read shifts
        // every later field.
        mConnectionId = (int) buffer.get();
		mEnable = MessageUtility.byteToBoolean(buffer.get());
		mDononly = MessageUtility.byteToBoolean(buffer.get());
		mTrend = MessageUtility.byteToBoolean(buffer.get());
		mReportRssiAudio = MessageUtility.byteToBoolean(buffer.get());
		mReportNearFarAudio = MessageUtility.byteToBoolean(buffer.get());
		mReportNearFarToBase = MessageUtility.byteToBoolean(buffer.get());
		mSensitivity = (int) buffer.get();
		mNearThreshold = (int) buffer.get();
		mMaxTimeout = (int) buffer.getShort();
    }

}
