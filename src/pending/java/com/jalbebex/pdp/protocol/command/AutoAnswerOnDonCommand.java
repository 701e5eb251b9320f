/*
 * Serializes a perform-command message with a one-byte payload that carries the answer-on-don
 * flag. The caller sets the flag through the chaining setter. toByteArray converts it with
 * MessageUtility.booleanToByte and passes it with message id, message type and inherited mRoute to
 * MessageUtility.prepareMessage. The class also publishes a related setting id and event id for
 * other code to use.
 */
package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.HashSet;

public class AutoAnswerOnDonCommand
    extends
        Command
{
    private static final long                            serialVersionUID         = 1L;
    public static final String                              TAG                         = AutoAnswerOnDonCommand.class
                                                                                                .getSimpleName();
    
    // CommandData
    public static final CommandEnum                         MESSAGE_ID                        = CommandEnum.AUTO_ANSWER_ON_DON;
    public static final MessageType                         MESSAGE_TYPE                = MessageType.PERFORM_COMMAND_TYPE;
    
    /**
     * These setting and event ids are public constants for other code to match against;
     * toByteArray does not read them.
     */
    public static final int                                 ASSOCIATED_SETTING_ID       = 518;
    public static final int                                 ASSOCIATED_EVENT_ID         = 516;
    
    /**
     * Holds no default value, so it needs a value before toByteArray runs.
     */
    private Boolean mAnswerOnDon;

    public AutoAnswerOnDonCommand setAnswerOnDon(Boolean _mAnswerOnDon) {
        mAnswerOnDon = _mAnswerOnDon;
        return this;
    }
    
    public Boolean getAnswerOnDon() {
        return mAnswerOnDon;
    }
    

    @Override
    public int getPDPMessageId() {
        return AutoAnswerOnDonCommand.MESSAGE_ID.id;
    }

    /**
     * No required fields are declared, so the result is null rather than an empty set.
     */
    public HashSet<String> getRequiredFields() {
        return null;
    }

    @Override
    public byte[] toByteArray() {
        final int SIZE = 1;

        ByteBuffer buff = ByteBuffer.allocate(SIZE);

        buff.put(MessageUtility.booleanToByte(mAnswerOnDon));
        return MessageUtility.prepareMessage(AutoAnswerOnDonCommand.MESSAGE_ID,
                AutoAnswerOnDonCommand.MESSAGE_TYPE, buff.array(), mRoute);
    }
    
    
    
}
