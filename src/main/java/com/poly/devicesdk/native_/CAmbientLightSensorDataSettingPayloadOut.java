/*
 * Reads one int sensor value from a native struct and reports it as an unsigned Kotlin number
 * under "sensordata".
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import kotlin.text.UStringsKt;

@Structure.FieldOrder({"sensordata_"})
public final class CAmbientLightSensorDataSettingPayloadOut extends Structure {
    public int sensordata_;

    public CAmbientLightSensorDataSettingPayloadOut(Pointer peer) {
        super(peer);
        read();
    }

    public final Map<String, Object> toMap() {
        // The result of fromNativeUnsignedInt is printed with Integer.toUnsignedString, so
        // negative bit patterns read as large positives, then parsed by toUIntOrNull; a result of
        // -1 prints as 4294967295 and parses to the largest UInt rather than null.
        return MapsKt.mapOf(
                new Pair(
                        "sensordata",
                        UStringsKt.toUIntOrNull(Integer.toUnsignedString(
                                DeviceSdkTypesKt.fromNativeUnsignedInt(sensordata_)
                        ))
                )
        );
    }
}
