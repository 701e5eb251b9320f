/*
 * Enumerates the time zone choices of a GraphQL enum, each constant carrying a raw string
 * identical to its name. Declaration order fixes ordinal(), the order of getEntries() and the
 * order of the descriptor's hand-written name list. After all 87 constants exist, the static block
 * builds the entries list, creates the companion, and lastly builds the EnumType holding the 86
 * schema names without UNKNOWN__.
 */
package com.jalbebex.miriza.dev.type;

import companions.TimeZoneCompanion;

import kotlin.enums.EnumEntriesKt;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntries;

import com.apollographql.apollo3.api.EnumType;

public enum Enum_TimeZone {

    /**
     * Declared first, so its ordinal is 0; Pacific_Tongatapu, the last schema value, has ordinal
     * 85.
     */
    Etc_GMTMINUS12("Etc_GMTMINUS12"),

    Pacific_Midway("Pacific_Midway"),

    Pacific_Honolulu("Pacific_Honolulu"),

    America_Adak("America_Adak"),

    America_Anchorage("America_Anchorage"),

    Pacific_Pitcairn("Pacific_Pitcairn"),

    PST("PST"),

    BAJA("BAJA"),

    America_Phoenix("America_Phoenix"),

    America_Mazatlan("America_Mazatlan"),

    MST("MST"),

    America_Guatemala("America_Guatemala"),

    CST("CST"),

    America_Monterrey("America_Monterrey"),

    America_Regina("America_Regina"),

    America_Lima("America_Lima"),

    EST("EST"),

    America_Indianapolis("America_Indianapolis"),

    Canada_Atlantic("Canada_Atlantic"),

    /**
     * The double underscore is part of the raw value as written, so a raw-string lookup has to
     * match "America_La__Paz" exactly; the same holds for the other names containing "__".
     */
    America_La__Paz("America_La__Paz"),

    America_Caracas("America_Caracas"),

    America_Santiago("America_Santiago"),

    Canada_Newfoundland("Canada_Newfoundland"),

    America_Sao__Paulo("America_Sao__Paulo"),

    America_Cordoba("America_Cordoba"),

    America_Godthab("America_Godthab"),

    America_Noronha("America_Noronha"),

    Atlantic_Azores("Atlantic_Azores"),

    Atlantic_Cape__Verde("Atlantic_Cape__Verde"),

    Etc_Greenwich("Etc_Greenwich"),

    Africa_Casablanca("Africa_Casablanca"),

    Europe_London("Europe_London"),

    Europe_Amsterdam("Europe_Amsterdam"),

    Europe_Belgrade("Europe_Belgrade"),

    Europe_Paris("Europe_Paris"),

    Europe_Warsaw("Europe_Warsaw"),

    Africa_Bangui("Africa_Bangui"),

    Europe_Athens("Europe_Athens"),

    Europe_Bucharest("Europe_Bucharest"),

    Europe_Sofia("Europe_Sofia"),

    Egypt("Egypt"),

    Europe_Tirane("Europe_Tirane"),

    Africa_Harare("Africa_Harare"),

    Europe_Helsinki("Europe_Helsinki"),

    Asia_Jerusalem("Asia_Jerusalem"),

    Asia_Baghdad("Asia_Baghdad"),

    Asia_Kuwait("Asia_Kuwait"),

    Europe_Moscow("Europe_Moscow"),

    Africa_Nairobi("Africa_Nairobi"),

    Africa_Dar__es__Salaam("Africa_Dar__es__Salaam"),

    Iran("Iran"),

    Asia_Muscat("Asia_Muscat"),

    Asia_Baku("Asia_Baku"),

    Asia_Kabul("Asia_Kabul"),

    Indian_Kerguelen("Indian_Kerguelen"),

    Asia_Yekaterinburg("Asia_Yekaterinburg"),

    Asia_Karachi("Asia_Karachi"),

    Asia_Calcutta("Asia_Calcutta"),

    Asia_Mumbai("Asia_Mumbai"),

    Asia_Katmandu("Asia_Katmandu"),

    Asia_Novosibirsk("Asia_Novosibirsk"),

    Asia_Dhaka("Asia_Dhaka"),

    Indian_Chagos("Indian_Chagos"),

    Asia_Colombo("Asia_Colombo"),

    Asia_Rangoon("Asia_Rangoon"),

    Asia_Bangkok("Asia_Bangkok"),

    Asia_Krasnoyarsk("Asia_Krasnoyarsk"),

    Asia_Hong__Kong("Asia_Hong__Kong"),

    Asia_Ulaanbaatar("Asia_Ulaanbaatar"),

    Asia_Singapore("Asia_Singapore"),

    Australia_Perth("Australia_Perth"),

    Asia_Taipei("Asia_Taipei"),

    Japan("Japan"),

    Asia_Seoul("Asia_Seoul"),

    Asia_Yakutsk("Asia_Yakutsk"),

    Australia_Adelaide("Australia_Adelaide"),

    Australia_Darwin("Australia_Darwin"),

    Australia_Brisbane("Australia_Brisbane"),

    Australia_Sydney("Australia_Sydney"),

    Pacific_Guam("Pacific_Guam"),

    Australia_Hobart("Australia_Hobart"),

    Asia_Vladivostok("Asia_Vladivostok"),

    Asia_Magadan("Asia_Magadan"),

    Pacific_Auckland("Pacific_Auckland"),

    Pacific_Fiji("Pacific_Fiji"),

    Pacific_Tongatapu("Pacific_Tongatapu"),

    /**
     * Because UNKNOWN__ is last, with ordinal 86, the first 86 entries line up index by index with
     * the descriptor's list.
     */
    UNKNOWN__("UNKNOWN__");

    /**
     * Set once by the constructor and final, so each constant's raw string cannot change after
     * class loading.
     */
    private final String rawValue;

    /**
     * Immutable list of all 87 constants in declaration order, UNKNOWN__ included.
     */
    private static final EnumEntries<Enum_TimeZone> entries;

    public static final TimeZoneCompanion Companion;

    /**
     * Private; other classes reach it only through access$getType$cp. It stays null until the
     * static block's last statement has run.
     */
    private static final EnumType type;
    static {
        entries = EnumEntriesKt.enumEntries(Enum_TimeZone.values());
        // Created before type is assigned, so anything that reads type while this constructor runs
        // gets null.
        Companion = new TimeZoneCompanion();
        // A hand-kept copy of the declared names minus UNKNOWN__: 87 constants, 86 names. Adding,
        // removing or renaming a constant needs the matching change here.
        type = new EnumType("Enum_TimeZone", SupportHelpers.immutableListOf("Etc_GMTMINUS12", "Pacific_Midway", "Pacific_Honolulu", "America_Adak", "America_Anchorage", "Pacific_Pitcairn", "PST", "BAJA", "America_Phoenix", "America_Mazatlan", "MST", "America_Guatemala", "CST", "America_Monterrey", "America_Regina", "America_Lima", "EST", "America_Indianapolis", "Canada_Atlantic", "America_La__Paz", "America_Caracas", "America_Santiago", "Canada_Newfoundland", "America_Sao__Paulo", "America_Cordoba", "America_Godthab", "America_Noronha", "Atlantic_Azores", "Atlantic_Cape__Verde", "Etc_Greenwich", "Africa_Casablanca", "Europe_London", "Europe_Amsterdam", "Europe_Belgrade", "Europe_Paris", "Europe_Warsaw", "Africa_Bangui", "Europe_Athens", "Europe_Bucharest", "Europe_Sofia", "Egypt", "Europe_Tirane", "Africa_Harare", "Europe_Helsinki", "Asia_Jerusalem", "Asia_Baghdad", "Asia_Kuwait", "Europe_Moscow", "Africa_Nairobi", "Africa_Dar__es__Salaam", "Iran", "Asia_Muscat", "Asia_Baku", "Asia_Kabul", "Indian_Kerguelen", "Asia_Yekaterinburg", "Asia_Karachi", "Asia_Calcutta", "Asia_Mumbai", "Asia_Katmandu", "Asia_Novosibirsk", "Asia_Dhaka", "Indian_Chagos", "Asia_Colombo", "Asia_Rangoon", "Asia_Bangkok", "Asia_Krasnoyarsk", "Asia_Hong__Kong", "Asia_Ulaanbaatar", "Asia_Singapore", "Australia_Perth", "Asia_Taipei", "Japan", "Asia_Seoul", "Asia_Yakutsk", "Australia_Adelaide", "Australia_Darwin", "Australia_Brisbane", "Australia_Sydney", "Pacific_Guam", "Australia_Hobart", "Asia_Vladivostok", "Asia_Magadan", "Pacific_Auckland", "Pacific_Fiji", "Pacific_Tongatapu"));
    }

    private Enum_TimeZone(final String rawValue) {
        this.rawValue = rawValue;
    }

    // Accessor used by the companion to read the private type descriptor
    public static final EnumType access$getType$cp() {
        return type;
    }

    /**
     * Returns the list built in the static block rather than a new array, so callers share a
     * single instance; its size is 87.
     */
    public static EnumEntries<Enum_TimeZone> getEntries() {
        return Enum_TimeZone.entries;
    }

    /**
     * Returns exactly the string passed at construction; for example, Europe_Paris.getRawValue()
     * gives "Europe_Paris".
     */
    public final String getRawValue() {
        return this.rawValue;
    }
}
