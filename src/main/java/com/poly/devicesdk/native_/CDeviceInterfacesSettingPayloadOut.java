/*
 * Reads a native struct whose only field is a CByteArray of interface types and converts that
 * array into a set of RingtoneCommandInterfaceType values stored under "interface_type".
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.RingtoneCommandInterfaceType;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.Structure.FieldOrder;

import java.util.Map;
import java.util.Set;

import kotlin.Pair;

import kotlin.collections.MapsKt;

@FieldOrder({"interface_type_"})
public final class CDeviceInterfacesSettingPayloadOut extends Structure {
    public CByteArray interface_type_;

    public CDeviceInterfacesSettingPayloadOut(Pointer p) {
        super(p);
        read();
    }

    public final Map<String, Object> toMap() {
        // The whole array goes to Companion.from in one call, so callers receive the set, not
        // individual bytes.
        Set<RingtoneCommandInterfaceType> interfaceTypes = RingtoneCommandInterfaceType.Companion.from(interface_type_);
        // A single-pair mapOf gives a read-only map.
        return MapsKt.mapOf(new Pair("interface_type", interfaceTypes));
    }
}
