/*
 * Builds the quick guide screen state once, in the constructor. It parses the device pid from the
 * saved-state arguments and picks that device's image map. It then looks up a config name and has
 * loadConfig read and parse the JSON asset. Failures after the pid check are logged and leave
 * config null instead of throwing.
 */
package quickguide

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.flow3.OnboardingPids as ConnectionStore
import app.navigation2.NavigationViewModel
import com.google.gson.JsonParseException
import com.jalbebex.miriza.logger.LogScope
import com.jalbebex.miriza.logger.LogType
import com.jalbebex.miriza.ui.screens.tutorials.quickguide.QuickGuidePid
import com.jalbebex.miriza.ui.screens.tutorials.quickguide.config.QuickGuideConfig
import guide.QuickGuides
import java.io.IOException
import logging.LogDispatcher

internal class BatteryPresenter(
    connectionStore: ConnectionStore,
    savedStateHandle: SavedStateHandle,
    val navigator: NavigationViewModel,
) : ViewModel() {

    val pid: QuickGuidePid
    val images: Map<Int, Int>

    val config: QuickGuideConfig?

    init {
        val logger = connectionStore.lensLogger
        // A missing argument makes requireNotNull throw IllegalArgumentException, and a
        // non-numeric string makes toInt throw NumberFormatException.
        val arg: Int = requireNotNull(
            savedStateHandle.get<String>("ARG_TUTORIAL_DEVICE_PID")
        ).toInt()
        // Any number that matches no entry's pid aborts construction, so later code can rely on
        // pid being set.
        pid = QuickGuidePid.entries.firstOrNull { it.pid == arg }
            ?: throw IllegalArgumentException("The pid is not of QuickGuide type")
        // Because this is a when expression on the enum, it must name every QuickGuidePid entry to
        // compile.
        images = when (pid) {
            QuickGuidePid.EmuEarbudPid -> QuickGuideResources.emuImages
            QuickGuidePid.OspreyParentPid -> QuickGuideResources.voyagerImages
            QuickGuidePid.TernParentPid -> QuickGuideResources.voyagerFreeImages
        }

        // A missing key gives null, which takes the logging branch below.
        val configName = QuickGuides.GUIDE_MAP[pid.pid] as String?
        config = if (configName == null) {
            logger.logThrowable(
                LogScope.USER_SCOPE, LogType.APP,
                "No quick guide for Pid found",
                null,
            )
            null
        } else {
            loadConfig(connectionStore, logger, configName)
        }
    }

    private fun loadConfig(
        connectionStore: ConnectionStore,
        logger: LogDispatcher,
        configName: String,
    ): QuickGuideConfig? {
        // The returned name is read relative to the quickstartguide asset folder.
        val file = connectionStore.repository.findConfigAsset("quickstartguide", configName)
        val configStr = try {
            connectionStore.assetsManager.readText("quickstartguide/${file}")
        } catch (exception: IOException) {
            logger.logError(
                LogScope.USER_SCOPE,
                LogType.APP,
                "Error during fetching quick guide JSON schema",
                exception
            )
            return null
        }

        // Parse errors are logged and give null just like read errors, so a caller sees one null
        // case for either failure.
        try {
            return connectionStore.gson.fromJson(configStr, QuickGuideConfig::class.java)
        } catch (exception: JsonParseException) {
            logger.logError(
                LogScope.USER_SCOPE,
                LogType.APP,
                "Error parsing JSON quick guide config",
                exception
            )
            return null
        }
    }
}
