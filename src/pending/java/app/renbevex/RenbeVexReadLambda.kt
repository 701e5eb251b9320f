package app.renbevex

import app.calbedor.CalbedorAddress
import app.calbedor.SessionCommands
import com.jalbebex.miriza.model.DeviceId
import app.multi.MultiDispatcher
import nornelin.settings.SettingCommand
import nornelin.settings.SettingQuery
import nornelin.settings.SettingRequest

class RenbeVexReadLambda(
    val switchIndex: Int,
    val owner: MultiDispatcher,
    val request: DeviceId,
    val settings: CalbedorAddress
) {
    suspend fun readSetting(): Any? {
        // Indexes 0 to 5 pick fixed settings. Any other value, including negatives, reads
        // SettingRequest(11).
        val setting = when (switchIndex) {
            0 -> SettingQuery(1)
            1 -> SettingQuery(4)
            2 -> SettingRequest(6)
            3 -> SettingQuery(9)
            4 -> SettingCommand(10)
            5 -> SettingQuery(10)
            else -> SettingRequest(11)
        }

        // Read errors become null. The cast throws ClassCastException if the delegate is not
        // SessionCommands.
        return (owner.delegate as SessionCommands).connect(request, settings, setting).getOrNull()
    }
}
