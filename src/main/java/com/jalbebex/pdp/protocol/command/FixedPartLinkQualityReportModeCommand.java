/*
 * Builds a perform-command message that switches a reporting mode on or off. setReportEnable
 * stores the flag. toByteArray turns it into one byte through MessageUtility.booleanToByte, and
 * prepareMessage wraps that one-byte payload with the message id, type and inherited mRoute.
 */
package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

public class FixedPartLinkQualityReportModeCommand extends Command {
    private static final long serialVersionUID = 0x1L;

    /**
     * A boxed Boolean, unset until setReportEnable is called; its conversion to a byte is left to
     * booleanToByte.
     */
    private Boolean   mReportEnable;

    public static final String TAG = FixedPartLinkQualityReportModeCommand.class.getSimpleName();

    public static final CommandEnum MESSAGE_ID = CommandEnum.FIXED_PART_LINK_QUALITY_REPORT_MODE;
    public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;

    /**
     * Returns this so the flag can be set and serialized in one chain.
     */
    public FixedPartLinkQualityReportModeCommand setReportEnable(Boolean ReportEnable) {
        this.mReportEnable = ReportEnable;
        return this;
    }

    public Boolean getReportEnable() {
        return this.mReportEnable;
    }


    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

    public HashSet<String> getRequiredFields() {
        return null;
    }

    /* (non-Javadoc)
     * @see com.jalbebex.pdp.protocol.Command#getFieldNames()
     */
    @Override
    public ArrayList<String> getFieldNames() {
        // A new list on each call, naming the single serialized field.
        ArrayList<String> fieldList = new ArrayList<String>();
        fieldList.add("mReportEnable");
        return fieldList;
    }

    /* (non-Javadoc)
     * @see com.jalbebex.pdp.protocol.Command#toByteArray()
     */
    @Override
    public byte[] toByteArray() {
        int contentSize = 0;
        // A single byte for the flag, so the payload length never varies.
        contentSize += 1;  // primitive

        ByteBuffer byteBuff = ByteBuffer.allocate(contentSize);

        byteBuff.put(MessageUtility.booleanToByte(this.mReportEnable));

        byte[] payloadByteArray = MessageUtility.prepareMessage(FixedPartLinkQualityReportModeCommand.MESSAGE_ID, FixedPartLinkQualityReportModeCommand.MESSAGE_TYPE, byteBuff.array(), mRoute);
        return payloadByteArray;
    }
}
