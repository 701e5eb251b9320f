/*
 * Builds the request that reads one NVRAM configuration item and asks for its address to be echoed
 * in the reply. The address is set through the chained setter. toByteArray encodes it as a single
 * eight-byte payload and passes it, with the setting id, the request message type and the route,
 * to MessageUtility.prepareMessage. The echoed address comes back in the matching response class,
 * where it can be compared with the address set here.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.protocol.SettingsRequest;

import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.util.ArrayList;

/**
 *  Single NVRAM configuration read with address echo
 */
public class SingleNVRAMConfigurationReadWithAddressEchoRequest extends SettingsRequest {
	
    private static final long serialVersionUID = 1L;
    
    public final static String TAG = SingleNVRAMConfigurationReadWithAddressEchoRequest.class.getSimpleName();
    
    public final static SettingEnum MESSAGE_ID = SettingEnum.SINGLE_NVRAM_CONFIGURATION_READ_WITH_ADDRESS_ECHO;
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
    public SingleNVRAMConfigurationReadWithAddressEchoRequest setConfigurationItemAddress(BigInteger mConfigurationItemAddress) {
        this.mConfigurationItemAddress = mConfigurationItemAddress;
		return this;
    }
    
    public BigInteger getConfigurationItemAddress(){
    	return mConfigurationItemAddress;
    }

    @Override
    public ArrayList<String> getFieldNames() {
        ArrayList<String> results = new ArrayList<String>();
        // The only field listed, named exactly as the Java field, because the address is all this
        // request carries.
        results.add("mConfigurationItemAddress");
        return results;
    }

    @Override
    public byte[] toByteArray() {
        //////////////////////////////////////////////////////////////////////////////////////
        // build the payload (data part)
        //////////////////////////////////////////////////////////////////////////////////////
		int size = 0;
	    // One long gives an eight-byte payload.
	    size += Long.SIZE/8;
	    ByteBuffer byteBuffer = ByteBuffer.allocate(size);
    
        // Written big-endian, so an address of 0x10 is sent as seven zero bytes followed by 0x10.
        // A BigInteger wider than 64 bits keeps only its low 64 bits, and a null address throws
        // NullPointerException.
        byteBuffer.putLong(mConfigurationItemAddress.longValue());
         
        return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, byteBuffer.array(), mRoute);
    }
}
