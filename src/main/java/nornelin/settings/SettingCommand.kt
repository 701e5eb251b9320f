/*
 * One SettingCommand, chosen by an integer variant, stands for one of ten device settings or the
 * fit test command. It picks the message type and id, sends the request through the device SDK,
 * encodes the request payload and turns a reply into a model object. sendSetting passes each SDK
 * return code through checkReturnCode with commandId. decode names the reply items as fields,
 * drops nulls and hands them to parseSettingValue, which parse also calls inside runCatching. All
 * these methods switch on the same variant numbers, so a new variant must be added to each when.
 */
package nornelin.settings

import app.renbevex.PartitionInfo
import app.renbevex.StackVersion
import com.jalbebex.miriza.nornelin.PIDVersion
import app.ui.mode.CustomButtonMode
import app.util3.ValueUtils
import app.calbedor.CalbedorAddress
import com.jalbebex.miriza.dsdk.nornelin.message.FitTestAction
import com.jalbebex.miriza.dsdk.exception.NornelinSendException
import com.jalbebex.miriza.dsdk.model.NornelinMessageType
import com.jalbebex.miriza.lens.model.DeviceType
import com.jalbebex.miriza.model.EarCushionType
import com.jalbebex.miriza.model.nornelin.ConnectedDevices
import com.jalbebex.miriza.model.nornelin.DeviceBatteryStatus
import com.jalbebex.miriza.model.nornelin.HeadsetCallStatus
import com.jalbebex.miriza.model.nornelin.HeadsetConnectionsCallStatuses
import com.jalbebex.miriza.model.nornelin.ProductName
import com.poly.devicesdk.DeviceSdk
import com.poly.devicesdk.enum_.CallStatusEventState
import com.poly.devicesdk.enum_.CommandFitTest
import com.poly.devicesdk.enum_.CustomButtonCommandMode
import com.poly.devicesdk.enum_.InformationSettingPartitionId
import com.poly.devicesdk.enum_.SettingDeviceType
import com.poly.devicesdk.enum_.SettingEarCushionType
import commands.DeckardCommand
import app.model.NornelinItem
import com.jalbebex.miriza.nornelin.NornelinTypes
import gains.EqSettingData
import result.checkReturnCode

/**
 * Values 0 to 9 have their own branches in every when; any other value, negative ones included,
 * falls into the else branches, which serve the stack version.
 */
class SettingCommand(private val variant: Int) : DeckardCommand {

    /**
     * Only variant 6, the fit test, is sent as a command; every other variant, unknown ones
     * included, reads a setting value.
     */
    override val messageType get() = when(variant) {
        6 -> NornelinMessageType.PERFORM_COMMAND
        else -> NornelinMessageType.GET_SETTING_VALUE
    }

    override val nornelinId get() = commandId

    /**
     * Each variant has its own id, for example variant 4 gives 2076 and any variant outside 0 to 9
     * gives 2591. The same id goes to checkReturnCode and nornelinError, so failures are reported
     * under it.
     */
    val commandId get() = when(variant) {
        0 -> 1071
        1 -> 3089
        2 -> 1050
        3 -> 2586
        4 -> 2076
        5 -> 3909
        6 -> 3930
        7 -> 3618
        8 -> 3612
        9 -> 2562
        else -> 2591
    }

    /**
     * input must suit the variant: Unit for the plain reads, a FitTestAction or null for 6, a
     * PartitionId or null for 8. Any other value, null included where Unit is cast, makes the cast
     * throw before the SDK is called.
     */
    fun sendSetting(input: Any?, calbedorAddress: CalbedorAddress, deviceSdk: DeviceSdk): Any? {
        return when(variant) {
            0 -> {
                // The cast only checks that no payload was given; the value itself is never used.
                val unit = input as Unit

                deviceSdk.sendBluetoothFriendlyNameSetting(calbedorAddress.deviceId).checkReturnCode(commandId,null)
            }
            1 -> {
                val unit = input as Unit

                deviceSdk.sendConnectedDevicesSetting(calbedorAddress.deviceId).checkReturnCode(commandId, null)
            }
            2 -> {
                val unit = input as Unit

                deviceSdk.sendCustomButtonSetting(calbedorAddress.deviceId).checkReturnCode(commandId,null)
            }
            3 -> {
                val unit = input as Unit

                deviceSdk.sendBatteryInfoSetting(calbedorAddress.deviceId).checkReturnCode(commandId,null)
            }
            4 -> {
                val unit = input as Unit

                deviceSdk.sendEarCushionTypeSetting(calbedorAddress.deviceId).checkReturnCode(commandId,null)
            }
            5 -> {
                val unit = input as Unit

                deviceSdk.sendDspMusicEqSetting(calbedorAddress.deviceId).checkReturnCode(commandId,null)
            }
            6 ->  {
                // The cast is nullable, so a null action gets past it and is turned into a failure
                // below instead of an exception.
                val action = input as FitTestAction?
                // Map the requested action onto the SDK's fit test command with the same value
                val fitTest = CommandFitTest.entries.find { entry -> action != null && entry.value == action.value }

                // Reached when action is null or no CommandFitTest shares its value; the failure
                // carries the action so the caller can see what was asked for.
                if(fitTest == null)
                    Result.failure<Unit>(NornelinSendException(commandId, action, null, null))
                else deviceSdk.sendFitTestCommand(calbedorAddress.deviceId, fitTest).checkReturnCode(commandId,action)
            }
            7 -> {
                val unit = input as Unit

                deviceSdk.sendHeadsetCallStatusSetting(calbedorAddress.deviceId).checkReturnCode(commandId,null)
            }
            8 -> {
                // A null partition returns a failure with the "Missing input" message and sends
                // nothing to the device.
                val partitionId = input as PartitionId?

                if(partitionId == null)
                    Result.failure<Unit>(NornelinSendException(commandId, partitionId, null,"Missing input"))
                else
                    deviceSdk.sendPartitionInformationSetting_i8woANY(calbedorAddress.deviceId, partitionId.partitionNumber.toUShort()).checkReturnCode(commandId,null)
            }
            9 -> {
                val unit = input as kotlin.Unit

                deviceSdk.sendUsbPidSetting(calbedorAddress.deviceId).checkReturnCode(commandId,null)
            }
            else -> {
                // Unknown variants also land here and read the stack version.
                val unit = input as Unit

                deviceSdk.sendStackVersionSetting(calbedorAddress.deviceId).checkReturnCode(commandId, null)
            }
        }
    }

    /**
     * The request's payload: the fit test action's code (6) and the partition number (8); the
     * other variants send none.
     */
    override fun encode(value: Any?): ByteArray = when (variant) {
        // value must be a non-null FitTestAction here or the cast throws; its code goes out as a
        // single byte item.
        6 -> DeckardCommand.encodePayload(listOf(NornelinItem(NornelinTypes.BYTE, (value as FitTestAction).value, null)))
        // The partition number goes out as one unsigned short item; a value of another type makes
        // the cast throw.
        8 -> DeckardCommand.encodePayload(listOf(NornelinItem(NornelinTypes.UNSIGNED_SHORT, (value as PartitionId).partitionNumber, null)))
        else -> ByteArray(0)
    }

    /**
     * The reply's values in order, under the field names and types of the device SDK's payload
     * for this setting, as parseSettingValue reads them.
     */
    override fun decode(values: List<NornelinItem>): Any? {
        // Fields are read by position, so the reply's item order decides which value lands under
        // which name.
        val items = values.map { it.parsedValue }
        // Gives null when the index is past the end or the item is not a Number, e.g. items [3, 5]
        // give number(1) = 5 and number(2) = null.
        val number = { index: Int -> (items.getOrNull(index) as? Number)?.toInt() }
        // Unlike number, this never gives null: a missing item reads as false, so a missing
        // charging or estimate flag passes parseSettingValue's null check.
        val flag = { index: Int -> items.getOrNull(index).let { it == true || it == 1 } }
        // With no byte array at index 0 this is empty, so variants 1 and 7 then yield an empty set
        // or list rather than an error.
        val bytes = (items.getOrNull(0) as? ByteArray) ?: ByteArray(0)
        val fields: Map<String, Any?> = when (variant) {
            // name stays null when the first item is not a byte array, and parseSettingValue then
            // returns the nornelin error.
            0 -> mapOf("name" to (items.getOrNull(0) as? ByteArray)?.let { String(it, Charsets.UTF_8) })
            // "and 0xff" reads each byte as unsigned, e.g. byte -1 becomes 255; codes for which
            // SettingDeviceType.from gives null are dropped.
            1 -> mapOf("device_ids" to bytes.map { SettingDeviceType.from(it.toInt() and 0xff) }.filterNotNull().toSet())
            // The headset's mode as it is, as SettingHandler(2) writes it: CustomButtonCommandMode
            // holds another SDK version's numbers, without 16 to 18.
            2 -> return number(0)?.let { CustomButtonMode(it) } ?: parseSettingValue(emptyMap())
            // Numbers are narrowed without a range check, so 300 read as a level becomes 44 after
            // toUByte.
            3 -> mapOf("level" to number(0)?.toUByte(), "num_levels" to number(1)?.toUByte(), "charging" to flag(2),
                "minutes_of_talk_time" to number(3)?.toUShort(), "talk_time_is_high_estimate" to flag(4))
            4 -> mapOf("ear_cushion_type" to number(0)?.let { SettingEarCushionType.from(it) })
            5 -> mapOf("music_eq_index" to number(0)?.toUByte())
            6 -> emptyMap()
            // Each byte becomes one device entry, nested as devices, then items, then state, which
            // is the shape parseSettingValue variant 7 expects.
            7 -> mapOf("devices" to linkedMapOf("items" to bytes.mapTo(ArrayList()) { linkedMapOf("state" to CallStatusEventState.from(it.toInt() and 0xff)) }))
            // The reply's first four items are taken in order as partition, partition id, version
            // and partition number.
            8 -> mapOf("partition" to number(0)?.toUShort(), "partition_id" to number(1)?.let { InformationSettingPartitionId.from(it) },
                "version" to number(2)?.toUShort(), "partition_number" to number(3)?.toUShort())
            9 -> mapOf("pid" to number(0)?.toUShort())
            else -> mapOf("version" to number(0)?.toUByte(), "manufacture_name" to number(1)?.toUShort(), "sub_version" to number(2)?.toUShort())
        }
        // Null values are removed so that missing items become missing keys; after that the
        // unchecked cast holds.
        @Suppress("UNCHECKED_CAST")
        return parseSettingValue(fields.filterValues { it != null } as Map<String, Any>)
    }

    /** The reply's fields read as this variant's model, or the failure that names what is wrong. */
    @Suppress("UNCHECKED_CAST")
    fun parse(values: Map<String, Any?>): Result<Any> = runCatching { parseSettingValue(values.filterValues { it != null } as Map<String, Any>) }

    /**
     * Each branch returns a model object, or a nornelin error when a required key is missing or
     * holds a value of another type, because as? turns both cases into null.
     */
    fun parseSettingValue(values: Map<String, Any>) = when(variant) {
        0 -> {  //deviceName
            val name = values["name"] as? String

            if (name == null)
                ValueUtils.nornelinError(commandId, null, values)
            else
                ProductName(name.toByteArray())
        }
        1 -> { //deviceType
            // The element type is not checked at runtime; devices that DeviceType.valueByType does
            // not know are dropped, so an empty set still gives ConnectedDevices.
            val deviceIds = values["device_ids"] as? Set<SettingDeviceType>
            val devices = deviceIds?.mapNotNull { DeviceType.valueByType(it.value) }

            if (devices == null)
                ValueUtils.nornelinError(commandId, null, values)
            else
                ConnectedDevices(devices)
        }
        2 -> { //customButtonMode
            // decode never writes a mode key, so this branch succeeds only for maps passed in
            // through parse.
            val mode = values["mode"] as? CustomButtonCommandMode
            val buttonMode = mode?.let { CustomButtonMode(it.value) }

            if (buttonMode == null)
                ValueUtils.nornelinError(commandId, null, values)
            else
                buttonMode
        }
        3 -> { //batteryStatus
            // All five fields must be present; the last DeviceBatteryStatus argument is always
            // false.
            val numLevels = (values["num_levels"] as? UByte)?.toInt()
            val charging = values["charging"] as? Boolean
            val talkTimeMinutes = (values["minutes_of_talk_time"] as? UShort)?.toInt()
            val talkTimeHighEstimate = values["talk_time_is_high_estimate"] as? Boolean
            val level = (values["level"] as? UByte)?.toInt()

            if (numLevels == null || charging == null || talkTimeMinutes == null || talkTimeHighEstimate == null || level == null)
                ValueUtils.nornelinError(commandId, null, values)
            else
                DeviceBatteryStatus(numLevels, charging, talkTimeMinutes, talkTimeHighEstimate, level, false)
        }
        4 -> { //earCushionType
            val cushionType = values["ear_cushion_type"] as? com.poly.devicesdk.enum_.SettingEarCushionType
            // A cushion type whose value EarCushionType.getByValue cannot map also ends in the
            // error.
            val earCushionType = cushionType?.let { EarCushionType.getByValue(it.value) }

            if (earCushionType == null)
                ValueUtils.nornelinError(commandId, null, values)
            else
                earCushionType
        }
        5 -> { //musicMode
            val eqIndex = (values["music_eq_index"] as? UByte)?.toInt()

            if (eqIndex == null)
                ValueUtils.nornelinError(commandId, null, values)
            else
                EqSettingData(eqIndex)
        }
        // The fit test has no reply value, so this gives Unit whatever the map holds.
        6 -> Unit  //fitTest
        7 -> {  //CallStatus
            // decode builds exactly LinkedHashMap and ArrayList; a map of another class in these
            // places reads as null here and gives the error.
            val devices = values["devices"] as? LinkedHashMap<String, Any>
            val items = devices?.get("items") as? ArrayList<LinkedHashMap<String, Any>>
            // Entries without a state are dropped, so the list can be shorter than items, and an
            // empty list is still a valid result.
            val statuses = items?.mapNotNull {
                val state = it["state"] as? com.poly.devicesdk.enum_.CallStatusEventState

                when(state) {
                    com.poly.devicesdk.enum_.CallStatusEventState.NO_ACTIVE_CALL -> HeadsetCallStatus.IDLE
                    com.poly.devicesdk.enum_.CallStatusEventState.ACTIVE_CALL -> HeadsetCallStatus.ACTIVE
                    com.poly.devicesdk.enum_.CallStatusEventState.HELD_CALL -> HeadsetCallStatus.ON_HOLD
                    null -> null
                }
            }

            if (statuses == null)
                ValueUtils.nornelinError(commandId, null, values)
            else
                HeadsetConnectionsCallStatuses(statuses)
        }
        8 -> {  //PartitionInformation
            val partition = (values["partition"] as? UShort)?.toInt()
            val partitionId = (values["partition_id"] as? InformationSettingPartitionId)?.value
            val version = (values["version"] as? UShort)?.toInt()
            val partitionNumber = (values["partition_number"] as? UShort)?.toInt()

            // Any one of the four fields missing gives the error instead of a PartitionInfo.
            when {
                partition == null || partitionId == null || version == null || partitionNumber == null -> ValueUtils.nornelinError(commandId, null, values)
                else -> PartitionInfo(partition, partitionId, version, partitionNumber)
            }
        }
        9 -> {  //USBPID
            val pid = values["pid"] as? UShort

            if (pid == null)
                ValueUtils.nornelinError(commandId, null, values)
            else {
                // Widening from UShort keeps the value unsigned, e.g. 0xFFFF becomes 65535 and not
                // -1.
                val pidValue = pid.toInt()
                PIDVersion(pidValue)
            }
        }
        else -> {  //StackVersion
            val version = (values["version"] as? UByte)?.toInt()
            val manufactureName = (values["manufacture_name"] as? UShort)?.toInt()
            val subVersion = (values["sub_version"] as? UShort)?.toInt()

            // All three fields must be present; here the success case is tested first, unlike the
            // other branches.
            if (version != null && manufactureName != null && subVersion != null)
                StackVersion(version, manufactureName, subVersion)
            else
                ValueUtils.nornelinError(commandId, null, values)
        }
    }
}
