package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

/**
 * Builds a PERFORM_COMMAND_TYPE message under the MOBILE_INTERFACE_RINGTONE_MODE_DEPRECATED id.
 * The play type is sent as an integer byte, unlike the Boolean sent by
 * MobileInterfaceRingtoneModeCommand.
 */
public class MobileInterfaceRingtoneModeDEPRECATEDCommand extends Command {
    private static final long serialVersionUID = 1L;

    public static final String TAG = MobileInterfaceRingtoneModeDEPRECATEDCommand.class
            .getSimpleName();

    public static final CommandEnum MESSAGE_ID = CommandEnum.MOBILE_INTERFACE_RINGTONE_MODE_DEPRECATED;
    public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;

    private Integer mRingtonePlay;

    public MobileInterfaceRingtoneModeDEPRECATEDCommand() {
        super();
    }

    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

    /**
     * @param ringtonePlay
     *            play type of the ringtone
     * 
     * @return instance of MobileInterfaceRingtoneModeDEPRECATEDCommand
     */
    public MobileInterfaceRingtoneModeDEPRECATEDCommand setRingtonePlay(Integer ringtonePlay) {
        // Returns this for chaining. No range check is done here.
        mRingtonePlay = ringtonePlay;
        return this;
    }

    /**
     * 
     * @return play type of ringtone
     */
    public Integer getRingtonePlay() {
        return mRingtonePlay;
    }

    /**
     * Returns null, not an empty set.
     */
    public HashSet<String> getRequiredFields() {
        return null;
    }

    @Override
    public ArrayList<String> getFieldNames() {
        ArrayList<String> fieldNames = new ArrayList<String>();
        fieldNames.add("mRingtonePlay");
        return fieldNames;
    }

    /**
     * Unboxes mRingtonePlay, so an unset value throws NullPointerException. Values outside a byte
     * are cut to their low 8 bits, so 258 goes out as 2.
     */
    @Override
    public byte[] toByteArray() {
        // Command message payload is a 1-byte mRingtonePlay
        final int COMMAND_PAYLOAD_BYTE_SIZE = 1;

        //Allocating bytes for mRingtonePlay to be entered
        ByteBuffer command = ByteBuffer.allocate(COMMAND_PAYLOAD_BYTE_SIZE);

        // Putting mRingtonePlay in the byte buffer
        command.put(mRingtonePlay.byteValue());

        // Entire message is composed now. Framing message
        return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, command.array(), mRoute);
    }
}
