/*
 * Reads two native ints, a mode code and a parameter code, from memory at a pointer and maps each
 * through its own enum lookup into a "mode" and "parameter" map.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.MuteAlertModeSettingParameter;
import com.poly.devicesdk.enum_.MuteAlertSettingMode;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.Pair;

import kotlin.collections.MapsKt;

@Structure.FieldOrder({
        "mode_",
        "parameter_"
})
public final class CMuteAlertModeCommandPayloadIn extends Structure {
    public int mode_;
    public int parameter_;

    public CMuteAlertModeCommandPayloadIn(Pointer p) {
        super(p);
        read();
    }

    public final Map<String, Object> toMap() {
        Pair[] js = new Pair[2];
        Object mode = MuteAlertSettingMode.Companion.from(mode_);
        js[0] = new Pair("mode", mode);
        Object parameter = MuteAlertModeSettingParameter.Companion.from(parameter_);
        js[1] = new Pair("parameter", parameter);
        // Kotlin's mapOf with pairs keeps insertion order, so "mode" comes before "parameter" when
        // the map is iterated.
        return MapsKt.mapOf(js);
    }
}
