/*
 * Reads a native struct made of an int token id followed by a CByteArray, and returns the
 * converted token and the bytes in a two-entry map.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.NonvolatileStorageDataCommandNvsTokenId;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.Pair;

import kotlin.collections.MapsKt;

@Structure.FieldOrder({"nvs_token_id_", "data_"})
public final class CNonvolatileStorageDataEventPayloadOut extends Structure {

    public int nvs_token_id_;
    public CByteArray data_;

    public CNonvolatileStorageDataEventPayloadOut(Pointer p) {
        super(p);
        read();
    }

    public Map<String, Object> toMap() {
        // A null data_ gives a null "data" value rather than an empty array, so callers must
        // handle null.
        return MapsKt.mapOf(
                new Pair("nvs_token_id", NonvolatileStorageDataCommandNvsTokenId.Companion.from(nvs_token_id_)),
                new Pair("data", data_ != null ? data_.asByteArray() : null)
        );
    }
}
