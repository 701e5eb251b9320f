/*
 * Builds the settings request for the maximum speaker gain of one codec. The caller sets the codec
 * with the chainable setCodec before calling toByteArray. toByteArray packs the codec as a
 * one-byte body and hands it to MessageUtility.prepareMessage with the setting ID, the request
 * message type and the inherited route.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.protocol.SettingsRequest;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public class MaximumSpeakerGainRequest extends
		SettingsRequest {
	private static final long serialVersionUID = 1L;
	public static final String TAG = MaximumSpeakerGainRequest.class
			.getSimpleName();
	public static final SettingEnum MESSAGE_ID = SettingEnum.MAXIMUM_SPEAKER_GAIN;
	public static final MessageType MESSAGE_TYPE = MessageType.SETTINGS_REQUEST_TYPE;
	/**
	 * Null until setCodec is called.
	 */
	private Integer mCodec;

	@Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}

	/**
	 * Sets Codec.
	 *
	 * @param value
	 *            the value
	 * @return this request
	 */
	public MaximumSpeakerGainRequest setCodec(Integer value) {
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

	@Override
	public ArrayList<String> getFieldNames() {
		ArrayList<String> fieldNames = new ArrayList<String>();
		// Names the single field carried in the body.
		fieldNames.add("mCodec");
		return fieldNames;
	}

	@Override
	public byte[] toByteArray() {
		ByteBuffer byteBuffer = ByteBuffer.allocate(1);
		// Only the low 8 bits are kept, so 200 is sent as the byte 0xC8. A null codec makes the
		// unboxing throw NullPointerException, so setCodec must be called first.
		byteBuffer.put(mCodec.byteValue());

		return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE,
				byteBuffer.array(), mRoute);
	}

}
