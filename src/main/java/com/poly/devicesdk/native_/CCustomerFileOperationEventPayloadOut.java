/*
 * Reads a file-operation event result from native memory, a status int followed by a byte-array
 * wrapper, and reports both in a map keyed "status" and "data".
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.CustomerFileOperationEventStatus;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.Pair;

import kotlin.collections.MapsKt;

@Structure.FieldOrder({"status_", "data_"})
public final class CCustomerFileOperationEventPayloadOut extends Structure {
    public int status_;
    public CByteArray data_;

    public CCustomerFileOperationEventPayloadOut(Pointer pointer) {
        super(pointer);
        this.read();
    }

    public final Map<String, Object> toMap() {
        // The status is always converted, while a null data_ leaves the "data" entry null rather
        // than throwing.
        return MapsKt.mapOf(
            new Pair("status", CustomerFileOperationEventStatus.Companion.from(this.status_)),
            new Pair("data", this.data_ == null ? null : this.data_.asByteArray())
        );
    }
}
