/*
 * Holds one configuration setting entry, an enum-mapped setting id plus three unsigned 16-bit
 * values, and turns it into a four-entry map. It has no Pointer constructor, and ByReference lets
 * JNA treat it as a pointer to the struct.
 */
package com.poly.devicesdk.native_;

import kotlin.Pair;
import com.poly.devicesdk.DeviceSdkTypesKt;
import com.poly.devicesdk.enum_.ConfigurationTrackingSettingId;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.text.UStringsKt;

/**
 * JNA lays out fields by this list, not by declaration order: the int id comes first, then the
 * three shorts.
 */
@Structure.FieldOrder({"setting_id_", "global_setting_id_", "default_value_", "current_value_"})
public class CDefaultsSettingPayloadOutConfigurationSettings extends Structure {
    public short current_value_;
    public short default_value_;
    public short global_setting_id_;
    public int setting_id_;

    public final Map<String, Object> toMap() {
        // Each short is masked to 0..65535 before parsing, e.g. -2 becomes 65534.
        return MapsKt.mapOf(new Pair("setting_id", ConfigurationTrackingSettingId.Companion.from(this.setting_id_)), new Pair("global_setting_id", UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(this.global_setting_id_) & 0xFFFF))), new Pair("default_value", UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(this.default_value_) & 0xFFFF))), new Pair("current_value", UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(this.current_value_) & 0xFFFF))));
    }

    public static final class ByReference extends CDefaultsSettingPayloadOutConfigurationSettings implements Structure.ByReference {
    }
}
