package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.CurrentCommandLanguageId;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;
import java.util.Set;

import kotlin.Pair;

import kotlin.collections.MapsKt;

/**
 * Struct holding one short array of language ids. The field order must match the native layout.
 */
@Structure.FieldOrder({
    "languages_"
})
public final class CSupportedKwsLanguagesSettingPayloadOut extends Structure {

    public CShortArray languages_;

    public CSupportedKwsLanguagesSettingPayloadOut(Pointer m) {
        super(m);
        read();
    }

    /**
     * Converts the fields of the struct into map representation of the same data.
     *
     * @return a representation of data in the structure as a {@link Map} listing keys and their associated values.
     */
    public final Map<String, Object> toMap() {
        // Ids are converted through from() into a Set, so a repeated id appears only once.
        final Set<CurrentCommandLanguageId> languages = CurrentCommandLanguageId.Companion.from(languages_);
        return MapsKt.mapOf(
            new Pair("languages", languages)
        );
    }
}
