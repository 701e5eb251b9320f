/*
 * Enumerates the event types of a GraphQL enum, covering login, user invites, role switches,
 * integration and license events and provisioning changes, plus UNKNOWN__. Each constant keeps a
 * raw string identical to its name. On class load, the static block wraps all 19 constants in an
 * entries list, creates the companion and builds a descriptor naming the 18 schema values in
 * declaration order.
 */
package com.jalbebex.miriza.dev.type;

import companions.EventTypeCompanion;

import kotlin.enums.EnumEntriesKt;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntries;

import com.apollographql.apollo3.api.EnumType;

public enum EventType {

    /**
     * The first constant, so its ordinal is 0; declaration order sets ordinals 0 to 17 for the
     * schema values.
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
     * UNKNOWN__ has ordinal 18 and is the only constant left out of the descriptor's list.
     */
    UNKNOWN__("UNKNOWN__");

    private final String rawValue;

    private static final EnumEntries<EventType> entries;

    public static final EventTypeCompanion Companion;

    private static final EnumType type;
    static {
        entries = EnumEntriesKt.enumEntries(EventType.values());
        Companion = new EventTypeCompanion();
        // The names are copied by hand and must keep the spelling of each raw value exactly, since
        // raw values are plain strings with no checks tying them to the constants above.
        type = new EnumType("EventType", SupportHelpers.immutableListOf("login", "inviteUser", "disassociateWithResource", "switchRole", "createIntegration_MICROSOFT_CALENDAR", "deleteIntegration_MICROSOFT_CALENDAR", "createIntegration_ZOOM", "deleteIntegration_ZOOM", "createLicense_trial_license", "createLicense_poly_plus", "createLicense_poly_plus_enterprise", "expireLicense_trial_license", "createLicence_lens_pro_for_rooms", "expireLicense_poly_plus", "expireLicense_poly_plus_enterprise", "expireLicense_lens_pro_for_rooms", "deviceProvisioningUpdated", "provisioningInformationDeleted"));
    }

    private EventType(final String rawValue) {
        this.rawValue = rawValue;
    }

    // Accessor used by the companion to read the private type descriptor
    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries<EventType> getEntries() {
        return EventType.entries;
    }

    /**
     * Returns the exact string given at construction; for example, switchRole.getRawValue() gives
     * "switchRole".
     */
    public final String getRawValue() {
        return this.rawValue;
    }
}
