/*
 * Native metadata structure listing supported commands, settings and events as short arrays and
 * eligible ports as a byte array.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Structure;

@Structure.FieldOrder({"supported_commands", "supported_settings", "supported_events", "eligible_ports"})
public class CMetadata extends Structure {
    public CShortArray supported_commands;
    public CShortArray supported_settings;
    public CShortArray supported_events;
    public CByteArray eligible_ports;

    // Auto-write is disabled, so Java-side fields are not written back to native memory
    // automatically.
    public CMetadata() {super(); setAutoWrite(false);}

    // The ByReference subclass lets another structure hold this one as a pointer field instead of
    // inline.
    public static final class ByReference extends CMetadata implements Structure.ByReference{}

}
