/*
 * Reads a charging-info setting payload from native memory through JNA and presents it as a
 * single-entry map under "charging_info".
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.Pair;

import kotlin.collections.MapsKt;

@Structure.FieldOrder({"charging_info_"})
public final class CChargingInfoSettingPayloadOut extends Structure {

    public CSettingPayloadOutChargingInfoArray charging_info_;

    public CChargingInfoSettingPayloadOut(Pointer p) {
        super(p);
        read();
    }

    public Map<String, Object> toMap() {
        // When the nested array is null the key is still present, mapped to null.
        var chargingInfo = (charging_info_ != null)
            ? charging_info_.toMap()
            : null;
        return MapsKt.mapOf(new Pair("charging_info", chargingInfo));
    }
}
