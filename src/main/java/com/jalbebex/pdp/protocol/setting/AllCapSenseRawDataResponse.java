/*
 * Decodes a reply holding a length-prefixed list of raw cap sense readings. parse skips the 8-byte
 * header and reads a two-byte big-endian count. It then reads that many two-byte big-endian
 * unsigned values into an int array. The no-argument constructor leaves the array null for the
 * chained setter.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class AllCapSenseRawDataResponse extends SettingsResponse {
    private static final long serialVersionUID = 1L;

    /**
   	 * Tag string used to identify the class in the logs.
   	 */
    static public final String TAG = AllCapSenseRawDataRequest.class.getSimpleName();

    public static final SettingEnum MESSAGE_ID = SettingEnum.ALL_CAP_SENSE_RAW_DATA;
    public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;

    /**
     * Each entry lies between 0 and 65535; the setter stores the array reference it is given.
     */
    private int[] mCapSenseValue;
    
	public AllCapSenseRawDataResponse setCapSenseValue(int[] capSenseValue) {
        this.mCapSenseValue = capSenseValue;
        return this;
    }
	
    public int[] getCapSenseValue() {
        return mCapSenseValue;
    }

    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }
	
	public AllCapSenseRawDataResponse(int internalId, byte[] message){
		super(internalId);
		this.parse(message);
	}

	public AllCapSenseRawDataResponse(){
		super(-1);
	}

	@Override	
	public void parse(byte[] message) {
		 /* The payload follows the 8-byte header
	   			 * ==> message[8] is the first byte of the payload */
		int start = 8;
	   	ByteBuffer byteBuffer = ByteBuffer.wrap(Arrays.copyOfRange(message, start, message.length)); 
		// A count of 0 yields an empty array and the loop is skipped. As an example, the payload
		// 00 02 01 00 00 0A gives a count of 2 and the values {256, 10}.
		int mCapSenseValueLength = (byteBuffer.get() & 0xFF) << 8 | (byteBuffer.get() & 0xFF);
		// The array is assigned before it is filled, so if the loop throws, the field keeps a
		// partly filled array whose tail is zeros.
		this.mCapSenseValue = new int[mCapSenseValueLength];
		for (int i = 0; i < mCapSenseValueLength; i++) {
			// Each reading takes two bytes, so the payload needs 2 + 2 × count bytes; fewer bytes
			// make get throw BufferUnderflowException.
			this.mCapSenseValue[i] = (byteBuffer.get() & 0xFF) << 8 | (byteBuffer.get() & 0xFF);
		}
	}
}
