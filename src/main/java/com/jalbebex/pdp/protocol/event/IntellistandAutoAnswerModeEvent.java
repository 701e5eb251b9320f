/*
 * Decodes an event payload whose only field is an auto-answer mode flag: one byte turned into a
 * Boolean by MessageUtility.byteToBoolean and kept as the Intellistand value. The byte-array
 * constructor calls parse, which skips the first 8 bytes and reads that byte. The no-argument
 * constructor leaves the value null.
 */
package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class IntellistandAutoAnswerModeEvent extends Event {

	private static final long serialVersionUID = 1L;

	public static final String TAG = IntellistandAutoAnswerModeEvent.class.getSimpleName();
	public static final EventEnum MESSAGE_ID = EventEnum.INTELLISTAND_AUTO_ANSWER_MODE;
	public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;

	private Boolean mIntellistand;

	public IntellistandAutoAnswerModeEvent setIntellistand(Boolean aIntellistand) {
		mIntellistand = aIntellistand;
		return this;
	}

	public Boolean getIntellistand() {
		return this.mIntellistand;
	}

	
	@Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}

	public IntellistandAutoAnswerModeEvent(byte[] byteMessage) {
		this.parse(byteMessage);
	}
	
	public IntellistandAutoAnswerModeEvent() {}

	@Override
	public void parse(byte[] byteMessage){
		
		int byteMessageOffset = 8;
		
		Boolean locIntellistand;
		
		byte[] subMessage = Arrays.copyOfRange(byteMessage, byteMessageOffset, byteMessage.length);
		ByteBuffer bb = ByteBuffer.wrap(subMessage);	

		// Exactly one byte is read. Extra bytes in a longer payload are ignored, and an empty
		// payload makes bb.get throw.
		locIntellistand = MessageUtility.byteToBoolean(bb.get());
		this.setIntellistand(locIntellistand);
		
	}		
}
