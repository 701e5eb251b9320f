/*
 * Turns a raw response map, keyed by field names, into a typed result. The constructor's kind
 * picks both the message id reported by getMessageId and the branch that parse takes. Some
 * branches build the value from one or two entries of the map. Others pass the map to a new parser
 * instance created with its own kind number. In the branches handled here, a missing or wrongly
 * typed entry yields Result.failure carrying the message id and the raw map instead of throwing.
 */
package nornelin.settings

import com.jalbebex.miriza.nornelin.model.PeerConnectionStatus.ConnectionStatus
import com.jalbebex.miriza.nornelin.model.PeerConnectionStatus.PeerDeviceType
import com.jalbebex.miriza.nornelin.signalpath.SignalPathStatus
import com.jalbebex.miriza.dsdk.exception.IllegalNornelinResponseException
import com.jalbebex.miriza.model.EarCushionType
import com.jalbebex.miriza.model.nornelin.FitTestResultStatus
import com.jalbebex.miriza.model.nornelin.ProductName
import com.poly.devicesdk.enum_.BatteryLevelSettingDevice
import com.poly.devicesdk.enum_.CustomButtonCommandMode
import com.poly.devicesdk.enum_.FitTestEventLeftResult
import com.poly.devicesdk.enum_.SettingEarCushionType
import app.peer.PeerConnectionChangeStatus
import app.ui.mode.CustomButtonMode
import gains.EqSettingData
import kotlin.UByte
import nornelin.NornelinEventHandler
import nornelin.settings.SettingCommand2 as ValueResponseMapper
import nornelin.settings.SettingHandler as DeviceResponseMapper
import nornelin.settings.SettingCommand as SettingResponseMapper

class ResponseMapper(private val kind: Int) : NornelinEventHandler() {
    // Message id of the response handled by each kind; also reported on failures
    private val messageId: Int = when (kind) {
        0 -> 1071
        1 -> 3632
        2 -> 2602
        3 -> 3089
        4 -> 1050
        5 -> 2588
        6 -> 2076
        7 -> 3909
        8 -> 3930
        9 -> 3618
        10 -> 3614
        11 -> 3641
        12 -> 2589
        13 -> 3637
        else -> 1071
    }

    /**
     * Every branch returns the field, so the result is simply messageId.
     */
    override fun getMessageId(): Int = when (kind) {
        0 -> messageId
        1 -> messageId
        2 -> messageId
        3 -> messageId
        4 -> messageId
        5 -> messageId
        6 -> messageId
        7 -> messageId
        8 -> messageId
        9 -> messageId
        10 -> messageId
        11 -> messageId
        12 -> messageId
        13 -> messageId
        else -> messageId
    }

    /**
     * Dispatches on kind. Failure takes the form IllegalNornelinResponseException(messageId, null,
     * rawValue); for example, kind 0 fails when there is no String under "name".
     */
    override fun parse(rawValue: Map<String, Any?>): Result<Any> = when (kind) {
        0 -> (rawValue["name"] as? String)?.let {
            // Kotlin's toByteArray encodes the name as UTF-8 bytes.
            Result.success(ProductName(it.toByteArray()))
        } ?: Result.failure(IllegalNornelinResponseException(messageId, null, rawValue))
        // Delegated kinds hand the map to a new parser built with another kind number and return
        // its result unchanged.
        1 -> ValueResponseMapper(0).parse(rawValue)
        2 -> {
            // Works on a copy, so the caller's map is left untouched.
            val updatedMap = rawValue.toMutableMap()
            // Replaces the enum under "device" with its numeric value as a UByte. A missing or
            // mistyped entry becomes null here instead of causing a failure.
            updatedMap["device"] = (updatedMap["device"] as? BatteryLevelSettingDevice)?.value?.let {
                it.toUByte()
            }
            DeviceResponseMapper(1).parse(updatedMap)
        }
        3 -> SettingResponseMapper(1).parse(rawValue)
        4 -> {
            (rawValue["mode"] as? CustomButtonCommandMode)?.let {
                CustomButtonMode(it.value)
            }?.let { Result.success(it) } ?: Result.failure(IllegalNornelinResponseException(messageId, null, rawValue))
        }
        5 -> SettingResponseMapper(3).parse(rawValue)
        6 -> {
            (rawValue["ear_cushion_type"] as? SettingEarCushionType)?.let {
                EarCushionType.getByValue(it.value)
            }?.let { Result.success(it) } ?: Result.failure(IllegalNornelinResponseException(messageId, null, rawValue))
        }
        // Reads "music_eq_index" as an unsigned byte, giving 0 to 255; for example, 200u becomes
        // EqSettingData(200).
        7 -> (rawValue["music_eq_index"] as? UByte)?.let { it.toInt() and 0xFF }?.let { value ->
            Result.success(EqSettingData(value))
        } ?: Result.failure(IllegalNornelinResponseException(messageId, null, rawValue))
        8 -> {
            val leftResult = (rawValue["left_result"] as? FitTestEventLeftResult)?.value?.let {
                FitTestResultStatus.FitTestEarbudResult.fromValue(it)
            }
            val rightResult = (rawValue["right_result"] as? FitTestEventLeftResult)?.value?.let {
                FitTestResultStatus.FitTestEarbudResult.fromValue(it)
            }
            when {
                // Succeeds only when both entries are present, have the expected type and map to a
                // non-null earbud result.
                leftResult != null && rightResult != null -> Result.success(FitTestResultStatus(leftResult, rightResult))
                else -> Result.failure(IllegalNornelinResponseException(messageId, null, rawValue))
            }
        }
        9 -> SettingResponseMapper(7).parse(rawValue)
        10 -> {
            ValueResponseMapper(7).parse(rawValue)
        }
        11 -> {
            val peerDeviceType = (rawValue["primary_device"] as? UByte)?.let {
                PeerDeviceType.valueOfOrNull(it.toInt() and 0xFF)
            }
            val connectionStatus = (rawValue["status"] as? UByte)?.let {
                ConnectionStatus.valueOfOrNull(it.toInt() and 0xFF)
            }

            // Both the primary device and the status must resolve. The flag passed on is true only
            // for CONNECTED, so every other status reads as disconnected.
            if (peerDeviceType != null && connectionStatus != null) {
                Result.success(
                    PeerConnectionChangeStatus(
                        peerDeviceType,
                        connectionStatus == ConnectionStatus.CONNECTED,
                    ),
                )
            } else {
                Result.failure(
                    IllegalNornelinResponseException(
                        messageId,
                        null,
                        rawValue,
                    ),
                )
            }
        }
        12 -> ValueResponseMapper(9).parse(rawValue)
        else -> {
            (rawValue["signal_path"] as? UByte)?.let {
                // Kind 13 and any unlisted kind end here, reading "signal_path" as a value from 0
                // to 255 before mapping it.
                SignalPathStatus.Companion.fromValue(it.toInt() and 0xFF)
            }?.let { Result.success(it) } ?: Result.failure(IllegalNornelinResponseException(messageId, null, rawValue))
        }
    }
}
