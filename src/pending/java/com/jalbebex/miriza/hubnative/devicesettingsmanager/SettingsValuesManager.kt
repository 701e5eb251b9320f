/*
 * Loads one translation file for each name in CategoryNamesManager.languageList when constructed.
 * It parses the file's "DeviceSettings" object into UISettingValue entries, keyed by the file name
 * without ".json". The resulting map sits in a BehaviorSubject, and each request reads its current
 * value to build LanguagesForSettings from the requested, fallback and "en" lists.
 */
package com.jalbebex.miriza.hubnative.devicesettingsmanager

import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.gson.Gson
import com.jalbebex.miriza.assets.AssetsManager
import com.jalbebex.miriza.hubnative.devicesettingsmanager.data.LanguagesForSettings
import com.jalbebex.miriza.hubnative.devicesettingsmanager.data.UISettingValue
import com.jalbebex.miriza.logger.LensLogger
import com.jalbebex.miriza.logger.LoggerType
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import java.io.IOException
import java.io.InputStreamReader

class SettingsValuesManager(private val lensLogger: LensLogger, private val assetsManager: AssetsManager) {

    private val languageList = CategoryNamesManager.languageList
    private val factory = JsonFactory()
    private val mapper = ObjectMapper(factory)
    private val translationsBehaviorSubject = BehaviorSubject.createDefault<HashMap<String, List<UISettingValue>>>(hashMapOf())
    private val gson = Gson()

    /**
     * Runs synchronously in the constructor; an IOException logs the message and leaves that
     * language out of the map.
     */
    init {
        val activeLanguagesTranslations = HashMap<String, List<UISettingValue>>()
        for(language in languageList){
            try {
                val inputStream = assetsManager.openFile(language)
                val jsonString = InputStreamReader(inputStream).use { it.readText() }
                activeLanguagesTranslations[language.removeSuffix(".json")] = parse(jsonString)
            }catch (e: IOException) {
                lensLogger.writeDebugLog(LoggerType.APP, "Cannot find language: ${e.message}")
            }
        }
        translationsBehaviorSubject.onNext(activeLanguagesTranslations)
    }

    fun getDeviceSettingsValuesForLanguage(fallbackLangKey: String, langKey: String): Single<LanguagesForSettings> {
        return translationsBehaviorSubject.map {
            // The map is empty only when no file loaded, and then all three lists are empty.
            // Otherwise a missing requested or fallback key gives an empty list, while a missing
            // "en" throws, and the Single emits that as an error.
            if (it.isEmpty()) return@map LanguagesForSettings(listOf(), listOf(), listOf())
            val personalizeList = LanguagesForSettings(it[langKey] ?: listOf(), it[fallbackLangKey] ?: listOf(),
                    it["en"] ?: throw IllegalStateException("Dev check! en.json is missing!"))
            return@map personalizeList
        }.firstOrError()
    }

    private fun parse(jsonString: String): List<UISettingValue> {
        val list = mutableListOf<UISettingValue>()
        // findValue takes the first "DeviceSettings" field found anywhere in the tree. Each
        // child's key becomes the settingId, assigned after Gson deserializes the child's value.
        val tree = mapper.readTree(jsonString).findValue("DeviceSettings")

        tree.fields().forEach {
            val json: UISettingValue = gson.fromJson(it.value.toString(), UISettingValue::class.java)
            json.settingId = it.key
            list.add(json)
        }
        return list
    }

}
