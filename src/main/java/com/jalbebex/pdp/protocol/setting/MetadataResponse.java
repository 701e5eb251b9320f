/*
 * Decodes the metadata reply, which lists the IDs of supported commands, settings and events.
 * After skipping the first 8 bytes, parse reads three sections in a fixed order: commands, then
 * settings, then events. Each section is a two-byte big-endian count followed by that many
 * two-byte big-endian IDs, stored as an int array. The data constructor parses at once; the
 * no-argument constructor uses -1 and leaves the arrays null.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class MetadataResponse extends SettingsResponse {
	private static final long serialVersionUID = 1L;
	public static final String TAG = MetadataRequest.class.getSimpleName();
	public static final SettingEnum MESSAGE_ID = SettingEnum.METADATA;
	public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;
	/**
	 * Each array holds unsigned 16-bit IDs in message order. The setters store and the getters
	 * return the array reference itself.
	 */
	private int[] mCommandsSupported;
	private int[] mSettingsSupported;
	private int[] mEventsSupported;

	/**
	 * Sets Commands supported.
	 *
	 * @param value
	 *            the value
	 */
	public MetadataResponse setCommandsSupported(int[] value) {
		this.mCommandsSupported = value;
		return this;
	}

	/**
	 * Gets Commands supported.
	 *
	 * @return the Commands supported
	 */
	public int[] getCommandsSupported() {
		return mCommandsSupported;
	}

	/**
	 * Sets Settings supported.
	 *
	 * @param value
	 *            the value
	 */
	public MetadataResponse setSettingsSupported(int[] value) {
		this.mSettingsSupported = value;
		return this;
	}

	/**
	 * Gets Settings supported.
	 *
	 * @return the Settings supported
	 */
	public int[] getSettingsSupported() {
		return mSettingsSupported;
	}

	/**
	 * Sets Events supported.
	 *
	 * @param value
	 *            the value
	 */
	public MetadataResponse setEventsSupported(int[] value) {
		this.mEventsSupported = value;
		return this;
	}

	/**
	 * Gets Events supported.
	 *
	 * @return the Events supported
	 */
	public int[] getEventsSupported() {
		return mEventsSupported;
	}

	@Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}

	public MetadataResponse(int mRefId, byte[] message) {
		super(mRefId);
		parse(message);
	}

	public MetadataResponse() {
		super(-1);
	}

	@Override
	public void parse(byte[] message) {
		int offset = 8;
		ByteBuffer buffer = ByteBuffer.wrap(Arrays.copyOfRange(message,
				offset, message.length));
		int mCommandsSupportedLength = 0;
		int mSettingsSupportedLength = 0;
		int mEventsSupportedLength = 0;
		int index = 0;
		// Counts are unsigned: 0x00 0x03 means three IDs and 0xFF 0xFF means 65535, never
		// negative, because of the 0xff masks.
		mCommandsSupportedLength = (buffer.get() & 0x000000ff);
		mCommandsSupportedLength = mCommandsSupportedLength << 8;
		mCommandsSupportedLength += (buffer.get() & 0x000000ff);
		this.mCommandsSupported = new int[mCommandsSupportedLength];
		// Each ID takes two bytes, so with a count of 2 the bytes 0x00 0x01 0x00 0x05 give {1, 5}.
		// A count of 0 gives an empty array and reads nothing more for this section.
		while (index < mCommandsSupportedLength) {
			mCommandsSupported[index] = (buffer.get() & 0x000000ff);
			mCommandsSupported[index] = mCommandsSupported[index] << 8;
			mCommandsSupported[index] += (buffer.get() & 0x000000ff);
			index++;
		}
		// The same counter drives all three loops, so it must be reset here; without the reset,
		// the settings loop would start at the commands count and leave entries at zero.
		index = 0;
		// The settings count starts right after the last command ID, so the sections must be read
		// in this order. A payload that ends early makes buffer.get throw
		// BufferUnderflowException.
		mSettingsSupportedLength = (buffer.get() & 0x000000ff);
		mSettingsSupportedLength = mSettingsSupportedLength << 8;
		mSettingsSupportedLength += (buffer.get() & 0x000000ff);
		this.mSettingsSupported = new int[mSettingsSupportedLength];
		while (index < mSettingsSupportedLength) {
			mSettingsSupported[index] = (buffer.get() & 0x000000ff);
			mSettingsSupported[index] = mSettingsSupported[index] << 8;
			mSettingsSupported[index] += (buffer.get() & 0x000000ff);
			index++;
		}
		index = 0;
		// The events section follows settings, and any bytes after it are ignored.
		mEventsSupportedLength = (buffer.get() & 0x000000ff);
		mEventsSupportedLength = mEventsSupportedLength << 8;
		mEventsSupportedLength += (buffer.get() & 0x000000ff);
		this.mEventsSupported = new int[mEventsSupportedLength];
		while (index < mEventsSupportedLength) {
			mEventsSupported[index] = (buffer.get() & 0x000000ff);
			mEventsSupported[index] = mEventsSupported[index] << 8;
			mEventsSupported[index] += (buffer.get() & 0x000000ff);
			index++;
		}
	}
}
