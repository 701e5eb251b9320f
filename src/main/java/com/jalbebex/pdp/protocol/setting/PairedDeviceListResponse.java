/*
 * Decodes the success reply to paired_device_list. The constructor taking a sequence and raw bytes
 * runs parse, which fills in the device count and the raw list bytes that the getters return. The
 * no-argument constructor passes sequence -1 and leaves both fields null, to be filled through the
 * chainable setters.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

/** 
  *Name:	paired_device_list
  *
  * Response to the paired_device_list request when the result code is SUCCESS.
  */
public class PairedDeviceListResponse extends SettingsResponse { 
	private static final long serialVersionUID = 1L;
	public static final String TAG = PairedDeviceListRequest.class.getSimpleName(); 
	public static final SettingEnum MESSAGE_ID = SettingEnum.PAIRED_DEVICE_LIST;
	public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;

	@Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}
	
	//The number of devices in the paired device list.
	private Integer mNumberOfPairedDevices;
	
	public PairedDeviceListResponse setNumberOfPairedDevices (Integer numberOfPairedDevices){
		this.mNumberOfPairedDevices = numberOfPairedDevices;
		return this;
	}

	public Integer getNumberOfPairedDevices (){
		return this.mNumberOfPairedDevices;
	}	

	//The device list. See Paired Device List Entry below.
	private byte[] mDeviceList;
	
	public PairedDeviceListResponse setDeviceList (byte[] deviceList){
		this.mDeviceList = deviceList;
		return this;
	}

	public byte[] getDeviceList (){
		return this.mDeviceList;
	}	
	
	public PairedDeviceListResponse (int sequence, byte[] b){
		super (sequence);
		parse (b);
	}
	
	public PairedDeviceListResponse (){
		super (-1);
	}
	
	public void parse (byte[] b){
		// Decoding starts 8 bytes into the message, and the bytes before that index are ignored.
		int index = 8;
		ByteBuffer byteBuffer = ByteBuffer.wrap(Arrays.copyOfRange (b, index, b.length));
		
		// Read as a big-endian unsigned 16-bit value, so the count is 0 to 65535.
		this.mNumberOfPairedDevices = ((byteBuffer.get() & 0xff)) << 8 | ((byteBuffer.get() & 0xff)) << 0;
		
		// A second 16-bit value sets the list size, then that many bytes are copied. For example,
		// 00 03 00 04 followed by four bytes gives 3 devices and a 4-byte list. If too few bytes
		// remain, BufferUnderflowException is thrown.
		this.mDeviceList = new byte[(byteBuffer.get() & 0xff) << 8 | (byteBuffer.get() & 0xff) << 0];
			for (int h = 0; h < this.mDeviceList.length; h++){
				this.mDeviceList[h] = byteBuffer.get();
			}
	}

}
