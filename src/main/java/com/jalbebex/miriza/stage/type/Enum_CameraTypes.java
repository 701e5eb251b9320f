/*
 * Maps a GraphQL camera-type enum onto Java constants, each holding a raw string equal to its
 * name; the static entries list covers all six constants while the Apollo EnumType descriptor
 * names five, leaving out UNKNOWN__.
 */
package com.jalbebex.miriza.stage.type;

import kotlin.enums.EnumEntries;
import app.support3.SupportHelpers;
import device.Enum_CameraTypesCompanion;
import kotlin.enums.EnumEntriesKt;
import com.apollographql.apollo3.api.EnumType;

public enum Enum_CameraTypes {
    EagleEyeIV4x("EagleEyeIV4x"),
    EagleEyeIV12x("EagleEyeIV12x"),
    EagleEyeProducer("EagleEyeProducer"),
    EagleEyeDirectorII("EagleEyeDirectorII"),
    EagleEyeCubeUSB("EagleEyeCubeUSB"),
    UNKNOWN__("UNKNOWN__");

    public static final Enum_CameraTypesCompanion Companion = new Enum_CameraTypesCompanion();
    private final String rawValue;
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    /**
     * Filled from its own string literals, not from rawValue, so adding a constant means adding
     * its name here as well.
     */
    private static final EnumType type = new EnumType("Enum_CameraTypes", SupportHelpers.immutableListOf(new String[]{"EagleEyeIV4x", "EagleEyeIV12x", "EagleEyeProducer", "EagleEyeDirectorII", "EagleEyeCubeUSB"}));

    private Enum_CameraTypes(String rawValue) {
        this.rawValue = rawValue;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    // Lets the companion read the private type descriptor.
    public static final EnumType access$getType$cp() {
        return type;
    }
}
