/*
 * Turns a raw setting message into a single DeviceSdk call aimed at one device address. A caller
 * picks a SettingCommand singleton by index through the companion invoke, then calls execute with
 * the message's NornelinItem arguments, the target address and the SDK. Each Value object reads
 * its arguments by position from parsedValue and converts them to the SDK's enum, set or unsigned
 * types. On a missing or mistyped argument it returns the wrapFailure result with a
 * RawMessageIllegalArgumentsException and does not contact the device. Each Get object parses
 * nothing and only asks the SDK for the current setting. Every SDK result goes through
 * checkReturnCode with the object's commandId and the original args, and the message type given to
 * each constructor decides how encode builds the payload.
 */
package app.calbedor.command

import app.calbedor.CalbedorAddress as BladerunnerAddress
import com.jalbebex.miriza.dsdk.exception.RawMessageIllegalArgumentsException
import com.jalbebex.miriza.dsdk.model.NornelinMessageType
import com.jalbebex.miriza.dsdk.model.NornelinMessageType.GET_SETTING_VALUE
import com.jalbebex.miriza.dsdk.model.NornelinMessageType.PERFORM_COMMAND
import com.poly.devicesdk.DeviceSdk
import com.poly.devicesdk.enum_.SecondInboundCallCommandRingType
import com.poly.devicesdk.enum_.SideToneSettingLevel
import com.poly.devicesdk.enum_.SpatialAudioCommandSceneId
import com.poly.devicesdk.enum_.SpotModeCommandAppValidityMask
import com.poly.devicesdk.enum_.TimeWeightedAveragePeriodCommandTwa
import com.poly.devicesdk.enum_.TimeWeightedAverageValueCommandTwa
import com.poly.devicesdk.enum_.TransparencyCommandMode
import com.poly.devicesdk.enum_.TrustedDeviceListGetsClearedCommandMode
import com.poly.devicesdk.enum_.UserNotificationBitmasksCommandToneBitmask1
import com.poly.devicesdk.enum_.UserNotificationBitmasksCommandVoicePromptBitmask1
import com.poly.devicesdk.enum_.UserNotificationBitmasksCommandVoicePromptBitmask2
import result.sendFailure as wrapFailure
import app.model.NornelinItem
import result.checkReturnCode
import commands.DeckardCommand

/**
 * Every subclass below is an object, so each kind exists once and keeps no per-call state; execute
 * receives everything it needs through its parameters. The constructor argument alone tells encode
 * whether this is a read or a write. RestoreDefaults and the Value objects pass PERFORM_COMMAND,
 * and the Get objects pass GET_SETTING_VALUE.
 */
sealed class SettingCommand(
    override val messageType: NornelinMessageType,
) : DeckardCommand {

    /**
     * Numeric id of the device setting. Most Value/Get pairs return the same number, but each
     * object has its own getter, so a read and its write can differ, as the second ring type pair
     * does with 1028 and 1030.
     */
    abstract val commandId: Int

    /**
     * Forwards to commandId. For any given object, the id seen on the DeckardCommand side is
     * therefore the same number that goes to checkReturnCode and into
     * RawMessageIllegalArgumentsException.
     */
    override val nornelinId: Int get() = commandId

    /**
     * Returns Any because the result has two possible sources: the wrapFailure value when an
     * argument is rejected, or whatever checkReturnCode yields for the SDK reply. Arguments are
     * read by position, and any extra trailing items are ignored.
     */
    abstract fun execute(args: List<NornelinItem>, calbedorAddress: BladerunnerAddress, deviceSdk: DeviceSdk): Any

    // A read sends nothing; a command sends the raw message's items.
    override fun encode(value: Any?): ByteArray =
        if (messageType == NornelinMessageType.GET_SETTING_VALUE) ByteArray(0) else DeckardCommand.encodePayload(value as List<NornelinItem>)

    /**
     * Hands the received items back unchanged, so interpreting a reply is left to the reader of
     * the result. No object in this class overrides this method or encode.
     */
    override fun decode(values: List<NornelinItem>): Any? = values

    /**
     * RestoreDefaults reads nothing from args, so any list, including an empty one, leads straight
     * to the SDK call. args is still forwarded so that checkReturnCode gets the same inputs as
     * every other command.
     */
    object RestoreDefaults : SettingCommand(
        PERFORM_COMMAND
    ) {
        override val commandId: Int
            get() = 3859

        override fun execute(
            args: List<NornelinItem>,
            calbedorAddress: BladerunnerAddress,
            deviceSdk: DeviceSdk
        ): Any {
            // There is no validation step before the call, so nothing in args can turn this into a
            // failure before the device is contacted.
            return deviceSdk.sendRestoreDefaultsCommand(calbedorAddress.sdkAddress)
                .checkReturnCode(commandId, args)
        }
    }

    object ValueEspScoTone : SettingCommand(
        PERFORM_COMMAND
    ) {
        override val commandId: Int
            get() = 1032

        override fun execute(
            args: List<NornelinItem>,
            calbedorAddress: BladerunnerAddress,
            deviceSdk: DeviceSdk
        ): Any {
            // The first item must parse to a Boolean. A number such as 1 or a string such as
            // "true" fails the as? cast, and an empty list gives null through getOrNull. All three
            // cases return the wrapFailure result before the SDK is reached.
            val ringtoneMode =
                args.getOrNull(0)
                    ?.parsedValue as? Boolean
                    ?: return wrapFailure(RawMessageIllegalArgumentsException(commandId, messageType, args, "Invalid enable value"))

            // The accepted true or false goes to the SCO open tone call as is; no further mapping
            // happens for this setting.
            return deviceSdk.sendScoOpenToneModeCommand(calbedorAddress.sdkAddress, ringtoneMode)
                .checkReturnCode(commandId, args)
        }
    }

    /**
     * Shares id 1032 with ValueEspScoTone but carries GET_SETTING_VALUE, so encode produces an
     * empty payload for it.
     */
    object GetEspScoTone : SettingCommand(
        GET_SETTING_VALUE
    ) {
        override val commandId: Int
            get() = 1032

        override fun execute(
            args: List<NornelinItem>,
            calbedorAddress: BladerunnerAddress,
            deviceSdk: DeviceSdk
        ): Any {
            // The read takes only the address. Whatever args hold is passed to checkReturnCode,
            // not to the device.
            return deviceSdk.sendScoOpenToneModeSetting(calbedorAddress.sdkAddress)
                .checkReturnCode(commandId, args)
        }
    }

    object ValueSecondRingType : SettingCommand(
        PERFORM_COMMAND
    ) {
        override val commandId: Int
            get() = 1028

        override fun execute(
            args: List<NornelinItem>,
            calbedorAddress: BladerunnerAddress,
            deviceSdk: DeviceSdk
        ): Any {
            // Unlike the Boolean settings, the cast result stays nullable here and the null case
            // is handled by the when below. A missing item and a non-numeric value both become
            // null, which no branch matches.
            val ringTypeVal =
                args.getOrNull(0)
                    ?.parsedValue as? Number

            // toInt() truncates toward zero, so 2.9 selects RING_TYPE_CONTINUOUS and -0.5 becomes
            // 0 and selects RING_TYPE_NONE. Inputs of 3, -1 or null fall to else and return the
            // "Invalid ring type value" failure.
            val ringType = when (ringTypeVal?.toInt()) {
                0    -> SecondInboundCallCommandRingType.RING_TYPE_NONE
                1    -> SecondInboundCallCommandRingType.RING_TYPE_ONCE
                2    -> SecondInboundCallCommandRingType.RING_TYPE_CONTINUOUS
                else -> return wrapFailure(
                    RawMessageIllegalArgumentsException(
                        commandId,
                        messageType,
                        args,
                        "Invalid ring type value"
                    )
                )
            }

            return deviceSdk.sendSecondInboundCallRingTypeCommand(calbedorAddress.sdkAddress, ringType)
                .checkReturnCode(commandId, args)
        }
    }

    object GetSecondRingType : SettingCommand(
        GET_SETTING_VALUE
    ) {
        /**
         * The read uses 1030 while the write above uses 1028. The two getters are independent, so
         * changing one does not change the other.
         */
        override val commandId: Int
            get() = 1030

        override fun execute(
            args: List<NornelinItem>,
            calbedorAddress: BladerunnerAddress,
            deviceSdk: DeviceSdk
        ): Any {
            return deviceSdk.sendSecondInboundCallRingTypeSetting(calbedorAddress.sdkAddress)
                .checkReturnCode(commandId, args)
        }
    }

    object ValueSecureConnection : SettingCommand(
        PERFORM_COMMAND
    ) {
        override val commandId: Int
            get() = 1057

        override fun execute(
            args: List<NornelinItem>,
            calbedorAddress: BladerunnerAddress,
            deviceSdk: DeviceSdk
        ): Any {
            // Same rule as the SCO tone flag: only a parsed Boolean in the first slot is accepted.
            // The local's name does not affect what is sent; it is just the flag handed to the
            // secure connection call.
            val ringtoneMode =
                args.getOrNull(0)
                    ?.parsedValue as? Boolean
                    ?: return wrapFailure(RawMessageIllegalArgumentsException(commandId, messageType, args, "Invalid enable value"))

            return deviceSdk.sendSecureConnectionCommand(calbedorAddress.sdkAddress, ringtoneMode)
                .checkReturnCode(commandId, args)
        }
    }

    object GetSecureConnection : SettingCommand(
        GET_SETTING_VALUE
    ) {
        override val commandId: Int
            get() = 1057

        override fun execute(
            args: List<NornelinItem>,
            calbedorAddress: BladerunnerAddress,
            deviceSdk: DeviceSdk
        ): Any {
            // Reads back the same id 1057 that the write above uses, with no arguments parsed.
            return deviceSdk.sendSecureConnectionSetting(calbedorAddress.sdkAddress)
                .checkReturnCode(commandId, args)
        }
    }

    object ValueSideToneLevel : SettingCommand(
        PERFORM_COMMAND
    ) {
        override val commandId: Int
            get() = 1040

        override fun execute(
            args: List<NornelinItem>,
            calbedorAddress: BladerunnerAddress,
            deviceSdk: DeviceSdk
        ): Any {
            // Despite its name, enableVal holds a level number rather than a flag. As with the
            // ring type, null stands for both a missing item and a non-numeric one.
            val enableVal =
                args.getOrNull(0)
                    ?.parsedValue as? Number

            // Levels map in order: 0 is low, 1 is medium and 2 is high. For example, a parsed Long
            // 1 becomes 1 through toInt() and picks SIDE_TONE_MEDIUM, while 3 returns the "Invalid
            // side tone level" failure.
            val level = when (enableVal?.toInt()) {
                0    -> SideToneSettingLevel.SIDE_TONE_LOW
                1    -> SideToneSettingLevel.SIDE_TONE_MEDIUM
                2    -> SideToneSettingLevel.SIDE_TONE_HIGH
                else -> return wrapFailure(
                    RawMessageIllegalArgumentsException(commandId, messageType, args, "Invalid side tone level")
                )
            }

            return deviceSdk.sendSideToneLevelCommand(calbedorAddress.sdkAddress, level)
                .checkReturnCode(commandId, args)
        }
    }

    object GetSideToneLevel : SettingCommand(
        GET_SETTING_VALUE
    ) {
        override val commandId: Int
            get() = 1040

        override fun execute(
            args: List<NornelinItem>,
            calbedorAddress: BladerunnerAddress,
            deviceSdk: DeviceSdk
        ): Any {
            return deviceSdk.sendSideToneLevelSetting(calbedorAddress.sdkAddress)
                .checkReturnCode(commandId, args)
        }
    }

    object ValueSpatialAudio : SettingCommand(
        PERFORM_COMMAND
    ) {
        override val commandId: Int
            get() = 2077

        override fun execute(
            args: List<NornelinItem>,
            calbedorAddress: BladerunnerAddress,
            deviceSdk: DeviceSdk
        ): Any {
            val ringtoneMode =
                args.getOrNull(0)?.parsedValue as? Boolean
                    ?: return wrapFailure(RawMessageIllegalArgumentsException(commandId, messageType, args, "Invalid enable value"))

            // Only the on/off flag comes from the message. The second SDK parameter is fixed to
            // false and the scene to the movie scene id, so further items in args cannot change
            // either of them.
            return deviceSdk.sendSpatialAudioCommand(
                calbedorAddress.sdkAddress,
                ringtoneMode,
                false,
                SpatialAudioCommandSceneId.SPATIAL_AUDIO_COMMAND_SCENE_ID_MOVIE
            ).checkReturnCode(commandId, args)
        }
    }

    object GetSpatialAudio : SettingCommand(
        GET_SETTING_VALUE
    ) {
        override val commandId: Int
            get() = 2077

        override fun execute(
            args: List<NornelinItem>,
            calbedorAddress: BladerunnerAddress,
            deviceSdk: DeviceSdk
        ): Any {
            // Reads back the spatial audio setting under the same id 2077 that the write uses.
            return deviceSdk.sendSpatialAudioSetting(calbedorAddress.sdkAddress)
                .checkReturnCode(commandId, args)
        }
    }

    object ValueSpokenAnswerIgnorePromptMode : SettingCommand(
        PERFORM_COMMAND
    ) {
        override val commandId: Int
            get() = 2606

        override fun execute(
            args: List<NornelinItem>,
            calbedorAddress: BladerunnerAddress,
            deviceSdk: DeviceSdk
        ): Any {
            val ringtoneMode =
                args.getOrNull(0)
                    ?.parsedValue as? Boolean
                    ?: return wrapFailure(RawMessageIllegalArgumentsException(commandId, messageType, args, "Invalid enable value"))

            // Same Boolean rule as the other on/off settings. The flag goes to the spoken answer
            // ignore prompt call unchanged.
            return deviceSdk.sendSpokenAnswerIgnorePromptModeCommand(calbedorAddress.sdkAddress, ringtoneMode)
                .checkReturnCode(commandId, args)
        }
    }

    object GetSpokenAnswerIgnorePromptMode : SettingCommand(
        GET_SETTING_VALUE
    ) {
        /**
         * This read uses 2608 while the write above uses 2606. As elsewhere in the class, each
         * getter stands alone.
         */
        override val commandId: Int
            get() = 2608

        override fun execute(
            args: List<NornelinItem>,
            calbedorAddress: BladerunnerAddress,
            deviceSdk: DeviceSdk
        ): Any {
            return deviceSdk.sendSpokenAnswerIgnorePromptModeSetting(calbedorAddress.sdkAddress)
                .checkReturnCode(commandId, args)
        }
    }

    object ValueSpotMode : SettingCommand(
        PERFORM_COMMAND
    ) {
        override val commandId: Int
            get() = 2640

        override fun execute(
            args: List<NornelinItem>,
            calbedorAddress: BladerunnerAddress,
            deviceSdk: DeviceSdk
        ): Any {
            // Decode the mask into the entries whose bits are all set; an empty result is rejected
            val appValidityMaskSet =
                args.getOrNull(0)
                    ?.parsedValue
                    ?.let { (it as? Number)?.toInt() }
                    ?.let { mask ->
                        SpotModeCommandAppValidityMask.entries.filter {
                            // In Kotlin the infix and binds tighter than ==, so this is (mask and
                            // value) == value. With mask 6, an entry of value 2 gives 6 and 2 = 2
                            // and is kept, while an entry of value 1 gives 0 and is dropped. A
                            // mask of 0 keeps only entries whose value is 0, if there are any;
                            // otherwise the set is empty and the takeIf rejects it.
                            mask and it.value == it.value
                        }.toSet()
                    }
                    ?.takeIf { it.isNotEmpty() }
                    ?: return wrapFailure(RawMessageIllegalArgumentsException(commandId, messageType, args, "Invalid app validity mask value"))

            // The second item only has to be numeric. Unlike the validity mask, it is not checked
            // against any enum, so every Int passes and is forwarded.
            val appModeMask =
                args.getOrNull(1)?.parsedValue
                    ?.let { (it as? Number)?.toInt() }
                    ?: return wrapFailure(RawMessageIllegalArgumentsException(commandId, messageType, args, "Invalid app mode mask value"))

            // toUInt() keeps the Int's bit pattern, so a negative input such as -1 reaches the SDK
            // as 4294967295 instead of being refused.
            return deviceSdk.sendSpotAppModeCommand(calbedorAddress.sdkAddress, appValidityMaskSet, appModeMask.toUInt())
                .checkReturnCode(commandId, args)
        }
    }

    object GetSpotMode : SettingCommand(
        GET_SETTING_VALUE
    ) {
        override val commandId: Int
            get() = 2640

        override fun execute(
            args: List<NornelinItem>,
            calbedorAddress: BladerunnerAddress,
            deviceSdk: DeviceSdk
        ): Any {
            // Reads the spot mode back under the same id 2640 and parses no arguments.
            return deviceSdk.sendSpotAppModeSetting(calbedorAddress.sdkAddress)
                .checkReturnCode(commandId, args)
        }
    }

    object ValueStandbyDisconnectBlueTooth : SettingCommand(
        PERFORM_COMMAND
    ) {
        override val commandId: Int
            get() = 1060

        override fun execute(
            args: List<NornelinItem>,
            calbedorAddress: BladerunnerAddress,
            deviceSdk: DeviceSdk
        ): Any {
            // The failure text "Invalid enable value" is shared by all the on/off settings here.
            // Only the commandId carried in the exception, 1060 for this one, tells them apart.
            val ringtoneMode =
                args.getOrNull(0)
                    ?.parsedValue as? Boolean
                    ?: return wrapFailure(RawMessageIllegalArgumentsException(commandId, messageType, args, "Invalid enable value"))

            return deviceSdk.sendStandbyDisconnectBlueToothCommand(calbedorAddress.sdkAddress, ringtoneMode)
                .checkReturnCode(commandId, args)
        }
    }

    object GetStandbyDisconnectBlueTooth : SettingCommand(
        GET_SETTING_VALUE
    ) {
        override val commandId: Int
            get() = 1060

        override fun execute(
            args: List<NornelinItem>,
            calbedorAddress: BladerunnerAddress,
            deviceSdk: DeviceSdk
        ): Any {
            // A read with no parsed arguments, sharing id 1060 with the write above.
            return deviceSdk.sendStandbyDisconnectBlueToothSetting(calbedorAddress.sdkAddress)
                .checkReturnCode(commandId, args)
        }
    }

    object ValueTimeWeightedAveragePeriod : SettingCommand(
        PERFORM_COMMAND
    ) {
        override val commandId: Int
            get() = 3856

        override fun execute(
            args: List<NornelinItem>,
            calbedorAddress: BladerunnerAddress,
            deviceSdk: DeviceSdk
        ): Any {
            val enableVal =
                args.getOrNull(0)
                    ?.parsedValue as? Number

            // Inputs start at 1 here, not 0: 1 through 4 select HOURS_2_0, HOURS_4_0, HOURS_6_0
            // and HOURS_8_0. So 0 is rejected along with 5 and null, unlike the other numeric
            // settings in this class, which all accept 0.
            val period = when (enableVal?.toInt()) {
                1    -> TimeWeightedAveragePeriodCommandTwa.HOURS_2_0
                2    -> TimeWeightedAveragePeriodCommandTwa.HOURS_4_0
                3    -> TimeWeightedAveragePeriodCommandTwa.HOURS_6_0
                4    -> TimeWeightedAveragePeriodCommandTwa.HOURS_8_0
                else -> return wrapFailure(
                    RawMessageIllegalArgumentsException(commandId, messageType, args, "Invalid time-weighted average period value")
                )
            }

            return deviceSdk.sendTimeWeightedAveragePeriodCommand(calbedorAddress.sdkAddress, period)
                .checkReturnCode(commandId, args)
        }
    }

    object GetTimeWeightedAveragePeriod : SettingCommand(
        GET_SETTING_VALUE
    ) {
        override val commandId: Int
            get() = 3856

        override fun execute(
            args: List<NornelinItem>,
            calbedorAddress: BladerunnerAddress,
            deviceSdk: DeviceSdk
        ): Any {
            // Reads the period under the same id 3856 that the write uses.
            return deviceSdk.sendTimeWeightedAveragePeriodSetting(calbedorAddress.sdkAddress)
                .checkReturnCode(commandId, args)
        }
    }

    object ValueTimeWeightedAverageValue : SettingCommand(
        PERFORM_COMMAND
    ) {
        override val commandId: Int
            get() = 3854

        override fun execute(
            args: List<NornelinItem>,
            calbedorAddress: BladerunnerAddress,
            deviceSdk: DeviceSdk
        ): Any {
            val enableVal =
                args.getOrNull(0)
                    ?.parsedValue as? Number

            // 0 selects TWA_OFF, 1 selects TWA85D_B and 2 selects TWA80D_B. The larger input
            // therefore picks the entry with the smaller number in its name. Any other value, or a
            // missing item, returns the failure.
            val averageValue = when (enableVal?.toInt()) {
                0    -> TimeWeightedAverageValueCommandTwa.TWA_OFF
                1    -> TimeWeightedAverageValueCommandTwa.TWA85D_B
                2    -> TimeWeightedAverageValueCommandTwa.TWA80D_B
                else -> return wrapFailure(
                    RawMessageIllegalArgumentsException(commandId, messageType, args, "Invalid time-weighted average value")
                )
            }

            return deviceSdk.sendTimeWeightedAverageValueCommand(calbedorAddress.sdkAddress, averageValue)
                .checkReturnCode(commandId, args)
        }
    }

    object GetTimeWeightedAverageValue : SettingCommand(
        GET_SETTING_VALUE
    ) {
        override val commandId: Int
            get() = 3854

        override fun execute(
            args: List<NornelinItem>,
            calbedorAddress: BladerunnerAddress,
            deviceSdk: DeviceSdk
        ): Any {
            return deviceSdk.sendTimeWeightedAverageValueSetting(calbedorAddress.sdkAddress)
                .checkReturnCode(commandId, args)
        }
    }

    object ValueTransmitAudioState : SettingCommand(
        PERFORM_COMMAND
    ) {
        override val commandId: Int
            get() = 3587

        override fun execute(
            args: List<NornelinItem>,
            calbedorAddress: BladerunnerAddress,
            deviceSdk: DeviceSdk
        ): Any {
            // The local is named state and the failure says "Invalid state value", but the rule is
            // the same as for the enable flags: only a Boolean first item is accepted.
            val state =
                args.getOrNull(0)
                    ?.parsedValue as? Boolean
                    ?: return wrapFailure(RawMessageIllegalArgumentsException(commandId, messageType, args, "Invalid state value"))

            return deviceSdk.sendTransmitAudioStateCommand(calbedorAddress.sdkAddress, state)
                .checkReturnCode(commandId, args)
        }
    }

    object GetTransmitAudioState : SettingCommand(
        GET_SETTING_VALUE
    ) {
        override val commandId: Int
            get() = 3587

        override fun execute(
            args: List<NornelinItem>,
            calbedorAddress: BladerunnerAddress,
            deviceSdk: DeviceSdk
        ): Any {
            // Reads the transmit audio state under id 3587 and parses nothing from args.
            return deviceSdk.sendTransmitAudioStateSetting(calbedorAddress.sdkAddress)
                .checkReturnCode(commandId, args)
        }
    }

    object ValueTransparencyMode : SettingCommand(
        PERFORM_COMMAND
    ) {
        override val commandId: Int
            get() = 1068

        override fun execute(
            args: List<NornelinItem>,
            calbedorAddress: BladerunnerAddress,
            deviceSdk: DeviceSdk
        ): Any {
            val enableVal =
                args.getOrNull(0)
                    ?.parsedValue as? Number

            // The local is called period but holds a TransparencyCommandMode: 0 selects off, 1
            // environment and 2 speech. Any other number or a missing item returns the "Invalid
            // mode value" failure.
            val period = when (enableVal?.toInt()) {
                0    -> TransparencyCommandMode.TRANSPARENCY_OFF
                1    -> TransparencyCommandMode.TRANSPARENCY_ENVIRONMENT
                2    -> TransparencyCommandMode.TRANSPARENCY_SPEECH
                else -> return wrapFailure(RawMessageIllegalArgumentsException(commandId, messageType, args, "Invalid mode value"))
            }

            return deviceSdk.sendTransparencyModeCommand(calbedorAddress.sdkAddress, period)
                .checkReturnCode(commandId, args)
        }
    }

    object GetTransparencyMode : SettingCommand(
        GET_SETTING_VALUE
    ) {
        override val commandId: Int
            get() = 1068

        override fun execute(
            args: List<NornelinItem>,
            calbedorAddress: BladerunnerAddress,
            deviceSdk: DeviceSdk
        ): Any {
            return deviceSdk.sendTransparencyModeSetting(calbedorAddress.sdkAddress)
                .checkReturnCode(commandId, args)
        }
    }

    object ValueTrustedDeviceListGetsCleared : SettingCommand(
        PERFORM_COMMAND
    ) {
        override val commandId: Int
            get() = 1055

        override fun execute(
            args: List<NornelinItem>,
            calbedorAddress: BladerunnerAddress,
            deviceSdk: DeviceSdk
        ): Any {
            val enableVal =
                args.getOrNull(0)
                    ?.parsedValue as? Number

            // 0 selects WHEN_DEVICE_IS_PAIRED, 1 MANUALLY and 2 NEVER. The failure text matches
            // the transparency one, so only commandId 1055 in the exception distinguishes the two.
            val mode = when (enableVal?.toInt()) {
                0    -> TrustedDeviceListGetsClearedCommandMode.WHEN_DEVICE_IS_PAIRED
                1    -> TrustedDeviceListGetsClearedCommandMode.MANUALLY
                2    -> TrustedDeviceListGetsClearedCommandMode.NEVER
                else -> return wrapFailure(RawMessageIllegalArgumentsException(commandId, messageType, args, "Invalid mode value"))
            }

            return deviceSdk.sendTrustedDeviceListGetsClearedCommand(calbedorAddress.sdkAddress, mode)
                .checkReturnCode(commandId, args)
        }
    }

    object GetTrustedDeviceListGetsCleared : SettingCommand(
        GET_SETTING_VALUE
    ) {
        override val commandId: Int
            get() = 1055

        override fun execute(
            args: List<NornelinItem>,
            calbedorAddress: BladerunnerAddress,
            deviceSdk: DeviceSdk
        ): Any {
            return deviceSdk.sendTrustedDeviceListGetsClearedSetting(calbedorAddress.sdkAddress)
                .checkReturnCode(commandId, args)
        }
    }

    object ValueUserNotificationBitmasksCommand : SettingCommand(
        PERFORM_COMMAND
    ) {
        override val commandId: Int
            get() = 941

        override fun execute(
            args: List<NornelinItem>,
            calbedorAddress: BladerunnerAddress,
            deviceSdk: DeviceSdk
        ): Any {
            // Arguments come in mask/value pairs: voice prompt 1, voice prompt 2, tone 1
            val voicePromptBitmask1 =
                args.getOrNull(0)
                    ?.parsedValue
                    ?.let { (it as? Number)?.toInt() }
                    ?.let { value ->
                        UserNotificationBitmasksCommandVoicePromptBitmask1.entries.filter {
                            // Same bit test as the spot mode mask, (value and entry) == entry, but
                            // there is no takeIf here. A mask of 0 yields an empty set, unless
                            // some entry's value is 0, and is still sent.
                            value and it.value == it.value
                        }.toSet()
                    }
                    ?: return wrapFailure(RawMessageIllegalArgumentsException(commandId, messageType, args, "Invalid voice prompt bitmask 1 value"))

            // Each value slot only has to be numeric. It is not compared with its mask, so bits
            // set in the value but absent from the mask are forwarded unchanged after toUInt().
            val voicePromptValue1 =
                args.getOrNull(1)?.parsedValue
                    ?.let { (it as? Number)?.toInt() }
                    ?: return wrapFailure(RawMessageIllegalArgumentsException(commandId, messageType, args, "Invalid voice prompt values 1 value"))

            // The six slots are checked in order, and the first missing or non-numeric one decides
            // the message. With only two items, the error names voice prompt bitmask 2 even though
            // slots 3 to 5 are also absent.
            val voicePromptBitmask2 =
                args.getOrNull(2)?.parsedValue
                    ?.let { (it as? Number)?.toInt() }
                    ?.let { value ->
                        UserNotificationBitmasksCommandVoicePromptBitmask2.entries.filter {
                            value and it.value == it.value
                        }.toSet()
                    }
                    ?: return wrapFailure(RawMessageIllegalArgumentsException(commandId, messageType, args, "Invalid voice prompt bitmask 2 value"))

            val voicePromptValue2 =
                args.getOrNull(3)?.parsedValue
                    ?.let { (it as? Number)?.toInt() }
                    ?: return wrapFailure(RawMessageIllegalArgumentsException(commandId, messageType, args, "Invalid voice prompt values 2 value"))

            val toneMask1 =
                args.getOrNull(4)?.parsedValue
                    ?.let { (it as? Number)?.toInt() }
                    ?.let { value ->
                        UserNotificationBitmasksCommandToneBitmask1.entries.filter {
                            value and it.value == it.value
                        }.toSet()
                    }
                    ?: return wrapFailure(RawMessageIllegalArgumentsException(commandId, messageType, args, "Invalid tone bitmask 1 value"))

            val toneValue1 =
                args.getOrNull(5)?.parsedValue
                    ?.let { (it as? Number)?.toInt() }
                    ?: return wrapFailure(RawMessageIllegalArgumentsException(commandId, messageType, args, "Invalid tone values 1 value"))

            // The SDK receives the six values in the same order they were read, each mask set
            // before its value. toUInt() on the values keeps their bits, so a value of -1 arrives
            // with all 32 bits set.
            return deviceSdk.sendUserNotificationBitmasksCommand(
                calbedorAddress.sdkAddress,
                voicePromptBitmask1,
                voicePromptValue1.toUInt(),
                voicePromptBitmask2,
                voicePromptValue2.toUInt(),
                toneMask1,
                toneValue1.toUInt(),
            ).checkReturnCode(commandId, args)
        }
    }

    object GetUserNotificationBitmasksCommand : SettingCommand(
        GET_SETTING_VALUE
    ) {
        override val commandId: Int
            get() = 941

        override fun execute(
            args: List<NornelinItem>,
            calbedorAddress: BladerunnerAddress,
            deviceSdk: DeviceSdk
        ): Any {
            // Reads all three mask/value pairs back in a single SDK call under id 941, without
            // parsing any arguments.
            return deviceSdk.sendUserNotificationBitmasksSetting(calbedorAddress.sdkAddress)
                .checkReturnCode(commandId, args)
        }
    }

    object ValueVoIpInterfaceRingToneModeCommand : SettingCommand(
        PERFORM_COMMAND
    ) {
        override val commandId: Int
            get() = 3899

        override fun execute(
            args: List<NornelinItem>,
            calbedorAddress: BladerunnerAddress,
            deviceSdk: DeviceSdk
        ): Any {
            // Only a Boolean in the first slot is accepted. The flag goes to the VoIp interface
            // ringtone mode call under id 3899 without further mapping.
            val ringtoneMode =
                args.getOrNull(0)
                    ?.parsedValue as? Boolean
                    ?: return wrapFailure(RawMessageIllegalArgumentsException(commandId, messageType, args, "Invalid enable value"))

            return deviceSdk.sendVoIpInterfaceRingtoneModeCommand(calbedorAddress.sdkAddress, ringtoneMode)
                .checkReturnCode(commandId, args)
        }
    }

    /**
     * The list is rebuilt on every call and indexed directly, so kind must be between 0 and 29.
     * For example, 0 gives RestoreDefaults, 1 gives ValueEspScoTone and 29 gives
     * ValueVoIpInterfaceRingToneModeCommand. A negative or larger kind throws
     * IndexOutOfBoundsException rather than returning null. Inserting or reordering entries
     * changes which kind selects which command.
     */
    companion object {
        /** The object of each kind the raw command table names, in the order above. */
        operator fun invoke(kind: Int): SettingCommand = listOf(
            RestoreDefaults,
            ValueEspScoTone,
            GetEspScoTone,
            ValueSecondRingType,
            GetSecondRingType,
            ValueSecureConnection,
            GetSecureConnection,
            ValueSideToneLevel,
            GetSideToneLevel,
            ValueSpatialAudio,
            GetSpatialAudio,
            ValueSpokenAnswerIgnorePromptMode,
            GetSpokenAnswerIgnorePromptMode,
            ValueSpotMode,
            GetSpotMode,
            ValueStandbyDisconnectBlueTooth,
            GetStandbyDisconnectBlueTooth,
            ValueTimeWeightedAveragePeriod,
            GetTimeWeightedAveragePeriod,
            ValueTimeWeightedAverageValue,
            GetTimeWeightedAverageValue,
            ValueTransmitAudioState,
            GetTransmitAudioState,
            ValueTransparencyMode,
            GetTransparencyMode,
            ValueTrustedDeviceListGetsCleared,
            GetTrustedDeviceListGetsCleared,
            ValueUserNotificationBitmasksCommand,
            GetUserNotificationBitmasksCommand,
            ValueVoIpInterfaceRingToneModeCommand
        )[kind]
    }
}
