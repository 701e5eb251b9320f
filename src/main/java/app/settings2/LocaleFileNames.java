/*
 * Lists the locale JSON file names, one per language or regional variant, as a read-only list
 * built once when the class loads.
 */
package app.settings2;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class LocaleFileNames {
    public static final List localeFiles = CollectionsKt.listOf(new String[]{"da.json", "de.json", "en.json", "en-GB.json", "es.json", "es-MX.json", "fr.json", "fr-CA.json", "id.json", "it.json", "ja.json", "ko.json", "nb.json", "nl.json", "pl.json", "pt-BR.json", "pt.json", "ru.json", "sv.json", "th.json", "zh-CN.json", "zh-TW.json"});
}
