/*
 * Enumerates the values of the GraphQL enum SoftwareUpdateStageOptions: twenty-five named values
 * plus the UNKNOWN__ fallback. Each constant's rawValue equals its name, the EnumType descriptor
 * lists the twenty-five values in constant order, and entries holds all twenty-six constants.
 * Declaration order only fixes ordinal and list position; nothing in this type ranks stages or
 * marks which ones are errors.
 */
package com.jalbebex.miriza.dev.type;

import app.placeholders.SoftwareUpdateStageOptionsCompanion;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum SoftwareUpdateStageOptions {
    /**
     * STAGEUNKNOWN is a real value present in the descriptor and separate from the UNKNOWN__
     * fallback at the end; the two are distinct constants with ordinals 0 and 25.
     */
    STAGEUNKNOWN("STAGEUNKNOWN"),
    STARTED("STARTED"),
    CONNECTING_TO_REPO("CONNECTING_TO_REPO"),
    DOWNLOADING_CFG("DOWNLOADING_CFG"),
    DOWNLOADED_CFG("DOWNLOADED_CFG"),
    CHECKING_VERSION("CHECKING_VERSION"),
    DOWNLOAD_CFG_FAILED("DOWNLOAD_CFG_FAILED"),
    DOWNLOADING_PACKAGE("DOWNLOADING_PACKAGE"),
    DOWNLOAD_PACKAGE_FAILED("DOWNLOAD_PACKAGE_FAILED"),
    AUTHENTICATING("AUTHENTICATING"),
    INSTALLING("INSTALLING"),
    CLEANUP("CLEANUP"),
    REBOOTING("REBOOTING"),
    AUTH_RESTART("AUTH_RESTART"),
    SHOW_SPLASH("SHOW_SPLASH"),
    CONTINUE_RESTART("CONTINUE_RESTART"),
    READY_WAITING("READY_WAITING"),
    HTTPS_CERT("HTTPS_CERT"),
    AUTH_ERROR("AUTH_ERROR"),
    INTERNAL_ERROR("INTERNAL_ERROR"),
    NEED_UPGRADED_KEY("NEED_UPGRADED_KEY"),
    ERROR_INCOMPATIBLE("ERROR_INCOMPATIBLE"),
    ERROR_UPDATE_DB("ERROR_UPDATE_DB"),
    ERROR_USB_NOTCOMPATIBLE("ERROR_USB_NOTCOMPATIBLE"),
    ERROR_TIMEDOUT("ERROR_TIMEDOUT"),
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries<SoftwareUpdateStageOptions> entries;
    private final String rawValue;
    /**
     * Holds twenty-five strings in constant order; adding a stage means editing both this list and
     * the constants, as neither is derived from the other.
     */
    private static final EnumType type = new EnumType("SoftwareUpdateStageOptions", SupportHelpers.immutableListOf(new String[]{"STAGEUNKNOWN", "STARTED", "CONNECTING_TO_REPO", "DOWNLOADING_CFG", "DOWNLOADED_CFG", "CHECKING_VERSION", "DOWNLOAD_CFG_FAILED", "DOWNLOADING_PACKAGE", "DOWNLOAD_PACKAGE_FAILED", "AUTHENTICATING", "INSTALLING", "CLEANUP", "REBOOTING", "AUTH_RESTART", "SHOW_SPLASH", "CONTINUE_RESTART", "READY_WAITING", "HTTPS_CERT", "AUTH_ERROR", "INTERNAL_ERROR", "NEED_UPGRADED_KEY", "ERROR_INCOMPATIBLE", "ERROR_UPDATE_DB", "ERROR_USB_NOTCOMPATIBLE", "ERROR_TIMEDOUT"}));
    public static final SoftwareUpdateStageOptionsCompanion Companion = new SoftwareUpdateStageOptionsCompanion();

    static {
        SoftwareUpdateStageOptions[] softwareUpdateStageOptionsArrValues = values();
        entries = EnumEntriesKt.enumEntries(softwareUpdateStageOptionsArrValues);
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    SoftwareUpdateStageOptions(String rawValue) {
        this.rawValue = rawValue;
    }

    // Gives the companion object read access to the private type descriptor.
    public static final EnumType access$getType$cp() {
        return type;
    }

    public final String getRawValue() {
        return this.rawValue;
    }
}
