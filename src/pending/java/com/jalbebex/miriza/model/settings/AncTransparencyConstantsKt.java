/*
 * Maps device mode indexes to named noise-cancelling and transparency states. Each map keys an
 * integer mode to a PolyValue holding the state name and a one-element list of InnerValue of kind
 * "BYTE" that carries the same integer, so the index and the byte stay in step. Both maps share
 * OFF_STATE at key 0, and the maps are private, so callers reach them only through the two
 * getters.
 */
package com.jalbebex.miriza.model.settings;

import com.jalbebex.miriza.model.devicesettings.InnerValue;
import com.jalbebex.miriza.model.devicesettings.PolyValue;

import kotlin.collections.CollectionsKt;

import java.util.Map;

import kotlin.Pair;

import kotlin.collections.MapsKt;

public final class AncTransparencyConstantsKt {

    /**
     * Default names reuse existing state strings: "adaptive" is key 4 in the ANC map and
     * "environment" is key 1 in the transparency map.
     */
    public static final String ANC_DEFAULT_STATE = "adaptive";
    public static final String TRANSPARENCY_DEFAULT_STATE = "environment";
    public static final String OFF_STATE = "off";
    //ANC
    public static final String ANC_HYBRID_STATE = "hybrid";
    public static final String ANC_STANDARD_STATE = "standard";
    public static final String ANC_ADAPTIVE_STATE = "adaptive";
    public static final String ANC_FEEDFORWARD_STATE = "feedforward";
    public static final String ANC_FEEDBACK_STATE = "feedback";
    //TRANSPARENCY
    public static final String TRANSPARENCY_ENVIRONMENT_STATE = "environment";
    public static final String TRANSPARENCY_SPEECH_STATE = "speech";


    /**
     * Keys follow the byte order, not the constant order above; for example key 3 gives
     * PolyValue("hybrid") whose InnerValue holds byte 3, and a key outside 0 to 5 yields null from
     * Map.get.
     */
    private static final Map<Integer, PolyValue> ANC_MODE_POSSIBLE_VALUES = MapsKt.mapOf(
            new Pair(0, new PolyValue(OFF_STATE, CollectionsKt.listOf(
                    new InnerValue("BYTE", null, 0, null, null, null, null, 122, null)))),
            new Pair(1, new PolyValue(ANC_FEEDBACK_STATE, CollectionsKt.listOf(
                    new InnerValue("BYTE", null, 1, null, null, null, null, 122, null)))),
            new Pair(2, new PolyValue(ANC_FEEDFORWARD_STATE, CollectionsKt.listOf(
                    new InnerValue("BYTE", null, 2, null, null, null, null, 122, null)))),
            new Pair(3, new PolyValue(ANC_HYBRID_STATE, CollectionsKt.listOf(
                    new InnerValue("BYTE", null, 3, null, null, null, null, 122, null)))),
            new Pair(4, new PolyValue(ANC_ADAPTIVE_STATE, CollectionsKt.listOf(
                    new InnerValue("BYTE", null, 4, null, null, null, null, 122, null)))),
            new Pair(5, new PolyValue(ANC_STANDARD_STATE, CollectionsKt.listOf(
                    new InnerValue("BYTE", null, 5, null, null, null, null, 122, null)))));

    /**
     * Only three modes exist here, so keys 0 to 2 are valid and "speech" maps to byte 2.
     */
    private static final Map<Integer, PolyValue> TRANSPARENCY_MODE_POSSIBLE_VALUES = MapsKt.mapOf(
            new Pair(0, new PolyValue(OFF_STATE, CollectionsKt.listOf(
                    new InnerValue("BYTE", null, 0, null, null, null, null, 122, null)))),
            new Pair(1, new PolyValue(TRANSPARENCY_ENVIRONMENT_STATE, CollectionsKt.listOf(
                    new InnerValue("BYTE", null, 1, null, null, null, null, 122, null)))),
            new Pair(2, new PolyValue(TRANSPARENCY_SPEECH_STATE, CollectionsKt.listOf(
                    new InnerValue("BYTE", null, 2, null, null, null, null, 122, null)))));

    /**
     * Returns the same map on each call, not a copy.
     */
    public static final Map<Integer, PolyValue> getANC_MODE_POSSIBLE_VALUES() {
        return ANC_MODE_POSSIBLE_VALUES;
    }

    public static final Map<Integer, PolyValue> getTRANSPARENCY_MODE_POSSIBLE_VALUES() {
        return TRANSPARENCY_MODE_POSSIBLE_VALUES;
    }
}
