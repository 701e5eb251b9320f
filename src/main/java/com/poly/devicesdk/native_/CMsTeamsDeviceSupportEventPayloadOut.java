/*
 * Event-side twin of the command payload: one native int read at construction, converted by the
 * same DeviceCommandMsTeamsSupport lookup in toMap.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.DeviceCommandMsTeamsSupport;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({
        "ms_teams_support_"
})
public final class CMsTeamsDeviceSupportEventPayloadOut extends Structure {
    public int ms_teams_support_;

    public CMsTeamsDeviceSupportEventPayloadOut(Pointer p) {
        super(p);
        read();
    }

    // The conversion runs on each call, so the map reflects the field as last read or assigned.
    public final Map<String, Object> toMap() {
        return Collections.singletonMap("ms_teams_support", DeviceCommandMsTeamsSupport.Companion.from(this.ms_teams_support_));
    }
}
