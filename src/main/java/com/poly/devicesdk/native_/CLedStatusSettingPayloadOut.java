/*
 * Reads a native LED status setting record whose one field is a nested LED array struct, and
 * exposes it as a one-entry map whose le_ds value is that array's own map.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.Pair;

import kotlin.collections.MapsKt;

@Structure.FieldOrder({"le_ds_"})
public final class CLedStatusSettingPayloadOut extends Structure {
    public CLedStatusSettingPayloadOutLeDsArray le_ds_;

    public CLedStatusSettingPayloadOut(final Pointer pointer) {
        super(pointer);
        read();
    }

    public final Map<String, Object> toMap() {
        final CLedStatusSettingPayloadOutLeDsArray le_ds_ = this.le_ds_;
        // If le_ds_ was not filled, the le_ds entry is null instead of a nested map, and no
        // exception is thrown.
        final Object le_ds = le_ds_ != null ? le_ds_.toMap() : null;
        return MapsKt.mapOf(
            new Pair("le_ds", le_ds)
        );
    }
}
