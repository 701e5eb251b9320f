package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.Structure.FieldOrder;

import java.util.Map;

import primitives.NamedValue;
import primitives.UnsignedByteValue;
import primitives.UnsignedIntValue;
import primitives.UnsignedShortValue;

import app.collections.PairsToMap;

/**
 * The field order mirrors the native struct and fixes every offset. With natural alignment,
 * stateofcharge_ and temperature_ sit at offsets 6 and 7. Two padding bytes then put
 * lifetime_charge_cc_time_ at 20, giving 36 bytes in all.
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

    public short current_;

    public byte stateofcharge_;

    public byte temperature_;

    public short totalcapacity_;

    public short totaltalktime_;

    public short numchargecycles_;

    public short numfullcharges_;

    public short lifetime_charge_so_cs_;

    public int lifetime_charge_cc_time_;

    public int lifetime_charge_cv_time_;

    public int lifetime_run_power_time_;

    public int lifetime_discharge_time_;

    // Binds to native memory owned by the caller and copies it into the fields once through
    // read().
    public CBatteryExtendedInfoSettingPayloadOut(Pointer pointer) {
        super(pointer);
        read();
    }

    // current_ and temperature_ keep their sign, so a negative current or a sub-zero reading
    // passes through unchanged. Every other field is converted from its signed Java form.
    public final Map<String, Object> toMap() {
        return PairsToMap.of(
                new NamedValue("voltage", new UnsignedShortValue(DeviceSdkTypesKt.fromNativeUnsignedShort(voltage_))),
                new NamedValue("remainingcapacity", new UnsignedShortValue(DeviceSdkTypesKt.fromNativeUnsignedShort(remainingcapacity_))),
                new NamedValue("current", current_ /* signed */),
                new NamedValue("stateofcharge", new UnsignedByteValue(DeviceSdkTypesKt.fromNativeUnsignedByte(stateofcharge_))),
                new NamedValue("temperature", temperature_ /* signed */),
                new NamedValue("totalcapacity", new UnsignedShortValue(DeviceSdkTypesKt.fromNativeUnsignedShort(totalcapacity_))),
                new NamedValue("totaltalktime", new UnsignedShortValue(DeviceSdkTypesKt.fromNativeUnsignedShort(totaltalktime_))),
                new NamedValue("numchargecycles", new UnsignedShortValue(DeviceSdkTypesKt.fromNativeUnsignedShort(numchargecycles_))),
                new NamedValue("numfullcharges", new UnsignedShortValue(DeviceSdkTypesKt.fromNativeUnsignedShort(numfullcharges_))),
                new NamedValue("lifetime_charge_so_cs", new UnsignedShortValue(DeviceSdkTypesKt.fromNativeUnsignedShort(lifetime_charge_so_cs_))),
                new NamedValue("lifetime_charge_cc_time", new UnsignedIntValue(DeviceSdkTypesKt.fromNativeUnsignedInt(lifetime_charge_cc_time_))),
                new NamedValue("lifetime_charge_cv_time", new UnsignedIntValue(DeviceSdkTypesKt.fromNativeUnsignedInt(lifetime_charge_cv_time_))),
                new NamedValue("lifetime_run_power_time", new UnsignedIntValue(DeviceSdkTypesKt.fromNativeUnsignedInt(lifetime_run_power_time_))),
                new NamedValue("lifetime_discharge_time", new UnsignedIntValue(DeviceSdkTypesKt.fromNativeUnsignedInt(lifetime_discharge_time_)))
        );
    }
}
