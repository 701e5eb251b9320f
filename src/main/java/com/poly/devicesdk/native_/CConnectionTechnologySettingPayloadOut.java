/*
 * Decodes a connection-technology setting reply carrying two byte-array fields: the port ids
 * become a byte[] and the technology bytes a set of ConnectionSettingTechnologyOfPort values.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.ConnectionSettingTechnologyOfPort;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;
import java.util.Set;

import kotlin.Pair;

import kotlin.collections.MapsKt;

@Structure.FieldOrder({"port_ids_", "technology_of_port_"})
public final class CConnectionTechnologySettingPayloadOut extends Structure {
    public CByteArray port_ids_;
    public CByteArray technology_of_port_;

    public CConnectionTechnologySettingPayloadOut(Pointer bytes) {
        super(bytes);
        this.read();
    }

    public final Map<String, Object> toMap() {
        byte[] portIds = this.port_ids_ != null ? this.port_ids_.asByteArray() : null;
        // The technology field goes to the factory as the raw CByteArray, unlike the port ids,
        // which are unwrapped to a byte[] or null.
        Set<ConnectionSettingTechnologyOfPort> technologies = ConnectionSettingTechnologyOfPort.Companion.from(this.technology_of_port_);
        return MapsKt.mapOf(new Pair("port_ids", portIds),
                new Pair("technology_of_port", technologies));
    }
}
