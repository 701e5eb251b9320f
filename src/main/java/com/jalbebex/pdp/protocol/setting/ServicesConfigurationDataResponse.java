/*
 * Decodes the success reply to a configuration-data request. The reply holds a two-byte service
 * ID, a two-byte characteristic, a two-byte length and then that many bytes of configuration data.
 * The constructor that takes a transaction id and a message parses immediately. The no-arg
 * constructor sets transaction id -1 and leaves fields null until the setters or parse fill them.
 * TAG reuses the request class name.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class ServicesConfigurationDataResponse extends SettingsResponse {
	private static final long serialVersionUID = 1L;

	public static final String TAG = ServicesConfigurationDataRequest.class.getSimpleName();
	
    public static final SettingEnum MESSAGE_ID = SettingEnum.SERVICES_CONFIGURATION_DATA;
    public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;
    
    private Integer mServiceID;
    public ServicesConfigurationDataResponse setServiceID(Integer value) {
        mServiceID = value;
        return this;
    };
    public Integer getServiceID() {
        return mServiceID;
    };

    private Integer mCharacteristic;
    public ServicesConfigurationDataResponse setCharacteristic(Integer value) {
        mCharacteristic = value;
        return this;
    }

    public Integer getCharacteristic() {
        return mCharacteristic;
    }

    private byte [] mConfigurationData;
    public ServicesConfigurationDataResponse setConfigurationData(byte [] value) {
        mConfigurationData = value;
        return this;
    }

    public byte [] getConfigurationData() {
        return mConfigurationData;
    }

	@Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

    public ServicesConfigurationDataResponse(int transactionId, byte[] commandMessage) {
        super(transactionId);
        parse(commandMessage);
    }

    public ServicesConfigurationDataResponse() {
        super( -1 );
    }
                   
	@Override
	public void parse(byte[] commandMessage) {
		int startIndex = 0;
		// skip the 8-byte header
		startIndex += 8;
		
		// Everything from offset 8 onward is copied into a fresh buffer, so buffer positions below
		// count from the first payload byte.
		ByteBuffer buffer = ByteBuffer.wrap(Arrays.copyOfRange(commandMessage,
				startIndex, commandMessage.length));

            // Two bytes are combined as an unsigned big-endian value. For example, 0x00 0x0A gives
            // 10 and 0x80 0x00 gives 32768. The masks stop a negative byte from sign-extending
            // into the upper bits.
            mServiceID = ((buffer.get() & 0xFF) << 8) | ((int) buffer.get() & 0xFF);
        mCharacteristic = ((buffer.get() & 0xFF) << 8) | ((int) buffer.get() & 0xFF);
        // The length prefix ranges from 0 to 65535 and sizes the array exactly. Zero leaves an
        // empty, non-null array.
        int configurationDataLen =  ((buffer.get() & 0xFF) << 8) | ((int) buffer.get() & 0xFF);
        mConfigurationData = new byte [ configurationDataLen ] ;
        // Each iteration consumes one byte. A length larger than the bytes left causes
        // BufferUnderflowException, and surplus bytes after the block are not read.
        for (int i = 0 ; i < configurationDataLen; i++) {
            mConfigurationData[i] = buffer.get();
        }
        
	}
}
