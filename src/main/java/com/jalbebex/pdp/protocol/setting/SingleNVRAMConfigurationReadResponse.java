/*
 * Decodes the success reply to a single NVRAM configuration read into a byte array. The
 * two-argument constructor parses the raw message at once. The no-argument constructor leaves the
 * data null, with request id -1, so it can be filled through the setter. parse skips the first
 * eight bytes of the message, reads a two-byte length and then copies that many data bytes.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 *  Single nvram configuration read
 */
public class SingleNVRAMConfigurationReadResponse extends SettingsResponse {
	
    private static final long serialVersionUID = 1L;
    
    public final static String TAG = SingleNVRAMConfigurationReadRequest.class.getSimpleName();
    
    public final static SettingEnum MESSAGE_ID = SettingEnum.SINGLE_NVRAM_CONFIGURATION_READ;
    public final static MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;
	/**
    * NVRAM configuration data
    */
    private byte[] mNvramConfiguration;
	/**
    * NVRAM configuration data
    */
    public SingleNVRAMConfigurationReadResponse setNvramConfiguration(byte[] mNvramConfiguration) {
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
     * parse runs inside the constructor, so a malformed message makes construction itself throw.
     */
    public SingleNVRAMConfigurationReadResponse(int request_id, byte[] message) {
        super(request_id);
        parse(message);
    }
	public SingleNVRAMConfigurationReadResponse() {
        super(-1);
    }
	
    /**
     * A message shorter than eight bytes makes Arrays.copyOfRange throw before any field is read.
     */
    @Override
    public void parse(byte[] message) {
        //////////////////////////////////////////////////////////////////////////////////////
        // parse the payload (data part), which starts at offset 8
        //////////////////////////////////////////////////////////////////////////////////////
        ByteBuffer byteBuffer = ByteBuffer.wrap(Arrays.copyOfRange(message, 8, message.length));
		// The length prefix is unsigned big-endian, so bytes 0x01 0x02 give 1*256 + 2 = 258 and
		// the range is 0 to 65535. Masking with 0xFF stops bytes above 0x7F from sign-extending.
		int NvramConfigurationLength = byteBuffer.get() & 0xFF;
        NvramConfigurationLength = ((NvramConfigurationLength << 8) | (byteBuffer.get() & 0xFF));
			mNvramConfiguration = new byte[NvramConfigurationLength];
			
		// If fewer bytes follow than the prefix declares, get throws BufferUnderflowException.
		// Bytes after the declared length are left unread.
		for (int i = 0; i < NvramConfigurationLength; i++)
		{
			mNvramConfiguration[i] = byteBuffer.get();
		}
	    
    }
}
