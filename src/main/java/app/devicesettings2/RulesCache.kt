/*
 * Loads settings rules per PIDVersion from JSON assets once and serves later calls from memory.
 * The mutex makes lookups run one at a time, so concurrent first calls for a pid load its file
 * only once, but a slow load also holds back lookups for other pids.
 */
package app.devicesettings2

import app.assets.AssetJsonLoader
import com.jalbebex.miriza.nornelin.PIDVersion
import com.jalbebex.miriza.model.devicesettings.Rules
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import logging.LogDispatcher

class RulesCache(
    private val jsonHelper: AssetJsonLoader,
    private val lensLogger: LogDispatcher,
    private val coroutineContext: CoroutineDispatcher
) {

    private val rulesByDevice: MutableMap<PIDVersion, Rules> = mutableMapOf()
    private val mutex = Mutex()

    suspend fun getRules(pidVersion: PIDVersion): Rules =
        mutex.withLock {
            if (!rulesByDevice.containsKey(pidVersion))
                // Loading runs on the injected dispatcher while the lock is still held.
                withContext(coroutineContext) {
                    // If loading throws, nothing is cached and the next call loads again. A pid
                    // without its own rules file gets the default settings.json.
                    rulesByDevice[pidVersion] = runCatching { jsonHelper.loadJson("devicesettings/${pidVersion.hex}.json", Rules::class.java) as Rules }
                        .getOrElse { jsonHelper.loadJson("devicesettings/settings.json", Rules::class.java) as Rules }
                }

            rulesByDevice[pidVersion] ?: throw RuntimeException("Cannot find rules for the device with pid: ${pidVersion.hex}")
        }
}
