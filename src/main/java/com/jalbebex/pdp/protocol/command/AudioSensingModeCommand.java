/*
 * Carries one Boolean for the audio sensing mode and serializes it as a one-byte perform-command
 * payload. setAudioSensing returns this for chaining and must be called before toByteArray.
 * toByteArray converts the flag with MessageUtility.booleanToByte and passes the single byte to
 * MessageUtility.prepareMessage with the id, type and inherited route.
 */
package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

/**
 * Allows to configure audio sensing mode
 */
public class AudioSensingModeCommand extends Command {

	private static final long serialVersionUID = 1L;

	public static final String TAG = AudioSensingModeCommand.class
			.getSimpleName();

	public static final CommandEnum MESSAGE_ID = CommandEnum.AUDIO_SENSING_MODE;
	public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;

	@Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}

	private Boolean mAudioSensing;

	public AudioSensingModeCommand setAudioSensing(Boolean audioSensing) {
		this.mAudioSensing = audioSensing;
		return this;
	}

	public Boolean getAudioSensing() {
		return mAudioSensing;
	}

	public HashSet<String> getRequiredFields() {
		return null;
	}

	@Override
	public ArrayList<String> getFieldNames() {
		ArrayList<String> args = new ArrayList<>();
		args.add("mAudioSensing");
		return args;
	}

	@Override
	public byte[] toByteArray() {

		// allocate message size
		int size = 1;

		// allocate data size from message size
		ByteBuffer data = ByteBuffer.allocate(size);

		// The one-byte buffer holds exactly the converted flag and nothing else.
		data.put(MessageUtility.booleanToByte(mAudioSensing));

		return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE,
				data.array(), mRoute);
	}
}
