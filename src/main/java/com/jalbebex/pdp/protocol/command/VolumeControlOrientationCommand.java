package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

public class VolumeControlOrientationCommand extends Command {

	private static final long serialVersionUID = 1L;
	
	/**
	 * This command is used to tell the firmware which side the volume control is on.
	 */
	public static final String TAG = VolumeControlOrientationCommand.class.getSimpleName();
	public static final CommandEnum MESSAGE_ID = CommandEnum.VOLUME_CONTROL_ORIENTATION;
	public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;
	
	/**
	 * Optional fields
	 */
	private Integer mOrientation; //Map to Orientation
	
	/**
	 * Wire values for mOrientation are right = 0 and left = 1. Pass getValue() to setOrientation,
	 * since it takes an Integer and not the enum.
	 */
	public enum Orientation {
		right(0),
		left(1);
		
		int value;
		
		Orientation(int value) {
			this.value = value;
		}
		
		public int getValue() {
			return value;
		}
	}
	
	@Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}

	/*
	 * Setters
	 */
	
	/**
	 * Set orientation of the volume control
	 * @param orientation 0 = right, 1 = left
	 * @see Orientation
	 * @return the current VolumeControlOrientationCommand instance
	 */
	public VolumeControlOrientationCommand setOrientation(Integer orientation) {
		// Any Integer is stored as given, and nothing checks it against Orientation, so 2 is
		// stored and sent as 2.
		mOrientation = orientation;
		return this;
	}
	
	/*
	 * Getters
	 */
	
	public Integer getOrientation() {
		return mOrientation;
	}
	
	public HashSet<String> getRequiredFields() {
		return null;
	}

	@Override
	public ArrayList<String> getFieldNames() {
		ArrayList<String> fieldNames = new ArrayList<String>();
		
		// Must match the field name mOrientation exactly, so rename both together.
		fieldNames.add("mOrientation");
		
		return fieldNames;
	}

	@Override
	public byte[] toByteArray() {
		int size = 0;
		size += 1;
		
		ByteBuffer byteBuffer = ByteBuffer.allocate(size);
		// Throws NullPointerException if setOrientation was never called. Only the low eight bits
		// are sent.
		byteBuffer.put(mOrientation.byteValue());
		
		return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, byteBuffer.array(), mRoute);
	}
}
