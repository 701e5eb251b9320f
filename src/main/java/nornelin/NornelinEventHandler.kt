/*
 * Subclasses supply a message id and a parse that builds a model from named fields, and this base
 * turns the headset's received items into those fields. decode switches on the message id to give
 * each positional item its field name and converts raw numbers to enum entries or unsigned sizes.
 * It then drops the fields left null, hands the map to parse and rethrows parse's failure. The id
 * also serves as nornelinId, and encode throws for every value.
 */
package nornelin

import app.model.NornelinItem
import com.jalbebex.miriza.dsdk.model.NornelinMessageType
import com.jalbebex.miriza.protocols.exception.UnsupportedNornelinFeatureException
import com.poly.devicesdk.enum_.AudioStatusEventCodec
import com.poly.devicesdk.enum_.BatteryLevelSettingDevice
import com.poly.devicesdk.enum_.BatterySettingChargeLevel
import com.poly.devicesdk.enum_.CallStatusEventState
import com.poly.devicesdk.enum_.CustomButtonCommandMode
import com.poly.devicesdk.enum_.FitTestEventLeftResult
import com.poly.devicesdk.enum_.SettingDeviceType
import com.poly.devicesdk.enum_.SettingEarCushionType
import com.poly.devicesdk.enum_.SimulationCommandButtonIds
import commands.DeckardCommand

/**
 * An event the headset sends on its own (message type EVENT_OCCURRED) and how it is read: the
 * event's message id and the model that parse makes of its fields. Nothing is sent for an event.
 */
abstract class NornelinEventHandler : DeckardCommand {

    /**
     * Read both by nornelinId and by decode, which picks its field layout by it; an id that decode
     * doesn't list falls to the single signal_path layout.
     */
    abstract fun getMessageId(): Int

    /**
     * Receives only the fields that decode found non-null; decode throws a Failure returned here.
     */
    abstract fun parse(rawValue: Map<String, Any?>): Result<Any>

    override val messageType: NornelinMessageType get() = NornelinMessageType.EVENT_OCCURRED

    override val nornelinId: Int get() = getMessageId()

    override fun encode(value: Any?): ByteArray =
        throw UnsupportedNornelinFeatureException("Tried to send event to device: $this")

    /**
     * The event's values in order, under the field names and types of the device SDK's payload for
     * it, read by parse; an event that parse can't read throws its failure.
     */
    override fun decode(values: List<NornelinItem>): Any? {
        val items = values.map { it.parsedValue }
        // number is null when the index is past the end or the value isn't a Number; a Long or
        // Short value narrows to Int.
        val number = { index: Int -> (items.getOrNull(index) as? Number)?.toInt() }
        // flag is true for Boolean true or the Int 1, false for any other present value, and null
        // past the end.
        val flag = { index: Int -> items.getOrNull(index)?.let { it == true || it == 1 } }
        // An empty array stands in when item 0 is missing or isn't bytes, so the byte-list layouts
        // give an empty set or list instead of null.
        val bytes = (items.getOrNull(0) as? ByteArray) ?: ByteArray(0)
        val fields: Map<String, Any?> = when (getMessageId()) {
            // The name is null, and so dropped, when item 0 isn't a byte array.
            1071 -> mapOf("name" to (items.getOrNull(0) as? ByteArray)?.let { String(it, Charsets.UTF_8) })
            3632 -> mapOf("button_id" to number(0)?.let { SimulationCommandButtonIds.from(it) },
                "supported_button_modes" to (items.getOrNull(1) as? ByteArray)?.toList()?.mapNotNull { CustomButtonCommandMode.from(it.toInt() and 0xff) }?.toSet())
            // toUByte keeps only the low eight bits, so a level of 300 becomes 44.
            2602 -> mapOf("device" to number(0)?.let { BatteryLevelSettingDevice.from(it) }, "charge_level" to number(1)?.let { BatterySettingChargeLevel.from(it) },
                "level" to number(2)?.toUByte(), "num_levels" to number(3)?.toUByte(), "charging" to flag(4), "docked" to flag(5))
            // Each byte is masked to 0..255 before the lookup, so byte -1 reads as 255; bytes that
            // from doesn't match are dropped from the set.
            3089 -> mapOf("device_ids" to bytes.map { SettingDeviceType.from(it.toInt() and 0xff) }.filterNotNull().toSet())
            1050 -> mapOf("mode" to number(0)?.let { CustomButtonCommandMode.from(it) })
            2588 -> mapOf("level" to number(0)?.toUByte(), "num_levels" to number(1)?.toUByte(), "charging" to flag(2),
                "minutes_of_talk_time" to number(3)?.toUShort(), "talk_time_is_high_estimate" to flag(4))
            2076 -> mapOf("ear_cushion_type" to number(0)?.let { SettingEarCushionType.from(it) })
            3909 -> mapOf("music_eq_index" to number(0)?.toUByte())
            3930 -> mapOf("left_result" to number(0)?.let { FitTestEventLeftResult.from(it) }, "right_result" to number(1)?.let { FitTestEventLeftResult.from(it) })
            // Builds one map per byte, in byte order, each holding that byte's call state under
            // "state".
            3618 -> mapOf("devices" to linkedMapOf("items" to bytes.mapTo(ArrayList()) { linkedMapOf("state" to CallStatusEventState.from(it.toInt() and 0xff)) }))
            3614 -> mapOf("codec" to number(0)?.let { AudioStatusEventCodec.from(it) }, "port" to number(1)?.toUByte(),
                "speaker_gain" to number(2)?.toUByte(), "mic_gain" to number(3)?.toUByte())
            3641 -> mapOf("primary_device" to number(0)?.toUByte(), "status" to number(1)?.toUByte())
            2589 -> mapOf("major" to number(0)?.toUShort(), "minor" to number(1)?.toUShort(), "revision" to number(2)?.toUShort(), "build" to number(3)?.toUShort())
            else -> mapOf("signal_path" to number(0)?.toUByte())
        }
        // Dropping nulls means parse sees a key only when its item was present and matched an
        // entry.
        return parse(fields.filterValues { it != null }).getOrThrow()
    }
}
