package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

/** 
  *Name:	paired_device_info
  *
  * Response to the paired_device_info request when the result code is SUCCESS
  * The data in this response parallels the paired_device_list in its format.
  */
public class PairedDeviceInfoResponse extends SettingsResponse { 
	private static final long serialVersionUID = 1L;
	public static final String TAG = PairedDeviceInfoRequest.class.getSimpleName(); 
	public static final SettingEnum MESSAGE_ID = SettingEnum.PAIRED_DEVICE_INFO;
	public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;

	@Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}
	
	//The name of the device as displayed in the paired device list.
	private String mDeviceName;
	
	public PairedDeviceInfoResponse setDeviceName (String deviceName){
		this.mDeviceName = deviceName;
		return this;
	}

	public String getDeviceName (){
		return this.mDeviceName;
	}	

	//Device's Class of Device
	private Long mClassOfDevice;
	
	public PairedDeviceInfoResponse setClassOfDevice (Long classOfDevice){
		this.mClassOfDevice = classOfDevice;
		return this;
	}

	public Long getClassOfDevice (){
		return this.mClassOfDevice;
	}	
	
	public PairedDeviceInfoResponse (int sequence, byte[] b){
		super (sequence);
		parse (b);
	}
	
	/**
	 * Creates an empty instance with sequence -1. Its fields stay null until they are set or parse
	 * is called.
	 */
	public PairedDeviceInfoResponse (){
		super (-1);
	}
	
	/**
	 * Skips the first 8 bytes. Then reads a 2-byte big-endian character count, that many 2-byte
	 * big-endian chars and a 4-byte big-endian class of device. Shorter input throws
	 * BufferUnderflowException.
	 */
	public void parse (byte[] b){
		int index = 8;
		ByteBuffer byteBuffer = ByteBuffer.wrap(Arrays.copyOfRange (b, index, b.length));
		
		// The count is in characters, not bytes. A count of 3 consumes 6 bytes.
		int DeviceName_length = (byteBuffer.get() & 0xff) << 8 | (byteBuffer.get() & 0xff) << 0;
		StringBuffer DeviceNameSB = new StringBuffer();
		for(int i = 0 ; i  < DeviceName_length; i++) {
			DeviceNameSB.append(byteBuffer.getChar());
		}

		this.mDeviceName = (DeviceNameSB.toString());

		this.mClassOfDevice = (long) ((byteBuffer.get() & 0xff) << 24) | (byteBuffer.get() & 0xff) << 16 | (byteBuffer.get() & 0xff) << 8 | (byteBuffer.get() & 0xff) << 0;
	}

}
