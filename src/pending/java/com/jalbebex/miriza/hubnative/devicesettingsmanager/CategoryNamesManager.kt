/*
 * Loads the "DeviceSettingsCategories" object from each locale's JSON asset while the object is
 * built, and serves the tables for one request as a Single. Each file in languageList is opened
 * through AssetsManager, searched with Jackson, bound with Gson and stored under its name without
 * ".json". The filled map is then pushed into a BehaviorSubject before the constructor returns.
 * Every later request therefore reads the complete map and picks the requested locale, its
 * fallback and English.
 */
package com.jalbebex.miriza.hubnative.devicesettingsmanager

import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.gson.Gson
import com.jalbebex.miriza.assets.AssetsManager
import com.jalbebex.miriza.hubnative.devicesettingsmanager.data.DeviceSettingsCategories
import com.jalbebex.miriza.hubnative.devicesettingsmanager.data.LanguagesForCategories
import com.jalbebex.miriza.logger.LensLogger
import com.jalbebex.miriza.logger.LoggerType
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import java.io.IOException
import java.io.InputStreamReader

/**
 * Reads the category titles ("DeviceSettingsCategories") of every language file once, during
 * construction, the way SettingsValuesManager reads the setting values of the same files.
 */
class CategoryNamesManager(private val lensLogger: LensLogger, private val assetsManager: AssetsManager) {

    companion object {
        /** One JSON file per supported locale, shared with SettingsValuesManager. */
        val languageList = listOf(
            "da.json", "de.json", "en.json", "en-GB.json", "es.json", "es-MX.json", "fr.json", "fr-CA.json",
            "id.json", "it.json", "ja.json", "ko.json", "nb.json", "nl.json", "pl.json", "pt-BR.json",
            "pt.json", "ru.json", "sv.json", "th.json", "zh-CN.json", "zh-TW.json"
        )
    }

    private val mapper = ObjectMapper(JsonFactory())
    private val gson = Gson()
    /**
     * Starts with an empty map and keeps only the latest value. init replaces it once with the
     * loaded tables.
     */
    private val translationsBehaviorSubject = BehaviorSubject.createDefault<HashMap<String, DeviceSettingsCategories>>(hashMapOf())

    init {
        val activeLanguagesTranslations = HashMap<String, DeviceSettingsCategories>()
        for (language in languageList) {
            try {
                val jsonString = InputStreamReader(assetsManager.openFile(language)).use { it.readText() }
                // findValue searches the whole tree depth-first, so the object is found even when
                // it is nested. A file without it is skipped, and its locale gets no entry.
                val tree = mapper.readTree(jsonString).findValue("DeviceSettingsCategories") ?: continue
                // For example, "pt-BR.json" is stored under "pt-BR", which is the key a caller
                // passes as langKey.
                activeLanguagesTranslations[language.removeSuffix(".json")] =
                    gson.fromJson(tree.toString(), DeviceSettingsCategories::class.java)
            } catch (e: IOException) {
                // A missing file is logged here and the loop moves on to the next locale.
                // Malformed JSON lands here too, since Jackson's parse errors are IOExceptions.
                lensLogger.writeDebugLog(LoggerType.APP, "Cannot find language: ${e.message}")
            }
        }
        translationsBehaviorSubject.onNext(activeLanguagesTranslations)
    }

    /** A language without a file gets an empty table, so LanguagesForCategories falls back to the next one. */
    fun getCategoriesNamesForLanguage(langKey: String, fallbackLangKey: String): Single<LanguagesForCategories> =
        translationsBehaviorSubject.map {
            LanguagesForCategories(
                it[langKey] ?: DeviceSettingsCategories(),
                it[fallbackLangKey] ?: DeviceSettingsCategories(),
                it["en"] ?: DeviceSettingsCategories()
            )
        }.firstOrError()
}
