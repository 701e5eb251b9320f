/*
 * Decodes the success reply to an NVRAM read that echoes the requested address. After the
 * eight-byte header, parse reads an eight-byte big-endian address, then a two-byte length, then
 * that many data bytes, in that fixed order. The echoed address lets a caller tie the data to the
 * address it asked for. The no-argument constructor leaves both fields null, with request id -1,
 * so they can be filled through the chained setters.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 *  Single NVRAM configuration read with address echo
 */
public class SingleNVRAMConfigurationReadWithAddressEchoResponse extends SettingsResponse {
	
    private static final long serialVersionUID = 1L;
    
    public final static String TAG = SingleNVRAMConfigurationReadWithAddressEchoRequest.class.getSimpleName();
    
    public final static SettingEnum MESSAGE_ID = SettingEnum.SINGLE_NVRAM_CONFIGURATION_READ_WITH_ADDRESS_ECHO;
    public final static MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;
	/**
    * NVRAM configuration item address
    */
    private BigInteger mConfigurationItemAddress;
	/**
    * NVRAM configuration data
    */
    private byte[] mNvramConfiguration;
	/**
    * NVRAM configuration item address
    */
    public SingleNVRAMConfigurationReadWithAddressEchoResponse setConfigurationItemAddress(BigInteger mConfigurationItemAddress) {
        this.mConfigurationItemAddress = mConfigurationItemAddress;
		return this;
    }
    
    public BigInteger getConfigurationItemAddress(){
    	return mConfigurationItemAddress;
    }
	
	/**
    * NVRAM configuration data
    */
    public SingleNVRAMConfigurationReadWithAddressEchoResponse setNvramConfiguration(byte[] mNvramConfiguration) {
        this.mNvramConfiguration = mNvramConfiguration;
		return this;
    }
    
    public byte[] getNvramConfiguration(){
    	return mNvramConfiguration;
    }

	    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

    /**
     * parse runs during construction, so a truncated message makes the constructor throw.
     */
    public SingleNVRAMConfigurationReadWithAddressEchoResponse(int request_id, byte[] message) {
        super(request_id);
        parse(message);
    }
	public SingleNVRAMConfigurationReadWithAddressEchoResponse() {
        super(-1);
    }
	
    @Override
    public void parse(byte[] message) {
        //////////////////////////////////////////////////////////////////////////////////////
        // parse the payload (data part), which starts at offset 8
        //////////////////////////////////////////////////////////////////////////////////////
        ByteBuffer byteBuffer = ByteBuffer.wrap(Arrays.copyOfRange(message, 8, message.length));

		// 8-byte big-endian address
		long readLong = 0L;
	    // Each step shifts the value left one byte and ORs in the next unsigned byte. After all
	    // eight steps the first byte read sits in the top eight bits, so bytes 00 00 00 00 00 00
	    // 12 34 give 0x1234.
	    readLong = (readLong << 8) | (byteBuffer.get() & 0xFF);
	    readLong = (readLong << 8) | (byteBuffer.get() & 0xFF);
	    readLong = (readLong << 8) | (byteBuffer.get() & 0xFF);
	    readLong = (readLong << 8) | (byteBuffer.get() & 0xFF);
	    readLong = (readLong << 8) | (byteBuffer.get() & 0xFF);
	    readLong = (readLong << 8) | (byteBuffer.get() & 0xFF);
	    readLong = (readLong << 8) | (byteBuffer.get() & 0xFF);
	    readLong = (readLong << 8) | (byteBuffer.get() & 0xFF);
	    // The long is signed, so an address whose first byte is 0x80 or above becomes a negative
	    // BigInteger. For example, eight 0xFF bytes give -1.
	    mConfigurationItemAddress = BigInteger.valueOf(readLong);
		// A two-byte unsigned big-endian length, 0 to 65535, that starts at payload offset 8,
		// right after the address.
		int NvramConfigurationLength = byteBuffer.get() & 0xFF;
        NvramConfigurationLength = ((NvramConfigurationLength << 8) | (byteBuffer.get() & 0xFF));
			mNvramConfiguration = new byte[NvramConfigurationLength];
			
		// If the data is shorter than declared, get throws BufferUnderflowException. Bytes past
		// the declared length are ignored.
		for (int i = 0; i < NvramConfigurationLength; i++)
		{
			mNvramConfiguration[i] = byteBuffer.get();
		}
	    
    }
}
