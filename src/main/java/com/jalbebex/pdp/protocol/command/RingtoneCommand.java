package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

public class RingtoneCommand extends Command {

    /**
     * Interface type to turn on/off ringtones.
     * 
     */
    public enum InterfaceType {
        /** Land line. */
        InterfaceTypePstn(0),
        /** VoIP interface. 网络语音*/
        InterfaceTypeVoip(1),
        /** Mobile interface. 手机*/
        InterfaceTypeMobile(2);

        /**
         * This is the code sent on the wire. setInterfaceType takes an Integer, so pass getValue()
         * rather than the enum constant.
         */
        int value;

        InterfaceType(int val) {
            this.value = val;
        }

        public int getValue() {
            return value;
        }
    }

    private static final long serialVersionUID = 1L;

    /** TAG used for debugging */
    static public final String TAG = RingtoneCommand.class.getSimpleName();

    /** Message ID */
    public static final CommandEnum MESSAGE_ID = CommandEnum.RINGTONE;
    /** Message type */
    public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;

    /** Interface types */
    private Integer mInterfaceType;
    /** Ring tone */
    private Integer mRingTone;

    /** Necessary fields */
    private HashSet<String> mRequiredFields;

    /** Constructor */
    public RingtoneCommand() {
        mRequiredFields = new HashSet<String>();
        // Only the interface type is listed as required. toByteArray also unboxes mRingTone,
        // though, so both must be set before serializing.
        mRequiredFields.add("mInterfaceType");
    }

    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

    /**
     * This function sets the mInterfaceType field.
     * 
     * @param interfaceType is chosen from the enum RingtoneCommand.InterfaceType.
     * @return returns a reference to this object so that method calls can be
     *         chained together.
     */
    public RingtoneCommand setInterfaceType(Integer interfaceType) {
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
     * This function sets the mRingTone field.
     * 
     * @param ringTone defines an action for ringing.
     * @return returns a reference to this object so that method calls can be
     *         chained together.
     */
    public RingtoneCommand setRingTone(Integer ringTone) {
        mRingTone = ringTone;
        return this;
    }

    /**
     * This function gets the mRingTone field.
     * 
     * @return returns the value of the ring tone.
     */
    public Integer getRingTone() {
        return mRingTone;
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
        fields.add("mRingTone");
        return fields;
    }

    @Override
    public byte[] toByteArray() {
        // The payload is two bytes: the interface type first, then the ring tone. For example,
        // InterfaceTypeMobile (2) with ring tone 1 gives 0x02 0x01.
        int totalLength = 1 + 1;
        ByteBuffer commandBytes = ByteBuffer.allocate(totalLength);
        // byteValue keeps only the low 8 bits, so 258 is sent as 2. A null field throws
        // NullPointerException here.
        commandBytes.put(mInterfaceType.byteValue());
        commandBytes.put(mRingTone.byteValue());
        return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, commandBytes.array(), mRoute);
    }
}
