/*
 * Reads a native payload holding one short array of supported SCO codec codes and converts the
 * whole array through ScoSelectCommandCodecType.from.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.ScoSelectCommandCodecType;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.Pair;

import kotlin.collections.MapsKt;

/**
 * The struct has a single field, so its layout is that of CShortArray alone.
 */
@Structure.FieldOrder("supported_sco_codec_types_")
public final class CScoCodecTypesSupportedSettingPayloadOut extends Structure {

    public CShortArray supported_sco_codec_types_;

    public CScoCodecTypesSupportedSettingPayloadOut(final Pointer p) {
        super(p);
        read();
    }

    /**
     * The CShortArray goes to an overload of from as it is, with no null check here.
     */
    public final Map<String, Object> toMap() {
        return MapsKt.mapOf(new Pair(
                "supported_sco_codec_types",
                ScoSelectCommandCodecType.Companion.from(supported_sco_codec_types_)
        ));
    }
}
