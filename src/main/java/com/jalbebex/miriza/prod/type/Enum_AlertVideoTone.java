/*
 * Offers ten video alert tones, Tone_1 to Tone_10, as constants that store their names as raw
 * strings. Class loading builds entries and then the EnumType listing those ten strings in order,
 * which access$getType$cp returns.
 */
package com.jalbebex.miriza.prod.type;

import device.Enum_AlertVideoToneCompanion;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import com.apollographql.apollo3.api.EnumType;

public enum Enum_AlertVideoTone {
    Tone_1("Tone_1"),
    Tone_2("Tone_2"),
    Tone_3("Tone_3"),
    Tone_4("Tone_4"),
    Tone_5("Tone_5"),
    Tone_6("Tone_6"),
    Tone_7("Tone_7"),
    Tone_8("Tone_8"),
    Tone_9("Tone_9"),
    /**
     * "Tone_10" sorts before "Tone_2" as a string, so ordering by rawValue differs from ordering
     * by ordinal, where Tone_10 is 9 and Tone_2 is 1.
     */
    Tone_10("Tone_10"),
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries<Enum_AlertVideoTone> entries = EnumEntriesKt.enumEntries(values());

    public static final Enum_AlertVideoToneCompanion Companion = new Enum_AlertVideoToneCompanion();
    private static final EnumType type;
    private final String rawValue;

    Enum_AlertVideoTone(String rawValue) {
        this.rawValue = rawValue;
    }

    // Read by the companion object's type getter
    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries<Enum_AlertVideoTone> getEntries() {
        return entries;
    }

    static {
        List<String> asList;
        // The ten strings leave out UNKNOWN__, so the type lists 10 values while entries has 11.
        asList = CollectionsKt.listOf(new String[]{
                "Tone_1",
                "Tone_2",
                "Tone_3",
                "Tone_4",
                "Tone_5",
                "Tone_6",
                "Tone_7",
                "Tone_8",
                "Tone_9",
                "Tone_10"});
        type = new EnumType("Enum_AlertVideoTone", asList);
    }

    public final String getRawValue() {
        return this.rawValue;
    }
}
