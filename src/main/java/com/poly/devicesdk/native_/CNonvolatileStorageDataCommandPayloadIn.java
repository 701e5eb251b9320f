/*
 * Reads a native struct made of an int token id followed by a CByteArray, and returns both in a
 * two-entry map with the token converted to NonvolatileStorageDataCommandNvsTokenId.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.NonvolatileStorageDataCommandNvsTokenId;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.Pair;

import kotlin.collections.MapsKt;

@Structure.FieldOrder({"nvs_token_id_", "data_to_store_"})
public final class CNonvolatileStorageDataCommandPayloadIn extends Structure {

    public int nvs_token_id_;
    public CByteArray data_to_store_;

    public CNonvolatileStorageDataCommandPayloadIn(Pointer p) {
        super(p);
        read();
    }

    public Map<String, Object> toMap() {
        // A null data_to_store_ gives a null map value instead of a byte array, and the keys drop
        // the trailing underscores.
        return MapsKt.mapOf(
                new Pair("nvs_token_id", NonvolatileStorageDataCommandNvsTokenId.Companion.from(nvs_token_id_)),
                new Pair("data_to_store", data_to_store_ != null ? data_to_store_.asByteArray() : null)
        );
    }
}
