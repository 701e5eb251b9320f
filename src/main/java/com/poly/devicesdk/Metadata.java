/*
 * Holds four capability lists, supported command, setting and event ids as short arrays and
 * eligible ports as a byte array, and converts them to and from the native CMetadata structure.
 * The CMetadata constructor reads each native array out through asShortArray or asByteArray, while
 * toCMetadata wraps each Java array in a new CShortArray or CByteArray inside a fresh by-reference
 * structure. Any of the four arrays may be null, and callers must check before use.
 */
package com.poly.devicesdk;

import com.poly.devicesdk.native_.CByteArray;
import com.poly.devicesdk.native_.CMetadata;
import com.poly.devicesdk.native_.CShortArray;

import java.util.Arrays;

public final class Metadata {
    /**
     * Arrays are held by reference: getters return and setters store the caller's own array, so
     * later changes to it by either side show up here.
     */
    public short[] supportedCommands;
    public short[] supportedSettings;
    public short[] supportedEvents;
    public byte[] eligiblePorts;

    public Metadata() {
    }

    public final byte[] getEligiblePorts__5HJl4c() {
        return this.eligiblePorts;
    }

    public final short[] getSupportedCommands_mR6EDK0() {
        return this.supportedCommands;
    }

    public final short[] getSupportedEvents_mR6EDK0() {
        return this.supportedEvents;
    }

    public final short[] getSupportedSettings_mR6EDK0() {
        return this.supportedSettings;
    }

    public final void setEligiblePorts_2csIQuQ(byte[] ports) {
        this.eligiblePorts = ports;
    }

    public final void setSupportedCommands_d_6D3K8(short[] commands) {
        this.supportedCommands = commands;
    }

    public final void setSupportedEvents_d_6D3K8(short[] events) {
        this.supportedEvents = events;
    }

    public final void setSupportedSettings_d_6D3K8(short[] settings) {
        this.supportedSettings = settings;
    }

    /**
     * Builds a new CMetadata.ByReference on every call and sets all four native fields, so a null
     * Java array is still wrapped, being passed as null into the CShortArray or CByteArray
     * constructor.
     */
    public final CMetadata.ByReference toCMetadata() {
        CMetadata.ByReference reference = new CMetadata.ByReference();
        short[] commands = this.supportedCommands;
        if (commands == null) {
            commands = null;
        }
        reference.supported_commands = new CShortArray(commands);
        short[] settings = this.supportedSettings;
        if (settings == null) {
            settings = null;
        }
        reference.supported_settings = new CShortArray(settings);
        short[] events = this.supportedEvents;
        if (events == null) {
            events = null;
        }
        reference.supported_events = new CShortArray(events);
        byte[] ports = this.eligiblePorts;
        if (ports == null) {
            ports = null;
        }
        // The port wrapper alone is built with the extra argument true, the same form Type1Message
        // uses for its body.
        reference.eligible_ports = new CByteArray(ports, true);
        return reference;
    }

    /**
     * Null arrays print as the text null; non-null ones print through Arrays.toString.
     */
    @Override
    public String toString() {
        short[] commands = this.supportedCommands;
        String commandsText = commands == null ? "null" : Arrays.toString(commands);
        short[] settings = this.supportedSettings;
        String settingsText = settings == null ? "null" : Arrays.toString(settings);
        short[] events = this.supportedEvents;
        String eventsText = events == null ? "null" : Arrays.toString(events);
        byte[] ports = this.eligiblePorts;
        String portsText = ports != null ? Arrays.toString(ports) : "null";
        return "Metadata(supportedCommands=" + commandsText + ", supportedSettings=" + settingsText
                + ", supportedEvents=" + eventsText + ", eligiblePorts=" + portsText + ")";
    }

    /**
     * A null reference leaves all four arrays null; a null native array field becomes a null Java
     * array, not an empty one.
     */
    public Metadata(CMetadata.ByReference reference) {
        this();
        if (reference != null) {
            CShortArray commandsArray = reference.supported_commands;
            short[] commands = commandsArray != null ? commandsArray.asShortArray() : null;
            CShortArray settingsArray = reference.supported_settings;
            short[] settings = settingsArray != null ? settingsArray.asShortArray() : null;
            CShortArray eventsArray = reference.supported_events;
            short[] events = eventsArray != null ? eventsArray.asShortArray() : null;
            CByteArray portsArray = reference.eligible_ports;
            byte[] ports = portsArray != null ? portsArray.asByteArray() : null;
            // All four arrays are read before any field is assigned, so if one read throws, this
            // object keeps every field null rather than a partial mix.
            this.supportedCommands = commands;
            this.supportedSettings = settings;
            this.supportedEvents = events;
            this.eligiblePorts = ports;
        }
    }
}
