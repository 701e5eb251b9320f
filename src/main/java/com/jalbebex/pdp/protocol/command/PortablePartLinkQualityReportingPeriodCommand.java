/*
 * Builds the outgoing perform-command message that carries one reporting period value. A caller
 * sets the period through the chained setter, then toByteArray packs it as a two-byte big-endian
 * payload and hands it, with the command id, message type and inherited mRoute, to
 * MessageUtility.prepareMessage.
 */
package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

public class PortablePartLinkQualityReportingPeriodCommand extends Command {

	private static final long serialVersionUID = 1L;

	public static final String TAG = PortablePartLinkQualityReportingPeriodCommand.class.getSimpleName(); 
	public static final CommandEnum MESSAGE_ID = CommandEnum.PORTABLE_PART_LINK_QUALITY_REPORTING_PERIOD;
	public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;
	
	/**
	 * Boxed, so it stays null until setReportPeriod is called; toByteArray unboxes it, so it must
	 * be set before serializing or a NullPointerException results.
	 */
	private Integer mReportPeriod;
	
	public PortablePartLinkQualityReportingPeriodCommand(){
		super();
	}
	
	@Override
	public int getPDPMessageId(){
		return MESSAGE_ID.id;
	}

	public PortablePartLinkQualityReportingPeriodCommand setReportPeriod(Integer ReportPeriod){
		this.mReportPeriod = ReportPeriod;
		return this;
	}
	public Integer getReportPeriod(){
		return mReportPeriod;
	}
	public HashSet<String> getRequiredFields(){
		return null;
	}
	public ArrayList<String> getFieldNames(){
		ArrayList<String> fieldNames = new ArrayList<String>();
		fieldNames.add("mReportPeriod");
		return fieldNames;
	}
	
	/**
	 * Convert this message to a byte array to be sent over PDP
	 * @return byte array
	 */
	public byte[] toByteArray(){
		
		int maxNumOfBytes = 0;
		maxNumOfBytes += 2;
		ByteBuffer byteBuffer = ByteBuffer.allocate(maxNumOfBytes);
		
		// shortValue keeps only the low 16 bits, written in ByteBuffer's default big-endian order:
		// 300 becomes bytes 0x01 0x2C, while 70000 wraps to 4464.
		byteBuffer.putShort(mReportPeriod.shortValue());
		return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, byteBuffer.array(), mRoute);
	}
	
}
