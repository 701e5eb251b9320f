/*
 * Reads a native remote function call event payload, which is an int id and a CByteArray status.
 * It exposes them as "id" and "status".
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.RemoteFunctionCallCommandId;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.Pair;

import kotlin.collections.MapsKt;

@Structure.FieldOrder({"id_", "status_",})
public final class CRemoteFunctionCallEventPayloadOut extends Structure {
    public int id_;
    public CByteArray status_;

    public CRemoteFunctionCallEventPayloadOut(Pointer p) {
        super(p);
        read();
    }

    public final Map<String, Object> toMap() {
        // The id uses the same RemoteFunctionCallCommandId conversion as the command payload, so
        // both map their raw ids alike.
        Object commandId = RemoteFunctionCallCommandId.Companion.from(id_);

        // When status_ is null, the map still carries the "status" key with a null value.
        return MapsKt.mapOf(
                new Pair("id", commandId),
                new Pair(
                        "status",
                        status_ != null ? status_.asByteArray() : null
                )
        );
    }
}
