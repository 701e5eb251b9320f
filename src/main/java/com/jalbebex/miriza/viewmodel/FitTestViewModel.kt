/*
 * Loads the fit-test tutorial configuration from JSON assets and exposes it as observable Compose
 * state. initConfig picks a file name in the fittest asset folder by locale through
 * getConfigFilename. It then reads and parses that file with Gson inside the Job returned by
 * runInDispatchersIO. The result is published through config, which stays null until a load
 * succeeds.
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
import com.jalbebex.miriza.ui.screens.tutorials.fittest.FitTestConfigModel

import javax.inject.Inject

import kotlinx.coroutines.Job

class FitTestViewModel @Inject constructor(
    private val assetsManager: AssetsManager,
    private val loggerManager: LoggerManager
) : ViewModel() {
    /**
     * Only initConfig writes this; a failed load leaves it at its earlier value, which is null
     * before the first success.
     */
    private val _config = mutableStateOf<FitTestConfigModel?>(null)
    val config: State<FitTestConfigModel?> = _config

    fun initConfig(): Job {
        return runInDispatchersIO {
            try {
                val configFilename = getConfigFilename()
                val json = assetsManager.openFile("$FIT_TEST_CONFIGS_FOLDER/$configFilename")
                    .bufferedReader()
                    .use { it.readText() }
                val config = Gson().fromJson(json, FitTestConfigModel::class.java)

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
        val configFileNames = assetsManager.list(FIT_TEST_CONFIGS_FOLDER)

        // Each pass returns the first matching name in listing order, so two files for the same
        // locale are resolved by that order.
        configFileNames
            .firstOrNull { getRegexForLocale(Locale.current.toString()).containsMatchIn(it) }
            ?.also { return it }

        configFileNames
            .firstOrNull { getRegexForLocale(Locale.current.language).containsMatchIn(it) }
            ?.also { return it }

        configFileNames
            .firstOrNull { getRegexForLocale(java.util.Locale.ENGLISH.toString()).containsMatchIn(it) }
            ?.also { return it }

        loggerManager.writeLog(LogType.UI, "Couldn't find device onboard config file for language: ${Locale.current}")

        return null
    }

    /**
     * The pattern is case-insensitive and anchored at the end: language de gives .*_de.json\s*$,
     * which matches tutorial_de.json or TUTORIAL_DE.JSON but not tutorial_de.json.bak.
     */
    private fun getRegexForLocale(locale: String) =
        Regex("$LOCALE_PATTERN_PREFIX${locale}$LOCALE_PATTERN_POSTFIX", RegexOption.IGNORE_CASE)

    companion object {
        private const val LOCALE_PATTERN_PREFIX = ".*_"
        private const val LOCALE_PATTERN_POSTFIX = ".json\\s*$"
        private const val FIT_TEST_CONFIGS_FOLDER = "fittest"
    }
}
