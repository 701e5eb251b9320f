/*
 * Names the audio output modes variable and fixed as lowercase constants holding the same
 * lowercase strings. Static setup builds entries from values() and an EnumType with those two
 * strings, leaving the upper-case UNKNOWN__ outside the list.
 */
package com.jalbebex.miriza.prod.type;

import device.Enum_AudioOutModeCompanion;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import com.apollographql.apollo3.api.EnumType;

public enum Enum_AudioOutMode {
    /**
     * The lowercase constant names match their raw strings, so "Variable" or "FIXED" would equal
     * neither under String.equals.
     */
    variable("variable"),
    fixed("fixed"),
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries<Enum_AudioOutMode> entries = EnumEntriesKt.enumEntries(values());

    public static final Enum_AudioOutModeCompanion Companion = new Enum_AudioOutModeCompanion();
    private static final EnumType type;
    private final String rawValue;

    Enum_AudioOutMode(String rawValue) {
        this.rawValue = rawValue;
    }

    // Read by the companion object's type getter
    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries<Enum_AudioOutMode> getEntries() {
        return entries;
    }

    static {
        List<String> asList;
        asList = CollectionsKt.listOf(new String[]{"variable", "fixed"});
        type = new EnumType("Enum_AudioOutMode", asList);
    }

    public final String getRawValue() {
        return this.rawValue;
    }
}
