/*
 * Decodes the reply to the BD address setting into a byte array. parse skips the header, reads a
 * two-byte length and copies that many following bytes into mBDAddress. The two-argument
 * constructor runs parse right after passing the message id to SettingsResponse. The no-argument
 * constructor passes -1 and leaves the array null until setBDAddress is called.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class BDAddressResponse extends SettingsResponse {

    private static final long serialVersionUID = 1L;

    public static final String TAG = BDAddressRequest.class.getSimpleName();
    public static final SettingEnum MESSAGE_ID = SettingEnum.BD_ADDRESS;

    public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;
    private byte[] mBDAddress;

    public BDAddressResponse setBDAddress(byte[] bDAddress) { mBDAddress = bDAddress; return this; } 
    public byte[] getBDAddress() { return mBDAddress; }

    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

    public BDAddressResponse(int messageId, byte[] dataPacket) {
        super(messageId);
        parse(dataPacket);
    }

    public BDAddressResponse() {
        super(-1);
    }

    @Override
    public void parse(byte[] data) {

		// payload follows the 8-byte message header
		final int start = 8;

		ByteBuffer buffer = ByteBuffer.wrap(Arrays.copyOfRange(data, start, data.length));

		// big-endian unsigned 16-bit length prefix
		final int mBDAddressLength = (buffer.get() & 0xff) << 8 | buffer.get() & 0xff;

		//fill bytes
		mBDAddress = new byte[mBDAddressLength];
		// For example, length bytes 0x00 0x06 give 6, so the next six bytes are copied, and a
		// length of 0 yields an empty array. If fewer bytes remain than the length says, get
		// throws BufferUnderflowException and the array, already assigned, stays partly zero.
		for ( int i = 0; i < mBDAddressLength; i++ ) {
			mBDAddress[i] = buffer.get();
		}

    }
    
}
