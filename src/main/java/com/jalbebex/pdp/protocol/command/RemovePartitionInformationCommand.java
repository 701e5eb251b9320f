package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

/**
 * The remove partition information command deletes an ID/partition mapping from
 * the partition information table.
 * 
 * <p>
 * It is possible to delete a partition mapping even if there are items of that
 * partition present in the SQIF. Also, when a partition is removed all items
 * with an id corresponding a partition that has a higher number than the
 * removed partition are updated so that their id also match their correct
 * partition. Items in the SQIF with the same id as the removed item will be
 * unaffected but will still not be possible to access since it is impossible to
 * add a new partition with the same id as an already existing item.
 * <p>
 * Since it is possible remove a partition even if there are existing items in
 * partition it is possible to update these items to be associated with a
 * partition with the same partition id. It is however recommended to clear the
 * partition before removing it from the partition information table of the SQIF
 * if items should be associated with another partition. If the partition is not
 * cleared the partition id of surviving items will be updated so that they are
 * associated with the correct partition.
 * 
 * <p>
 * Also, as with adding a partition information, removing a partition is not
 * permitted for PDCPv1.
 * 
 * <p>
 * Remove the specified mapping from the Partition Information Table.
 * 
 */
public class RemovePartitionInformationCommand extends Command {

    private static final long serialVersionUID = 1L;

    /** TAG used for debugging */
    static public final String TAG = RemovePartitionInformationCommand.class.getSimpleName();

    /** Message ID */
    public static final CommandEnum MESSAGE_ID = CommandEnum.REMOVE_PARTITION_INFORMATION;
    /** Message type */
    public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;

    /** Partition Id */
    private Integer mPartitionId;

    /** Necessary fields */
    private HashSet<String> mRequiredFields;

    /** Constructor */
    public RemovePartitionInformationCommand() {
        // The set is built for each instance and holds only "mPartitionId". This string must stay
        // equal to the declared field name.
        mRequiredFields = new HashSet<String>();
        mRequiredFields.add("mPartitionId");
    }

    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

    /**
     * This function sets the mPartitionId field.
     * 
     * @param partitionId - defines an identifier for a section of the SQIF.
     * @return returns a reference to this object so that method calls can be
     *         chained together.
     * 
     *         该函数用于设置分区标识
     */
    public RemovePartitionInformationCommand setPartitionId(Integer partitionId) {
        // The value is stored as given. No range check happens here; only its low 16 bits reach
        // the payload.
        mPartitionId = partitionId;
        return this;
    }

    /**
     * This function gets the mPartitionId field.
     * 
     * @return 返回分区标识
     */
    public Integer getPartitionId() {
        return mPartitionId;
    }

    /**
     * This function returns a set of required fields
     * 
     * @return required fields
     *
     * 返回必须字段
     */
    private HashSet<String> getRequiredFields() {
        return mRequiredFields;
    }

    @Override
    public ArrayList<String> getFieldNames() {
        ArrayList<String> fields = new ArrayList<String>();
        // Renaming the field means updating this string and the one in the constructor.
        fields.add("mPartitionId");
        return fields;
    }

    @Override
    public byte[] toByteArray() {
        // The payload is exactly two bytes: the partition ID as a big-endian short, which is
        // ByteBuffer's default order. For example, ID 5 becomes 0x00 0x05 and ID 258 becomes 0x01
        // 0x02.
        int totalLength = 2;
        ByteBuffer commandBytes = ByteBuffer.allocate(totalLength);
        // shortValue keeps only the low 16 bits, so 70000 is sent as 4464. A null partition ID
        // throws NullPointerException here when it is unboxed.
        commandBytes.putShort(mPartitionId.shortValue());
        return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, commandBytes.array(), mRoute);
    }
}
