/*
 * Holds the eighteen values of the GraphQL enum named EventType, covering login, user and role
 * changes, integrations, license creation and expiry, and provisioning updates. Each is a constant
 * whose raw string repeats its mixed-case name. At class load, static setup builds the constants,
 * then entries from values(), then Companion, then an Apollo EnumType listing the same eighteen
 * strings. UNKNOWN__ is the nineteenth constant and the one that type omits.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntries;
import app.support3.SupportHelpers;
import device.EventTypeCompanion;
import kotlin.enums.EnumEntriesKt;
import com.apollographql.apollo3.api.EnumType;

public enum EventType {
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
    /**
     * This constant and its raw string spell the word "Licence", unlike the other license
     * constants, so string lookups must use that exact spelling.
     */
    createLicence_lens_pro_for_rooms("createLicence_lens_pro_for_rooms"),
    expireLicense_poly_plus("expireLicense_poly_plus"),
    expireLicense_poly_plus_enterprise("expireLicense_poly_plus_enterprise"),
    expireLicense_lens_pro_for_rooms("expireLicense_lens_pro_for_rooms"),
    deviceProvisioningUpdated("deviceProvisioningUpdated"),
    provisioningInformationDeleted("provisioningInformationDeleted"),
    UNKNOWN__("UNKNOWN__");

    /**
     * Holds all 19 constants in declaration order, with UNKNOWN__ last.
     */
    private static final EnumEntries<EventType> entries = EnumEntriesKt.enumEntries(values());

    private final String rawValue;

    /**
     * Raw strings are case-sensitive; for example, inviteUser matches only "inviteUser", not an
     * upper-cased form.
     */
    EventType(String rawValue) {
        this.rawValue = rawValue;
    }

    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries<EventType> getEntries() {
        return entries;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    public static final EventTypeCompanion Companion = new EventTypeCompanion();

    private static final EnumType type = new EnumType("EventType", SupportHelpers.immutableListOf("login", "inviteUser", "disassociateWithResource", "switchRole", "createIntegration_MICROSOFT_CALENDAR", "deleteIntegration_MICROSOFT_CALENDAR", "createIntegration_ZOOM", "deleteIntegration_ZOOM", "createLicense_trial_license", "createLicense_poly_plus", "createLicense_poly_plus_enterprise", "expireLicense_trial_license", "createLicence_lens_pro_for_rooms", "expireLicense_poly_plus", "expireLicense_poly_plus_enterprise", "expireLicense_lens_pro_for_rooms", "deviceProvisioningUpdated", "provisioningInformationDeleted"));

}
