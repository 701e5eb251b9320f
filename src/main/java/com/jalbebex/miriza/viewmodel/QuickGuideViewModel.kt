package com.jalbebex.miriza.viewmodel

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.intl.Locale
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.jalbebex.miriza.assets.AssetsManager
import com.jalbebex.miriza.hubnative.loggermanager.LoggerManager
import com.jalbebex.miriza.hubnative.uiapi.LogType
import com.jalbebex.miriza.ui.screens.tutorials.quickguide.Paths
import com.jalbebex.miriza.ui.screens.tutorials.quickguide.QuickGuideConfigModel
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.Job

class QuickGuideViewModel @Inject constructor(
    private val assetsManager: AssetsManager,
    private val loggerManager: LoggerManager
) : ViewModel() {

    /**
     * Stays null until a config file is parsed; a failed load leaves the previous value in place.
     */
    private val _config = mutableStateOf<QuickGuideConfigModel?>(null)
    val config: State<QuickGuideConfigModel?> = _config

    /**
     * Asynchronously loads and parses configuration file using asset manager and Gson
     */
    fun initConfig(devicePid: String): Job {
        // If no file matches, the path ends in "null", opening it throws, and the error is only
        // logged below.
        return runInDispatchersIO {
            try {
                // Get config file name.
                val configFilename = getConfigFilename(devicePid)
                // Read file from assets.
                val configJson = assetsManager.openFile("$QUICK_GUIDE_CONFIGS_FOLDER/$configFilename")
                    .bufferedReader()
                    .use { it.readText() }
                // Parse config from JSON.
                _config.value = Gson().fromJson(configJson, QuickGuideConfigModel::class.java)
            } catch (exception: Exception) {
                loggerManager.writeLog(
                    LogType.UI,
                    "Error during parsing quick guide JSON schema:  ${exception.message}"
                )
            }
        }
    }

    /**
     * Looks for the config filename in config files
     * devicePid - pid of headset
     * Prefers the current language and country, then the current language, then English.
     */
    @Throws(IOException::class)
    private fun getConfigFilename(devicePid: String): String? {
        // An IOException from listing propagates to the catch in initConfig.
        val allFiles = assetsManager.list(QUICK_GUIDE_CONFIGS_FOLDER)
        val pathTag = Paths.devicesPaths[devicePid].orEmpty()

        // Select files for device.
        val filteredFiles = allFiles.filter { it.contains(pathTag) }

        // Select by language and country.
        filteredFiles.find { it.contains(getRegexForLocale(Locale.current.toString())) }?.let {
            if (it.isNotEmpty()) return it
        }

        // Select by language.
        filteredFiles.find { it.contains(getRegexForLocale(Locale.current.language)) }?.let {
            if (it.isNotEmpty()) return it
        }

        // Return English if there's no appropriate language for device.
        filteredFiles.find {
            // Last resort: java.util.Locale.ENGLISH gives "en", so a name like "guide_en.json"
            // matches.
            it.contains(
                getRegexForLocale(java.util.Locale.ENGLISH.toString())
            )
        }?.let {
            if (it.isNotEmpty()) return it
        }

        loggerManager.writeLog(
            LogType.UI,
            "Couldn't find quick guide config file for language: ${Locale.current}"
        )
        return null
    }

    /**
     * Locale pattern in config filename:
     * matches names ending with "_{locale}.json", ignoring case
     */
    private fun getRegexForLocale(locale: String): Regex {
        return Regex(
            pattern = "$LOCALE_PATTERN_PREFIX$locale$LOCALE_PATTERN_POSTFIX",
            options = setOf(RegexOption.IGNORE_CASE)
        )
    }

    companion object {
        private const val QUICK_GUIDE_CONFIGS_FOLDER = "quickstartguide"
        private const val LOCALE_PATTERN_PREFIX = ".*_"
        /**
         * The $ anchor keeps the locale at the end of the name, with trailing whitespace allowed;
         * case is ignored, so "_EN.json" matches "en".
         */
        private const val LOCALE_PATTERN_POSTFIX = ".json\\s*$"
    }

}
