package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

/**
ButtonSimulation    Sets DUT into button simulation mode
@inputs:
ButtonAction: (8bit) <br>
   ButtonActionSkp		 = 0x00,   Single Key Press.<br>
   ButtonActionMkp		 = 0x01,   Multiple Key Press. User can also specify specific set of buttons to be set with this information.<br>
   ButtonActionLkp		 = 0x02,   Long Key Press<br>
   ButtonActionVlkp        = 0x03,   Very Long Key Press<br>
   ButtonActionDkp		 = 0x04,   Double Key Press<br>
   ButtonActionVvlkp		 = 0x05,   Triple or Very, Very Long Key Press<br>
   ButtonActionSlkp		 = 0x06,   Super Long Key Press<br>
   ButtonActionPress	 = 0x07,   DOWN Simulate Touch on<br>
   ButtonActionRelease	 = 0x08,   UP Simulate Touch off<br>
Number of Button IDs: (16 bit) <br>
Button ID: (16 bit - Array) <br>
   ButtonIdCallAnswerEnd		        = 0x00<br>
   ButtonIdMute		            = 0x01<br>
   ButtonIdVolumeUp		        = 0x02<br>
   ButtonIdVolumeDown		    = 0x03<br>
   ButtonIdMobileCallAnswerEnd      = 0x04<br>
   ButtonIdComputerCallAnswerEnd    = 0x05<br>
   ButtonIdDeskPhoneCallAnswerEnd   = 0x06<br>
   ButtonIdHook		            = 0x07<br>
   ButtonIdVR		                = 0x08<br>
   ButtonIdPower		            = 0x09<br>
   ButtonIdDectSubscription		= 0x0A<br>
   ButtonIdBluetoothPairing		= 0x0B<br>
   ButtonIdPlay		            = 0x0C<br>
   ButtonIdTrackForward		    = 0x0D<br>
   ButtonIdTrackBackward		    = 0x0E<br>
   ButtonIdANC    		        = 0x0F<br>
   ButtonIdUSBVolumeUp    		    = 0x10<br>
   ButtonIdUSBVolumeDown   	    = 0x11<br>
   ButtonIdTIMVolumeUp   	        = 0x12<br>
   ButtonIdTIMVolumeDown   	    = 0x13<br>
   ButtonIdANCLow   	            = 0x14<br>
   ButtonIdANCHigh   	        = 0x15<br>
*/

public class ButtonSimulationCommand extends Command {

    private static final long serialVersionUID = 1L;
    public static final String TAG = ButtonSimulationCommand.class.getSimpleName();
    public final static CommandEnum MESSAGE_ID = CommandEnum.BUTTON_SIMULATION;
    public final static MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;

    /**
     * Boxed, so an action that was never set stays null and toByteArray throws
     * NullPointerException when it unboxes it.
     */
    private Integer mButtonAction;
    private int[] mButtonIDs;

    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

    /**
     * ButtonSimulationCommand fields:
     * <ul>
     * <li>int ButtonAction
     * <li>int[] ButtonID
     * </ul>
     */
    public enum ButtonAction {
       ButtonActionSkp	(0x00),   /**< Single Key Press */
       ButtonActionMkp	(0x01),   /**< Multiple Key Press */
       ButtonActionLkp	(0x02),   /**< Long Key Press */
       ButtonActionVlkp	(0x03),   /**< Very Long Key Press */
       ButtonActionDkp	(0x04),   /**<     Double Key Press */
       ButtonActionVvlkp	(0x05),   /**<     Triple or Very, Very Long Key Press */
       ButtonActionSlkp	(0x06),   /**<     Super Long Key Press */
       ButtonActionPress	(0x07),   /**< DOWN Simulate Touch on */
       ButtonActionRelease	(0x08);  /**<  UP Simulate Touch off */

        private ButtonAction(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
        int value;
    };

    /**
     * Wire values for the button ID list. setButtonIDs takes raw ints, so build the array from
     * getValue() results.
     */
    public enum ButtonIDs {
       ButtonIdCallAnswerEnd (0x00),
       ButtonIdMute  (0x01),
       ButtonIdVolumeUp (0x02),
       ButtonIdVolumeDown (0x03),
       ButtonIdMobileCallAnswerEnd (0x04),
       ButtonIdComputerCallAnswerEnd (0x05),
       ButtonIdDeskPhoneCallAnswerEnd (0x06),
       ButtonIdHook (0x07),
       ButtonIdVR (0x08),
       ButtonIdPower (0x09),
       ButtonIdDectSubscription (0x0A),
       ButtonIdBluetoothPairing (0x0B),
       ButtonIdPlay (0x0C),
       ButtonIdTrackForward (0x0D),
       ButtonIdTrackBackward (0x0E),
       ButtonIdANC (0x0F),
       ButtonIdUSBVolumeUp (0x10),
       ButtonIdUSBVolumeDown (0x11),
        ButtonIdTIMVolumeUp (0x12),
        ButtonIdTIMVolumeDown (0x13),
        ButtonIdANCLow (0x14),
       ButtonIdANCHigh  (0x15);

        private ButtonIDs(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
        int value;
    }

    /**
     * ButtonAction field
     */
    public ButtonSimulationCommand setButtonAction(Integer value) {
        mButtonAction = value;
        return this;
    }

    public Integer getButtonAction() {
        return mButtonAction;
    }

    /**
     * ButtonIDs field
     */
    public ButtonSimulationCommand setButtonIDs(int[] value) {
        // The array is kept by reference, not copied, so caller changes made before toByteArray
        // show up in the payload.
        mButtonIDs = value;
        return this;
    }

    public int[] getButtonIDs() {
        return mButtonIDs;
    }

    /**
     * Returns null, not an empty set: no field is declared required for this command.
     */
    public HashSet<String> getRequiredFields() {
        return null;
    }

    @Override
    public ArrayList<String> getFieldNames() {
        ArrayList<String> list = new ArrayList<String>();
        list.add("mButtonAction");
        list.add("mButtonIDs");
        return list;
    }

    @Override
    public byte[] toByteArray() {

        // Payload is 1 action byte, a 2-byte count, then 2 bytes per ID. For example, three IDs
        // give 1 + 2 + 6 = 9 bytes. Both fields must be set or this throws NullPointerException.
        ByteBuffer buffer = ByteBuffer.allocate((1 + (2 + (mButtonIDs.length) * 2)));
        // byteValue keeps only the low 8 bits of the action.
        buffer.put(mButtonAction.byteValue());
        // ByteBuffer defaults to big-endian, so the count and each ID are written high byte first.
        buffer.putShort((short)mButtonIDs.length);
        for (final int s: mButtonIDs) {    
        // The cast keeps only the low 16 bits of each ID.
        buffer.putShort((short)s);
        }
         
        return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, buffer.array(), mRoute);
    }

}
