/*
 * Reads a native 32-bit interface code and maps it through RingtoneCommandInterfaceType into a
 * one-entry map.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.RingtoneCommandInterfaceType;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

/**
 * Each FieldOrder entry must name a Java field exactly, since JNA looks fields up by these
 * strings; the map key drops the underscore.
 */
@Structure.FieldOrder({"interface_type_"})
public final class CDefaultOutboundInterfaceCommandPayloadIn extends Structure {
    public int interface_type_;

    public CDefaultOutboundInterfaceCommandPayloadIn(Pointer p) {
        super(p);
        read();
    }

    public final Map<String, Object> toMap() {
        return Collections.singletonMap("interface_type", RingtoneCommandInterfaceType.Companion.from(this.interface_type_));
    }
}
