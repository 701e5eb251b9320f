package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.protocol.SettingsRequest;

import java.nio.ByteBuffer;
import java.util.ArrayList;

/** 
  *Name:	partition_information
  *Description:	Request the header information from a specific partition. This triggers the Provide Partition Information Message. This request does not support GES partitions.
  */
public class PartitionInformationRequest extends SettingsRequest { 
	private static final long serialVersionUID = 1L;
	public static final String TAG = PartitionInformationRequest.class.getSimpleName(); 
	public static final SettingEnum MESSAGE_ID = SettingEnum.PARTITION_INFORMATION;
	public static final MessageType MESSAGE_TYPE = MessageType.SETTINGS_REQUEST_TYPE;

	@Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}
	
	/**
	 * 1<<15 is 0x8000, so these ids are 32768, 32769 and 32770.
	 */
	public enum PartitionId { 
		NoneLanguagePartition(1<<15),  
		KapFilesPartition(1<<15|1),  
		UpgradePartition(1<<15|2); 
		int value; 
		PartitionId(int value) { 
			this.value = value; 
		} 
		public int getValue() {
			return value;
		}
	}
	
	//The partition header ID. The two uppermost bits must be 0.
	private Integer mPartition = null;
	
	public PartitionInformationRequest setPartition (Integer partition){
		this.mPartition = partition;
		return this;
	}

	public Integer getPartition (){
		return this.mPartition;
	}
	
	public ArrayList<String> getFieldNames (){
		ArrayList<String> fieldNames = new ArrayList<String>();
		fieldNames.add("mPartition");  
		return fieldNames;
	}
	
	/**
	 * The payload is exactly the partition ID as a 2-byte big-endian short. mPartition must be set
	 * first, or this throws NullPointerException.
	 */
	public byte[] toByteArray (){
		int size = 0;
		size += 2;
		ByteBuffer b = ByteBuffer.allocate(size);

		//The partition header ID. The two uppermost bits must be 0.
		b.putShort(this.mPartition.shortValue());
		
		return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, b.array(), this.mRoute);
	}
	
}
