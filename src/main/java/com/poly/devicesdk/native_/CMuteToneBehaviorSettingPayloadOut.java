/*
 * Setting payload with one native configuration int, read at construction and reported under
 * "configuration".
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.MuteToneBehaviorSettingConfiguration;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({
        "configuration_"
})
public final class CMuteToneBehaviorSettingPayloadOut extends Structure {
    public int configuration_;

    public CMuteToneBehaviorSettingPayloadOut(Pointer p) {
        // read() copies the 4 bytes into configuration_; skipping it leaves 0 for toMap to
        // convert.
        super(p);
        read();
    }

    public final Map<String, Object> toMap() {
        return Collections.singletonMap("configuration", MuteToneBehaviorSettingConfiguration.Companion.from(this.configuration_));
    }
}
