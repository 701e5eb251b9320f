/*
 * Builds ProcessInfo records for this app's processes from the activity manager.
 * getSameUidProcesses keeps the running processes that share the app's uid. getCurrentProcess
 * picks the entry whose pid matches this process. If there is none, it builds a record from the
 * current pid, taking the name from the platform where the SDK level allows it.
 */
package process

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process
import processinfo.ProcessInfo
import processinfo.ProcessInfoBuilder

object ProcessInfos {
    /** Returns a list of all the running processes in the app's uid. */
    @JvmStatic
    fun getSameUidProcesses(context: Context): List<ProcessInfo> {
        val myUid = context.applicationInfo.uid
        val appProcessName = context.applicationInfo.processName
        // The safe cast and orEmpty turn a missing service or a null process list into an empty
        // result.
        return (context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager)
            ?.runningAppProcesses
            .orEmpty()
            .filterNotNull()
            .filter { it.uid == myUid }
            .map {
                // the builder rejects a null process name
                ProcessInfoBuilder()
                    .setName(it.processName)
                    .setPid(it.pid)
                    .setImportance(it.importance)
                    .setSameAsAppProcess(it.processName == appProcessName)
                    .build()
            }
    }

    fun getCurrentProcess(context: Context): ProcessInfo {
        val pid = Process.myPid()
        return getSameUidProcesses(context).firstOrNull { it.pid == pid }
            ?: ProcessInfoBuilder()
                .setName(
                    when {
                        // Above API 33 the name comes from Process.myProcessName. From API 28 to
                        // 33 it comes from Application.getProcessName, with empty as the fallback.
                        // Older versions use empty.
                        Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU -> Process.myProcessName()
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> Application.getProcessName() ?: ""
                        else -> ""
                    }
                )
                .setPid(pid)
                .setImportance(0)
                .setSameAsAppProcess(false)
                .build()
    }
}
