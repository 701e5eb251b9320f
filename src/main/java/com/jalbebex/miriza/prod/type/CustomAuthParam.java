/*
 * Models custom authentication parameters; CONFIG_ID is the only known value, with UNKNOWN__ as a
 * second constant outside the schema list. The static block builds the single-value EnumType once,
 * and getEntries exposes both constants in declaration order.
 */
package com.jalbebex.miriza.prod.type;

import device.DeviceSettings;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import com.apollographql.apollo3.api.EnumType;

public enum CustomAuthParam {
    CONFIG_ID("CONFIG_ID"),
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries<CustomAuthParam> entries = EnumEntriesKt.enumEntries(values());

    public static final DeviceSettings Companion = new DeviceSettings();
    private static final EnumType type;
    private final String rawValue;

    CustomAuthParam(String rawValue) {
        this.rawValue = rawValue;
    }

    // Read by the companion object's type getter
    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries<CustomAuthParam> getEntries() {
        return entries;
    }

    static {
        List<String> arrayList;
        // listOf with one argument yields a one-element list, so the type's values are just
        // "CONFIG_ID".
        arrayList = CollectionsKt.listOf("CONFIG_ID");
        type = new EnumType("CustomAuthParam", arrayList);
    }

    public final String getRawValue() {
        return this.rawValue;
    }
}
