/*
 * Mirrors the GraphQL enum SoftwareUpdateStageOptions as 25 schema stage constants plus UNKNOWN__,
 * each holding its wire string in rawValue. A static Apollo EnumType names the schema values, and
 * a cached entries list serves iteration.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntriesKt;

import companions.SoftwareUpdateStageOptionsCompanion;

import com.apollographql.apollo3.api.EnumType;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntries;

public enum SoftwareUpdateStageOptions {
    /**
     * Declaration order sets each ordinal and the order of getEntries(), so inserting a stage here
     * shifts the ordinal of every later constant.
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
    /**
     * Constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    /**
     * For every constant here this equals the constant's own name, but callers should read it
     * through getRawValue(), since SoftwareReleaseSortField.name_ shows the two can differ.
     */
    private final String rawValue;

    SoftwareUpdateStageOptions(String rawValue) {
        this.rawValue = rawValue;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    public static final SoftwareUpdateStageOptionsCompanion Companion = new SoftwareUpdateStageOptionsCompanion();
    /**
     * values() returns a new array on each call; wrapping it once here lets getEntries() hand back
     * the same list every time.
     */
    private static final EnumEntries<SoftwareUpdateStageOptions> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<SoftwareUpdateStageOptions> getEntries() {
        return entries;
    }

    static {
        // Matches the constants above minus UNKNOWN__, in the same order: 25 names, against 26
        // constants in getEntries().
        type = new EnumType("SoftwareUpdateStageOptions", SupportHelpers.immutableListOf(new String[]{"STAGEUNKNOWN", "STARTED", "CONNECTING_TO_REPO", "DOWNLOADING_CFG", "DOWNLOADED_CFG", "CHECKING_VERSION", "DOWNLOAD_CFG_FAILED", "DOWNLOADING_PACKAGE", "DOWNLOAD_PACKAGE_FAILED", "AUTHENTICATING", "INSTALLING", "CLEANUP", "REBOOTING", "AUTH_RESTART", "SHOW_SPLASH", "CONTINUE_RESTART", "READY_WAITING", "HTTPS_CERT", "AUTH_ERROR", "INTERNAL_ERROR", "NEED_UPGRADED_KEY", "ERROR_INCOMPATIBLE", "ERROR_UPDATE_DB", "ERROR_USB_NOTCOMPATIBLE", "ERROR_TIMEDOUT"}));
    }

    // Lets the companion read the private type descriptor
    public static final EnumType access$getType$cp() {
        return type;
    }

    /**
     * Assigned only in the static block, which runs after Companion and entries are built, so it
     * reads null until class initialization finishes.
     */
    private static final EnumType type;
}
