/*
 * Works on the single device given at construction in three ways: it reads paired status values
 * for headsets and earbuds, sends one message under a client-wide lock with a time limit, and
 * turns setting values into Nornelin commands. applySettings looks up each value in the resolver's
 * rules and builds payload items from the matching setting. It may pack unsigned integers into bit
 * fields, then converts the items with collectPayload and sends one command per value. Failures
 * come back as Result values rather than exceptions wherever the code catches or maps them.
 */
package app.battery

import app.calbedor.DsdkCalbedorClient
import com.jalbebex.miriza.nornelin.NornelinTypes
import com.jalbebex.miriza.dsdk.exception.CalbedorSendTimeoutException
import com.jalbebex.miriza.dsdk.model.NornelinMessageType
import com.jalbebex.miriza.lens.model.DeviceType
import com.jalbebex.miriza.model.devicesettings.PolyDeviceSettingValue
import commands.DeckardCommand
import com.jalbebex.miriza.model.DeviceId
import items.DeckardItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeout
import payload.collectPayload
import results.DeviceResult
import routing.Route
import app.devicesettings2.SettingsResolver
import status.StatusSource
import java.nio.charset.StandardCharsets

/**
 * Holds no mutable state besides the device id; the only serialisation between calls comes from
 * the client mutex in sendLocked.
 */
class DeviceSettingsSync(
    private val deviceId: DeviceId,
) {

    /**
     * Reads two values in parallel for headsets and earbuds; other device types yield an empty list.
     */
    suspend fun run(scope: CoroutineScope, deviceType: DeviceType, source: StatusSource): List<DeviceResult> =
        when (deviceType) {
            DeviceType.Headset -> {
                // Both reads start before either is awaited, so they overlap. The list keeps
                // primary before secondary, and an exception from either read is thrown at its
                // await.
                val first = scope.async { source.headsetPrimary(deviceId) }
                val second = scope.async { source.headsetSecondary(deviceId) }
                listOf(
                    DeviceResult(deviceId, Route.DEFAULT, first.await()),
                    DeviceResult(deviceId, Route.DEFAULT, second.await()),
                )
            }
            DeviceType.Earbuds -> {
                // Same pattern as the headset branch, using the earbud reads.
                val first = scope.async { source.earbudsPrimary(deviceId) }
                val second = scope.async { source.earbudsSecondary(deviceId) }
                listOf(
                    DeviceResult(deviceId, Route.DEFAULT, first.await()),
                    DeviceResult(deviceId, Route.DEFAULT, second.await()),
                )
            }
            else -> emptyList()
        }

    /**
     * Sends under the client's lock; a timeout becomes a failed result instead of an exception.
     */
    suspend fun sendLocked(client: DsdkCalbedorClient, first: Route, second: Route): Result<Any?> =
        client.mutex.withLock {
            try {
                // The timeout starts after the lock is taken, so time spent waiting for the mutex
                // does not count against SEND_TIMEOUT. Only the transmit call is limited.
                withTimeout(DsdkCalbedorClient.SEND_TIMEOUT) {
                    client.transmit(deviceId, first, second)
                }
            } catch (e: TimeoutCancellationException) {
                // Catching the timeout turns it into a value, so callers inspect the Result
                // instead of handling cancellation. The message names the device and only the
                // first route.
                Result.failure(CalbedorSendTimeoutException("Calbedor timeout, DeviceId: $deviceId $first"))
            }
        }

    /**
     * Maps each setting value to a Nornelin command and sends it; a success carries the setting id.
     */
    suspend fun applySettings(values: List<PolyDeviceSettingValue>, settingsResolver: SettingsResolver): List<Result<String>> {
        // Values are handled one after another, with each send finishing before the next lookup.
        // One result is appended per input value, in input order, whether it failed or succeeded.
        val results = ArrayList<Result<String>>()
        for (value in values) {
            val rules = settingsResolver.rules
            val items = ArrayList<DeckardItem>()
            var extracted: Pair<Int, List<DeckardItem>>? = null
            for (setting in rules.settings) {
                // Ids match case-insensitively. The first matching setting ends the search through
                // the break below, so later settings with the same id are ignored.
                if (!value.id.equals(setting.globalSettingId, ignoreCase = true)) {
                    continue
                }
                val nornelin = setting.set!!.nornelin
                if (nornelin == 1071) {
                    // This command takes the raw value as UTF-8 bytes.
                    items.add(DeckardItem("BYTE_ARRAY", StandardCharsets.UTF_8.name(), value.value))
                } else if (setting.set.possibleValues != null) {
                    // Every possible value whose name equals the raw value adds all its payload
                    // entries. If no name matches, items stays empty but the setting still counts
                    // as found.
                    for (possibleValue in setting.set.possibleValues) {
                        if (possibleValue.name == value.value) {
                            for (inner in possibleValue.payload) {
                                items.add(DeckardItem(inner.type, inner.format, inner.value))
                            }
                        }
                    }
                }
                // extracted is set even when items is empty, so a known setting with an unmatched
                // value goes on to collectPayload instead of failing here.
                extracted = Pair(nornelin, items)
                break
            }

            val outcome: Result<String>
            if (extracted == null) {
                outcome = Result.failure(IllegalArgumentException("Couldn't extract values for: $value"))
            } else {
                val extractedItems = extracted.second
                // Only the first entry returned by possibleValues supplies the template, whichever
                // value matched. No entry gives an empty list.
                val payload = SettingsResolver.possibleValues(value.id, rules.settings).firstOrNull()?.payload
                    ?: emptyList()
                val mapped = ArrayList<DeckardItem>()
                // With no possible values the extracted items are sent unchanged; otherwise an empty
                // extracted list maps to nothing.
                if (payload.isNotEmpty() && extractedItems.isNotEmpty()) {
                    // zip stops at the shorter list, so extracted items beyond the template's
                    // length are dropped.
                    for ((inner, item) in payload.zip(extractedItems)) {
                        if (inner.bitOffset != null && inner.bitLength != null && inner.type == "UNSIGNED_INT") {
                            val type = item.type
                            val format = item.format
                            val bitLength = inner.bitLength!!
                            val bitOffset = inner.bitOffset!!
                            // Pack the value into its bit field.
                            val packed: Any? = when (NornelinTypes.UNSIGNED_INT) {
                                // Example: value "5" with bitLength 2 and bitOffset 3 gives mask
                                // 3, 5 and 3 = 1, shifted to 8. Higher bits are discarded, and a
                                // non-numeric string throws NumberFormatException.
                                NornelinTypes.UNSIGNED_INT ->
                                    ((item.value as String).toInt() and ((1 shl bitLength) - 1)) shl bitOffset
                                else -> item.value
                            }
                            mapped.add(DeckardItem(type, format, packed))
                        } else {
                            // Template entries without both bit fields, or of another type, pass
                            // the item through unchanged.
                            mapped.add(item)
                        }
                    }
                }
                val converted = collectPayload(if (payload.isEmpty()) extractedItems else mapped)
                val payloadItems = converted.getOrNull()
                // A collectPayload failure keeps its own exception; the generic message is used
                // only when none is present.
                if (payloadItems == null) {
                    outcome = Result.failure(
                        converted.exceptionOrNull()
                            ?: IllegalArgumentException("Mapping nornelin items failed for: $value")
                    )
                } else {
                    // The command id is the nornelin number of the matched setting.
                    val command = DeckardCommand(extracted.first, NornelinMessageType.PERFORM_COMMAND, payloadItems)
                    // Result.map replaces a successful send value with the setting id and passes a
                    // failure through unchanged.
                    outcome = (settingsResolver.calbedor as DsdkCalbedorClient)
                        .send(deviceId, Route.DEFAULT, command)
                        .map { value.id }
                }
            }
            results.add(outcome)
        }
        return results
    }
}
