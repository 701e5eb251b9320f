/*
 * Builds a perform-command message carrying a reporting period as one 16-bit value.
 * setReportPeriod stores an Integer. toByteArray narrows it with shortValue, writes it big-endian
 * into a 2-byte buffer and passes the array, with the message id, type and inherited mRoute, to
 * MessageUtility.prepareMessage.
 */
package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

public class FixedPartLinkQualityReportingPeriodCommand extends Command {
    private static final long serialVersionUID = 0x1L;

    /**
     * Only the low 16 bits are sent: 70000 becomes 4464 (70000 − 65536), while values from 32768
     * to 65535 keep their bit patterns in the 2 bytes.
     */
    private Integer   mReportPeriod;

    public static final String TAG = FixedPartLinkQualityReportingPeriodCommand.class.getSimpleName();

    public static final CommandEnum MESSAGE_ID = CommandEnum.FIXED_PART_LINK_QUALITY_REPORTING_PERIOD;
    public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;

    public FixedPartLinkQualityReportingPeriodCommand setReportPeriod(Integer ReportPeriod) {
        this.mReportPeriod = ReportPeriod;
        return this;
    }

    public Integer getReportPeriod() {
        return this.mReportPeriod;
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
        ArrayList<String> fieldList = new ArrayList<String>();
        fieldList.add("mReportPeriod");
        return fieldList;
    }

    /* (non-Javadoc)
     * @see com.jalbebex.pdp.protocol.Command#toByteArray()
     */
    @Override
    public byte[] toByteArray() {
        int contentSize = 0;
        // One 16-bit slot, so the payload is exactly 2 bytes.
        contentSize += 2;  // primitive

        ByteBuffer byteBuff = ByteBuffer.allocate(contentSize);

        // A null period throws NullPointerException here; a period of 500 goes out as 01 F4.
        byteBuff.putShort(this.mReportPeriod.shortValue());

        byte[] payloadByteArray = MessageUtility.prepareMessage(FixedPartLinkQualityReportingPeriodCommand.MESSAGE_ID, FixedPartLinkQualityReportingPeriodCommand.MESSAGE_TYPE, byteBuff.array(), mRoute);
        return payloadByteArray;
    }
}
