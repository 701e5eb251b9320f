/*
 * Reads a native headset button report event holding an action code and a short array of button
 * ids, and converts both through their enum companions into a two-entry map.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.HeadsetButtonsPressedReportEventButtonAction;
import com.poly.devicesdk.enum_.HeadsetButtonsPressedReportEventButtonIds;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.Pair;

import kotlin.collections.MapsKt;

@Structure.FieldOrder({"button_action_", "button_ids_"})
public final class CHeadsetButtonsPressedReportEventPayloadOut extends Structure {
    public int button_action_;
    public CShortArray button_ids_;

    public CHeadsetButtonsPressedReportEventPayloadOut(Pointer pointer) {
        super(pointer);
        read();
    }

    public final Map<String, Object> toMap() {
        // The raw CShortArray, possibly null, goes straight to
        // HeadsetButtonsPressedReportEventButtonIds.from, so null handling rests there.
        return MapsKt.mapOf(new Pair("button_action", HeadsetButtonsPressedReportEventButtonAction.Companion.from(this.button_action_)), new Pair("button_ids", HeadsetButtonsPressedReportEventButtonIds.Companion.from(this.button_ids_)));
    }
}
