/*
 * Carries one Integer setting for the answering-call voice prompt mode and serializes it as a
 * one-byte perform-command payload. The setter returns this so calls can be chained. setSetting
 * must be called before toByteArray, which reads the field and passes the one-byte array, with the
 * id, type and inherited route, to MessageUtility.prepareMessage.
 */
package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

/**
 * Sets the Answering Call Voice Prompt Mode.
 */
public class AnsweringCallVoicePromptModeCommand extends Command {

	private static final long serialVersionUID = 1L;

	public static final String TAG = AnsweringCallVoicePromptModeCommand.class
			.getSimpleName();

	public static final CommandEnum MESSAGE_ID = CommandEnum.ANSWERING_CALL_VOICE_PROMPT_MODE;
	public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;

	@Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}

	private Integer mSetting;

	public AnsweringCallVoicePromptModeCommand setSetting(
			Integer setting) {
		this.mSetting = setting;
		return this;
	}

	public Integer getSetting() {
		return mSetting;
	}

	public HashSet<String> getRequiredFields() {
		return null;
	}

	@Override
	public ArrayList<String> getFieldNames() {
		ArrayList<String> args = new ArrayList<>();
		args.add("mSetting");
		return args;
	}

	@Override
	public byte[] toByteArray() {

		// allocate message size
		int size = 1;

		// allocate data size from message size
		ByteBuffer data = ByteBuffer.allocate(size);

		// byteValue keeps only the low 8 bits, so 300 is sent as 44, and a null setting throws
		// NullPointerException here.
		data.put(mSetting.byteValue());

		return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE,
				data.array(), mRoute);
	}
}
