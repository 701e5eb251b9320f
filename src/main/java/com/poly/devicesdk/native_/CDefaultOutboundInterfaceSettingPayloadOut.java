/*
 * Reads a native 32-bit interface code and exposes it via RingtoneCommandInterfaceType under
 * "interface_type".
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.RingtoneCommandInterfaceType;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({"interface_type_"})
public final class CDefaultOutboundInterfaceSettingPayloadOut extends Structure {
    public int interface_type_;

    public CDefaultOutboundInterfaceSettingPayloadOut(Pointer p) {
        super(p);
        // The constructor both binds to the memory at p and reads it, so each instance is a
        // snapshot taken when it was built.
        read();
    }

    public final Map<String, Object> toMap() {
        return Collections.singletonMap("interface_type", RingtoneCommandInterfaceType.Companion.from(this.interface_type_));
    }
}
