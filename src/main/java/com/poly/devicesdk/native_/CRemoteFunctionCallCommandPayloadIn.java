/*
 * Reads a native remote function call command payload, which is an int id followed by an embedded
 * CByteArray of parameters. It maps them to "id" and "parameters".
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.RemoteFunctionCallCommandId;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.Pair;

import kotlin.collections.MapsKt;

@Structure.FieldOrder({"id_", "parameters_",})
public final class CRemoteFunctionCallCommandPayloadIn extends Structure {
    public int id_;
    // This embedded CByteArray structure is read along with the id, and toMap converts it with
    // asByteArray.
    public CByteArray parameters_;

    public CRemoteFunctionCallCommandPayloadIn(Pointer p) {
        super(p);
        read();
    }

    public final Map<String, Object> toMap() {
        Object commandId = RemoteFunctionCallCommandId.Companion.from(id_);

        // A null parameters_ yields a null "parameters" value, and because Kotlin's mapOf accepts
        // null values, the key is still present.
        return MapsKt.mapOf(
                new Pair("id", commandId),
                new Pair(
                        "parameters",
                        parameters_ != null ? parameters_.asByteArray() : null
                )
        );
    }
}
