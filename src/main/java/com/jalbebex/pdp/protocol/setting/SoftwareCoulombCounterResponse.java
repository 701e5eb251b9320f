/*
 * Decodes the success reply that carries software Coulomb counter data as one opaque byte array.
 * Constructing with a request id and raw message parses immediately. The no-argument form leaves
 * the data null, with request id -1, for use with the setter. parse skips the eight-byte header,
 * reads a two-byte big-endian length and then copies exactly that many bytes.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 *  Software Coulomb Counter
 */
public class SoftwareCoulombCounterResponse extends SettingsResponse {
	
    private static final long serialVersionUID = 1L;
    
    public final static String TAG = SoftwareCoulombCounterRequest.class.getSimpleName();
    
    public final static SettingEnum MESSAGE_ID = SettingEnum.SOFTWARE_COULOMB_COUNTER;
    public final static MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;
	/**
    * software Coulomb counter data
    */
    private byte[] mDatapacket;
	/**
    * software Coulomb counter data
    */
    public SoftwareCoulombCounterResponse setDatapacket(byte[] mDatapacket) {
        this.mDatapacket = mDatapacket;
		return this;
    }
    
    public byte[] getDatapacket(){
    	return mDatapacket;
    }

	    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

    /**
     * Parsing happens during construction, so a truncated message makes construction throw.
     */
    public SoftwareCoulombCounterResponse(int request_id, byte[] message) {
        super(request_id);
        parse(message);
    }
	public SoftwareCoulombCounterResponse() {
        super(-1);
    }
	
    @Override
    public void parse(byte[] message) {
        //////////////////////////////////////////////////////////////////////////////////////
        // parse the payload (data part), which starts at offset 8
        //////////////////////////////////////////////////////////////////////////////////////
        ByteBuffer byteBuffer = ByteBuffer.wrap(Arrays.copyOfRange(message, 8, message.length));
		// The two length bytes combine unsigned, so 0x00 0x40 gives 64 and 0xFF 0xFF gives 65535.
		// The mask keeps bytes above 0x7F from turning negative.
		int DatapacketLength = byteBuffer.get() & 0xFF;
        DatapacketLength = ((DatapacketLength << 8) | (byteBuffer.get() & 0xFF));
			mDatapacket = new byte[DatapacketLength];
			
		// If the buffer holds fewer bytes than declared, get throws BufferUnderflowException.
		// Extra trailing bytes are not read.
		for (int i = 0; i < DatapacketLength; i++)
		{
			mDatapacket[i] = byteBuffer.get();
		}
	    
    }
}
