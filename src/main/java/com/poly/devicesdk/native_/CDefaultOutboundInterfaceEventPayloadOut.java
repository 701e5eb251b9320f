/*
 * Reads a native 32-bit interface code from an event payload and returns it, converted by
 * RingtoneCommandInterfaceType, in a one-entry map.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.RingtoneCommandInterfaceType;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({"interface_type_"})
public final class CDefaultOutboundInterfaceEventPayloadOut extends Structure {
    public int interface_type_;

    public CDefaultOutboundInterfaceEventPayloadOut(Pointer p) {
        super(p);
        read();
    }

    public final Map<String, Object> toMap() {
        // singletonMap returns an immutable map, so callers cannot add entries to it.
        return Collections.singletonMap("interface_type", RingtoneCommandInterfaceType.Companion.from(this.interface_type_));
    }
}
