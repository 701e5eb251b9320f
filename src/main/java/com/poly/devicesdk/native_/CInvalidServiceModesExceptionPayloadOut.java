/*
 * Reads a native struct made of a 16-bit code followed by an array of shorts from memory at a
 * pointer. It turns the struct into a two-entry map keyed "exception" and "modes" for callers on
 * the Kotlin side.
 */
package com.poly.devicesdk.native_;

import app.util3.ValueUtils;
import com.poly.devicesdk.enum_.SubscribeToServicesCommandMode;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.Pair;

import kotlin.collections.MapsKt;

@Structure.FieldOrder({"exception_", "modes_"})
public final class CInvalidServiceModesExceptionPayloadOut extends Structure {

    public short exception_;

    public CShortArray modes_;

    public CInvalidServiceModesExceptionPayloadOut(final Pointer peer) {
        super(peer);
        // read() copies native memory into the public fields; without it toMap would only see the
        // defaults 0 and null.
        read();
    }

    // Kotlin mapOf keeps insertion order, so "exception" always comes before "modes".
    public final Map<String, Object> toMap() {
        return MapsKt.mapOf(
                new Pair(
                        "exception",
                        ValueUtils.errorFromCode(exception_, com.poly.devicesdk.Exception.Companion)
                ),
                new Pair<>(
                        "modes",
                        SubscribeToServicesCommandMode.Companion.from(modes_)
                )
        );
    }

}
