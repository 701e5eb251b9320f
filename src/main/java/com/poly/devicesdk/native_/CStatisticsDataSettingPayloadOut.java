/*
 * Reads a native statistics entry through JNA and turns it into a map holding the statistic id
 * resolved by DataSettingStatisticsId, the counter as an unsigned int and the name taken from the
 * short-array field. The structure is filled from native memory in the constructor, so toMap needs
 * no further native access.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.poly.devicesdk.enum_.DataSettingStatisticsId;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import kotlin.text.UStringsKt;

@Structure.FieldOrder({
    "statistics_id_", "counter_value_", "name_string_"
})
public final class CStatisticsDataSettingPayloadOut extends Structure {

    public int statistics_id_;
    public int counter_value_;
    public CShortArray name_string_;

    public CStatisticsDataSettingPayloadOut(Pointer pointer) {
        super(pointer);
        read();
    }

    public final Map<String, Object> toMap() {
        // A null name_string_ yields a null value for "name_string" rather than a call to
        // asString; toUnsignedString spans 0..4294967295, e.g. -1 becomes "4294967295", so
        // toUIntOrNull never returns null.
        return MapsKt.mapOf(
                new Pair(
                        "statistics_id", DataSettingStatisticsId.Companion.from(statistics_id_)),
                new Pair(
                        "counter_value",
                        UStringsKt.toUIntOrNull(Integer.toUnsignedString(DeviceSdkTypesKt.fromNativeUnsignedInt(counter_value_)))),
                new Pair(
                        "name_string", name_string_ != null ? name_string_.asString() : null));
    }
}
