package app.support

import android.app.ActivityManager
import android.content.Context
import android.os.Build
import com.jalbebex.miriza.logger.LogScope
import com.jalbebex.miriza.logger.LogType
import androidx.activity.ComponentActivity
import kotlin.system.exitProcess
import logging.LogDispatcher

class StrandHoggGuard(private val logger: LogDispatcher) {

  /**
   * On Android 10 and lower, closes the app when a task whose top activity is the LAUNCHER or MAIN
   * activity holds more activities than expected, which points to a hijacked task (StrandHogg).
   * Stops checking at the first task topped by any other activity.
   */
  fun checkForTaskHijack(activity: ComponentActivity) {
    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
      val activityManager =
        activity.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
      for (task in activityManager.appTasks) {
        // A null topActivity matches neither branch and ends the scan.
        val currentActivityName = task.taskInfo.topActivity?.className
        when (currentActivityName) {
          "com.jalbebex.miriza.ui.LauncherActivity" -> {
            // A task topped by the launcher may hold one activity and one topped by the main
            // activity may hold two. More than that logs an error and ends the process.
            if (task.taskInfo.numActivities > 1) {
              logger.logError(
                LogScope.DEV_SCOPE,
                LogType.APP,
                null,
                Exception("StrandHogg Vulnerability was caught, or it's a bug")
              )
              activity.finishAffinity()
              // finishAffinity() first finishes this activity and those below it that share its
              // affinity. exitProcess(0) then ends the process, so no code after this line runs.
              exitProcess(0)
            }
          }

          "com.jalbebex.miriza.ui.MainActivity" -> {
            if (task.taskInfo.numActivities > 2) {
              logger.logError(
                LogScope.DEV_SCOPE,
                LogType.APP,
                null,
                Exception("StrandHogg Vulnerability was caught, or it's a bug")
              )
              activity.finishAffinity()
              exitProcess(0)
            }
          }

          else -> return
        }
      }
    }
  }
}
