package com.poly.devicesdk.native_;

import app.collections.PairsToMap;
import com.poly.devicesdk.DeviceSdkTypesKt;
import com.poly.devicesdk.enum_.ConfigurationTrackingSettingId;
import com.sun.jna.Structure;

import java.util.Map;

import values.NamedValue;
import values.UnsignedShortValue;

/**
 * The layout puts the int setting_id_ at offset 0, then three shorts at 4, 6 and 8, padded to 12
 * bytes.
 */
@Structure.FieldOrder({"setting_id_", "global_setting_id_", "default_value_", "current_value_"})
public class CDefaultsSettingPayloadOutConfigurationSettings extends Structure {
    public short current_value_;
    public short default_value_;
    public short global_setting_id_;
    public int setting_id_;

    // There is no pointer constructor and no read() call, so this reports the fields as last read
    // by JNA or the caller.
    public final Map<String, Object> toMap() {
        return PairsToMap.fromPairs(new NamedValue("setting_id", ConfigurationTrackingSettingId.Companion.from(this.setting_id_)), new NamedValue("global_setting_id", new UnsignedShortValue(DeviceSdkTypesKt.fromNativeUnsignedShort(this.global_setting_id_))), new NamedValue("default_value", new UnsignedShortValue(DeviceSdkTypesKt.fromNativeUnsignedShort(this.default_value_))), new NamedValue("current_value", new UnsignedShortValue(DeviceSdkTypesKt.fromNativeUnsignedShort(this.current_value_))));
    }

    /**
    * Marks fields or parameters that hold a pointer to these settings, not an inline copy.
    */
    public static final class ByReference extends CDefaultsSettingPayloadOutConfigurationSettings implements Structure.ByReference {
    }
}
