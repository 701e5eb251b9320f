/*
 * Binds a one-field JNA structure to native memory at a given pointer and exposes it as a map
 * whose single key is "charging_info".
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.Pair;

import kotlin.collections.MapsKt;

@Structure.FieldOrder({"charging_info_"})
public final class CChargingInfoEventPayloadOut extends Structure {

    public CEventPayloadOutChargingInfoArray charging_info_;

    public CChargingInfoEventPayloadOut(Pointer p) {
        super(p);
        read();
    }

    public Map<String, Object> toMap() {
        // A null nested array still keeps the key, with a null value.
        var chargingInfo = (charging_info_ != null)
            ? charging_info_.toMap()
            : null;
        return MapsKt.mapOf(new Pair("charging_info", chargingInfo));
    }
}
