/*
 * Describes one configuration entry of four native fields: a setting id, a global setting id and
 * two counts. toMap turns the id into an enum and the other fields into unsigned values, in a map
 * that keeps field order.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.poly.devicesdk.enum_.ConfigurationTrackingSettingId;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.text.UStringsKt;


/**
 * Native layout order is setting_id_ (4 bytes), global_setting_id_ (2), default_count_ (1),
 * other_count_ (1), whatever order the fields are declared in.
 */
@Structure.FieldOrder({"setting_id_", "global_setting_id_", "default_count_", "other_count_"})
public class CTrackingSettingPayloadOutConfigurationEntries extends Structure {
    public byte default_count_;
    public short global_setting_id_;
    public byte other_count_;
    public int setting_id_;

    // Implementing Structure.ByReference makes JNA treat a field or argument of this type as a
    // pointer to the struct instead of the struct inline.
    public static final class ByReference extends CTrackingSettingPayloadOutConfigurationEntries implements Structure.ByReference {
    }

    public final Map<String, Object> toMap() {
        // The short is masked with 0xFFFF and each byte with 0xFF, so a stored -1 becomes 65535 or
        // 255; those strings always parse, so none of the three unsigned values is null.
        return MapsKt.mapOf(new Pair("setting_id", ConfigurationTrackingSettingId.Companion.from(setting_id_)), new Pair("global_setting_id", UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(global_setting_id_) & 0xFFFF))), new Pair("default_count", UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(default_count_) & 0xFF))), new Pair("other_count", UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(other_count_) & 0xFF))));
    }
}
