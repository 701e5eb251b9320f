/*
 * Names the fields client credentials can be sorted by as enum constants carrying their schema
 * strings. Once the constants exist, entries is filled from values(), Companion is created, and
 * the static block assigns type, which every call to access$getType$cp then returns.
 */
package com.jalbebex.miriza.prod.type;

import device.ClientCredentialSortFieldsCompanion;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import com.apollographql.apollo3.api.EnumType;

public enum ClientCredentialSortFields {
    /**
     * As in ClientApplicationSortFields, name_ differs from its rawValue "name"; the EnumType list
     * below stores "name", so lookups against that list must use the raw value.
     */
    name_("name"),
    createdAt("createdAt"),
    updatedAt("updatedAt"),
    status("status"),
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries<ClientCredentialSortFields> entries = EnumEntriesKt.enumEntries(values());

    public static final ClientCredentialSortFieldsCompanion Companion = new ClientCredentialSortFieldsCompanion();
    private static final EnumType type;
    private final String rawValue;

    ClientCredentialSortFields(String rawValue) {
        this.rawValue = rawValue;
    }

    // Read by the companion object's type getter
    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries<ClientCredentialSortFields> getEntries() {
        return entries;
    }

    static {
        List<String> arrayList;
        arrayList = CollectionsKt.listOf(new String[]{
                "name",
                "createdAt",
                "updatedAt",
                "status"});
        type = new EnumType("ClientCredentialSortFields", arrayList);
    }

    public final String getRawValue() {
        return this.rawValue;
    }
}
