/*
 * Decodes an event payload listing an action code and the button IDs it applies to. parse skips
 * the first 8 bytes and reads a one-byte action, then a big-endian 16-bit count followed by that
 * many 16-bit IDs, and stores both through the chained setters. The ButtonAction and ButtonIDs
 * enums pair names with wire codes through getValue, but parse keeps plain ints and never converts
 * them to constants.
 */
package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.MessageType;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class HeadsetButtonsPressedReportEvent extends Event {

	/**
	 * Each constant's value is its wire code, readable through getValue. Nothing here maps a code
	 * back to a constant.
	 */
	public enum ButtonAction {
		ButtonPressedSkp(0x00),
		ButtonPressedMkp(0x01),
		ButtonPressedLkp(0x02),
		ButtonPressedVlkp(0x03),
		ButtonPressedDkp(0x04),
		ButtonPressedVvlkp(0x05),
		ButtonPressedSlkp(0x06),
		ButtonPressedPress(0x07),
		ButtonPressedRelease(0x08);

		int value;
		private ButtonAction(int value) {
			this.value = value;
		}
		public int getValue() {
			return value;
		}

	};

	public enum ButtonIDs {
		ButtonPressedCallAnswerEnd(0x00),
		ButtonPressedMute(0x01),
		ButtonPressedVolumeUp(0x02),
		ButtonPressedVolumeDown(0x03),
		ButtonPressedMobileCallAnswerEnd(0x04),
		ButtonPressedComputerCallAnswerEnd(0x05),
		ButtonPressedDeskPhoneCallAnswerEnd(0x06),
		ButtonPressedHook(0x07),
		ButtonPressedVR(0x08),
		ButtonPressedPower(0x09),
		ButtonPressedDectSubscription(0x0A),
		ButtonPressedBluetoothPairing(0x0B),
		ButtonPressedPlay(0x0C),
		ButtonPressedTrackForward(0x0D),
		ButtonPressedTrackBackward(0x0E),
		ButtonPressedANC(0x0F),
		ButtonPressedPairing(0x10),
		ButtonPressedANCLow(0x11),
		ButtonPressedANCHigh(0x12),
		/**
		 * This constant's code is 0xFF (255), separate from the consecutive run 0x00 to 0x12
		 * before it. A 16-bit ID read in parse can equal it.
		 */
		ButtonPressedEnd(0xFF);

		int value;
		private ButtonIDs(int value) {
			this.value = value;
		}

		public int getValue() {
			return value;
		}
	}

	private static final long serialVersionUID = 1L;

	public static final String TAG = HeadsetButtonsPressedReportEvent.class.getSimpleName();
	public static final EventEnum MESSAGE_ID = EventEnum.HEADSET_BUTTONS_PRESSED_REPORT;
	public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;

	private Integer mButtonAction;
	private int[] mButtonIDs;

	public HeadsetButtonsPressedReportEvent setButtonAction(Integer aButtonAction) {
		mButtonAction = aButtonAction;
		return this;
	}

	public Integer getButtonAction() {
		return this.mButtonAction;
	}
	
	public HeadsetButtonsPressedReportEvent setButtonIDs(int[] aButtonIDs) {
		mButtonIDs = aButtonIDs;
		return this;
	}

	public int[] getButtonIDs() {
		return this.mButtonIDs;
	}

	
	@Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}

	public HeadsetButtonsPressedReportEvent(byte[] byteMessage) {
		this.parse(byteMessage);
	}
	
	public HeadsetButtonsPressedReportEvent() {}

	@Override
	public void parse(byte[] byteMessage){
		
		int byteMessageOffset = 8;
		
		Integer locButtonAction;
		Integer mButtonIDsLength; 
		int[] mButtonIDsArray;

		byte[] subMessage = Arrays.copyOfRange(byteMessage, byteMessageOffset, byteMessage.length);
		ByteBuffer bb = ByteBuffer.wrap(subMessage);	

		// The cast keeps the byte signed, so bytes 0x00 to 0x7F match the ButtonAction codes,
		// while a byte such as 0xFF comes out as -1.
		locButtonAction = (int) bb.get();
		this.setButtonAction(locButtonAction);
		
		mButtonIDsLength = ((bb.get()&0xff)<<8)| (bb.get()&0xff);
		mButtonIDsArray = new int[mButtonIDsLength];
		
		for (int i = 0 ; i < mButtonIDsLength; i++)
		{
			// Each ID takes two bytes, high byte first, so a count of 2 consumes 4 more bytes.
			// Bytes 0x00 0x0C give 12, the code of ButtonPressedPlay.
			mButtonIDsArray[i] = ((bb.get()&0xff)<<8)| (bb.get()&0xff);
		}

		this.setButtonIDs(mButtonIDsArray);
		
	}		
}
