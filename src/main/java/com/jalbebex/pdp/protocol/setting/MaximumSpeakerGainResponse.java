/*
 * Decodes the maximum speaker gain reply into a codec and a gain. After skipping the first 8
 * bytes, parse reads one byte for the codec and then two bytes for the gain. The data constructor
 * parses at once; the no-argument constructor passes -1 as the reference ID and leaves both fields
 * null until parse or the chainable setters fill them.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class MaximumSpeakerGainResponse extends SettingsResponse {
	private static final long serialVersionUID = 1L;
	public static final String TAG = MaximumSpeakerGainRequest.class
			.getSimpleName();
	public static final SettingEnum MESSAGE_ID = SettingEnum.MAXIMUM_SPEAKER_GAIN;
	public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;
	private Integer mCodec;
	private Integer mGain;

	/**
	 * Sets Codec.
	 *
	 * @param value
	 *            the value
	 * @return this response
	 */
	public MaximumSpeakerGainResponse setCodec(Integer value) {
		this.mCodec = value;
		return this;
	}

	/**
	 * Gets Codec.
	 *
	 * @return the Codec
	 */
	public Integer getCodec() {
		return mCodec;
	}

	/**
	 * Sets Gain.
	 *
	 * @param value
	 *            the value
	 * @return this response
	 */
	public MaximumSpeakerGainResponse setGain(Integer value) {
		this.mGain = value;
		return this;
	}

	/**
	 * Gets Gain.
	 * 
	 * @return the Gain
	 */
	public Integer getGain() {
		return mGain;
	}

	@Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}

	public MaximumSpeakerGainResponse(int mRefId, byte[] message) {
		super(mRefId);
		parse(message);
	}

	public MaximumSpeakerGainResponse() {
		super(-1);
	}

	@Override
	public void parse(byte[] message) {
		byte parseBuff[] = null;
		int offset = 0;
		offset += 8;
		parseBuff = Arrays.copyOfRange(message, offset, message.length);
		ByteBuffer buffer = ByteBuffer.wrap(parseBuff);
		// Reads one signed byte, so codec bytes 0x80 to 0xFF come out as -128 to -1 rather than
		// 128 to 255.
		this.mCodec = (int) buffer.get();
		// The gain is an unsigned 16-bit big-endian value built from the next two bytes: 0x01 0x2C
		// gives 1 × 256 + 44 = 300. A payload shorter than three bytes makes buffer.get throw
		// BufferUnderflowException.
		this.mGain = (buffer.get() & 0x000000ff);
		this.mGain = mGain << 8;
		this.mGain += (buffer.get() & 0x000000ff);
	}
}
