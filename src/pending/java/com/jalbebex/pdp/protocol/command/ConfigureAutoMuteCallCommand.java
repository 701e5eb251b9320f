/*
 * Serializes a perform-command message whose one-byte payload turns automatic call muting on or
 * off. The caller sets the flag through the chaining setter. toByteArray converts it with
 * MessageUtility.booleanToByte and passes it with message id, message type and inherited mRoute to
 * MessageUtility.prepareMessage. A related setting id and event id are published for other code.
 */
package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.HashSet;

public class ConfigureAutoMuteCallCommand
    extends
        Command
{
    private static final long                            serialVersionUID         = 1L;
    public static final String                            TAG                         = ConfigureAutoMuteCallCommand.class
                                                                                            .getSimpleName();

    // CommandData
    public static final CommandEnum                             MESSAGE_ID                        = CommandEnum.CONFIGURE_AUTO_MUTE_CALL;
    public static final MessageType                             MESSAGE_TYPE                = MessageType.PERFORM_COMMAND_TYPE;
    
    /**
     * Public ids for other code to match against; serialization does not read them.
     */
    public static final int                                     ASSOCIATED_SETTING_ID       = 538;
    public static final int                                     ASSOCIATED_EVENT_ID         = 536;
    
    /**
     * A boxed flag with no default, so it needs a value before toByteArray.
     */
    private Boolean mAutoMuteCall;

    @Override
    public int getPDPMessageId() {
        return ConfigureAutoMuteCallCommand.MESSAGE_ID.id;
    }
    
    
    
    public ConfigureAutoMuteCallCommand setAutoMuteCall(Boolean _mAutoMuteCall) {
        mAutoMuteCall = _mAutoMuteCall;
        return this;
    }
    
    public Boolean getAutoMuteCall() {
        return mAutoMuteCall;
    }



    /**
     * No required fields are declared, so the result is null.
     */
    public HashSet<String> getRequiredFields() {
        return null;
    }


    @Override
    public byte[] toByteArray() {
        final int SIZE = 1;

        ByteBuffer buff = ByteBuffer.allocate(SIZE );

        buff.put(MessageUtility.booleanToByte(mAutoMuteCall));


        return MessageUtility.prepareMessage(ConfigureAutoMuteCallCommand.MESSAGE_ID,
                ConfigureAutoMuteCallCommand.MESSAGE_TYPE, buff.array(),mRoute);
    }
    
    
    
}
