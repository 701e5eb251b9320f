package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.CurrentCommandLanguageId;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;
import java.util.Set;

import kotlin.Pair;

import kotlin.collections.MapsKt;

/**
 * One short array of language ids, read through JNA. The declared order must match the native
 * struct.
 */
@Structure.FieldOrder({
    "languages_"
})
public final class CSupportedLanguagesSettingPayloadOut extends Structure {

    public CShortArray languages_;

    public CSupportedLanguagesSettingPayloadOut(Pointer m) {
        super(m);
        read();
    }

    /**
     * Converts the fields of the struct into map representation of the same data.
     *
     * @return a representation of data in the structure as a {@link Map} listing keys and their associated values.
     */
    public final Map<String, Object> toMap() {
        // The result is a Set, so duplicate ids in the native array are reported once.
        final Set<CurrentCommandLanguageId> languages = CurrentCommandLanguageId.Companion.from(languages_);
        return MapsKt.mapOf(
            new Pair("languages", languages)
        );
    }
}
