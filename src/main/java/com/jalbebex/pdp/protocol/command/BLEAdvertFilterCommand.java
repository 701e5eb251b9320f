/*
 * Builds the message that configures BLE advertisement filtering. Callers set a filter code, an
 * RSSI value and a three-part address (nap, uap, lap) through chained setters. toByteArray then
 * packs these into a fixed nine-byte big-endian payload and frames it through
 * MessageUtility.prepareMessage with the command id, the perform-command type and the inherited
 * route. The nested Advertfilter enum names four filter codes, 0 to 3, each readable through
 * getValue.
 */
package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

public class BLEAdvertFilterCommand extends Command {

	public static final String TAG = BLEAdvertFilterCommand.class.getSimpleName();
	
	public static final CommandEnum MESSAGE_ID = CommandEnum.BLE_ADVERT_FILTER;
	public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;
	
	private static final long serialVersionUID = 1L;
	
	private Integer mAdvertfilter;
	
	private Integer mRssi;
	
	private Integer mNap;
	
	private Integer mUap;
	
	private Long mLap;
	
	public BLEAdvertFilterCommand() {
		
	}
	
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}
	
	public BLEAdvertFilterCommand setAdvertfilter (Integer advertfilter) {
		mAdvertfilter = advertfilter;
		return this;
	}
	
	public Integer getAdvertfilter() {
		return mAdvertfilter;
	}
	
	public BLEAdvertFilterCommand setRssi (Integer rssi) {
		mRssi = rssi;
		return this;
	}
	
	public Integer getRssi() {
		return mRssi;
	}
	
	public BLEAdvertFilterCommand setNap (Integer nap) {
		mNap = nap;
		return this;
	}
	
	public Integer getNap() {
		return mNap;
	}
	
	public BLEAdvertFilterCommand setUap (Integer uap) {
		mUap = uap;
		return this;
	}
	
	public Integer getUap() {
		return mUap;
	}
	
	public BLEAdvertFilterCommand setLap (Long lap) {
		mLap = lap;
		return this;
	}
	
	public Long getLap() {
		return mLap;
	}
	
	public HashSet<String> getRequiredFields() {
		return null;
	}
	
	public ArrayList<String> getFieldNames() {
		ArrayList<String> fieldNames = new ArrayList<String>();
		fieldNames.add("mAdvertfilter");
		fieldNames.add("mRssi");
		fieldNames.add("mNap");
		fieldNames.add("mUap");
		fieldNames.add("mLap");
		return fieldNames;
	}
	
	public byte[] toByteArray() {
		// Nine bytes: filter 1 + rssi 1 + nap 2 + uap 1 + lap 4. ByteBuffer writes big-endian by
		// default.
		int size = 9;
		ByteBuffer payload = ByteBuffer.allocate(size);		 	
		// Each boxed field is unboxed here, so any setter left uncalled throws
		// NullPointerException. byteValue keeps only the low 8 bits, so 300 is sent as 44.
		payload.put(mAdvertfilter.byteValue());		
		payload.put(mRssi.byteValue());	
		// shortValue keeps the low 16 bits, filling the two bytes reserved for nap.
		payload.putShort(mNap.shortValue());	
		payload.put(mUap.byteValue());	
		// Only the low 32 bits of the Long lap are written.
		payload.putInt(mLap.intValue());	
		
		return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, payload.array(),mRoute);
	}
	
	 /**
	* BLE_Filter_None =  0x00 +  BLE_Filter_All =  0x01 + BLE_Filter_Trusted = 0x02 + BLE_Filter_Addr = 0x03
	*/
	static public enum Advertfilter
	{
	 	BLE_Filter_None (0x00),	
		BLE_Filter_All (0x01),	
		BLE_Filter_Trusted (0x02),	
		BLE_Filter_Addr (0x03);	
	 	
		int value;

		private Advertfilter(int index) {
		        this.value = index;
		}
		
	    public int getValue(){
	        return value;
	    }
	}
}
