/*
 * Decodes the success reply to a service-data request: a service ID, a characteristic and a
 * length-prefixed block of service data. The constructor that takes a transaction id and a message
 * parses the message during construction. The no-arg constructor uses transaction id -1 and leaves
 * fields null for the setters. TAG is taken from the request class name.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class ServicesDataResponse extends SettingsResponse {
	private static final long serialVersionUID = 1L;

	public static final String TAG = ServicesDataRequest.class.getSimpleName();
	
    public static final SettingEnum MESSAGE_ID = SettingEnum.SERVICES_DATA;
    public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;
    
    private Integer mServiceID;
    public ServicesDataResponse setServiceID(Integer value) {
        mServiceID = value;
        return this;
    };
    public Integer getServiceID() {
        return mServiceID;
    };

    private Integer mCharacteristic;
    public ServicesDataResponse setCharacteristic(Integer value) {
        mCharacteristic = value;
        return this;
    }

    public Integer getCharacteristic() {
        return mCharacteristic;
    }

    private byte [] mServiceData;
    public ServicesDataResponse setServiceData(byte [] value) {
        mServiceData = value;
        return this;
    }

    public byte [] getServiceData() {
        return mServiceData;
    }

	@Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

    public ServicesDataResponse(int transactionId, byte[] commandMessage) {
        super(transactionId);
        parse(commandMessage);
    }

    public ServicesDataResponse() {
        super( -1 );
    }
                   
	@Override
	public void parse(byte[] commandMessage) {
		int startIndex = 0;
		// skip the 8-byte header
		startIndex += 8;
		
		// The copy starts after the header, so the first get below reads message byte 8.
		ByteBuffer buffer = ByteBuffer.wrap(Arrays.copyOfRange(commandMessage,
				startIndex, commandMessage.length));

            // Each two-byte field is unsigned big-endian. Bytes 0x02 0x01 give (2 << 8) | 1 = 513.
            mServiceID = ((buffer.get() & 0xFF) << 8) | ((int) buffer.get() & 0xFF);
        mCharacteristic = ((buffer.get() & 0xFF) << 8) | ((int) buffer.get() & 0xFF);
        // The length prefix, 0 to 65535, fixes the array size. A zero length gives an empty array.
        int serviceDataLen =  ((buffer.get() & 0xFF) << 8) | ((int) buffer.get() & 0xFF);
        mServiceData = new byte [ serviceDataLen ] ;
        // Exactly serviceDataLen bytes are read. A short message throws BufferUnderflowException,
        // and extra trailing bytes are ignored.
        for (int i = 0 ; i < serviceDataLen; i++) {
            mServiceData[i] = buffer.get();
        }
        
	}
}
