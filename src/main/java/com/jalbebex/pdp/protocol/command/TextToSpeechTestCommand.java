package com.jalbebex.pdp.protocol.command;

import android.util.Log;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

/**
 * Sends a test sentence for text-to-speech
 */
public class TextToSpeechTestCommand extends Command {

	private static final long serialVersionUID = 1L;
	/** Debug TAG for the class */
	public static final String TAG = TextToSpeechTestCommand.class.getSimpleName();

	/** The Unique Message ID and Message Type */
	public static final CommandEnum MESSAGE_ID = CommandEnum.TEXT_TO_SPEECH_TEST;
	public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;


	/**
	 * Instantiates a new TextToSpeechTest Command.
	 */
	public TextToSpeechTestCommand() {
		super();
	}

	/**
	 * Returns the Message ID that this Message encapsulates
	 * @return Message ID
	 */
	@Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}

	/** The Test Sentence field */
	private String mText;

	/**
	 * Set the Test Sentence value.
	 * 
	 * @param value		A sentence for text-to-speech pronounciation
	 * @return This Command
	 */
	public TextToSpeechTestCommand setText(String value) {
		mText = value;
		return this;
	}

	/**
	 * Returns the Test Sentence value.
	 * 
	 * @return This TestSentence Value
	 * 
	 * @see com.jalbebex.pdp.protocol.command.TextToSpeechTestCommand#setText
	 */
	public String getText() {
		return mText;
	}

	/**
	 * Returns a Set of fields that must be non-null for this Command to be valid.
	 *
	 * @return Required non-null fields
	 */
	public HashSet<String> getRequiredFields() {
		return null;
	}

	/**
	 * Returns a List of the field names.
	 * 
	 * @return Field name list
	 */
	public java.util.ArrayList<String> getFieldNames() {
		ArrayList<String> names = new ArrayList<String>();
			names.add("mText");
		return names;
	}

	/**
	 * Build a byte array from a TextToSpeechTestCommand
	 * 
	 * @return The encoded message
	 */
	public byte[] toByteArray() {

		// Reserves the 2-byte prefix plus two bytes per char and one extra char. For example,
		// "hello" reserves 2 + 6 * 2 = 14 bytes, and unused tail bytes stay zero. A null text
		// throws NullPointerException here.
		ByteBuffer buffer = ByteBuffer.allocate(2 + (mText.length() + 1) * 2);

		{
			try {
				byte[] text = mText.getBytes("UCS-2");
				// The prefix counts UTF-16 chars from String.length(), not encoded bytes.
				buffer.putShort((short) mText.length());
				buffer.put(text);
			} catch (UnsupportedEncodingException e) {
				// An encoding failure is logged; the message then carries no text (prefix 0).
				Log.e(TAG, "", e);
			}
		}


		return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, buffer.array(), mRoute);
	}

}
