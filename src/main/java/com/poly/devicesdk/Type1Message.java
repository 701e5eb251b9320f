/*
 * Mirrors the native CType1Message: a message type, minimum and maximum protocol versions, a
 * capability, a byte body, an affected port, a connection status and a Metadata. The constructor
 * that takes a CType1Message.ByReference maps each native byte through the matching Companion.from
 * and builds a Metadata from the nested reference. toCType1Message goes the other way, writing
 * each enum's getValue through toNativeUnsignedByte into a new by-reference structure. All fields
 * are public and mutable, so a caller may also fill an instance field by field before converting
 * it.
 */
package com.poly.devicesdk;

import com.poly.devicesdk.native_.CByteArray;
import com.poly.devicesdk.native_.CType1Message;

import java.util.Arrays;

public final class Type1Message {

    public CapabilityType capability;

    public ConnectionStatus connectionStatus;

    public Metadata metadata;

    public MessageType messageType;
    /**
     * The protocol versions are raw bytes; toString prints them unsigned.
     */
    public byte minimumProtocolVersion;
    public byte maximumProtocolVersion;
    /**
     * Held by reference, so the getter returns this same array and a caller's later edits change
     * what toCType1Message sends.
     */
    public byte[] messageBody;
    public byte portAffected;

    public Type1Message() {
    }

    public final CapabilityType getCapability() {
        return this.capability;
    }

    public final ConnectionStatus getConnectionStatus() {
        return this.connectionStatus;
    }

    public final byte getMaximumProtocolVersion_w2LRezQ() {
        return this.maximumProtocolVersion;
    }

    public final byte[] getMessageBody__5HJl4c() {
        return this.messageBody;
    }

    public final MessageType getMessageType() {
        return this.messageType;
    }

    public final Metadata getMetadata() {
        return this.metadata;
    }

    public final byte getMinimumProtocolVersion_w2LRezQ() {
        return this.minimumProtocolVersion;
    }

    public final byte getPortAffected() {
        return this.portAffected;
    }

    public final void setCapability(CapabilityType capabilityType) {
        this.capability = capabilityType;
    }

    public final void setConnectionStatus(ConnectionStatus connectionStatus) {
        this.connectionStatus = connectionStatus;
    }

    public final void setMaximumProtocolVersion_7apg3OU(byte maximumProtocolVersion) {
        this.maximumProtocolVersion = maximumProtocolVersion;
    }

    public final void setMessageBody_2csIQuQ(byte[] body) {
        this.messageBody = body;
    }

    public final void setMessageType(MessageType messageType) {
        this.messageType = messageType;
    }

    public final void setMetadata(Metadata metadata) {
        this.metadata = metadata;
    }

    public final void setMinimumProtocolVersion_7apg3OU(byte minimumProtocolVersion) {
        this.minimumProtocolVersion = minimumProtocolVersion;
    }

    public final void setPortAffected(byte portAffected) {
        this.portAffected = portAffected;
    }

    public final CType1Message.ByReference toCType1Message() {
        CType1Message.ByReference reference = new CType1Message.ByReference();
        MessageType messageType = this.messageType;
        // A null message type is written as byte 0, the same fallback used for capability and
        // connection status.
        reference.message_type = messageType == null ? (byte) 0 : DeviceSdkTypesKt.toNativeUnsignedByte(messageType.getValue());
        // Versions and port are plain bytes with no null case, so they go straight to
        // toNativeUnsignedByte.
        reference.minimum_protocol_version = DeviceSdkTypesKt.toNativeUnsignedByte(this.minimumProtocolVersion);
        reference.maximum_protocol_version = DeviceSdkTypesKt.toNativeUnsignedByte(this.maximumProtocolVersion);
        CapabilityType capabilityType = this.capability;
        reference.capability = capabilityType == null ? (byte) 0 : DeviceSdkTypesKt.toNativeUnsignedByte(capabilityType.getValue());
        byte[] body = this.messageBody;
        if (body == null) {
            body = null;
        }
        // The body is wrapped in a new CByteArray even when it is null.
        reference.message_body = new CByteArray(body, true);
        reference.port_affected = DeviceSdkTypesKt.toNativeUnsignedByte(this.portAffected);
        ConnectionStatus connectionStatus = this.connectionStatus;
        reference.connection_status = connectionStatus == null ? (byte) 0 : DeviceSdkTypesKt.toNativeUnsignedByte(connectionStatus.getValue());
        Metadata metadata = this.metadata;
        // A null Metadata leaves the native metadata pointer null; otherwise toCMetadata builds a
        // fresh native structure on each call.
        reference.metadata = metadata == null ? null : metadata.toCMetadata();
        return reference;
    }

    @Override
    public String toString() {
        // & 0xFF widens without the sign, so a version byte of -1 becomes 255.
        String minimumText = Integer.toString(this.minimumProtocolVersion & 0xFF);
        String maximumText = Integer.toString(this.maximumProtocolVersion & 0xFF);
        byte[] body = this.messageBody;
        String bodyText = body == null ? "null" : Arrays.toString(body);
        // The (int) cast keeps the sign, so a port byte of 0xFF prints as -1, while the versions
        // print unsigned.
        return "Type1Message(messageType=" + this.messageType + ", minimumProtocolVersion=" + minimumText
                + ", maximumProtocolVersion=" + maximumText + ", capability=" + this.capability + ", messageBody="
                + bodyText + ", portAffected=" + (int) this.portAffected + ", connectionStatus="
                + this.connectionStatus + ", metadata=" + this.metadata + ")";
    }

    /**
     * A null reference leaves every field at its default: null objects and zero bytes.
     */
    public Type1Message(CType1Message.ByReference reference) {
        this();
        if (reference != null) {
            // The (int) cast sign-extends the native byte, so a value of 0x80 reaches
            // Companion.from as -128.
            this.messageType = MessageType.Companion.from((int) reference.message_type);
            this.minimumProtocolVersion = reference.minimum_protocol_version;
            this.maximumProtocolVersion = reference.maximum_protocol_version;
            this.capability = CapabilityType.Companion.from((int) reference.capability);
            CByteArray body = reference.message_body;
            this.messageBody = body != null ? body.asByteArray() : null;
            this.portAffected = reference.port_affected;
            this.connectionStatus = ConnectionStatus.Companion.from((int) reference.connection_status);
            // Metadata is built even when reference.metadata is null, giving a Metadata with all
            // four arrays null; converting this object back then writes a non-null native metadata
            // pointer where the source had none.
            this.metadata = new Metadata(reference.metadata);
        }
    }
}
