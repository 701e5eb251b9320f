/*
 * Turns a step's StatusMessage or ErrorMessage into a STATUS_DFU_TYPE ProtocolMessage whose
 * payload is named FTP and carries an FTPStatus built from the phase name, a success flag and the
 * status text.
 */
package com.jalbebex.miriza.protocols.ftp;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.miriza.model.ProtocolType;
import com.jalbebex.miriza.model.messages.FTPStatus;
import com.jalbebex.miriza.model.messages.ProtocolMessage;
import com.jalbebex.miriza.model.messages.ProtocolPayload;
import com.jalbebex.miriza.model.messages.StatusData;
import com.jalbebex.miriza.protocols.ftp.update_flow.ErrorMessage;
import com.jalbebex.miriza.protocols.ftp.update_flow.StatusMessage;

public class FTPStatusFactory {

    private final FTPStatus mFTPStatus;

    public FTPStatusFactory(StatusMessage statusMessage) {
        // Status messages set the success flag true and keep their status value as the data.
        mFTPStatus = new FTPStatus(statusMessage.getPhase().name(), true, new StatusData(statusMessage.getStatus()));
    }

    public FTPStatusFactory(ErrorMessage errorMessage) {
        // Errors set the flag false and store the error as its String.valueOf text.
        mFTPStatus = new FTPStatus(errorMessage.getPhase().name(), false, new StatusData(String.valueOf(errorMessage.getError()) ));
    }

    public ProtocolMessage constructProtocolMessageFromStatus() {
        int messageType = MessageType.STATUS_DFU_TYPE.getMessageType();
        ProtocolPayload protocolPayload = new ProtocolPayload(ProtocolType.FTP.name(), null, mFTPStatus);
        return new ProtocolMessage(messageType, protocolPayload);
    }
}
