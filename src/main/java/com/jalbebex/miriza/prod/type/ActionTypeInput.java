/*
 * Names the action types accepted as query input, each constant holding an equal string in
 * rawValue. A companion object, a shared entries list and a private Apollo EnumType, exposed
 * through access$getType$cp, sit beside the constants.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import device.api2.ActionTypeInputCompanion;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum ActionTypeInput {
    DEVICE_CAN_BE_UPDATED("DEVICE_CAN_BE_UPDATED"),
    DEVICE_OFFLINE("DEVICE_OFFLINE"),
    LICENSES_EXPIRING("LICENSES_EXPIRING"),
    UNKNOWN__("UNKNOWN__");

    public static final ActionTypeInputCompanion Companion = new ActionTypeInputCompanion();
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    /**
     * Three schema values in declaration order; UNKNOWN__ is the one constant left out, so the
     * described type has three members while the enum has four.
     */
    private static final EnumType type = new EnumType("ActionTypeInput", SupportHelpers.immutableListOf(new String[]{"DEVICE_CAN_BE_UPDATED", "DEVICE_OFFLINE", "LICENSES_EXPIRING"}));
    private final String rawValue;

    public final String getRawValue() {
        return this.rawValue;
    }

    ActionTypeInput(String rawValue) {
        this.rawValue = rawValue;
    }

    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
