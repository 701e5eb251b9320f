package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

public class RingtoneVolumeCommand extends Command {

    private static final long serialVersionUID = 1L;

    /** TAG used for debugging */
    static public final String TAG = RingtoneVolumeCommand.class.getSimpleName();

    /** Message ID */
    public static final CommandEnum MESSAGE_ID = CommandEnum.RINGTONE_VOLUME;
    /** Message type */
    public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;

    /** Interface types */
    private Integer mInterfaceType;
    /** Volume level */
    private Integer mVolume;

    /** Necessary fields */
    private HashSet<String> mRequiredFields;

    /** Constructor */
    public RingtoneVolumeCommand() {
        mRequiredFields = new HashSet<String>();
        // Only the interface type is listed as required, but toByteArray unboxes mVolume too, so
        // both must be set before serializing.
        mRequiredFields.add("mInterfaceType");
    }

    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

    /**
     * This function sets the mInterfaceType field.
     * 
     * @param interfaceType the interface type whose ringtone volume is set.
     * @return returns a reference to this object so that method calls can be
     *         chained together.
     */
    public RingtoneVolumeCommand setInterfaceType(Integer interfaceType) {
        // Pass RingtoneCommand.InterfaceType.getValue(); the value is stored without a range
        // check.
        mInterfaceType = interfaceType;
        return this;
    }

    /**
     * This function gets the mInterfaceType field.
     * 
     * @return returns the value of the interface type.
     */
    public Integer getInterfaceType() {
        return mInterfaceType;
    }

    /**
     * This function sets the mVolume field.
     * 
     * @param volume defines the volume level of ringing.
     * @return returns a reference to this object so that method calls can be
     *         chained together.
     */
    public RingtoneVolumeCommand setVolume(Integer volume) {
        mVolume = volume;
        return this;
    }

    /**
     * This function gets the mVolume field.
     * 
     * @return returns the volume level.
     */
    public Integer getVolume() {
        return mVolume;
    }

    /**
     * This function returns a set of required fields
     * 
     * @return required fields
     */
    private HashSet<String> getRequiredFields() {
        return mRequiredFields;
    }

    @Override
    public ArrayList<String> getFieldNames() {
        ArrayList<String> fields = new ArrayList<String>();
        fields.add("mInterfaceType");
        fields.add("mVolume");
        return fields;
    }

    @Override
    public byte[] toByteArray() {
        // The payload is two bytes: the interface type, then the volume. For example, interface 1
        // at volume 5 gives 0x01 0x05.
        int totalLength = 1 + 1;
        ByteBuffer commandBytes = ByteBuffer.allocate(totalLength);
        commandBytes.put(mInterfaceType.byteValue());
        // byteValue keeps only the low 8 bits, so a volume of 260 is sent as 4.
        commandBytes.put(mVolume.byteValue());
        return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, commandBytes.array(), mRoute);
    }
}
