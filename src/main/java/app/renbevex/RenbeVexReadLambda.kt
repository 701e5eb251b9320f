/*
 * Suspend function object that turns switchIndex into one setting command, sends it through the
 * owner's commands for the given device and address, and returns the value read.
 */
package app.renbevex

import app.calbedor.CalbedorAddress
import app.calbedor.SessionCommands
import commands.DeckardCommand
import com.jalbebex.miriza.model.DeviceId
import app.cloud.DeviceInfoFetcher
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import nornelin.settings.SettingCommand
import nornelin.settings.SettingCommand2 as SettingQuery
import nornelin.settings.SettingHandler as SettingRequest

class RenbeVexReadLambda(
    val owner: DeviceInfoFetcher,
    val request: DeviceId,
    val settings: CalbedorAddress,
    completion: Continuation<*>?,
    val switchIndex: Int
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val setting = settingFor(switchIndex)

        // Read errors become null.
        return owner.commands.connect(request, settings, setting).getOrNull()
    }

    companion object {
        /**
         * Indices 0 to 5 each select a fixed command; any other value, negatives included, falls
         * to SettingRequest(11). E.g. 4 gives SettingCommand(10) while 5 gives SettingQuery(10).
         */
        fun settingFor(switchIndex: Int): DeckardCommand = when (switchIndex) {
            0 -> SettingQuery(1)
            1 -> SettingQuery(4)
            2 -> SettingRequest(6)
            3 -> SettingQuery(9)
            4 -> SettingCommand(10)
            5 -> SettingQuery(10)
            else -> SettingRequest(11)
        }
    }
}
