/*
 * Decodes the reply to the BLE advert filter setting into five numbers, read in fixed order from
 * nine payload bytes after the header. The fields are boxed and stay null until parse or their
 * setters fill them; the setters return this so they can be chained. The two-argument constructor
 * hands the message id to SettingsResponse and parses at once, while the no-argument constructor
 * passes -1.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class BLEAdvertFilterResponse extends SettingsResponse {

    private static final long serialVersionUID = 1L;

    public static final String TAG = BLEAdvertFilterRequest.class.getSimpleName();
    public static final SettingEnum MESSAGE_ID = SettingEnum.BLE_ADVERT_FILTER;

    public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;
    private Integer mAdvertfilter;
    private Integer mRssi;
    private Integer mNap;
    private Integer mUap;
    private Long mLap;

    public BLEAdvertFilterResponse setAdvertfilter(Integer advertfilter) { mAdvertfilter = advertfilter; return this; } 
    public Integer getAdvertfilter() { return mAdvertfilter; }
    public BLEAdvertFilterResponse setRssi(Integer rssi) { mRssi = rssi; return this; } 
    public Integer getRssi() { return mRssi; }
    public BLEAdvertFilterResponse setNap(Integer nap) { mNap = nap; return this; } 
    public Integer getNap() { return mNap; }
    public BLEAdvertFilterResponse setUap(Integer uap) { mUap = uap; return this; } 
    public Integer getUap() { return mUap; }
    public BLEAdvertFilterResponse setLap(Long lap) { mLap = lap; return this; } 
    public Long getLap() { return mLap; }

    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

    public BLEAdvertFilterResponse(int messageId, byte[] dataPacket) {
        super(messageId);
        parse(dataPacket);
    }

    public BLEAdvertFilterResponse() {
        super(-1);
    }

    @Override
    public void parse(byte[] data) {

		// payload follows the 8-byte message header
		final int start = 8;

		ByteBuffer buffer = ByteBuffer.wrap(Arrays.copyOfRange(data, start, data.length));

		// These two bytes are read as signed values, so a byte of 0xC4 gives -60 rather than 196.
		mAdvertfilter = (int)buffer.get();
		mRssi = (int)buffer.get();
		// This reads a big-endian unsigned 16-bit value, so bytes 0x12 0x34 give 4660.
		mNap = (buffer.get() & 0xff) << 8 | buffer.get() & 0xff;
		// Masked, unlike the two above, so values run from 0 to 255.
		mUap = buffer.get() & 0xff;
		// These four bytes form an unsigned 32-bit value. The first byte is widened to long before
		// the shift, so a leading byte of 0x80 or more stays positive; for example, 0xFF 0x00 0x00
		// 0x01 gives 4278190081.
		mLap = (long) (buffer.get() & 0xff) << 24 | (buffer.get() & 0xff) << 16
				| (buffer.get() & 0xff) << 8 | buffer.get() & 0xff;

    }
    
}
