/*
 * Mirrors the GraphQL enum EventType as eighteen event constants plus UNKNOWN__, each keeping its
 * exact wire string in rawValue. Java creates the nineteen constants before the other static
 * fields, so the values() call behind entries already sees every one of them. After that come the
 * Apollo EnumType descriptor of the eighteen known strings and the Companion instance, which
 * reaches the descriptor through the public accessor.
 */
package com.jalbebex.miriza.stage.type;

import companions.EventTypeCompanion;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

import app.support3.SupportHelpers;

public enum EventType {
    /**
     * Each constant name matches its rawValue character for character, lowercase and underscores
     * included, so name() and getRawValue() give the same text. Renaming a constant without its
     * string would split the two.
     */
    login("login"),
    inviteUser("inviteUser"),
    disassociateWithResource("disassociateWithResource"),
    switchRole("switchRole"),
    createIntegration_MICROSOFT_CALENDAR("createIntegration_MICROSOFT_CALENDAR"),
    deleteIntegration_MICROSOFT_CALENDAR("deleteIntegration_MICROSOFT_CALENDAR"),
    createIntegration_ZOOM("createIntegration_ZOOM"),
    deleteIntegration_ZOOM("deleteIntegration_ZOOM"),
    createLicense_trial_license("createLicense_trial_license"),
    createLicense_poly_plus("createLicense_poly_plus"),
    createLicense_poly_plus_enterprise("createLicense_poly_plus_enterprise"),
    expireLicense_trial_license("expireLicense_trial_license"),
    createLicence_lens_pro_for_rooms("createLicence_lens_pro_for_rooms"),
    expireLicense_poly_plus("expireLicense_poly_plus"),
    expireLicense_poly_plus_enterprise("expireLicense_poly_plus_enterprise"),
    expireLicense_lens_pro_for_rooms("expireLicense_lens_pro_for_rooms"),
    deviceProvisioningUpdated("deviceProvisioningUpdated"),
    provisioningInformationDeleted("provisioningInformationDeleted"),
    /**
     * UNKNOWN__ is left out of the descriptor list, so the list holds 18 strings against 19
     * constants.
     */
    UNKNOWN__("UNKNOWN__");

    /**
     * Set once in the constructor and never reassigned, so each constant's wire string is fixed
     * for the life of the class.
     */
    private final String rawValue;

    /**
     * Built once from values(), so it follows declaration order with UNKNOWN__ last, and
     * getEntries hands out this shared list instead of a fresh array on each call.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    EventType(String rawValue) {
        this.rawValue = rawValue;
    }

    /**
     * Returns the string given to the constructor; for example, switchRole gives "switchRole".
     */
    public final String getRawValue() {
        return this.rawValue;
    }

    /**
     * These strings follow the constant order. A new constant needs its string added here as well
     * as in the declaration, or the descriptor will not list it.
     */
    private static final EnumType type = new EnumType("EventType", SupportHelpers.immutableListOf(new String[]{
        "login"
        , "inviteUser"
        , "disassociateWithResource"
        , "switchRole"
        , "createIntegration_MICROSOFT_CALENDAR"
        , "deleteIntegration_MICROSOFT_CALENDAR"
        , "createIntegration_ZOOM"
        , "deleteIntegration_ZOOM"
        , "createLicense_trial_license"
        , "createLicense_poly_plus"
        , "createLicense_poly_plus_enterprise"
        , "expireLicense_trial_license"
        , "createLicence_lens_pro_for_rooms"
        , "expireLicense_poly_plus"
        , "expireLicense_poly_plus_enterprise"
        , "expireLicense_lens_pro_for_rooms"
        , "deviceProvisioningUpdated"
        , "provisioningInformationDeleted"

    }));

    // Accessor through which the companion reads the private type descriptor.
    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    /**
     * Initialized after type, so the descriptor is already set by the time the companion is
     * constructed.
     */
    public static final EventTypeCompanion Companion = new EventTypeCompanion();
}
