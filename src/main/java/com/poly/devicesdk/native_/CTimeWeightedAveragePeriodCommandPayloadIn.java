/*
 * Maps a native struct with one 32-bit field and converts it to the
 * TimeWeightedAveragePeriodCommandTwa type under the key "twa".
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.TimeWeightedAveragePeriodCommandTwa;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({"twa_"})
public final class CTimeWeightedAveragePeriodCommandPayloadIn extends Structure {
    // Declared as int, four bytes in the native layout, unlike the one-byte twa_ of the event and
    // setting structs.
    public int twa_;

    public CTimeWeightedAveragePeriodCommandPayloadIn(final Pointer pointer) {
        super(pointer);
        read();
    }

    public final Map<String, Object> toMap() {
        // The raw int is passed unchanged to the Companion's from method; the map holds whatever
        // that method returns.
        return Collections.singletonMap("twa", TimeWeightedAveragePeriodCommandTwa.Companion.from(twa_));
    }
}
