package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

public class SendCommandExceptionPacketWithLengthCommand extends Command {

    private static final long serialVersionUID = 1L;

    /** TAG used for debugging */
    static public final String TAG = SendCommandExceptionPacketWithLengthCommand.class.getSimpleName();

    /** Message ID */
    public static final CommandEnum MESSAGE_ID = CommandEnum.SEND_COMMAND_EXCEPTION_PACKET_WITH_LENGTH;
    /** Message type */
    public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;

    /** Packet length */
    private Integer mPacketLength;

    /** Constructor */
    public SendCommandExceptionPacketWithLengthCommand() {
    }

    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

    /**
     * This function sets the mPacketLength field.
     * 
     * @param packetLength maximum length of the returned packet.
     * @return returns a reference to this object so that method calls can be
     *         chained together.
     */
    public SendCommandExceptionPacketWithLengthCommand setPacketLength(Integer packetLength) {
        // The value is stored as given. The range is not checked until serialization truncates it
        // to 16 bits.
        mPacketLength = packetLength;
        return this;
    }

    /**
     * This function gets the mPacketLength field.
     * 
     * @return returns the value of the packet length.
     */
    public Integer getPacketLength() {
        return mPacketLength;
    }

    /**
     * This function returns a set of required fields
     * 
     * @return required fields
     */
    public HashSet<String> getRequiredFields() {
        /*
         * Send Command exception Packet Command has no required fields because
         * it has reasonable default values
         */
        return null;
    }

    @Override
    public ArrayList<String> getFieldNames() {
        ArrayList<String> fields = new ArrayList<String>();
        // This is the only field. No field is listed as required, but toByteArray still unboxes
        // it.
        fields.add("mPacketLength");
        return fields;
    }

    @Override
    public byte[] toByteArray() {
        // The payload is two bytes, big-endian. For example, a length of 300 (0x012C) becomes 0x01
        // 0x2C.
        int totalLength = 2;
        ByteBuffer commandBytes = ByteBuffer.allocate(totalLength);
        // shortValue keeps the low 16 bits, so 65535 is sent as 0xFF 0xFF and 70000 as 4464. A
        // null length throws NullPointerException here.
        commandBytes.putShort(mPacketLength.shortValue());
        return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, commandBytes.array(), mRoute);
    }
}
