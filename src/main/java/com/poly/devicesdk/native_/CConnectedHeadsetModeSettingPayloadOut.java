/*
 * Decodes the connected-headset-mode setting reply: one int configuration code, read at
 * construction, becomes a configuration enum value in an immutable single-entry map.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.ConnectedHeadsetModeCommandConfiguration;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder("configuration_")
public final class CConnectedHeadsetModeSettingPayloadOut extends Structure {
    public int configuration_;

    public CConnectedHeadsetModeSettingPayloadOut(Pointer bytes) {
        super(bytes);
        this.read();
    }

    /**
     * A later toMap call still reports the value captured by read().
     */
    public final Map<String, Object> toMap() {
        return Collections.singletonMap("configuration", ConnectedHeadsetModeCommandConfiguration.Companion.from(this.configuration_));
    }
}
