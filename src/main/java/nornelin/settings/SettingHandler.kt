/*
 * Carries out one of twelve device settings, chosen by the integer variant. Eleven are reads: ANC
 * and transparency capabilities, a component's battery, eq settings, device type, firmware and
 * hardware versions, OTA readiness, peer data, signal path and, for any other variant, the serial
 * number; the other two are the button and music-eq commands. Outgoing, sendSetting checks the
 * input and calls the device SDK directly, while encode turns the same input into a byte payload
 * for the DeckardCommand path. Incoming, decode lays the raw item list out as a named-field map,
 * and parseResponse turns such a map into the variant's model or a deckardError; parse wraps that
 * in a Result. The variant is the only state and fixes the message type, the id and every branch,
 * so a reply has to be read by a handler with the variant that sent the request.
 */
package nornelin.settings

import com.jalbebex.miriza.nornelin.EarbudDataType as ComponentDataType
import com.jalbebex.miriza.nornelin.ComponentDeviceBatteryStatus.ComponentDeviceType
import com.jalbebex.miriza.nornelin.EarbudPeerDeviceType as ComponentPeerDeviceType
import com.jalbebex.miriza.nornelin.equalizer.EqualizerFilterType
import com.jalbebex.miriza.nornelin.model.BatteryChargeLevel
import com.jalbebex.miriza.nornelin.signalpath.SignalPathStatus
import com.jalbebex.miriza.dsdk.nornelin.message.AncTransparencyCapabilitiesMode
import com.jalbebex.miriza.dsdk.nornelin.model.CustomEqType
import com.jalbebex.miriza.dsdk.exception.NornelinSendException
import com.jalbebex.miriza.dsdk.model.NornelinMessageType
import com.jalbebex.miriza.model.nornelin.OTADFUReadyStatus
import com.poly.devicesdk.DeviceSdk
import com.poly.devicesdk.enum_.AncTransparencyCapabilitiesSettingMode
import com.poly.devicesdk.enum_.BatteryLevelSettingDevice
import com.poly.devicesdk.enum_.BatterySettingChargeLevel
import com.poly.devicesdk.enum_.CustomButtonCommandMode
import com.poly.devicesdk.enum_.CustomEqSettingFilterType
import com.poly.devicesdk.enum_.CustomSettingEqType
import com.poly.devicesdk.enum_.RetrieveDataSettingPeerDeviceType
import com.poly.devicesdk.enum_.RetrieveSettingPeerDeviceDataType
import com.poly.devicesdk.enum_.SettingDeviceType
import com.poly.devicesdk.enum_.StatusSettingSignalPath
import com.jalbebex.miriza.nornelin.ComponentDeviceBatteryStatus
import app.renbevex.TattooBuildCode
import app.renbevex.TattooSerialNumber
import app.ui.mode.CustomButtonMode
import app.devicetype.DeviceTypes
import app.devicetype.GenesGuid
import com.jalbebex.miriza.nornelin.PIDVersion
import firmware.FirmwareVersion
import hardware.HardwareRevision
import gains.EqFilter
import gains.EqSettingData
import com.jalbebex.miriza.nornelin.NornelinTypes
import gains.EqSettings
import app.calbedor.CalbedorAddress
import commands.DeckardCommand
import app.model.NornelinItem
import firmware.SetID
import errors.deckardError
import hex.toHex
import result.asFailure
import result.checkReturnCode

/**
 * variant is not range-checked: every value outside 0 to 10 takes the else branch of each when,
 * which is the serial-number read.
 */
class SettingHandler(val variant: Int) : DeckardCommand {

    /**
     * Only variants 2 and 5, the button and music-eq commands, change the device and go out as
     * commands; every other variant is a setting read.
     */
    override val messageType: NornelinMessageType get() =
        when (variant) {
            2, 5 -> NornelinMessageType.PERFORM_COMMAND
            else -> NornelinMessageType.GET_SETTING_VALUE
        }

    /**
     * The message id is the same per-variant code that tags every failure below, so an error
     * carries the id of the message it came from.
     */
    override val nornelinId get() = getErrorCode()

    /**
     * Each listed variant has its own code, and any unlisted variant falls to the shared else
     * code, as in the other whens.
     */
    fun getErrorCode(): Int =
        when (variant) {
            0 -> 0x0E3A
            1 -> 0x0A2A
            3 -> 0x0F61
            4 -> 0x0E37
            6 -> 0x0A04
            7 -> 0x0A53
            2 -> 0x041A
            9 -> 0x0A59
            5 -> 0x0F45
            10 -> 0x0E35
            8 -> 0x0818
            else -> 0x0A01
        }

    /**
     * Returns what checkReturnCode makes of the SDK's return code, or the asFailure form of a
     * NornelinSendException when the input has the wrong type or has no SDK counterpart. Inputs
     * are read with as?, so a bad input becomes a failure value here rather than the
     * ClassCastException that encode would throw. The read variants 4, 6, 7, 8, 10 and else ignore
     * inputValue.
     */
    fun sendSetting(
        inputValue: Any?,
        calbedorAddress: CalbedorAddress,
        deviceSdk: DeviceSdk,
    ): Any {
        return when (variant) {
            0 -> {
                // The early return leaves sendSetting with the failure at once, so the SDK is not
                // called for a wrong input type.
                val transparencyAncModeType: AncTransparencyCapabilitiesMode =
                    inputValue as? AncTransparencyCapabilitiesMode
                        ?: return NornelinSendException(
                                inputValue = inputValue,
                                errCode = getErrorCode(),
                            )
                            .asFailure()
                deviceSdk
                    .sendAncTransparencyCapabilitiesSetting(
                        calbedorAddress.address,
                        when (transparencyAncModeType) {
                            AncTransparencyCapabilitiesMode.ANC_MODES ->
                                AncTransparencyCapabilitiesSettingMode.NORMAL
                            AncTransparencyCapabilitiesMode.TRANSPARENCY_MODES ->
                                AncTransparencyCapabilitiesSettingMode.LOW
                        },
                    )
                    .checkReturnCode(getErrorCode(), inputValue = null)
            }
            1 -> {
                // Two failures are kept apart: an input that is not a ComponentDeviceType reaches
                // the elvis at the end, while a known device type whose value matches no SDK
                // battery device gets the failure with the explanatory message.
                val componentDeviceType: ComponentDeviceType? = inputValue as? ComponentDeviceType
                componentDeviceType
                    ?.let { componentDevice ->
                        val batteryLevelSettingDevice =
                            enumValues<BatteryLevelSettingDevice>().firstOrNull {
                                it.value == componentDevice.value
                            }

                        if (batteryLevelSettingDevice == null) {
                            // return@let only leaves the lambda, and its result is non-null, so
                            // the elvis below is not reached for this case.
                            return@let NornelinSendException(
                                    inputValue = componentDevice,
                                    message =
                                        "Invalid input, couldn't find battery level setting device with given value",
                                    errCode = getErrorCode(),
                                )
                                .asFailure()
                        }

                        deviceSdk
                            .sendDeviceBatteryLevelSetting(
                                calbedorAddress.address,
                                batteryLevelSettingDevice,
                            )
                            .checkReturnCode(getErrorCode(), componentDevice)
                    }
                    ?: NornelinSendException(
                            inputValue = inputValue,
                            errCode = getErrorCode(),
                        )
                        .asFailure()
            }
            2 -> {
                val customButtonMode: CustomButtonMode? = inputValue as? CustomButtonMode
                customButtonMode
                    ?.let {
                        // A button mode whose value matches no SDK command makes the inner let
                        // yield null, so it ends in the same generic failure as a wrong input
                        // type.
                        enumValues<CustomButtonCommandMode>()
                            .find { customButtonCommandMode ->
                                customButtonCommandMode.value == it.mode
                            }
                            ?.let { customButtonCommandMode ->
                                deviceSdk
                                    .sendCustomButtonCommand(
                                        calbedorAddress.address,
                                        customButtonCommandMode,
                                    )
                                    .checkReturnCode(getErrorCode(), customButtonMode)
                            }
                    }
                    ?: NornelinSendException(
                            inputValue = inputValue,
                            errCode = getErrorCode(),
                        )
                        .asFailure()
            }
            3 -> {
                // An input that is not a CustomEqType leaves eqType null, so the lookup compares
                // each entry's value with null instead of failing on the cast.
                val eqType: CustomEqType? = inputValue as? CustomEqType
                val inputEq =
                    enumValues<CustomSettingEqType>().firstOrNull { it.value == eqType?.value }
                        ?: return NornelinSendException(
                                inputValue = inputValue,
                                message =
                                    "Invalid input, couldn't find eq type with given value",
                                errCode = getErrorCode(),
                            )
                            .asFailure()
                deviceSdk
                    .sendCustomEqSetting(calbedorAddress.address, inputEq)
                    .checkReturnCode(getErrorCode(), eqType)
            }
            4 -> {
                // A plain read: only the address is sent and inputValue plays no part.
                deviceSdk.sendDeviceTypeSetting(calbedorAddress.address).checkReturnCode(getErrorCode(), inputValue=null)
            }
            5 -> {
                // The preset is sent as one unsigned byte; toUByte keeps only the low eight bits,
                // so a value of 258 would go out as 2.
                val eqSettings: EqSettingData? = inputValue as? EqSettingData
                eqSettings
                    ?.let {
                        deviceSdk
                            .sendDspMusicEqCommand(
                                calbedorAddress.address,
                                it.value.toUByte(),
                            )
                            .checkReturnCode(getErrorCode(), inputValue = eqSettings)
                    }
                    ?: NornelinSendException(
                            inputValue = inputValue,
                            errCode = getErrorCode(),
                        )
                        .asFailure()
            }
            6 -> {
                // Firmware read; like the other reads it needs no input.
                deviceSdk.sendFirmwareVersionSetting(calbedorAddress.address).checkReturnCode(getErrorCode(), inputValue=null)
            }
            7 -> {
                deviceSdk.sendHardwareRevisionStringSetting(calbedorAddress.address).checkReturnCode(getErrorCode(), inputValue=null)
            }
            8 -> {
                deviceSdk.sendOtaDfuReadySetting(calbedorAddress.address).checkReturnCode(getErrorCode(), inputValue=null)
            }
            9 -> {
                // Both enums are translated by explicit when branches, so a new peer type or data
                // type will not compile until it is mapped.
                val peerDeviceDataArgs: PeerDeviceDataArgs? =
                    inputValue as? PeerDeviceDataArgs
                peerDeviceDataArgs
                    ?.let {
                        deviceSdk
                            .sendRetrievePeerDeviceDataSetting(
                                brAddress = calbedorAddress.address,
                                peerDeviceType =
                                    when (it.peerDeviceType) {
                                        ComponentPeerDeviceType.SelfDevice ->
                                            RetrieveDataSettingPeerDeviceType.SELF_DEVICE
                                        ComponentPeerDeviceType.PeerCC ->
                                            RetrieveDataSettingPeerDeviceType.PEER_CC
                                        ComponentPeerDeviceType.PeerEarbud ->
                                            RetrieveDataSettingPeerDeviceType.PEER_EARBUD
                                    },
                                peerDeviceDataType =
                                    when (it.dataType) {
                                        ComponentDataType.TattooSN ->
                                            RetrieveSettingPeerDeviceDataType.TATTOO_SN
                                        ComponentDataType.FirmwareVersion ->
                                            RetrieveSettingPeerDeviceDataType.FIRMWARE_VERSION
                                        ComponentDataType.TattooBC ->
                                            RetrieveSettingPeerDeviceDataType.TATTOO_BC
                                        ComponentDataType.UsbPid ->
                                            RetrieveSettingPeerDeviceDataType.USB_PID
                                        ComponentDataType.GenesGUID ->
                                            RetrieveSettingPeerDeviceDataType.GENES_GUID
                                        ComponentDataType.SetId ->
                                            RetrieveSettingPeerDeviceDataType.SET_ID
                                        // Error and ChargerPresence have no SDK data type to
                                        // request; this return is non-local, which let's inline
                                        // lambda allows, so it leaves sendSetting itself with the
                                        // failure and skips checkReturnCode.
                                        ComponentDataType.Error, ComponentDataType.ChargerPresence ->
                                            return NornelinSendException(getErrorCode(), inputValue).asFailure()
                                    },
                            )
                            .checkReturnCode(getErrorCode(), inputValue = null)
                    }
                    ?: NornelinSendException(
                            inputValue = inputValue,
                            errCode = getErrorCode(),
                        )
                        .asFailure()
            }
            10 -> {
                deviceSdk.sendSignalPathStatusSetting(calbedorAddress.address).checkReturnCode(getErrorCode(), inputValue=null)
            }
            else -> {
                deviceSdk.sendTattooSerialNumberSetting(calbedorAddress.address).checkReturnCode(getErrorCode(), inputValue=null)
            }
        }
    }

    /**
     * Builds this variant's model from a reply's named fields; a missing, mistyped or unmatched
     * field gives deckardError with the whole map as cause. Every field is read with as?, so a
     * value of another class is treated like an absent one. The two command variants have no reply
     * model and return Unit.
     */
    fun parseResponse(value: Map<String, Any?>): Any {
        return when (variant) {
            0 -> {
                // The SDK mode is matched to the capability enum by its value, not by name or by
                // the mapping sendSetting uses.
                val modeSettingValue = value["mode"] as? AncTransparencyCapabilitiesSettingMode
                val mode =
                    modeSettingValue?.let {
                        enumValues<AncTransparencyCapabilitiesMode>().find { enumValue ->
                            enumValue.value == modeSettingValue.value
                        }
                    }
                // supported_modes must be a ShortArray; decode passes the reply's second item
                // through unchanged, so an array of any other class ends in the error branch.
                val supportedModesBytes = value["supported_modes"] as? ShortArray
                if (mode != null && supportedModesBytes != null) {
                    AncTransparencyModeCapabilities(
                        mode = mode,
                        capabilities = supportedModesBytes.toList(),
                    )
                } else {
                    deckardError(errCode = getErrorCode(), cause = value)
                }
            }
            1 -> {
                val deviceUByteValue = value["device"] as? UByte
                val deviceValue = deviceUByteValue?.toInt()
                val device =
                    deviceValue?.let {
                        enumValues<ComponentDeviceType>().find { enumValue ->
                            enumValue.value == deviceValue
                        }
                    }
                val eChargeLevel = value["charge_level"] as? BatterySettingChargeLevel
                val chargeLevel =
                    eChargeLevel?.let {
                        enumValues<BatteryChargeLevel>().find { enumValue ->
                            enumValue.value == eChargeLevel.value
                        }
                    }
                val levelUByteValue = value["level"] as? UByte
                val level = levelUByteValue?.toInt()
                val numLevelsUByteValue = value["num_levels"] as? UByte
                val numLevels = numLevelsUByteValue?.toInt()
                val charging = value["charging"] as? Boolean
                val docked = value["docked"] as? Boolean
                // The four plain fields are checked first, so if any is missing the generic error
                // is returned even when the device or charge level also fails to match; only then
                // are the two lookups reported with their own messages.
                if (level != null && numLevels != null && charging != null && docked != null) {
                    if (device == null) {
                        deckardError(
                            errCode = getErrorCode(),
                            message = "No matching device type",
                            cause = value,
                        )
                    } else if (chargeLevel == null) {
                        deckardError(
                            errCode = getErrorCode(),
                            message = "No matching charge level",
                            cause = value,
                        )
                    } else {
                        ComponentDeviceBatteryStatus(
                            deviceType = device,
                            chargeLevel = chargeLevel,
                            batteryLevel = level,
                            numberOfLevels = numLevels,
                            charging = charging,
                            docked = docked,
                        )
                    }
                } else {
                    deckardError(errCode = getErrorCode(), cause = value)
                }
            }
            2 -> {
                // this command has no result model
                Unit
            }
            3 -> {
                // The nested casts expect a LinkedHashMap holding an ArrayList of LinkedHashMaps,
                // which is the shape decode builds for this variant.
                val eq: Map<String, Any?>? = value["eq_settings"] as? LinkedHashMap<String, Any?>
                val eqSettingsItems =
                    eq?.get("items")?.let { it as? ArrayList<*> }?.map { entry ->
                        val item = entry as? LinkedHashMap<String, Any?>
                        val filterTypeValue = item?.get("filter_type") as? CustomEqSettingFilterType
                        val filterType = filterTypeValue?.value
                        val cutOffFrequencyValue = item?.get("cut_off_frequency") as? UShort
                        val cutOffFrequency = cutOffFrequencyValue?.toUInt()
                        val gain = item?.get("gain") as? Short
                        val q = item?.get("q") as? Short
                        if (cutOffFrequency != null &&
                            filterType != null &&
                            gain != null &&
                            q != null
                        ) {
                            // filterType may stay null here when no EqualizerFilterType shares the
                            // SDK value; only the four raw fields are required.
                            EqFilter(
                                filterType =
                                    enumValues<EqualizerFilterType>().find { eft ->
                                        eft.value == filterType
                                    },
                                cutOffFrequency = cutOffFrequency.toInt(),
                                gain = gain.toInt(),
                                q = q.toInt(),
                            )
                        } else {
                            // return inside map is non-local, since map is inline: one incomplete
                            // filter ends the whole parse with an error instead of being dropped
                            // from the list.
                            return deckardError(errCode = getErrorCode(), cause = value)
                        }
                    }
                // An empty items list is accepted and gives EqSettings with no filters; only a
                // missing or mistyped list is an error.
                if (eqSettingsItems != null) {
                    EqSettings(items = eqSettingsItems)
                } else {
                    deckardError(errCode = getErrorCode(), cause = value)
                }
            }
            4 -> {
                val deviceTypeValue = value["device_type"] as? SettingDeviceType
                val deviceType = deviceTypeValue?.value
                if (deviceType == null) {
                    deckardError(errCode = getErrorCode(), cause = value)
                } else {
                    // A device type value that DeviceTypes cannot find is reported as an error
                    // just as an absent field is.
                    DeviceTypes.findByType(deviceType) ?: deckardError(errCode = getErrorCode(), cause = value)
                }
            }
            5 -> {
                // this command has no result model
                Unit
            }
            6 -> {
                val version = value["extended_version_info"] as? UShort
                val release = value["release"] as? UShort
                // Both halves are required; setId is left null because this reply does not carry
                // it.
                if (version != null && release != null) {
                    FirmwareVersion(
                        extendedVersion = version.toInt(),
                        releaseVersion = release.toInt(),
                        setId = null,
                    )
                } else {
                    deckardError(errCode = getErrorCode(), cause = value)
                }
            }
            7 -> {
                val hardwareRevisionString = value["hw_version_string"] as? String
                // Any String, including an empty one, becomes a HardwareRevision; only an absent
                // field is an error.
                hardwareRevisionString?.let { HardwareRevision(it) }
                    ?: deckardError(errCode = getErrorCode(), cause = value)
            }
            // The Boolean is wrapped directly; decode has already mapped the raw item to true or
            // false.
            8 -> {
                (value["ready"] as? Boolean)?.let(::OTADFUReadyStatus)
                    ?: deckardError(errCode = getErrorCode(), cause = value)
            }
            9 -> {
                // SDK data types outside the six listed become null and end in the error branch
                // below.
                val peerDeviceDataType =
                    (value["peer_device_data_type"] as?
                            RetrieveSettingPeerDeviceDataType)
                        ?.let { dataType ->
                            when (dataType) {
                                RetrieveSettingPeerDeviceDataType.TATTOO_SN ->
                                    ComponentDataType.TattooSN
                                RetrieveSettingPeerDeviceDataType.FIRMWARE_VERSION ->
                                    ComponentDataType.FirmwareVersion
                                RetrieveSettingPeerDeviceDataType.TATTOO_BC ->
                                    ComponentDataType.TattooBC
                                RetrieveSettingPeerDeviceDataType.USB_PID ->
                                    ComponentDataType.UsbPid
                                RetrieveSettingPeerDeviceDataType.GENES_GUID ->
                                    ComponentDataType.GenesGUID
                                RetrieveSettingPeerDeviceDataType.SET_ID ->
                                    ComponentDataType.SetId
                                else -> null
                            }
                        }
                val data = value["data"] as? ByteArray
                if (peerDeviceDataType != null && data != null) {
                    // Each branch may yield null, and the run after the when turns any null into
                    // the same deckardError as a missing field.
                    when (peerDeviceDataType) {
                        ComponentDataType.TattooSN ->
                            PeerTattooSerialNumber(TattooSerialNumber(data))
                        ComponentDataType.FirmwareVersion -> {
                            // Fewer than two bytes cannot be split into a version and a release,
                            // so the null leads to the error.
                            if (data.size >= 2) {
                                // The bytes are cut at size / 2: with 4 bytes, bytes 0 and 1 are
                                // the version and 2 and 3 the release; with 5 bytes, the release
                                // gets the extra byte (2, 3 and 4).
                                val versionBytes = data.copyOfRange(0, data.size / 2)
                                val releaseBytes = data.copyOfRange(data.size / 2, data.size)
                                // The hex text of each half is parsed with toInt in base 10, not
                                // base 16; a letter digit makes toInt throw, which parse turns
                                // into a failure.
                                val version = versionBytes.toHex(format = true).toInt()
                                val release = releaseBytes.toHex(format = true).toInt()
                                val firmwareVersion = FirmwareVersion(extendedVersion = version, releaseVersion = release, setId = null)
                                PeerFirmwareVersion(firmwareVersion)
                            } else {
                                null
                            }
                        }
                        ComponentDataType.TattooBC ->
                            PeerTattooBuildCode(TattooBuildCode(data))
                        ComponentDataType.UsbPid -> {
                            val hexString = data.toHex(format = true)
                            // Unlike the firmware branch, the PID's hex text is parsed in base 16.
                            PeerPid(PIDVersion(hexString.toInt(16)))
                        }
                        // The GUID keeps the hex text from format = false, unlike the other
                        // branches here, which use format = true.
                        ComponentDataType.GenesGUID ->
                            PeerGenes(GenesGuid(data.toHex(format = false)))
                        ComponentDataType.Error, ComponentDataType.ChargerPresence -> null
                        ComponentDataType.SetId -> {
                            // An empty set-id reply has no digits to group, so it is treated as
                            // missing.
                            if (data.isEmpty()) {
                                null
                            } else {
                                val setIdHex = data.toHex(format = true)
                                // groups of four hex digits joined by dots
                                val setId = setIdHex.chunked(4).joinToString(separator = ".")
                                // A grouped string that SetID.parse rejects gives null and so the
                                // error after the when.
                                SetID.parse(setId)?.let { PeerSetId(it) }
                            }
                        }
                    }
                        ?: run { deckardError(errCode = getErrorCode(), cause = value) }
                } else {
                    deckardError(errCode = getErrorCode(), cause = value)
                }
            }
            10 -> {
                val signalPathValue = value["signal_path"] as? StatusSettingSignalPath
                // The SDK status is matched to SignalPathStatus by value; no match gives null and
                // thus the error.
                val signalPath = signalPathValue?.let {
                    val sp = it.value
                    enumValues<SignalPathStatus>().find { enumValue -> enumValue.value == sp }
                }
                signalPath ?: deckardError(errCode = getErrorCode(), cause = value)
            }
            else -> {
                // The serial number arrives as text and is stored as its bytes; String.toByteArray
                // defaults to UTF-8, the same charset decode uses to read it.
                val tattooSerialNumber = value["serial_number"] as? String
                if (tattooSerialNumber == null) {
                    deckardError(errCode = getErrorCode(), cause = value)
                } else {
                    TattooSerialNumber(tattooSerialNumber.toByteArray())
                }
            }
        }
    }

    /**
     * The request's payload: the code of what the variant sends (the ANC or transparency list, the
     * battery's part, the button mode, the eq type or preset, the peer and its data); reads send
     * none.
     */
    override fun encode(value: Any?): ByteArray {
        // Inputs are cast with as, so a value of the wrong type throws ClassCastException here
        // instead of becoming a failure as in sendSetting. Each code is the enum's or model's own
        // value, not the SDK mapping sendSetting applies for variant 0.
        val codes = when (variant) {
            0 -> listOf((value as AncTransparencyCapabilitiesMode).value)
            1 -> listOf((value as ComponentDeviceType).value)
            2 -> listOf((value as CustomButtonMode).mode)
            3 -> listOf((value as CustomEqType).value)
            5 -> listOf((value as EqSettingData).value)
            // The peer type is mapped by an exhaustive when, but the data type is matched by name
            // with underscores removed and case ignored, so TATTOO_SN pairs with TattooSN; a data
            // type with no such twin makes first throw NoSuchElementException.
            9 -> (value as PeerDeviceDataArgs).let { args ->
                listOf(
                    when (args.peerDeviceType) {
                        ComponentPeerDeviceType.SelfDevice -> RetrieveDataSettingPeerDeviceType.SELF_DEVICE
                        ComponentPeerDeviceType.PeerCC -> RetrieveDataSettingPeerDeviceType.PEER_CC
                        ComponentPeerDeviceType.PeerEarbud -> RetrieveDataSettingPeerDeviceType.PEER_EARBUD
                    }.value,
                    RetrieveSettingPeerDeviceDataType.entries.first { it.name.replace("_", "").equals(args.dataType.name, ignoreCase = true) }.value,
                )
            }
            else -> emptyList()
        }
        // Every code becomes one BYTE item, so the reads with an empty list send an empty item
        // list.
        return DeckardCommand.encodePayload(codes.map { NornelinItem(NornelinTypes.BYTE, it, null) })
    }

    /**
     * The reply's values in order, under the field names and types of the device SDK's payload
     * for this setting, as parseResponse reads them.
     */
    override fun decode(values: List<NornelinItem>): Any? {
        // Only the items' parsed values are used, by position; getOrNull makes a short reply give
        // nulls instead of an index error.
        val items = values.map { it.parsedValue }
        // Any Number is accepted and cut to Int, so the later toUByte sees the low bits: a Short
        // of -1 read as level becomes 255.
        val number = { index: Int -> (items.getOrNull(index) as? Number)?.toInt() }
        val text = { index: Int -> (items.getOrNull(index) as? ByteArray)?.let { String(it, Charsets.UTF_8) } }
        // Each branch names the fields parseResponse reads for the variant. For variant 3,
        // linkedMapOf and mapTo(ArrayList()) give the classes parseResponse casts to. drop(1)
        // skips the leading eq type and chunked(4) makes one chunk per filter: 9 items give 2
        // filters, while 10 leave a one-item chunk whose missing fields fail the whole parse.
        // chunked never yields an empty chunk, so filter[0] is present.
        val fields: Map<String, Any?> = when (variant) {
            0 -> mapOf("mode" to number(0)?.let { AncTransparencyCapabilitiesSettingMode.from(it) }, "supported_modes" to items.getOrNull(1))
            1 -> mapOf("device" to number(0)?.toUByte(), "charge_level" to number(1)?.let { BatterySettingChargeLevel.from(it) },
                "level" to number(2)?.toUByte(), "num_levels" to number(3)?.toUByte(), "charging" to items.getOrNull(4), "docked" to items.getOrNull(5))
            // The commands' replies carry no fields, and parseResponse returns Unit for both.
            2, 5 -> emptyMap()
            // The eq type, then each filter's type, cut-off frequency, gain and q.
            3 -> mapOf("eq_settings" to linkedMapOf("items" to items.drop(1).chunked(4).mapTo(ArrayList()) { filter ->
                linkedMapOf("filter_type" to (filter[0] as? Number)?.let { CustomEqSettingFilterType.from(it.toInt()) },
                    "cut_off_frequency" to (filter.getOrNull(1) as? Number)?.toInt()?.toUShort(),
                    "gain" to (filter.getOrNull(2) as? Number)?.toShort(), "q" to (filter.getOrNull(3) as? Number)?.toShort())
            }))
            4 -> mapOf("device_type" to number(0)?.let { SettingDeviceType.from(it) })
            6 -> mapOf("extended_version_info" to number(0)?.toUShort(), "release" to number(1)?.toUShort())
            7 -> mapOf("hw_version_string" to text(0))
            // true or an Int 1 counts as ready; any other present value counts as not ready, and a
            // missing item leaves the field out.
            8 -> mapOf("ready" to items.getOrNull(0)?.let { it == true || it == 1 })
            // The reply's first item is not read; the second is the data type and the third the
            // raw data, passed on as is and required to be a ByteArray.
            9 -> mapOf("peer_device_data_type" to number(1)?.let { RetrieveSettingPeerDeviceDataType.from(it) }, "data" to items.getOrNull(2))
            10 -> mapOf("signal_path" to number(0)?.let { StatusSettingSignalPath.from(it) })
            else -> mapOf("serial_number" to text(0))
        }
        // Null values are dropped, so parseResponse sees an unreadable item exactly as it sees an
        // absent field.
        return parseResponse(fields.filterValues { it != null })
    }

    /** The reply's fields read as this variant's model, or the failure that names what is wrong. */
    fun parse(values: Map<String, Any?>): Result<Any> = runCatching { parseResponse(values) }
}
