/*
 * Holds the 87 constants of the GraphQL enum named Enum_TimeZone for Apollo, and each constant's
 * raw string is identical to its own name. When the class loads, its static state is set up in
 * textual order: first the constants, then entries from values(), then Companion, and last type.
 * Callers read the wire string with getRawValue(), walk all constants with getEntries(), and reach
 * the schema description through access$getType$cp(). UNKNOWN__ is a constant like the rest, but
 * it is not among the names that type lists.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntries;
import app.support3.SupportHelpers;
import device.TimeZoneCompanion;
import kotlin.enums.EnumEntriesKt;
import com.apollographql.apollo3.api.EnumType;

/**
 * Constant order matters: ordinal(), values() and entries all follow it, and type's list repeats
 * it by hand for the first 86 constants.
 */
public enum Enum_TimeZone {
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
     * Raw strings keep the double underscore as written, so a lookup by string must match
     * "America_La__Paz" character for character.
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
     * UNKNOWN__ stays last and is the only constant whose raw value type does not list, so it
     * falls outside the schema's declared values.
     */
    UNKNOWN__("UNKNOWN__");

    /**
     * Built after every constant exists, so it holds all 87 constants in declaration order,
     * UNKNOWN__ included. values() returns a fresh array on each call, whereas getEntries()
     * returns this same list every time.
     */
    private static final EnumEntries<Enum_TimeZone> entries = EnumEntriesKt.enumEntries(values());

    /**
     * Set once by the constructor and never reassigned; for every constant here it equals the
     * constant's name.
     */
    private final String rawValue;

    Enum_TimeZone(String rawValue) {
        this.rawValue = rawValue;
    }

    /**
     * Lets code outside the enum read the private type field; it returns the same EnumType object
     * on every call.
     */
    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries<Enum_TimeZone> getEntries() {
        return entries;
    }

    /**
     * Returns the string used for this value; for example, Asia_Hong__Kong gives
     * "Asia_Hong__Kong".
     */
    public final String getRawValue() {
        return this.rawValue;
    }

    /**
     * Created once during class loading, after entries and before type has been assigned.
     */
    public static final TimeZoneCompanion Companion = new TimeZoneCompanion();

    /**
     * Names the schema type "Enum_TimeZone" and lists 86 raw values, from "Etc_GMTMINUS12" to
     * "Pacific_Tongatapu", in constant order. Nothing links this list to values(), so a new
     * constant needs its string added here by hand.
     */
    private static final EnumType type = new EnumType("Enum_TimeZone", SupportHelpers.immutableListOf("Etc_GMTMINUS12", "Pacific_Midway", "Pacific_Honolulu", "America_Adak", "America_Anchorage", "Pacific_Pitcairn", "PST", "BAJA", "America_Phoenix", "America_Mazatlan", "MST", "America_Guatemala", "CST", "America_Monterrey", "America_Regina", "America_Lima", "EST", "America_Indianapolis", "Canada_Atlantic", "America_La__Paz", "America_Caracas", "America_Santiago", "Canada_Newfoundland", "America_Sao__Paulo", "America_Cordoba", "America_Godthab", "America_Noronha", "Atlantic_Azores", "Atlantic_Cape__Verde", "Etc_Greenwich", "Africa_Casablanca", "Europe_London", "Europe_Amsterdam", "Europe_Belgrade", "Europe_Paris", "Europe_Warsaw", "Africa_Bangui", "Europe_Athens", "Europe_Bucharest", "Europe_Sofia", "Egypt", "Europe_Tirane", "Africa_Harare", "Europe_Helsinki", "Asia_Jerusalem", "Asia_Baghdad", "Asia_Kuwait", "Europe_Moscow", "Africa_Nairobi", "Africa_Dar__es__Salaam", "Iran", "Asia_Muscat", "Asia_Baku", "Asia_Kabul", "Indian_Kerguelen", "Asia_Yekaterinburg", "Asia_Karachi", "Asia_Calcutta", "Asia_Mumbai", "Asia_Katmandu", "Asia_Novosibirsk", "Asia_Dhaka", "Indian_Chagos", "Asia_Colombo", "Asia_Rangoon", "Asia_Bangkok", "Asia_Krasnoyarsk", "Asia_Hong__Kong", "Asia_Ulaanbaatar", "Asia_Singapore", "Australia_Perth", "Asia_Taipei", "Japan", "Asia_Seoul", "Asia_Yakutsk", "Australia_Adelaide", "Australia_Darwin", "Australia_Brisbane", "Australia_Sydney", "Pacific_Guam", "Australia_Hobart", "Asia_Vladivostok", "Asia_Magadan", "Pacific_Auckland", "Pacific_Fiji", "Pacific_Tongatapu"));

}
