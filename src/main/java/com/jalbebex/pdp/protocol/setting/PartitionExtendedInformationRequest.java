package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.protocol.SettingsRequest;

import java.nio.ByteBuffer;
import java.util.ArrayList;

/** 
  *Name:	partition_extended_information
  *Description:	Requests information about the non-language partitions in the SD card. This produces the Provide Partition Extended Information Message. This is similar to the Provide Partition Information Message but GES partitions are also returned.
  */
public class PartitionExtendedInformationRequest extends SettingsRequest { 
	private static final long serialVersionUID = 1L;
	public static final String TAG = PartitionExtendedInformationRequest.class.getSimpleName(); 
	public static final SettingEnum MESSAGE_ID = SettingEnum.PARTITION_EXTENDED_INFORMATION;
	public static final MessageType MESSAGE_TYPE = MessageType.SETTINGS_REQUEST_TYPE;

	@Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}
	
	/**
	 * Partition types numbered 0 to 3, with getValue returning the number. The toByteArray payload
	 * of this class does not use them.
	 */
	public enum Type { 
		Partition_Unused(0),  
		Partition_RO_FileSystem(1),  
		Partition_PS_PersistentStore(2),  
		Partition_RS_RewriteableSerial(3); 
		int value; 
		Type(int value) { 
			this.value = value; 
		} 
		public int getValue() {
			return value;
		}
	}
	
	//The partition header ID. The two uppermost bits are 1, indicating this is a GES partition.
	private Integer mPartition = null;
	
	public PartitionExtendedInformationRequest setPartition (Integer partition){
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

		//The partition header ID. The two uppermost bits are 1, indicating this is a GES partition.
		b.putShort(this.mPartition.shortValue());
		
		return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, b.array(), this.mRoute);
	}
	
}
