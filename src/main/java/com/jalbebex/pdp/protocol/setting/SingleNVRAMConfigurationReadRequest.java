/*
 * Builds the request that reads one NVRAM configuration item by its address. The caller sets the
 * address with the chained setter. toByteArray then packs it into an eight-byte payload and passes
 * it to MessageUtility.prepareMessage with the setting id, the request message type and the
 * inherited route. The address must be set before toByteArray is called, because the payload step
 * dereferences it.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.protocol.SettingsRequest;

import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.util.ArrayList;

/**
 *  Single NVRAM configuration read
 */
public class SingleNVRAMConfigurationReadRequest extends SettingsRequest {
	
    private static final long serialVersionUID = 1L;
    
    public final static String TAG = SingleNVRAMConfigurationReadRequest.class.getSimpleName();
    
    public final static SettingEnum MESSAGE_ID = SettingEnum.SINGLE_NVRAM_CONFIGURATION_READ;
    public final static MessageType MESSAGE_TYPE = MessageType.SETTINGS_REQUEST_TYPE;
	/**
    * ConfigurationItemAddress
    */
    private BigInteger mConfigurationItemAddress;
	    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }
	/**
    * ConfigurationItemAddress
    */
    public SingleNVRAMConfigurationReadRequest setConfigurationItemAddress(BigInteger mConfigurationItemAddress) {
        this.mConfigurationItemAddress = mConfigurationItemAddress;
		return this;
    }
    
    public BigInteger getConfigurationItemAddress(){
    	return mConfigurationItemAddress;
    }

    @Override
    public ArrayList<String> getFieldNames() {
        ArrayList<String> results = new ArrayList<String>();
        // Names the one serialised field by its Java name, so this string has to change if the
        // field is renamed.
        results.add("mConfigurationItemAddress");
        return results;
    }

    @Override
    public byte[] toByteArray() {
        //////////////////////////////////////////////////////////////////////////////////////
        // build the payload (data part)
        //////////////////////////////////////////////////////////////////////////////////////
		int size = 0;
	    // The payload is exactly one long, which is eight bytes.
	    size += Long.SIZE/8;
	    ByteBuffer byteBuffer = ByteBuffer.allocate(size);
    
        // ByteBuffer writes big-endian by default, so address 0x1234 goes out as 00 00 00 00 00 00
        // 12 34. longValue keeps only the low 64 bits of the BigInteger, and a null address throws
        // NullPointerException here.
        byteBuffer.putLong(mConfigurationItemAddress.longValue());
         
        return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, byteBuffer.array(), mRoute);
    }
}
