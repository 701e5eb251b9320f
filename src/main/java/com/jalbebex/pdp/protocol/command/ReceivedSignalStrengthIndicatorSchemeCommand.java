/*
 * Builds the perform-command message that configures a received signal strength indicator scheme
 * for one connection. Callers fill the ten fields through chained setters. toByteArray then writes
 * them in a fixed order into an 11-byte big-endian payload, and MessageUtility.prepareMessage
 * wraps it with the command id, message type and inherited mRoute. getFieldNames lists the same
 * ten fields in that same order, and mRequiredFields, built in the constructor, names only
 * mConnectionId.
 */
package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

public class ReceivedSignalStrengthIndicatorSchemeCommand extends Command {

	private static final long serialVersionUID = 1L;

	public static final String TAG = ReceivedSignalStrengthIndicatorSchemeCommand.class.getSimpleName(); 
	public static final CommandEnum MESSAGE_ID = CommandEnum.RECEIVED_SIGNAL_STRENGTH_INDICATOR_SCHEME;
	public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;
	public static final int ASSOCIATED_EVENT_ID = 2048;
	public static final int ASSOCIATED_SETTING_ID = 2054;
	
	private Integer mConnectionId;
	private Boolean mEnable;
	private Boolean mDononly;
	private Boolean mTrend;
	private Boolean mReportRssiAudio;
	private Boolean mReportNearFarAudio;
	private Boolean mReportNearFarToBase;
	private Integer mSensitivity;
	private Integer mNearThreshold;
	private Integer mMaxTimeout;
	/**
	 * Created per instance in the constructor. getRequiredFields returns this set itself rather
	 * than a copy, so changes to it show up in this command.
	 */
	private HashSet<String> mRequiredFields;
	
	public ReceivedSignalStrengthIndicatorSchemeCommand(){
		super();
		// Only the connection id is marked required; all other settings are left out of this set.
		mRequiredFields = new HashSet<String>();
		mRequiredFields.add("mConnectionId");
	}
	
	@Override
	public int getPDPMessageId(){
		return MESSAGE_ID.id;
	}

	public ReceivedSignalStrengthIndicatorSchemeCommand setConnectionId(Integer ConnectionId){
		this.mConnectionId = ConnectionId;
		return this;
	}
	public Integer getConnectionId(){
		return mConnectionId;
	}
	public ReceivedSignalStrengthIndicatorSchemeCommand setEnable(Boolean Enable){
		this.mEnable = Enable;
		return this;
	}
	public Boolean getEnable(){
		return mEnable;
	}
	public ReceivedSignalStrengthIndicatorSchemeCommand setDononly(Boolean Dononly){
		this.mDononly = Dononly;
		return this;
	}
	public Boolean getDononly(){
		return mDononly;
	}
	public ReceivedSignalStrengthIndicatorSchemeCommand setTrend(Boolean Trend){
		this.mTrend = Trend;
		return this;
	}
	public Boolean getTrend(){
		return mTrend;
	}
	public ReceivedSignalStrengthIndicatorSchemeCommand setReportRssiAudio(Boolean ReportRssiAudio){
		this.mReportRssiAudio = ReportRssiAudio;
		return this;
	}
	public Boolean getReportRssiAudio(){
		return mReportRssiAudio;
	}
	public ReceivedSignalStrengthIndicatorSchemeCommand setReportNearFarAudio(Boolean ReportNearFarAudio){
		this.mReportNearFarAudio = ReportNearFarAudio;
		return this;
	}
	public Boolean getReportNearFarAudio(){
		return mReportNearFarAudio;
	}
	public ReceivedSignalStrengthIndicatorSchemeCommand setReportNearFarToBase(Boolean ReportNearFarToBase){
		this.mReportNearFarToBase = ReportNearFarToBase;
		return this;
	}
	public Boolean getReportNearFarToBase(){
		return mReportNearFarToBase;
	}
	public ReceivedSignalStrengthIndicatorSchemeCommand setSensitivity(Integer Sensitivity){
		this.mSensitivity = Sensitivity;
		return this;
	}
	public Integer getSensitivity(){
		return mSensitivity;
	}
	public ReceivedSignalStrengthIndicatorSchemeCommand setNearThreshold(Integer NearThreshold){
		this.mNearThreshold = NearThreshold;
		return this;
	}
	public Integer getNearThreshold(){
		return mNearThreshold;
	}
	public ReceivedSignalStrengthIndicatorSchemeCommand setMaxTimeout(Integer MaxTimeout){
		this.mMaxTimeout = MaxTimeout;
		return this;
	}
	public Integer getMaxTimeout(){
		return mMaxTimeout;
	}
	/**
	 * Private, so only code in this class can reach the set through this method.
	 */
	private HashSet<String> getRequiredFields(){
		return mRequiredFields;
	}
	/**
	 * The names appear in the same order in which toByteArray writes the values, with
	 * mConnectionId first and mMaxTimeout last.
	 */
	public ArrayList<String> getFieldNames(){
		ArrayList<String> fieldNames = new ArrayList<String>();
		fieldNames.add("mConnectionId");
		fieldNames.add("mEnable");
		fieldNames.add("mDononly");
		fieldNames.add("mTrend");
		fieldNames.add("mReportRssiAudio");
		fieldNames.add("mReportNearFarAudio");
		fieldNames.add("mReportNearFarToBase");
		fieldNames.add("mSensitivity");
		fieldNames.add("mNearThreshold");
		fieldNames.add("mMaxTimeout");
		return fieldNames;
	}
	
	/**
	 * Convert this message to a byte array to be sent over PDP
	 * @return byte array
	 */
	public byte[] toByteArray(){
		
		int maxNumOfBytes = 0;
		// Nine one-byte values (the connection id, six flags, the sensitivity and the near
		// threshold) plus the two-byte timeout give 9 + 2 = 11 bytes.
		maxNumOfBytes += 11;
		ByteBuffer byteBuffer = ByteBuffer.allocate(maxNumOfBytes);
		
		// Every Integer field is unboxed here, so all of them must be set before serializing.
		// byteValue keeps the low 8 bits, so a connection id of 257 is sent as 1.
		byteBuffer.put(mConnectionId.byteValue());
		// The six Boolean flags follow in a fixed order, one byte each through
		// MessageUtility.booleanToByte. Reordering these lines changes the wire layout without any
		// compile error.
		byteBuffer.put(MessageUtility.booleanToByte(mEnable));
		byteBuffer.put(MessageUtility.booleanToByte(mDononly));
		byteBuffer.put(MessageUtility.booleanToByte(mTrend));
		byteBuffer.put(MessageUtility.booleanToByte(mReportRssiAudio));
		byteBuffer.put(MessageUtility.booleanToByte(mReportNearFarAudio));
		byteBuffer.put(MessageUtility.booleanToByte(mReportNearFarToBase));
		byteBuffer.put(mSensitivity.byteValue());
		byteBuffer.put(mNearThreshold.byteValue());
		// The timeout is the only two-byte field and comes last, in big-endian order. For example,
		// 1000 becomes 0x03 0xE8, and values above 65535 keep only their low 16 bits.
		byteBuffer.putShort(mMaxTimeout.shortValue());
		return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, byteBuffer.array(), mRoute);
	}
	
}
