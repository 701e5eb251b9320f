/*
 * Maps a native struct of two 32-bit enum codes, an interface type and a tone level, into a
 * two-entry map of enum values.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.ControlCommandToneLevel;
import com.poly.devicesdk.enum_.RingtoneCommandInterfaceType;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.Pair;

import kotlin.collections.MapsKt;

/**
 * The interface type occupies the first four bytes and the tone level the next four, in this
 * listed order.
 */
@Structure.FieldOrder({"interface_type_", "tone_level_"})
public final class CToneControlCommandPayloadIn extends Structure {
    public int interface_type_;

    public int tone_level_;

    public CToneControlCommandPayloadIn(final Pointer pointer) {
        super(pointer);
        read();
    }

    public final Map<String, Object> toMap() {
        // Each int goes unchanged to its own enum's Companion.from; mapOf keeps "interface_type"
        // before "tone_level".
        return MapsKt.mapOf(new Pair("interface_type", RingtoneCommandInterfaceType.Companion.from(interface_type_)), new Pair("tone_level", ControlCommandToneLevel.Companion.from(tone_level_)));
    }
}
