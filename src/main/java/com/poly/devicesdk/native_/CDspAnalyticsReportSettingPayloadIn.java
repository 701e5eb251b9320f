/*
 * Reads a one-field native struct holding an audio path code and exposes it as a single-entry map,
 * converting the code to an enum through its companion's from.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.DspAnalyticsReportSettingAudioPath;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({"audio_path_"})
public final class CDspAnalyticsReportSettingPayloadIn extends Structure {

    public int audio_path_;

    public CDspAnalyticsReportSettingPayloadIn(Pointer p) {
        super(p);
        read();
    }

    public final Map<String,Object> toMap() {
        // value first, key second
        return Collections.singletonMap("audio_path", DspAnalyticsReportSettingAudioPath.Companion.from(audio_path_));
    }
}
