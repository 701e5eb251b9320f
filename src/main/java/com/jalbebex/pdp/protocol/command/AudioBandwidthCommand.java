/*
 * Builds a two-byte perform-command payload that selects narrowband or wideband output for an
 * audio interface, with the interface-type byte first and the bandwidth byte second. Setters
 * return this for chaining, and both values must be set before toByteArray. toByteArray hands the
 * bytes to MessageUtility.prepareMessage with the id, type and inherited route.
 */
package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

/**
 * Configures the audio output from one of the audio interfaces to be either
 * narrowband or wideband.
 */
public class AudioBandwidthCommand extends Command {

	private static final long serialVersionUID = 1L;

	public static final String TAG = AudioBandwidthCommand.class
			.getSimpleName();

	public static final CommandEnum MESSAGE_ID = CommandEnum.AUDIO_BANDWIDTH;
	public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;

	public enum Bandwidth {

		BandwidthNarrowband(1),

		BandwidthWideband(2);

		int value;

		private Bandwidth(int value) {
			this.value = value;
		}

		/**
		 * Returns the value of the enum constant.
		 * 
		 * @return the integer identifier.
		 */
		public int getValue() {
			return value;
		}
	}

	@Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}

	private Integer mInterfaceType;

	public AudioBandwidthCommand setInterfaceType(Integer interfaceType) {
		this.mInterfaceType = interfaceType;
		return this;
	}

	public Integer getInterfaceType() {
		return mInterfaceType;
	}

	private Integer mBandwidth;

	public AudioBandwidthCommand setBandwidth(Integer bandwidth) {
		this.mBandwidth = bandwidth;
		return this;
	}

	public Integer getBandwidth() {
		return mBandwidth;
	}

	/**
	 * The initializer runs on each construction and names only mInterfaceType as required.
	 */
	private HashSet<String> mRequiredFields = new HashSet<>();
	{
		mRequiredFields.add("mInterfaceType");
	};

	private HashSet<String> getRequiredFields() {
		return mRequiredFields;
	}

	@Override
	public ArrayList<String> getFieldNames() {
		ArrayList<String> args = new ArrayList<>();
		args.add("mInterfaceType");
		args.add("mBandwidth");
		return args;
	}

	@Override
	public byte[] toByteArray() {

		// allocate message size
		int size = 2;

		// allocate data size from message size
		ByteBuffer data = ByteBuffer.allocate(size);

		// Each value is narrowed by byteValue to its low 8 bits. An interface type of 1 followed
		// by a bandwidth of 2, the value of BandwidthWideband, yields the bytes 01 02.
		data.put(mInterfaceType.byteValue());
		data.put(mBandwidth.byteValue());

		return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE,
				data.array(), mRoute);
	}
}
