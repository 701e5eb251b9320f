/*
 * Checks and decodes device setting values against their definitions, and runs setting queries
 * through chained flow steps. The companion helpers stand alone: they find a setting's possible
 * values by id, parse decimal or 0x-hex numbers, compare received values with expected ones, and
 * reshape raw values. Construction subscribes at once to the session's messages and keeps that
 * subscription in pendingJob. getSettingValues builds a new pipeline on each call.
 */
package app.devicesettings2

import app.renbevex.TypedValue
import app.collectors.ListCollector
import app.connection.DeviceConnection
import com.jalbebex.miriza.model.DeviceId
import app.flow3.WrappedFlow
import app.ui2.SwitchLambda
import app.pending.PendingSettings
import app.rx.FlowStep
import app.rx.ResultFlow
import app.rx.SettingIdSource
import app.rxcore.FlowOperator
import app.rxsingle.FlowWrapper
import app.session.DeviceSession
import app.sync.TransformingFlow
import app.transport.CallbackAdapter
import com.jalbebex.miriza.nornelin.NornelinTypes
import com.jalbebex.miriza.model.devicesettings.DeviceSetting
import com.jalbebex.miriza.model.devicesettings.InnerValue
import com.jalbebex.miriza.model.devicesettings.PolyDeviceSettingValue
import com.jalbebex.miriza.model.devicesettings.PolyValue
import com.jalbebex.miriza.model.devicesettings.Rules
import io.reactivex.rxjava3.disposables.Disposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.rx3.asObservable
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets

class SettingsResolver(
    val rules: Rules,
    val connection: DeviceConnection,
    val deviceSession: DeviceSession,
    val settingsStore: CoroutineScope,
) {
    /**
     * Declared before init, so it is already set when callbacks that receive this during
     * construction start running.
     */
    val pending = PendingSettings()
    /**
     * Holds the message subscription started in init; disposing it stops the resolver from
     * receiving session messages.
     */
    val pendingJob: Disposable

    companion object {
        /**
         * Accepts a 0x or 0X prefix for base 16, so "0x1F" gives 31 and "12" gives 12; any other
         * text throws NumberFormatException.
         */
        fun parseNumber(s: String): Int {
            return if (s.startsWith("0x") || s.startsWith("0X")) {
                val cleaned = s.replace("0x", "", ignoreCase = false).replace("0X", "", ignoreCase = false)
                cleaned.toInt(16)
            } else {
                s.toInt()
            }
        }

        /**
         * Uses the first setting whose id matches ignoring case, and returns an empty list when
         * none matches or it has no get response or possible values.
         */
        fun findResponseValues(globalSettingId: String, settings: List<DeviceSetting>): List<PolyValue> {
            val setting = settings.firstOrNull {
                it.globalSettingId.equals(globalSettingId, ignoreCase = true)
            }
            return setting?.getResponse?.possibleValues ?: emptyList()
        }

        /**
         * Same lookup as findResponseValues, reading the event section instead; findSetValues
         * below reads the set section.
         */
        fun findEventValues(globalSettingId: String, settings: List<DeviceSetting>): List<PolyValue> {
            val setting = settings.firstOrNull {
                it.globalSettingId.equals(globalSettingId, ignoreCase = true)
            }
            return setting?.event?.possibleValues ?: emptyList()
        }

        fun findSetValues(globalSettingId: String, settings: List<DeviceSetting>): List<PolyValue> {
            val setting = settings.firstOrNull {
                it.globalSettingId.equals(globalSettingId, ignoreCase = true)
            }
            return setting?.set?.possibleValues ?: emptyList()
        }

        /**
         * Only a BYTE_ARRAY whose format begins with the case-sensitive name UTF-8 yields a value,
         * taken as the typed value cast to String; every other case returns null.
         */
        fun toStringValue(tag: String, typedValue: TypedValue, types: InnerValue): PolyDeviceSettingValue? {
            if (types.type == "BYTE_ARRAY") {
                if (types.format?.startsWith(StandardCharsets.UTF_8.name(), ignoreCase = false) == true) {
                    val s = typedValue.value as String
                    return PolyDeviceSettingValue(tag, s)
                }
            }
            return null
        }

        /**
         * Walks the typed values in order with one index shared by list and list2, so both must be
         * at least as long as typedValues; an empty typedValues returns true, and the first
         * mismatch returns false.
         */
        fun matchesValues(typedValues: ArrayList<TypedValue>, list: List<InnerValue>, list2: ArrayList<String>): Boolean {
            var i = 0
            for (typedValue in typedValues) {
                val valueType = list2[i++]
                if (typedValue.type == "BOOLEAN" && valueType == "BOOLEAN") {
                    val boolValue = list[i - 1].value as Boolean
                    if (boolValue != typedValue.value) {
                        return false
                    }
                } else {
                    if (typedValue.type == "BYTE_ARRAY") {
                        // A missing expected value makes the byte comparison fail rather than
                        // throw.
                        val rawValue = list[i - 1].value as String?
                        if (rawValue == null) {
                            return false
                        }
                        val format = list[i - 1].format
                        val parsedByteValue = if (format != null) {
                            String.format(rawValue, Charset.forName(format))
                        } else {
                            rawValue
                        }
                        // Narrowed through an unsigned byte so values up to 255 compare as signed
                        // bytes: "0xFF" parses to 255 and becomes -1.
                        val byteValue = parseNumber(parsedByteValue).toUByte().toByte()
                        if (typedValue.value as Byte != byteValue) {
                            return false
                        }
                    } else if (typedValue.type == "PAYLOAD") {
                        // A PAYLOAD value never matches.
                        return false
                    } else {
                        // Any other type is compared as a number parsed from the expected text.
                        val rawValue = list[i - 1].value as String
                        val intValue = parseNumber(rawValue)
                        val numberValue = typedValue.value as Number
                        if (numberValue != intValue) {
                            return false
                        }
                    }
                }
            }
            return true
        }

        /**
         * Applies only the first rule that fits, in the order bit field, byte index, mask, UTF-8
         * text, so a BYTE_ARRAY with an index is never decoded as text; the result keeps the
         * input's type and name.
         */
        fun applyValueTransform(value: InnerValue, values: TypedValue): TypedValue {
            // Needs both bitOffset and bitLength and the UNSIGNED_INT type: for 44 with offset 2
            // and length 3, 44 shr 2 is 11, masked with 7 that gives 3, whose digits 11 become the
            // number 11.
            val newValue = if (value.bitOffset != null && value.bitLength != null && value.type == "UNSIGNED_INT") {
                val bitLength = value.bitLength!!.toInt()
                val bitOffset = value.bitOffset!!.toInt()
                when (NornelinTypes.UNSIGNED_INT) {
                    NornelinTypes.UNSIGNED_INT -> {
                        val uIntValue = values.value as Int
                        val shifted = uIntValue shr bitOffset
                        val mask = ((1 shl bitLength) - 1)
                        val result = shifted and mask
                        // The bit field's binary digits, read back as a decimal number
                        Integer.toBinaryString(result).toInt()
                    }
                    else -> values.value
                }
            } else if (value.index != null && value.type == "BYTE_ARRAY") {
                // Picks the single byte at index, so the result is a Byte, and an index past the
                // end throws.
                val indexValue = value.index!!.toInt()
                when (NornelinTypes.BYTE_ARRAY) {
                    NornelinTypes.BYTE_ARRAY -> {
                        val byteArrayValue = values.value as ByteArray
                        byteArrayValue[indexValue]
                    }
                    else -> values.value
                }
            } else if (value.mask?.isNotEmpty() == true) {
                val mask = value.mask!!
                when (NornelinTypes.UNSIGNED_INT) {
                    NornelinTypes.UNSIGNED_INT -> {
                        val uIntValue = values.value as Int
                        // Keeps only the bits set in the mask, such as 0xF3 and 0x0F giving 0x03.
                        uIntValue and mask.toInt()
                    }
                    else -> values.value
                }
            } else if (value.type == "BYTE_ARRAY") {
                // Reached only for a BYTE_ARRAY without an index or mask, and only a format
                // beginning with UTF-8 turns the bytes into a String.
                if (value.format?.startsWith(StandardCharsets.UTF_8.name(), ignoreCase = false) == true) {
                    String(values.value as ByteArray, Charsets.UTF_8)
                } else {
                    values.value
                }
            } else {
                values.value
            }
            return TypedValue(values.type, values.name, newValue)
        }
    }

    init {
        val messagesFlow = deviceSession.messagesFlow
        val settingEvents = TransformingFlow(TransformingFlow(WrappedFlow(messagesFlow, 22), 6), 7)
        // The first callback receives each transformed message and the second receives an error
        // from the flow.
        pendingJob = settingEvents
            .asObservable()
            .subscribe(
                CallbackAdapter(ResolverCallbacks(this, 0), 23),
                CallbackAdapter(ResolverCallbacks(this, 3), 26),
            )
    }

    fun getSettingValues(settingsIds: List<String>, deviceId: DeviceId): FlowWrapper {
        val collected = ArrayList<Any>()
        val idSource = SettingIdSource(settingsIds)
        // Each id passes through the resolver callbacks, and the results are gathered into a list
        // that is new on every call, so separate requests never mix; the list is then switched and
        // flat-mapped into this device's setting values.
        val settingStep = FlowStep(idSource, CallbackAdapter(ResolverCallbacks(this, 1), 18), 0)
        val collectStep = FlowStep(settingStep, CallbackAdapter(ListCollector(3, collected), 19), 0)
        val finalStep: FlowOperator = FlowStep(collectStep, CallbackAdapter(SwitchLambda(11), 20), 1)
        val valuesStep = finalStep.flatMap(CallbackAdapter(DeviceSettingCallbacks(this, deviceId, 0), 21))
        val results = ResultFlow(valuesStep)
        // The device id is bound into both the flat-map step and the final wrapper's callbacks.
        return FlowWrapper(results, CallbackAdapter(DeviceSettingCallbacks(this, deviceId, 2), 27), 1)
    }
}
