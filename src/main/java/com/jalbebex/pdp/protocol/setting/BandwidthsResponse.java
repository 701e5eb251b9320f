/*
 * Decodes the reply to the bandwidths setting into a byte array. parse skips the header, reads a
 * two-byte length and then copies that many bytes into mBandwidths. The two-argument constructor
 * passes the message id to SettingsResponse and parses at once. The no-argument constructor passes
 * -1 and leaves the array null until setBandwidths is called.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class BandwidthsResponse extends SettingsResponse {

    private static final long serialVersionUID = 1L;

    public static final String TAG = BandwidthsRequest.class.getSimpleName();
    public static final SettingEnum MESSAGE_ID = SettingEnum.BANDWIDTHS;

    public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;
    private byte[] mBandwidths;

    public BandwidthsResponse setBandwidths(byte[] bandwidths) { mBandwidths = bandwidths; return this; } 
    public byte[] getBandwidths() { return mBandwidths; }

    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

    public BandwidthsResponse(int messageId, byte[] dataPacket) {
        super(messageId);
        parse(dataPacket);
    }

    public BandwidthsResponse() {
        super(-1);
    }

    @Override
    public void parse(byte[] data) {

		// payload follows the 8-byte message header
		final int start = 8;

		ByteBuffer buffer = ByteBuffer.wrap(Arrays.copyOfRange(data, start, data.length));

		// big-endian unsigned 16-bit length prefix
		final int mBandwidthsLength = (buffer.get() & 0xff) << 8 | buffer.get() & 0xff;

		//fill bytes
		mBandwidths = new byte[mBandwidthsLength];
		// For example, length bytes 0x01 0x00 give 256, so 256 bytes are copied, and a length of 0
		// leaves an empty array. A packet holding fewer bytes than the length makes get throw
		// BufferUnderflowException, leaving the already assigned array partly zero.
		for ( int i = 0; i < mBandwidthsLength; i++ ) {
			mBandwidths[i] = buffer.get();
		}

    }
    
}
