/*
 * Reads a native int setting id for a configuration-defaults request and exposes it under
 * "setting_id" via the ConfigurationTrackingSettingId companion lookup.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.ConfigurationTrackingSettingId;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({"setting_id_"})
public final class CConfigurationDefaultsSettingPayloadIn extends Structure {

    public int setting_id_;

    public CConfigurationDefaultsSettingPayloadIn(Pointer p) {
        super(p);
        // The int is copied from native memory here, before toMap converts it.
        read();
    }

    public Map<String, Object> toMap() {
        return Collections.singletonMap("setting_id", ConfigurationTrackingSettingId.Companion.from(setting_id_));
    }
}
