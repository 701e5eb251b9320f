/*
 * Mutable holder that ties one protocol message to the device, protocol type and message ID it
 * belongs to, plus an optional error. Instances start empty and are filled through setters, or
 * cloned from another message with the copy constructor. Every field may stay null until it is
 * set.
 */
package com.jalbebex.miriza.model.messages;

import com.jalbebex.miriza.model.ProtocolType;

import com.jalbebex.miriza.model.DeviceId;

public class CommunicationMessage {
    private DeviceId deviceId;
    private ProtocolType protocolType;
    private String messageID;

    private ProtocolMessage protocolMessage;
    private Throwable error;

    public CommunicationMessage() {

    }

    /**
     * Shallow copy: the new message shares the same ProtocolMessage, DeviceId and Throwable
     * objects as the source, so changes to those objects show through both messages. A null
     * argument throws NullPointerException on the first field read.
     */
    public CommunicationMessage(CommunicationMessage otherMessage) {
        this.deviceId= otherMessage.deviceId;
        this.protocolMessage= otherMessage.protocolMessage;
        this.protocolType= otherMessage.protocolType;
        this.messageID= otherMessage.messageID;
        this.error= otherMessage.error;
    }

    public DeviceId getDeviceId() {
        return deviceId;
    }

    public Throwable getError() {
        return error;
    }

    public String getMessageID() {
        return messageID;
    }

    public ProtocolMessage getProtocolMessage() {
        return protocolMessage;
    }

    public ProtocolType getProtocolType() {
        return protocolType;
    }

    public void setDeviceId(DeviceId deviceId) {
        this.deviceId = deviceId;
    }

    /**
     * A set error is kept alongside any protocol message; setting one does not clear the other.
     */
    public void setError(Throwable throwable) {
        this.error = throwable;
    }

    public void setMessageID(String messageID) {
        this.messageID = messageID;
    }

    public void setProtocolMessage(ProtocolMessage protocolMessage) {
        this.protocolMessage = protocolMessage;
    }

    public void setProtocolType(ProtocolType protocolType) {
        this.protocolType = protocolType;
    }

    /**
     * The error field is left out of this text, so two messages that differ only in error print
     * the same; only deviceId is wrapped in quotes.
     */
    @Override
    public String toString() {
        return "CommunicationMessage{" +
                "deviceId='" + deviceId + '\'' +
                ", protocolType=" + protocolType +
                ", messageID=" + messageID +
                ", protocolMessage=" + protocolMessage +
                '}';
    }
}
