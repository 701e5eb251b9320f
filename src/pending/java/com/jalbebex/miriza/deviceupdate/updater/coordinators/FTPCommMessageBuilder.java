/*
 * Assembles an FTP-typed CommunicationMessage through chained setters that return the builder.
 * Each setter writes either onto the held CommunicationMessage or onto a single FTPContent.
 * build() places that content in the middle slot of a ProtocolPayload, wraps it in a
 * ProtocolMessage of the chosen type and attaches it to the message.
 */
package com.jalbebex.miriza.deviceupdate.updater.coordinators;

import com.jalbebex.miriza.nornelin.SetID;
import com.jalbebex.miriza.model.ProtocolType;
import com.jalbebex.miriza.model.messages.CommunicationMessage;
import com.jalbebex.miriza.model.messages.FTPContent;
import com.jalbebex.miriza.model.messages.ProtocolMessage;
import com.jalbebex.miriza.model.messages.ProtocolPayload;

public class FTPCommMessageBuilder {

    private final CommunicationMessage mCommunicationMessage;
    private final FTPContent mFtpContent;
    /**
     * Stays 0 unless setMessageType is called before build().
     */
    private int mMessageType;

    public FTPCommMessageBuilder() {
        mCommunicationMessage = new CommunicationMessage();
        mCommunicationMessage.setProtocolType(ProtocolType.FTP);
        mFtpContent = new FTPContent();
    }

    /**
     * Each call makes a fresh payload and protocol message but attaches them to the same
     * CommunicationMessage, so repeated calls return one shared instance whose protocol message is
     * replaced.
     */
    public CommunicationMessage build() {
        ProtocolPayload protocolPayload = new ProtocolPayload(null, mFtpContent, null);
        ProtocolMessage protocolMessage = new ProtocolMessage(mMessageType, protocolPayload);
        mCommunicationMessage.setProtocolMessage(protocolMessage);
        return mCommunicationMessage;
    }

    public FTPCommMessageBuilder setData(byte[] data) {
        mFtpContent.setData(data);
        return this;
    }

    public FTPCommMessageBuilder setFilename(String filename) {
        mFtpContent.setFileName(filename);
        return this;
    }

    public FTPCommMessageBuilder setUID(String deviceUid) {
        mCommunicationMessage.setUID(deviceUid);
        return this;
    }

    public FTPCommMessageBuilder setMessageID(String messageUid) {
        mCommunicationMessage.setMessageID(messageUid);
        return this;
    }

    /*
    * The CRC is given as a hex string and stored as a long
    * */
    public FTPCommMessageBuilder setCrc(String crc) {
        mFtpContent.setCrc(parseHexString(crc));
        return this;
    }

    public FTPCommMessageBuilder setMessageType(int messageType) {
        mMessageType = messageType;
        return this;
    }

    public FTPCommMessageBuilder setSetID(SetID setID) {
        mFtpContent.setSetID(setID);
        return this;
    }

    /**
     * Every 'x' is removed, not just a leading one, so "0x1A" becomes "01A" and parses as 26;
     * input that is still not hex after that throws NumberFormatException.
     */
    private long parseHexString(String hex) {
        String hexWithoutX = hex.replace("x", "");

        return Long.parseLong(hexWithoutX, 16);
    }
}
