/*
 * Copies a battery aging record of eight 32-bit and three 16-bit counters from native memory at
 * construction, and toMap converts each one into a Kotlin unsigned value. Map keys are the field
 * names without the trailing underscore, and mapOf keeps them in the listed order. The FieldOrder
 * list and the Java field types together fix the native layout, so both must track the native
 * struct.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.text.UStringsKt;


@Structure.FieldOrder({
        "socs_hot_",
        "socs_warm_charging_",
        "socs_warm_discharging_",
        "socs_cool_charging_",
        "socs_cool_discharging_",
        "socs_cold_",
        "dod_total_socs_",
        "dod_total_cycles_",
        "dod_long_cycles_",
        "dod_moderate_cycles_",
        "dod_short_cycles_"
})
public final class CBatteryAgingDataSettingPayloadOut extends Structure {
    // These 32-bit fields are held in signed Java ints, but toMap treats them as unsigned.
    public int socs_hot_;
    public int socs_warm_charging_;
    public int socs_warm_discharging_;
    public int socs_cool_charging_;
    public int socs_cool_discharging_;
    public int socs_cold_;
    public int dod_total_socs_;
    public int dod_total_cycles_;
    // These are 16-bit counters; Java short is signed, so values above 32767 arrive negative until
    // toMap masks them.
    public short dod_long_cycles_;
    public short dod_moderate_cycles_;
    public short dod_short_cycles_;

    public CBatteryAgingDataSettingPayloadOut(Pointer pointer) {
        super(pointer);
        read();
    }

    public final Map<String, Object> toMap() {
        // Ints go through Integer.toUnsignedString, so bits 0xFFFFFFFF give "4294967295" and parse
        // to the UInt maximum; shorts are masked with 0xFFFF first, so bits 0x8000 give 32768.
        // Every string is in range, so no entry is null.
        return MapsKt.mapOf(new Pair[]{
                new Pair("socs_hot", UStringsKt.toUIntOrNull(Integer.toUnsignedString(DeviceSdkTypesKt.fromNativeUnsignedInt(socs_hot_)))),
                new Pair("socs_warm_charging", UStringsKt.toUIntOrNull(Integer.toUnsignedString(DeviceSdkTypesKt.fromNativeUnsignedInt(socs_warm_charging_)))),
                new Pair("socs_warm_discharging", UStringsKt.toUIntOrNull(Integer.toUnsignedString(DeviceSdkTypesKt.fromNativeUnsignedInt(socs_warm_discharging_)))),
                new Pair("socs_cool_charging", UStringsKt.toUIntOrNull(Integer.toUnsignedString(DeviceSdkTypesKt.fromNativeUnsignedInt(socs_cool_charging_)))),
                new Pair("socs_cool_discharging", UStringsKt.toUIntOrNull(Integer.toUnsignedString(DeviceSdkTypesKt.fromNativeUnsignedInt(socs_cool_discharging_)))),
                new Pair("socs_cold", UStringsKt.toUIntOrNull(Integer.toUnsignedString(DeviceSdkTypesKt.fromNativeUnsignedInt(socs_cold_)))),
                new Pair("dod_total_socs", UStringsKt.toUIntOrNull(Integer.toUnsignedString(DeviceSdkTypesKt.fromNativeUnsignedInt(dod_total_socs_)))),
                new Pair("dod_total_cycles", UStringsKt.toUIntOrNull(Integer.toUnsignedString(DeviceSdkTypesKt.fromNativeUnsignedInt(dod_total_cycles_)))),
                new Pair("dod_long_cycles", UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(dod_long_cycles_) & 0xFFFF))),
                new Pair("dod_moderate_cycles", UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(dod_moderate_cycles_) & 0xFFFF))),
                new Pair("dod_short_cycles", UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(dod_short_cycles_) & 0xFFFF)))
        });
    }
}
