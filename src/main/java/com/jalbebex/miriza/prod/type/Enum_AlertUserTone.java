/*
 * Offers four alert tones, Tone_1 to Tone_4, as enum constants whose rawValue repeats the constant
 * name. An Apollo EnumType built in the static block lists those four strings, and getEntries
 * returns them followed by UNKNOWN__.
 */
package com.jalbebex.miriza.prod.type;

import device.Enum_AlertUserToneCompanion;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import com.apollographql.apollo3.api.EnumType;

public enum Enum_AlertUserTone {
    /**
     * Ordinals start at 0, so Tone_1 has ordinal 0 and Tone_4 has 3; the number in each name is
     * one more than its ordinal.
     */
    Tone_1("Tone_1"),
    Tone_2("Tone_2"),
    Tone_3("Tone_3"),
    Tone_4("Tone_4"),
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries<Enum_AlertUserTone> entries = EnumEntriesKt.enumEntries(values());

    public static final Enum_AlertUserToneCompanion Companion = new Enum_AlertUserToneCompanion();
    private static final EnumType type;
    private final String rawValue;

    Enum_AlertUserTone(String rawValue) {
        this.rawValue = rawValue;
    }

    // Read by the companion object's type getter
    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries<Enum_AlertUserTone> getEntries() {
        return entries;
    }

    static {
        List<String> asList;
        asList = CollectionsKt.listOf(new String[]{"Tone_1", "Tone_2", "Tone_3", "Tone_4"});
        type = new EnumType("Enum_AlertUserTone", asList);
    }

    public final String getRawValue() {
        return this.rawValue;
    }
}
