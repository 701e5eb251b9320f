/*
 * Loads the syletia tutorial configuration from JSON assets, removes its fit-test chapters and
 * exposes the result as observable Compose state. initConfig picks a file in the syletia asset
 * folder by locale via getConfigFilename. It reads and parses that file with Gson inside the Job
 * returned by runInDispatchersIO. The filtered copy is then published through config, which stays
 * null until a load succeeds.
 */
package com.jalbebex.miriza.viewmodel

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.intl.Locale
import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.jalbebex.miriza.assets.AssetsManager
import com.jalbebex.miriza.hubnative.loggermanager.LoggerManager
import com.jalbebex.miriza.hubnative.uiapi.LogType
import com.jalbebex.miriza.ui.screens.tutorials.syletia.SyleTiaConfigModel

import javax.inject.Inject

import kotlinx.coroutines.Job

class SyleTiaViewModel @Inject constructor(
    private val assetsManager: AssetsManager,
    private val loggerManager: LoggerManager
) : ViewModel() {
    /**
     * Only initConfig writes this, and only after filtering, so observers never see fit-test
     * chapters.
     */
    private val _config = mutableStateOf<SyleTiaConfigModel?>(null)
    val config: State<SyleTiaConfigModel?> = _config

    fun initConfig(): Job {
        return runInDispatchersIO {
            try {
                val configFilename = getConfigFilename()
                val json = assetsManager.openFile("$DEVICE_ONBOARD_CONFIGS_FOLDER/$configFilename")
                    .bufferedReader()
                    .use { it.readText() }
                val config = Gson().fromJson(json, SyleTiaConfigModel::class.java)
                    .let { model ->
                        val chaptersWithoutFitTest = model.chapters.filter { it.isFitTest != true }
                        model.copy(chapters = chaptersWithoutFitTest)
                    }
                _config.value = config
            } catch (exception: Exception) {
                loggerManager.writeLog(
                    LogType.UI,
                    "Error during parsing device onboard JSON schema:  ${exception.message}"
                )
            }
        }
    }

    // Looks for a config matching the full locale, then the language only, then English.
    private fun getConfigFilename(): String? {
        val configFileNames = assetsManager.list(DEVICE_ONBOARD_CONFIGS_FOLDER)

        // Each pass returns the first matching name in listing order.
        configFileNames
            .firstOrNull { getRegexForLocale(Locale.current.toString()).containsMatchIn(it) }
            ?.also { return it }

        configFileNames
            .firstOrNull { getRegexForLocale(Locale.current.language).containsMatchIn(it) }
            ?.also { return it }

        configFileNames
            .firstOrNull { getRegexForLocale(java.util.Locale.ENGLISH.toString()).containsMatchIn(it) }
            ?.also { return it }

        loggerManager.writeLog(
            LogType.UI,
            "Couldn't find device onboard config file for language: ${Locale.current}"
        )

        return null
    }

    /**
     * The pattern is case-insensitive and anchored at the end: language en gives .*_en.json\s*$,
     * which matches guide_en.json but not guide_en.json.old.
     */
    private fun getRegexForLocale(locale: String) =
        Regex("$LOCALE_PATTERN_PREFIX${locale}$LOCALE_PATTERN_POSTFIX", RegexOption.IGNORE_CASE)

    companion object {
        private const val LOCALE_PATTERN_PREFIX = ".*_"
        private const val LOCALE_PATTERN_POSTFIX = ".json\\s*$"
        private const val DEVICE_ONBOARD_CONFIGS_FOLDER = "syletia"
    }
}
