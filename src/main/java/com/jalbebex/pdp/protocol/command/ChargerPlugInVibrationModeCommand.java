/*
 * Builds the charger plug-in vibration mode request. The Boolean set through setEnable is turned
 * into a single payload byte by MessageUtility.booleanToByte. That byte goes, with the message ID,
 * command type and inherited route, to MessageUtility.prepareMessage.
 */
package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

public class ChargerPlugInVibrationModeCommand extends Command {

    private static final long serialVersionUID = 1L;
    public static final String TAG = ChargerPlugInVibrationModeCommand.class.getSimpleName();
    public final static CommandEnum MESSAGE_ID = CommandEnum.CHARGER_PLUG_IN_VIBRATION_MODE;
    public final static MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;
    /**
     * The field is boxed, so it stays null until setEnable is called; what then reaches the
     * payload depends on how booleanToByte treats null.
     */
    private Boolean mEnable;


    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }
    

    /**
     * ChargerPlugInVibrationModeCommand fields:
     * <ul>
     * <li>Boolean Enable;
     * </ul>
     */
    /**
     * Enable field
     */
    public ChargerPlugInVibrationModeCommand setEnable(Boolean value) {
        mEnable = value;
        return this;
    }

    public Boolean getEnable() {
        return mEnable;
    }

    public HashSet<String> getRequiredFields() {
        return null;
    }

    @Override
    public ArrayList<String> getFieldNames() {
        ArrayList<String> list = new ArrayList<String>();
        list.add("mEnable");
        return list;
    }

    @Override
    public byte[] toByteArray() {

/* BOOLEAN */
        ByteBuffer buffer = ByteBuffer.allocate((1));
        // The buffer has exactly one byte, the size of the single converted flag.
        buffer.put(MessageUtility.booleanToByte(mEnable));

        return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, buffer.array(), mRoute);
    }
    
}
