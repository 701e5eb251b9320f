/*
 * Builds a perform-command message whose one-byte payload turns link quality reporting for the
 * portable part on or off. The flag is set through the chained setter and converted by
 * MessageUtility.booleanToByte when toByteArray assembles the message with the inherited route.
 */
package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

public class PortablePartLinkQualityReportModeCommand extends Command {
    private static final long serialVersionUID = 1L;
    public static final String TAG = PortablePartLinkQualityReportModeCommand.class.getSimpleName();
    public static final CommandEnum MESSAGE_ID = CommandEnum.PORTABLE_PART_LINK_QUALITY_REPORT_MODE;
    public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;

    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }
    /**
     * Null until setReportEnable is called; toByteArray passes the stored value on as is.
     */
    private Boolean mReportEnable;
    public PortablePartLinkQualityReportModeCommand setReportEnable(Boolean reportEnable) {
        mReportEnable = reportEnable;
        return this;
    }

    public Boolean getReportEnable() {
        return mReportEnable;
    }

    public HashSet<String> getRequiredFields() {
        return null;
    }

    @Override
    public ArrayList<String> getFieldNames() {
        ArrayList<String> fieldNames = new ArrayList<String>();
        fieldNames.add("mReportEnable");
        return fieldNames;
    }

    @Override
    public byte[] toByteArray() {
        ByteBuffer b = ByteBuffer.allocate(1);
        // The single converted byte is the whole payload handed to prepareMessage.
        b.put(MessageUtility.booleanToByte(mReportEnable));
        return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, b.array(), mRoute);
    }
}
