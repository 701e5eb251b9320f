/*
 * Wraps a fixed device id and a selector integer in a suspend function that queries the device
 * through the repository's commands and returns an untyped value. Most branches pair a handler,
 * and sometimes a request value, with connect, then pass the result to handleResult before
 * unwrapping it. The repository therefore sees every outcome, even when the caller only gets null.
 * Because the class is itself a suspend (CoroutineScope) -> Any?, it can be handed straight to
 * coroutineScope, which is what run does.
 */
package app.renbevex

import app.components.RenbeVexCount as ChargeCaseCount
import com.jalbebex.miriza.dsdk.nornelin.message.AncTransparencyCapabilitiesMode
import com.jalbebex.miriza.dsdk.nornelin.model.ButtonId
import com.jalbebex.miriza.lens.model.DeviceType
import com.jalbebex.miriza.lens.model.nornelin.DeviceColor
import com.jalbebex.miriza.model.nornelin.ProductName
import com.jalbebex.miriza.model.DeviceId
import kotlinx.coroutines.CoroutineScope
import app.cloud.DeviceInfoFetcher as DeviceInfoRepository
import nornelin.settings.AncTransparencyModeCapabilities
import kotlinx.coroutines.coroutineScope
import nornelin.settings.SettingHandler as ResponseMapper
import nornelin.settings.SettingCommand2 as SettingMapper
import nornelin.settings.SettingCommand as ValueMapper

// Runs one of several general device queries, selected by [mode]; failed results fall back to null or a default.
class DeviceInfoFetcher(
    private val repository: DeviceInfoRepository,
    private val deviceId: DeviceId,
    private val flags: Int
) : suspend (CoroutineScope) -> Any? {

    /**
     * The scope argument is never read; flags alone picks the branch, and any value outside 0
     * through 9, negatives included, falls to the else branch.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = when (flags) {
        0 -> {
            val commands = repository.commands
            // Branches 0 and 1 share ResponseMapper(0) and differ only in the request, ANC_MODES
            // here versus TRANSPARENCY_MODES, so both unwrap the same capabilities type.
            val result = commands.connect(deviceId, handler = ResponseMapper(0), request = AncTransparencyCapabilitiesMode.ANC_MODES)
            repository.handleResult(result, null)
            (result.getOrNull() as AncTransparencyModeCapabilities?)?.capabilities
        }
        1 -> {
            val commands = repository.commands
            val result = commands.connect(deviceId, handler = ResponseMapper(0), request = AncTransparencyCapabilitiesMode.TRANSPARENCY_MODES)
            repository.handleResult(result, null)
            (result.getOrNull() as AncTransparencyModeCapabilities?)?.capabilities
        }
        2 -> {
            val commands = repository.commands
            val result = commands.connect(deviceId, handler = SettingMapper(0), request = ButtonId.CUSTOM_BUTTON)
            repository.handleResult(result, null)
            result.getOrNull()
        }
        3 -> {
            val commands = repository.commands
            // A failed read yields DeviceColor.DEFAULT instead of null.
            val result = commands.connect(deviceId, handler = SettingMapper(3))
            repository.handleResult(result, null)
            (result.getOrNull() as DeviceColor?) ?: DeviceColor.DEFAULT
        }
        4 -> {
            val commands = repository.commands
            // As with the color, a failed read reports the fixed default DeviceType.Headset rather
            // than null.
            val result = commands.connect(deviceId, handler = ResponseMapper(4))
            repository.handleResult(result, null)
            (result.getOrNull() as DeviceType?) ?: DeviceType.Headset
        }
        5 -> {
            val commands = repository.commands
            val result = commands.connect(deviceId, handler = ResponseMapper(6))
            repository.handleResult(result, null)
            result.getOrNull()
        }
        6 -> {
            val commands = repository.commands
            val result = commands.connect(deviceId, handler = SettingMapper(1))
            // A failed read becomes ChargeCaseCount(0), the same value a device reporting zero
            // would give, so callers cannot tell the two apart.
            repository.handleResult(result, null)
            (result.getOrNull() as ChargeCaseCount?) ?: ChargeCaseCount(0)
        }
        // Flags 7 skips connect and handleResult and returns whatever loadDeviceDetails returns.
        7 -> repository.loadDeviceDetails(deviceId)
        8 -> {
            val commands = repository.commands
            val result = commands.connect(deviceId, handler = ValueMapper(0))
            // The name is prettified, and an empty result becomes null, so null here means either
            // a failed read or a blank name.
            repository.handleResult(result, null)
            (result.getOrNull() as ProductName?)?.prettifyValue()?.takeIf { it.isNotEmpty() }
        }
        9 -> {
            val commands = repository.commands
            val result = commands.connect(deviceId, handler = SettingMapper(9))
            repository.handleResult(result, null)
            result.getOrNull()
        }
        else -> {
            val commands = repository.commands
            val result = commands.connect(deviceId, handler = ValueMapper(10))
            repository.handleResult(result, null)
            result.getOrNull()
        }
    }

    /**
     * Opens a fresh coroutine scope that completes only after invoke returns, so callers without a
     * scope of their own can run the query.
     */
    suspend fun run(): Any? = coroutineScope { invoke(this) }
}
