/*
 * Serializes a perform-command message whose single payload byte asks for a load (true) or not
 * (false). The caller sets the flag with the chaining setter. toByteArray converts it through
 * MessageUtility.booleanToByte and passes it with message id, message type and inherited mRoute to
 * MessageUtility.prepareMessage.
 */
package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.HashSet;

public class BluetoothDSPLoadCommand
    extends
        Command
{
    private static final long                            serialVersionUID         = 1L;
    public static final String                            TAG                         = BluetoothDSPLoadCommand.class
                                                                                            .getSimpleName();

    // CommandData
    public static final CommandEnum                             MESSAGE_ID                        = CommandEnum.BLUETOOTH_DSP_LOAD;
    public static final MessageType                             MESSAGE_TYPE                = MessageType.PERFORM_COMMAND_TYPE;
    
    /**
     * A public event id for other code to match against; serialization does not use it.
     */
    public static final int                                     ASSOCIATED_EVENT_ID         = 3892;
    
    /**
     * A boxed flag with no default, so it has to be set before toByteArray.
     */
    private Boolean mLoad;
    
    @Override
    public int getPDPMessageId() {
        return BluetoothDSPLoadCommand.MESSAGE_ID.id;
    }
    
    
    public BluetoothDSPLoadCommand setLoad(Boolean _mLoad) {
        mLoad = _mLoad;
        return this;
    }
    
    public Boolean getLoad() {
        return mLoad;
    }


    /**
     * Declares no required fields, and returns null in place of an empty set.
     */
    public HashSet<String> getRequiredFields() {
        return null;
    }


    @Override
    public byte[] toByteArray() {
        final int SIZE = 1;

        ByteBuffer buff = ByteBuffer.allocate(SIZE);

        buff.put(MessageUtility.booleanToByte(mLoad));
        return MessageUtility.prepareMessage(BluetoothDSPLoadCommand.MESSAGE_ID,
                BluetoothDSPLoadCommand.MESSAGE_TYPE, buff.array(),mRoute);
    }
    
    
    
}
