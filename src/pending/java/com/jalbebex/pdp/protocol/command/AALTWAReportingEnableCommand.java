/*
 * Builds a perform-command message that carries one enable flag as a single payload byte. The
 * setter returns this so that it can be chained. toByteArray converts the flag through
 * MessageUtility.booleanToByte and passes the byte, message id, message type and inherited mRoute
 * to MessageUtility.prepareMessage.
 */
package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.HashSet;

public class AALTWAReportingEnableCommand
    extends
        Command
{
    private static final long                            serialVersionUID = 1L;
    public static final String                            TAG                = AALTWAReportingEnableCommand.class
                                                                                    .getSimpleName();
    
    // CommandData
    public static final CommandEnum                                MESSAGE_ID         = CommandEnum.AAL_TWA_REPORTING_ENABLE;
    public static final MessageType                            MESSAGE_TYPE        = MessageType.PERFORM_COMMAND_TYPE;
    
    /**
     * Has no default value, so it has to be set before serialization.
     */
    private Boolean mEnable;
    
    
    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }
    
    public AALTWAReportingEnableCommand setEnable(Boolean _mEnable) {
        mEnable = _mEnable;
        return this;
    }
    
    public Boolean getEnable() {
        return mEnable;
    }
    
    

    /**
     * Returns null rather than a set of names, because this command declares no required fields.
     */
    public HashSet<String> getRequiredFields() {
       return null;
    }

    @Override
    public byte[] toByteArray() {
        // The buffer holds only the one flag byte.
        final int SIZE = 1;

        ByteBuffer buff = ByteBuffer.allocate(SIZE);

        buff.put(MessageUtility.booleanToByte(mEnable));
        return MessageUtility.prepareMessage(AALTWAReportingEnableCommand.MESSAGE_ID,
                AALTWAReportingEnableCommand.MESSAGE_TYPE, buff.array(),mRoute);
    }
    
}
