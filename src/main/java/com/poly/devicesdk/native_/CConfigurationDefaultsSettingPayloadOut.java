/*
 * Reads a native configuration-defaults payload whose one field is a nested settings array and
 * exposes that array's map under "configuration_settings".
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.Pair;

import kotlin.collections.MapsKt;

@Structure.FieldOrder({"configuration_settings_"})
public final class CConfigurationDefaultsSettingPayloadOut extends Structure {

    public CDefaultsSettingPayloadOutConfigurationSettingsArray configuration_settings_;

    public CConfigurationDefaultsSettingPayloadOut(Pointer p) {
        super(p);
        read();
    }

    public Map<String, Object> toMap() {
        // A null nested array leaves the key in place with a null value instead of failing.
        var settings = (configuration_settings_ != null) ? configuration_settings_.toMap() : null;
        return MapsKt.mapOf(new Pair("configuration_settings", settings));
    }

}
