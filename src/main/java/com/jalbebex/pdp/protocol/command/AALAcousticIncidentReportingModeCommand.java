/*
 * Builds a single on/off command. setEnable stores a Boolean and returns this for chaining.
 * toByteArray converts the flag to one byte through MessageUtility.booleanToByte and passes it to
 * MessageUtility.prepareMessage with MESSAGE_ID, MESSAGE_TYPE and the inherited mRoute.
 */
package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

public class AALAcousticIncidentReportingModeCommand extends Command{
    private static final long serialVersionUID = 1L;
    public static final String TAG = AALAcousticIncidentReportingModeCommand.class.getSimpleName();
    public static final CommandEnum MESSAGE_ID = CommandEnum.AAL_ACOUSTIC_INCIDENT_REPORTING_MODE;
    public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;
    /**
     * Boxed, so it stays null until setEnable is called.
     */
    private Boolean mEnable;

    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

    public AALAcousticIncidentReportingModeCommand setEnable(Boolean enable) {
        this.mEnable = enable;
        return this;
    }

    public Boolean getEnable() {
        return this.mEnable;
    }

    public HashSet<String> getRequiredFields() {
        // Returns null rather than a set, so callers must handle null.
        return null;
    }

    @Override
    public ArrayList<String> getFieldNames() {
        ArrayList<String> fieldNames = new ArrayList<String>();
        fieldNames.add("mEnable");
        return fieldNames;
    }

    @Override
    public byte[] toByteArray() {
        // One byte holds the whole payload.
        int size = 1;
        ByteBuffer byteBuffer = ByteBuffer.allocate(size);
        byteBuffer.put(MessageUtility.booleanToByte(mEnable));
        return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, byteBuffer.array(), mRoute);
    }
}
