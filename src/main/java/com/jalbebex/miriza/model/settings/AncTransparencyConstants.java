/*
 * Shared names and lookup tables for ANC and transparency modes, held in a stateless singleton.
 * Each table maps an integer mode number to a PolyValue whose name is one of the state strings and
 * whose single BYTE value equals that same number. Key 0 is "off" in both tables, and the ANC
 * table covers 0 to 5 while the transparency table covers 0 to 2.
 */
package com.jalbebex.miriza.model.settings;

import com.jalbebex.miriza.model.devicesettings.InnerValue;
import com.jalbebex.miriza.model.devicesettings.PolyValue;

import java.util.Map;

import kotlin.Pair;

import app.support3.SupportHelpers;

import kotlin.collections.MapsKt;

public final class AncTransparencyConstants {
    /**
     * Singleton with no instance state; its getters only return the static maps.
     */
    public static final AncTransparencyConstants INSTANCE = new AncTransparencyConstants();

    private AncTransparencyConstants() {

    }

    public static final String TRANSPARENCY_ENVIRONMENT_STATE = "environment";
    public static final String TRANSPARENCY_SPEECH_STATE = "speech";
    public static final String ANC_ADAPTIVE_STATE = "adaptive";
    public static final String ANC_FEEDFORWARD_STATE = "feedforward";
    public static final String ANC_FEEDBACK_STATE = "feedback";
    public static final String ANC_STANDARD_STATE = "standard";
    public static final String ANC_HYBRID_STATE = "hybrid";
    public static final String OFF_STATE = "off";

    /**
     * The defaults point at existing names, so the default transparency state is "environment"
     * (key 1 in the transparency table) and the default ANC state is "adaptive" (key 4 in the ANC
     * table).
     */
    public static final String TRANSPARENCY_DEFAULT_STATE = TRANSPARENCY_ENVIRONMENT_STATE;
    public static final String ANC_DEFAULT_STATE = ANC_ADAPTIVE_STATE;

    // Each entry holds one BYTE value; the other InnerValue fields are null
    public static final Map<Integer, PolyValue> ANC_MODE_POSSIBLE_VALUES = MapsKt.mapOf(
            new Pair<>(0, new PolyValue(OFF_STATE, SupportHelpers.singletonListOf(new InnerValue("BYTE", null, 0, null, null, null, null)))),
            new Pair<>(1, new PolyValue(ANC_FEEDBACK_STATE, SupportHelpers.singletonListOf(new InnerValue("BYTE", null, 1, null, null, null, null)))),
            new Pair<>(2, new PolyValue(ANC_FEEDFORWARD_STATE, SupportHelpers.singletonListOf(new InnerValue("BYTE", null, 2, null, null, null, null)))),
            new Pair<>(3, new PolyValue(ANC_HYBRID_STATE, SupportHelpers.singletonListOf(new InnerValue("BYTE", null, 3, null, null, null, null)))),
            new Pair<>(4, new PolyValue(ANC_ADAPTIVE_STATE, SupportHelpers.singletonListOf(new InnerValue("BYTE", null, 4, null, null, null, null)))),
            new Pair<>(5, new PolyValue(ANC_STANDARD_STATE, SupportHelpers.singletonListOf(new InnerValue("BYTE", null, 5, null, null, null, null))))
    );

    /**
     * Only keys 0, 1 and 2 exist here, so Map.get with 3 or higher returns null; for example, key
     * 2 gives the PolyValue named "speech" with BYTE value 2.
     */
    public static final Map<Integer, PolyValue> TRANSPARENCY_MODE_POSSIBLE_VALUES = MapsKt.mapOf(
            new Pair<>(0, new PolyValue(OFF_STATE, SupportHelpers.singletonListOf(new InnerValue("BYTE", null, 0, null, null, null, null)))),
            new Pair<>(1, new PolyValue(TRANSPARENCY_ENVIRONMENT_STATE, SupportHelpers.singletonListOf(new InnerValue("BYTE", null, 1, null, null, null, null)))),
            new Pair<>(2, new PolyValue(TRANSPARENCY_SPEECH_STATE, SupportHelpers.singletonListOf(new InnerValue("BYTE", null, 2, null, null, null, null))))
    );

    /**
     * Instance getters return the same static maps as the fields, so callers going through
     * INSTANCE see the same objects.
     */
    public final Map<Integer, PolyValue> getANC_MODE_POSSIBLE_VALUES() {

        return ANC_MODE_POSSIBLE_VALUES;
    }

    public final Map<Integer, PolyValue> getTRANSPARENCY_MODE_POSSIBLE_VALUES() {

        return TRANSPARENCY_MODE_POSSIBLE_VALUES;
    }


}
