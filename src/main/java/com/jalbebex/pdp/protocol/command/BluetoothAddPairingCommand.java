/*
 * Builds the message that adds a Bluetooth pairing. Chained setters supply a connection offset, a
 * persist flag, a three-part address (nap, uap, lap), a link key type and a link key array.
 * toByteArray packs them big-endian in that order, writes the key as a count followed by 16-bit
 * entries, and frames the result through MessageUtility.prepareMessage with the command id, the
 * perform-command type and the inherited route.
 */
package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

public class BluetoothAddPairingCommand extends Command {

	public static final String TAG = BluetoothAddPairingCommand.class.getSimpleName();
	
	public static final CommandEnum MESSAGE_ID = CommandEnum.BLUETOOTH_ADD_PAIRING;
	public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;
	
	private static final long serialVersionUID = 1L;
	
	private Integer mConnectionOffset;
	
	private Boolean mPersist;
	
	private Integer mNap;
	
	private Integer mUap;
	
	private Long mLap;
	
	private Integer mLinkKeyType;
	
	/**
	 * Each element is written as a 16-bit value, not as a byte, and its count comes first in the
	 * payload.
	 */
	private int[] mLinkKey;
	
	public BluetoothAddPairingCommand() {
		
	}
	
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}
	
	public BluetoothAddPairingCommand setConnectionOffset (Integer connectionOffset) {
		mConnectionOffset = connectionOffset;
		return this;
	}
	
	public Integer getConnectionOffset() {
		return mConnectionOffset;
	}
	
	public BluetoothAddPairingCommand setPersist (Boolean persist) {
		mPersist = persist;
		return this;
	}
	
	public Boolean getPersist() {
		return mPersist;
	}
	
	public BluetoothAddPairingCommand setNap (Integer nap) {
		mNap = nap;
		return this;
	}
	
	public Integer getNap() {
		return mNap;
	}
	
	public BluetoothAddPairingCommand setUap (Integer uap) {
		mUap = uap;
		return this;
	}
	
	public Integer getUap() {
		return mUap;
	}
	
	public BluetoothAddPairingCommand setLap (Long lap) {
		mLap = lap;
		return this;
	}
	
	public Long getLap() {
		return mLap;
	}
	
	public BluetoothAddPairingCommand setLinkKeyType (Integer linkKeyType) {
		mLinkKeyType = linkKeyType;
		return this;
	}
	
	public Integer getLinkKeyType() {
		return mLinkKeyType;
	}
	
	public BluetoothAddPairingCommand setLinkKey (int[] linkKey) {
		mLinkKey = linkKey;
		return this;
	}
	
	public int[] getLinkKey() {
		return mLinkKey;
	}
	
	public HashSet<String> getRequiredFields() {
		return null;
	}
	
	public ArrayList<String> getFieldNames() {
		ArrayList<String> fieldNames = new ArrayList<String>();
		fieldNames.add("mConnectionOffset");
		fieldNames.add("mPersist");
		fieldNames.add("mNap");
		fieldNames.add("mUap");
		fieldNames.add("mLap");
		fieldNames.add("mLinkKeyType");
		fieldNames.add("mLinkKey");
		return fieldNames;
	}
	
	public byte[] toByteArray() {
		// The fixed part is 12 bytes: offset 2 + persist 1 + nap 2 + uap 1 + lap 4 + key type 2.
		// The key adds a 2-byte count plus 2 per element, so a 16-element key gives 12 + 2 + 32 =
		// 46 bytes.
		int size = 12;
		ByteBuffer payload = ByteBuffer.allocate(size + ((mLinkKey.length * 2) + 2));		 	
		// Unboxing throws NullPointerException for any field whose setter was never called.
		// shortValue and byteValue keep only the low 16 or 8 bits.
		payload.putShort(mConnectionOffset.shortValue());		
		payload.put(MessageUtility.booleanToByte(mPersist));		
		payload.putShort(mNap.shortValue());			
		payload.put(mUap.byteValue());			
		// intValue drops the upper 32 bits of the Long lap.
		payload.putInt(mLap.intValue());			
		payload.putShort(mLinkKeyType.shortValue());		
		// A null mLinkKey has already failed in the allocation above. An empty array writes a
		// count of 0 and no entries.
		payload.putShort((short) mLinkKey.length);
		for ( int payloadIndex : mLinkKey) {
			payload.putShort((short) payloadIndex); 
		}
		
		return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, payload.array(),mRoute);
	}
}
