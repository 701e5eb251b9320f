/*
 * Names the fields client applications can be sorted by, each constant holding the
 * lowercase-started string the schema uses. Declaration order matters twice: entries follows it,
 * and the static block's EnumType list follows the same order without UNKNOWN__.
 */
package com.jalbebex.miriza.prod.type;

import device.BuildRules;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import com.apollographql.apollo3.api.EnumType;

public enum ClientApplicationSortFields {
    /**
     * The constant is name_ but its rawValue is "name", so code that builds requests should read
     * getRawValue rather than name(), which would give "name_".
     */
    name_("name"),
    createdAt("createdAt"),
    updatedAt("updatedAt"),
    status("status"),
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries<ClientApplicationSortFields> entries = EnumEntriesKt.enumEntries(values());

    public static final BuildRules Companion = new BuildRules();
    private static final EnumType type;
    private final String rawValue;

    ClientApplicationSortFields(String rawValue) {
        this.rawValue = rawValue;
    }

    // Read by the companion object's type getter
    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries<ClientApplicationSortFields> getEntries() {
        return entries;
    }

    static {
        List<String> arrayList;
        arrayList = CollectionsKt.listOf(new String[]{
                "name",
                "createdAt",
                "updatedAt",
                "status"});
        type = new EnumType("ClientApplicationSortFields", arrayList);
    }

    public final String getRawValue() {
        return this.rawValue;
    }
}
