package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

/** 
  *Name:	partition_information
  *Description:	
  *
  * Response giving the partition information for the requested partition. This does not support GES partitions.
  */
public class PartitionInformationResponse extends SettingsResponse { 
	private static final long serialVersionUID = 1L;
	public static final String TAG = PartitionInformationRequest.class.getSimpleName(); 
	public static final SettingEnum MESSAGE_ID = SettingEnum.PARTITION_INFORMATION;
	public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;

	@Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}
	
	//The partition header ID. The two uppermost bits must be 0.
	private Integer mPartition;
	
	public PartitionInformationResponse setPartition (Integer partition){
		this.mPartition = partition;
		return this;
	}

	public Integer getPartition (){
		return this.mPartition;
	}	

	//A bit mask that marks the location of the partition header
	private Integer mPartitionId;
	
	public PartitionInformationResponse setPartitionId (Integer partitionId){
		this.mPartitionId = partitionId;
		return this;
	}

	public Integer getPartitionId (){
		return this.mPartitionId;
	}	

	//The version number of partition instances
	private Integer mVersion;
	
	public PartitionInformationResponse setVersion (Integer version){
		this.mVersion = version;
		return this;
	}

	public Integer getVersion (){
		return this.mVersion;
	}	

	//The partition number of the given partition instance.
	private Integer mPartitionNumber;
	
	public PartitionInformationResponse setPartitionNumber (Integer partitionNumber){
		this.mPartitionNumber = partitionNumber;
		return this;
	}

	public Integer getPartitionNumber (){
		return this.mPartitionNumber;
	}	
	
	public PartitionInformationResponse (int sequence, byte[] b){
		super (sequence);
		parse (b);
	}
	
	/**
	 * Creates an empty instance with sequence -1. Its fields stay null until they are set or parse
	 * is called.
	 */
	public PartitionInformationResponse (){
		super (-1);
	}
	
	/**
	 * Skips the first 8 bytes. Then reads four 2-byte big-endian fields in order: partition,
	 * partition id, version and partition number. Input shorter than 16 bytes throws
	 * BufferUnderflowException.
	 */
	public void parse (byte[] b){
		int index = 8;
		ByteBuffer byteBuffer = ByteBuffer.wrap(Arrays.copyOfRange (b, index, b.length));

		// Each 2-byte field is unsigned, 0 to 65535. For example, 0x00 0x05 gives 5.
		this.mPartition = ((byteBuffer.get() & 0xff)) << 8 | ((byteBuffer.get() & 0xff)) << 0;

		this.mPartitionId = ((byteBuffer.get() & 0xff)) << 8 | ((byteBuffer.get() & 0xff)) << 0;

		this.mVersion = ((byteBuffer.get() & 0xff)) << 8 | ((byteBuffer.get() & 0xff)) << 0;

		this.mPartitionNumber = ((byteBuffer.get() & 0xff)) << 8 | ((byteBuffer.get() & 0xff)) << 0;
	}

}
