/*
 * Lists the states a client access request can report, each constant keeping its raw string. The
 * class sets up entries from values(), then the static block creates the EnumType from the five
 * known states; access$getType$cp simply returns that stored instance.
 */
package com.jalbebex.miriza.prod.type;

import device.NoArgs;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import com.apollographql.apollo3.api.EnumType;

public enum ClientAccessRequestStatus {
    GRANTED("GRANTED"),
    DENIED("DENIED"),
    REVOKED("REVOKED"),
    PENDING("PENDING"),
    DELETED("DELETED"),
    /**
     * Constants are declared in the same order as the static list, so each known state's ordinal
     * matches its index there, from GRANTED at 0 to DELETED at 4.
     */
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries<ClientAccessRequestStatus> entries = EnumEntriesKt.enumEntries(values());

    public static final NoArgs Companion = new NoArgs();
    private static final EnumType type;
    private final String rawValue;

    ClientAccessRequestStatus(String rawValue) {
        this.rawValue = rawValue;
    }

    // Read by the companion object's type getter
    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries<ClientAccessRequestStatus> getEntries() {
        return entries;
    }

    static {
        List<String> asList;
        asList = CollectionsKt.listOf(new String[]{"GRANTED", "DENIED", "REVOKED", "PENDING", "DELETED"});
        type = new EnumType("ClientAccessRequestStatus", asList);
    }

    public final String getRawValue() {
        return this.rawValue;
    }
}
