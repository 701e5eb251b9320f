/*
 * Maps each password-policy constant to a raw string and exposes an Apollo EnumType descriptor
 * that names the enum and its known raw values. Each constant's raw value is its own name. The
 * entries field caches the constants in declaration order, and the companion reaches the private
 * descriptor through access$getType$cp.
 */
package com.jalbebex.miriza.stage.type;

import kotlin.enums.EnumEntriesKt;
import device.api.PasswordPolicyCompanion;
import kotlin.enums.EnumEntries;
import com.apollographql.apollo3.api.EnumType;
import app.support3.SupportHelpers;

public enum Enum_PasswordPolicy_8_16C_32 {
    EIGHT("EIGHT"),
    NINE("NINE"),
    ONE0("ONE0"),
    ONE1("ONE1"),
    ONE2("ONE2"),
    ONE3("ONE3"),
    ONE4("ONE4"),
    ONE5("ONE5"),
    ONE6("ONE6"),
    THREE2("THREE2"),
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries<Enum_PasswordPolicy_8_16C_32> entries = EnumEntriesKt.enumEntries(values());

    private final String rawValue;

    public static final PasswordPolicyCompanion Companion = new PasswordPolicyCompanion();

    /**
     * Lists ten raw values in declaration order and leaves out UNKNOWN__, so the descriptor covers
     * only the named constants.
     */
    private static final EnumType type = new EnumType("Enum_PasswordPolicy_8_16C_32", SupportHelpers.immutableListOf(new String[]{"EIGHT", "NINE", "ONE0", "ONE1", "ONE2", "ONE3", "ONE4", "ONE5", "ONE6", "THREE2"}));

    public static EnumEntries<Enum_PasswordPolicy_8_16C_32> getEntries() {
        return entries;
    }

    Enum_PasswordPolicy_8_16C_32(String rawValue) {
        this.rawValue = rawValue;
    }

    // Lets the companion read the private type descriptor.
    public static final EnumType access$getType$cp() {
        return type;
    }

    public final String getRawValue() {
        return this.rawValue;
    }
}
