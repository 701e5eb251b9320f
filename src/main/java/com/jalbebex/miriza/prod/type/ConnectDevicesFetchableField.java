/*
 * Lists the device fields that can be requested, each constant storing the raw string it stands
 * for. Class loading builds entries from values() and then, in the static block, an EnumType
 * holding the nine known field strings in declaration order; access$getType$cp passes that
 * instance on.
 */
package com.jalbebex.miriza.prod.type;

import device.BoolValueMapContinuationB;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import com.apollographql.apollo3.api.EnumType;

public enum ConnectDevicesFetchableField {
    HARDWARE_MODEL("HARDWARE_MODEL"),
    SITE_ID("SITE_ID"),
    ROOM_ID("ROOM_ID"),
    DEVICE_ID("DEVICE_ID"),
    MAC("MAC"),
    IPADDRESS("IPADDRESS"),
    SOFTWARE_RELEASE("SOFTWARE_RELEASE"),
    APPNAME("APPNAME"),
    PRODUCT_FAMILY("PRODUCT_FAMILY"),
    /**
     * Nine field constants precede UNKNOWN__, so entries.size() is 10 and UNKNOWN__ has ordinal 9.
     */
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries<ConnectDevicesFetchableField> entries = EnumEntriesKt.enumEntries(values());

    public static final BoolValueMapContinuationB Companion = new BoolValueMapContinuationB();
    private static final EnumType type;
    private final String rawValue;

    ConnectDevicesFetchableField(String rawValue) {
        this.rawValue = rawValue;
    }

    // Read by the companion object's type getter
    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries<ConnectDevicesFetchableField> getEntries() {
        return entries;
    }

    static {
        List<String> asList;
        // Each string here equals the rawValue of the matching constant above; a constant added
        // without its string here would be absent from the EnumType.
        asList = CollectionsKt.listOf(new String[]{
                "HARDWARE_MODEL",
                "SITE_ID",
                "ROOM_ID",
                "DEVICE_ID",
                "MAC",
                "IPADDRESS",
                "SOFTWARE_RELEASE",
                "APPNAME",
                "PRODUCT_FAMILY"});
        type = new EnumType("ConnectDevicesFetchableField", asList);
    }

    public final String getRawValue() {
        return this.rawValue;
    }
}
