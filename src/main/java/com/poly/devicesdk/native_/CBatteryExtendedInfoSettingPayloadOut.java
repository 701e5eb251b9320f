/*
 * Copies a block of extended battery statistics out of native memory and exposes it as a map of
 * named values. The constructor reads the struct once from the given pointer. toMap then turns the
 * unsigned shorts and ints into Kotlin UShort and UInt values, leaves current and temperature
 * signed, and masks the state-of-charge byte into 0..255.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.Structure.FieldOrder;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.text.UStringsKt;


/**
 * Field order and Java types fix the byte offsets JNA reads, so this list must mirror the native
 * struct exactly.
 */
@FieldOrder({
        "voltage_",
        "remainingcapacity_",
        "current_",
        "stateofcharge_",
        "temperature_",
        "totalcapacity_",
        "totaltalktime_",
        "numchargecycles_",
        "numfullcharges_",
        "lifetime_charge_so_cs_",
        "lifetime_charge_cc_time_",
        "lifetime_charge_cv_time_",
        "lifetime_run_power_time_",
        "lifetime_discharge_time_"
})
public final class CBatteryExtendedInfoSettingPayloadOut extends Structure {
    public short voltage_;

    public short remainingcapacity_;

    // current_ and temperature_ are the only signed values in the map, so a negative current
    // reaches callers as a negative Short.
    public short current_;

    // Masked with 0xFF in toMap, so a byte that Java reads as -1 is reported as 255.
    public byte stateofcharge_;

    public byte temperature_;

    public short totalcapacity_;

    public short totaltalktime_;

    public short numchargecycles_;

    public short numfullcharges_;

    public short lifetime_charge_so_cs_;

    // Four unsigned 32-bit counters. Integer.toUnsignedString keeps values above 2147483647
    // positive before they are parsed to UInt.
    public int lifetime_charge_cc_time_;

    public int lifetime_charge_cv_time_;

    public int lifetime_run_power_time_;

    public int lifetime_discharge_time_;

    // Reads the native struct into the fields at once, so the map reflects memory as it was at
    // construction.
    public CBatteryExtendedInfoSettingPayloadOut(Pointer pointer) {
        super(pointer);
        read();
    }

    // Unsigned shorts are masked with 0xFFFF, giving 0..65535, so toUShortOrNull always succeeds.
    // For example, bits that Java reads as -2 become 65534.
    public final Map<String, Object> toMap() {
        return MapsKt.mapOf(
                new Pair("voltage", UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(voltage_) & 0xFFFF))),
                new Pair("remainingcapacity", UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(remainingcapacity_) & 0xFFFF))),
                new Pair("current", current_ /* signed */),
                new Pair("stateofcharge", UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(stateofcharge_) & 0xFF))),
                new Pair("temperature", temperature_ /* signed */),
                new Pair("totalcapacity", UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(totalcapacity_) & 0xFFFF))),
                new Pair("totaltalktime", UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(totaltalktime_) & 0xFFFF))),
                new Pair("numchargecycles", UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(numchargecycles_) & 0xFFFF))),
                new Pair("numfullcharges", UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(numfullcharges_) & 0xFFFF))),
                new Pair("lifetime_charge_so_cs", UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(lifetime_charge_so_cs_) & 0xFFFF))),
                new Pair("lifetime_charge_cc_time", UStringsKt.toUIntOrNull(Integer.toUnsignedString(DeviceSdkTypesKt.fromNativeUnsignedInt(lifetime_charge_cc_time_)))),
                new Pair("lifetime_charge_cv_time", UStringsKt.toUIntOrNull(Integer.toUnsignedString(DeviceSdkTypesKt.fromNativeUnsignedInt(lifetime_charge_cv_time_)))),
                new Pair("lifetime_run_power_time", UStringsKt.toUIntOrNull(Integer.toUnsignedString(DeviceSdkTypesKt.fromNativeUnsignedInt(lifetime_run_power_time_)))),
                new Pair("lifetime_discharge_time", UStringsKt.toUIntOrNull(Integer.toUnsignedString(DeviceSdkTypesKt.fromNativeUnsignedInt(lifetime_discharge_time_))))
        );
    }
}
