/*
 * Reads a native spot app-mode event struct through JNA, copying it at construction, and maps its
 * validity and mode masks by key.
 */
package com.poly.devicesdk.native_;

import kotlin.Pair;
import com.poly.devicesdk.DeviceSdkTypesKt;
import com.poly.devicesdk.enum_.SpotModeCommandAppValidityMask;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.text.UStringsKt;

@Structure.FieldOrder({"app_validity_mask_", "app_mode_mask_"})
public final class CSpotAppModeEventPayloadOut extends Structure {

    public CSpotAppModeEventPayloadOut(Pointer p) {
        super(p);
        read();
    }

    public int app_validity_mask_;
    public int app_mode_mask_;

    // The validity mask goes through fromBitmask. The mode mask is printed unsigned and parsed as
    // a UInt, so 0xFFFFFFFF yields 4294967295 instead of -1.
    public final Map<String, Object> toMap() {
        return MapsKt.mapOf(new Pair[]{
                new Pair("app_validity_mask", (SpotModeCommandAppValidityMask.Companion.fromBitmask(this.app_validity_mask_))),
                new Pair("app_mode_mask", UStringsKt.toUIntOrNull(Integer.toUnsignedString(DeviceSdkTypesKt.fromNativeUnsignedInt(this.app_mode_mask_))))
        });
    }
}
