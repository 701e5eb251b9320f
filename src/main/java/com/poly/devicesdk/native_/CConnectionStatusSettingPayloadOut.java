/*
 * Decodes a native connection-status setting reply: two byte-array fields of port ids and one
 * originating port byte, returned as a three-entry map in that order.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import kotlin.text.UStringsKt;

@Structure.FieldOrder({"downstream_port_ids_", "connected_port_ids_", "originating_port_id_"})
public final class CConnectionStatusSettingPayloadOut extends Structure {
    public CByteArray downstream_port_ids_;
    public CByteArray connected_port_ids_;
    public byte originating_port_id_;

    public CConnectionStatusSettingPayloadOut(Pointer bytes) {
        super(bytes);
        this.read();
    }

    public final Map<String, Object> toMap() {
        // Each array is unwrapped only when present; a null field gives a null map value, which
        // mapOf accepts.
        byte[] downstreamPortIds = this.downstream_port_ids_ != null ? this.downstream_port_ids_.asByteArray() : null;
        byte[] connectedPortIds = this.connected_port_ids_ != null ? this.connected_port_ids_.asByteArray() : null;
        // The originating port is masked to 0–255 first, so a raw -1 reports as port 255.
        return MapsKt.mapOf(new Pair("downstream_port_ids", downstreamPortIds),
                new Pair("connected_port_ids", connectedPortIds),
                new Pair("originating_port_id", UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(this.originating_port_id_) & 0xFF))));
    }
}
