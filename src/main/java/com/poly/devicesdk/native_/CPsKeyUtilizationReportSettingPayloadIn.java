/*
 * Reads a one-byte native flag and reports it as a boolean keyed
 * "trigger_ps_key_utilization_events".
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({"trigger_ps_key_utilization_events_"})
public final class CPsKeyUtilizationReportSettingPayloadIn extends Structure {
    /**
     * Set to 1 to trigger PS key utilization events.
     */
    public byte trigger_ps_key_utilization_events_;

    public CPsKeyUtilizationReportSettingPayloadIn(final Pointer p) {
        super(p);
        // The flag is copied from native memory during construction.
        this.read();
    }

    public final Map<String , Object> toMap() {
        return Collections.singletonMap(
                "trigger_ps_key_utilization_events", this.trigger_ps_key_utilization_events_ == 1
        );
    }
}
