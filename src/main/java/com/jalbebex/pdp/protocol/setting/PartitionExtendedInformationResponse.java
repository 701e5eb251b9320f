package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

/** 
  *Name:	partition_extended_information
  *Description:	
  *
  * Response giving the partition information for the requested GES partition. Similar to the Provide Partition Information but this provides more data. Mounted, partition type, and the size are added. This allows the headset to be updated without clearing the SD cards.
  */
public class PartitionExtendedInformationResponse extends SettingsResponse { 
	private static final long serialVersionUID = 1L;
	public static final String TAG = PartitionExtendedInformationRequest.class.getSimpleName(); 
	public static final SettingEnum MESSAGE_ID = SettingEnum.PARTITION_EXTENDED_INFORMATION;
	public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;

	@Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}
	
	//The partition header ID. The two uppermost bits are 1, indicating this is a GES partition.
	private Integer mPartition;
	
	public PartitionExtendedInformationResponse setPartition (Integer partition){
		this.mPartition = partition;
		return this;
	}

	public Integer getPartition (){
		return this.mPartition;
	}	

	//A bit mask that marks the location of the partition header
	private Integer mPartitionId;
	
	public PartitionExtendedInformationResponse setPartitionId (Integer partitionId){
		this.mPartitionId = partitionId;
		return this;
	}

	public Integer getPartitionId (){
		return this.mPartitionId;
	}	

	//The version number of partition instances
	private Integer mVersion;
	
	public PartitionExtendedInformationResponse setVersion (Integer version){
		this.mVersion = version;
		return this;
	}

	public Integer getVersion (){
		return this.mVersion;
	}	

	//The partition number of the given partition instance.
	private Integer mPartitionNumber;
	
	public PartitionExtendedInformationResponse setPartitionNumber (Integer partitionNumber){
		this.mPartitionNumber = partitionNumber;
		return this;
	}

	public Integer getPartitionNumber (){
		return this.mPartitionNumber;
	}	

	//Whether the partition is currently accessible. If it is currently allocated in the available space, the partition is mounted; otherwise it is not.
	private Long mMounted;
	
	public PartitionExtendedInformationResponse setMounted (Long mounted){
		this.mMounted = mounted;
		return this;
	}

	public Long getMounted (){
		return this.mMounted;
	}	

	//The size of the GES partition.
	private Long mSize;
	
	public PartitionExtendedInformationResponse setSize (Long size){
		this.mSize = size;
		return this;
	}

	public Long getSize (){
		return this.mSize;
	}	

	//The type of partition.
	private Long mType;
	
	public PartitionExtendedInformationResponse setType (Long type){
		this.mType = type;
		return this;
	}

	public Long getType (){
		return this.mType;
	}	
	
	public PartitionExtendedInformationResponse (int sequence, byte[] b){
		super (sequence);
		parse (b);
	}
	
	/**
	 * Creates an empty instance with sequence -1. Its fields stay null until they are set or parse
	 * is called.
	 */
	public PartitionExtendedInformationResponse (){
		super (-1);
	}
	
	/**
	 * Skips the first 8 bytes. Then reads four 2-byte fields (partition, partition id, version,
	 * partition number) and three 4-byte fields (mounted, size, type), all big-endian and 20 bytes
	 * in all. Input shorter than 28 bytes throws BufferUnderflowException. The reads must stay in
	 * this order to match the layout.
	 */
	public void parse (byte[] b){
		int index = 8;
		ByteBuffer byteBuffer = ByteBuffer.wrap(Arrays.copyOfRange (b, index, b.length));

		// The 2-byte fields are unsigned, 0 to 65535. For example, 0xC0 0x01 gives 49153, with
		// both uppermost bits set.
		this.mPartition = ((byteBuffer.get() & 0xff)) << 8 | ((byteBuffer.get() & 0xff)) << 0;

		this.mPartitionId = ((byteBuffer.get() & 0xff)) << 8 | ((byteBuffer.get() & 0xff)) << 0;

		this.mVersion = ((byteBuffer.get() & 0xff)) << 8 | ((byteBuffer.get() & 0xff)) << 0;

		this.mPartitionNumber = ((byteBuffer.get() & 0xff)) << 8 | ((byteBuffer.get() & 0xff)) << 0;

		// Mounted is read as a full 4-byte word, not a single flag byte.
		this.mMounted = (long) ((byteBuffer.get() & 0xff) << 24) | (byteBuffer.get() & 0xff) << 16 | (byteBuffer.get() & 0xff) << 8 | (byteBuffer.get() & 0xff) << 0;

		this.mSize = ((long) (byteBuffer.get() & 0xff) << 24) | (byteBuffer.get() & 0xff) << 16 | (byteBuffer.get() & 0xff) << 8 | (byteBuffer.get() & 0xff) << 0;

		// Type stays a raw number and is not converted to the request's Type enum.
		this.mType = (long) ((byteBuffer.get() & 0xff) << 24) | (byteBuffer.get() & 0xff) << 16 | (byteBuffer.get() & 0xff) << 8 | (byteBuffer.get() & 0xff) << 0;
	}

}
