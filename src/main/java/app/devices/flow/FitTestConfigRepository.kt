package app.devices.flow

import app.cloud.OnboardConfigFinder
import app.util.AssetReader
import com.google.gson.Gson
import com.jalbebex.miriza.logger.LogScope
import com.jalbebex.miriza.logger.LogType
import com.jalbebex.miriza.ui.screens.fittest.FitTestPid
import com.jalbebex.miriza.ui.screens.tutorials.fittest.FitTestConfigModel
import logging.LogDispatcher

/**
 * The fit test's start texts of a pid (the graph's (logger, assets, config finder) holder of case
 * 13): the pid's config of the current locale in the "fittest" asset folder.
 */
class FitTestConfigRepository(
    private val lensLogger: LogDispatcher,
    private val assetsManager: AssetReader,
    private val configFinder: OnboardConfigFinder
) {
    /**
     * Null when the pid has no config file or the file does not read; the failure is logged.
     */
    fun readLaunchTexts(pid: FitTestPid): LaunchFitTestState? = runCatching {
        val fileName = requireNotNull(configFinder.findConfigAsset("fittest", "fit_test_${pid.pid}_")) {
            "No fit test config for pid ${pid.pid}"
        }
        val config = Gson().fromJson(assetsManager.readText("fittest/$fileName"), FitTestConfigModel::class.java)
        LaunchFitTestState(config.title, config.initial.subtitle, config.initial.description)
    }.onFailure {
        lensLogger.logError(LogScope.USER_SCOPE, LogType.APP, "Fit test config reading failed, error: $it", it)
    }.getOrNull()
}
