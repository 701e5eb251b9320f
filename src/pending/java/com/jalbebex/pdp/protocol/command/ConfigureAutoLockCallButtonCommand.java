/*
 * Serializes a perform-command message whose single payload byte turns automatic locking of the
 * call button on or off. The caller sets the flag with the chaining setter. toByteArray converts
 * it with MessageUtility.booleanToByte and passes it with message id, message type and inherited
 * mRoute to MessageUtility.prepareMessage. A related setting id and event id are published as
 * constants.
 */
package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.HashSet;

public class ConfigureAutoLockCallButtonCommand
        extends
        Command
{
    private static final long                            serialVersionUID = 1L;
    public static final String                            TAG                = ConfigureAutoLockCallButtonCommand.class
                                                                                    .getSimpleName();

    // CommandData
    public static final CommandEnum                                MESSAGE_ID         = CommandEnum.CONFIGURE_AUTO_LOCK_CALL_BUTTON;
    public static final MessageType                            MESSAGE_TYPE        = MessageType.PERFORM_COMMAND_TYPE;

    /**
     * Public ids for other code to match against; toByteArray does not use them.
     */
    public static final int                                    ASSOCIATED_SETTING_ID       = 530;
    public static final int                                    ASSOCIATED_EVENT_ID         = 528;
    
    /**
     * A boxed flag with no default, so it has to be set before toByteArray.
     */
    private Boolean mAutoLockCallButton;

    public ConfigureAutoLockCallButtonCommand setAutoLockCallButton(Boolean _mAutoLockCallButton) {
        mAutoLockCallButton = _mAutoLockCallButton;
        return this;
    }
    
    public Boolean getAutoLockCallButton() {
        return mAutoLockCallButton;
    }
    
    

    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

    /**
     * Declares no required fields, and returns null rather than an empty set.
     */
    public HashSet<String> getRequiredFields() {
       return null;
    }

    @Override
    public byte[] toByteArray() {
        final int SIZE = 1;

        ByteBuffer buff = ByteBuffer.allocate(SIZE);

        buff.put(MessageUtility.booleanToByte(mAutoLockCallButton));
        return MessageUtility.prepareMessage(ConfigureAutoLockCallButtonCommand.MESSAGE_ID,
                ConfigureAutoLockCallButtonCommand.MESSAGE_TYPE, buff.array(),mRoute);
    }

}
