/*
 * Builds the outgoing paired_device_info settings request. The caller stores a device address with
 * the chainable setter, then toByteArray encodes it as a length-prefixed payload and passes it to
 * MessageUtility.prepareMessage with the fixed message ID, the request type and the inherited
 * route.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.protocol.SettingsRequest;

import java.nio.ByteBuffer;
import java.util.ArrayList;

/** 
  *Name:	paired_device_info
  *A request to obtain information about a device in the paired/linked device list
  */
public class PairedDeviceInfoRequest extends SettingsRequest { 
	private static final long serialVersionUID = 1L;
	public static final String TAG = PairedDeviceInfoRequest.class.getSimpleName(); 
	public static final SettingEnum MESSAGE_ID = SettingEnum.PAIRED_DEVICE_INFO;
	public static final MessageType MESSAGE_TYPE = MessageType.SETTINGS_REQUEST_TYPE;

	@Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}
	
	//Bluetooth Device Address (BD_ADDR).
	private byte[] mBDAddress = null;
	
	/**
	 * Keeps the array reference as given. It must be non-null before toByteArray runs, because
	 * that method reads its length and throws NullPointerException otherwise.
	 */
	public PairedDeviceInfoRequest setBDAddress (byte[] BDAddress){
		this.mBDAddress = BDAddress;
		return this;
	}

	public byte[] getBDAddress (){
		return this.mBDAddress;
	}
	
	public ArrayList<String> getFieldNames (){
		ArrayList<String> fieldNames = new ArrayList<String>();
		fieldNames.add("mBDAddress");  
		return fieldNames;
	}
	
	public byte[] toByteArray (){
		int size = 0;
		//Length prefix
		size += 2;
		//Bluetooth Device Address (BD_ADDR).
		size += this.mBDAddress.length;
		ByteBuffer b = ByteBuffer.allocate(size);

		//Bluetooth Device Address (BD_ADDR).
		b.putShort((short)this.mBDAddress.length);
		for (int a : this.mBDAddress){
			b.put((byte)a);
		}
		
		return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, b.array(), this.mRoute);
	}
	
}
