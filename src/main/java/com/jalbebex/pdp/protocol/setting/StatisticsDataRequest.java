/*
 * Builds the request for one statistics entry. The entry is chosen by an index that is written as
 * a 2-byte big-endian payload and passed to MessageUtility.prepareMessage with the STATISTICS_DATA
 * id, the request type and the inherited route. The index must be set before toByteArray is
 * called.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.protocol.SettingsRequest;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public class StatisticsDataRequest extends SettingsRequest {

	private static final long serialVersionUID = 1L;
	public static final String TAG = StatisticsDataRequest.class.getSimpleName();
	public static final SettingEnum MESSAGE_ID = SettingEnum.STATISTICS_DATA;
	public static final MessageType MESSAGE_TYPE = MessageType.SETTINGS_REQUEST_TYPE;

	public StatisticsDataRequest() {
		super();

	}
	
	public int getPDPMessageId(){
		return MESSAGE_ID.id;
	}
	private Integer mStatisticsIndex;
	public StatisticsDataRequest setStatisticsIndex(Integer param){
		mStatisticsIndex = param;
		return this;
	}

	public Integer getStatisticsIndex(){
		return mStatisticsIndex;
	}

	@Override
	public ArrayList<String> getFieldNames(){
		ArrayList<String> nameList = new ArrayList<String>();
		nameList.add("mStatisticsIndex");
		return nameList;
	}
	@Override
	public byte[] toByteArray() {
		ByteBuffer buffer = ByteBuffer.allocate(2);
		// shortValue keeps only the low 16 bits, so index 258 is sent as 01 02 and 70000 wraps to
		// 4464. A null index throws NullPointerException here.
		buffer.putShort(mStatisticsIndex.shortValue());
 

		return MessageUtility.prepareMessage(StatisticsDataRequest.MESSAGE_ID, MESSAGE_TYPE, buffer.array(),mRoute); 
	}

}
