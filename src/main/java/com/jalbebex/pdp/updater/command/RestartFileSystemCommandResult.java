package com.jalbebex.pdp.updater.command;

import com.jalbebex.pdp.protocol.CommandResult;
import com.jalbebex.pdp.updater.UpdaterConstants;

/**
 * ACK of RestartFileSystemCommand
 */
public class RestartFileSystemCommandResult extends CommandResult {

    /**
     * creates a result from the stream, they don't create
     * results that represent a command sent out, they
     * represent the result sent back from that command
     */
    public RestartFileSystemCommandResult(int commandId, byte[] dataArray) {
        // Parsing does nothing here, so any array is accepted, even an empty or null one.
        super(commandId);
        parse(dataArray);
    }

    @Override
    public int getMessageType() {
        return UpdaterConstants.MessageType.COMMAND_RESULT;
    }

    @Override
    public int getPDPMessageId() {
        return UpdaterConstants.MessageId.RESTART_FILE_SYSTEM_ACK_ID;
    }

    /**
     * The ack carries no payload, so nothing is read.
     */
    @Override
    public void parse(byte[] dataArray) {
    }
}
