/*
 * Runs one of five settings-policy listeners chosen by kind, each collecting a flow and handing
 * its items to a PolicyCollector built with the same owner and a matching number. Kind 0 follows
 * the policy engine's reset events, kind 1 the scheduler's translation source, kind 2 connection,
 * device and sign-in changes, kind 3 the online devices added and removed, and any other kind the
 * cloud settings pushes, which readSettingsPush turns into a DeviceSettingsPolicy. All inputs come
 * from the PolicyManager passed in, and the only state kept between items is local to a running
 * branch.
 */
package app.devicesettings2

import app.devicesettings2.SettingsPolicyCollector as PolicyCollector
import app.flow.EmissionItemsDifference
import com.jalbebex.miriza.logger.LogScope
import com.jalbebex.miriza.logger.LogType
import com.jalbebex.miriza.model.DeviceId
import device.settings.CloudMessageFunction
import app.config.SettingPolicyEntries as ValueFlag
import app.config.SettingPolicyEntries.toFlagValue as value
import app.devicetype.GenesGuid
import com.jalbebex.miriza.cloud.iot.data.CloudPushMessage
import com.jalbebex.miriza.cloud.iot.data.DeviceSettingsPolicyIotPayload
import device.settings.AggregatedSettingsPolicy
import device.settings.AudioSettings
import device.settings.CallControlSettings
import device.settings.GeneralSettingsPolicy
import device.settings.IotClient
import device.settings.WirelessSettingsPolicy
import devicesettings2.DeviceSettingsPolicy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.rx3.asFlow

/**
 * Typed as suspend (CoroutineScope) -> Unit, so the object itself can serve as a coroutine body
 * that takes its scope; kind is fixed for the object's life and picks the branch of invoke.
 */
class PolicyListenerCoroutine(private val owner: PolicyManager, private val kind: Int) : suspend (CoroutineScope) -> Unit {

  /**
   * No branch uses the scope argument; each suspends in collect for as long as its flow runs, so
   * the call returns only when that flow ends. Failures in branches 0 to 3 reach the caller, while
   * the last branch logs them and returns.
   */
  override suspend fun invoke(arg: CoroutineScope): Unit = when (kind) {
    0 -> {
      // The engine's updates also carry its plain change signals; the policies follow its resets.
      val updateFlow = owner.policyEngine.updatesFlow.filterIsInstance<SettingsResetEvent>()

      // Nothing is deduplicated here, so two equal resets in a row are both handed to the
      // collector.
      updateFlow.collect(PolicyCollector(owner, 0))
    }

    1 -> {
      // Every value is passed on unfiltered; the same source serves as the sign-in flag in kind 2.
      owner.scheduler.translationSource.collect(
        PolicyCollector(owner, 1)
      )
    }

    2 -> {
      // combine waits until all three flows have emitted once, then emits the latest three values
      // whenever any of them changes. distinctUntilChanged drops a Triple equal to the one before,
      // so a device list emitted again unchanged, with the same connection state and sign-in flag,
      // triggers no refetch.
      combine(
        owner.dispatcher.connectionState,
        owner.deviceRepository.devicesState,
        owner.scheduler.translationSource
      ) { connection, devices, state -> Triple(connection, devices, state) }
        .distinctUntilChanged()
        .collect { (connection, devices, signedIn) ->
          // The policies are fetched again on each connection change, only for a signed-in user,
          // for every genes guid of the online devices.
          if (signedIn) PolicyCollector(owner, 2).emit(devices.filter { it.isOnline }.flatMap { it.allComponentsGenesGuids } to connection)
        }
    }

    3 -> {
      // Reducing the list to a set of online ids makes order and duplicates irrelevant, and
      // distinctUntilChanged then skips emissions where only offline devices changed.
      val connectedDevices = owner.deviceRepository.devicesState.map { devices -> devices.filter { it.isOnline }.map { it.deviceId }.toSet() }.distinctUntilChanged()

      // Starts empty, so the first set is reported wholly as added and nothing as removed.
      var previous = emptySet<DeviceId>()
      // The collector gets current - previous first and previous - current second; for example
      // previous {A, B} and current {B, C} give added {C} and removed {A}.
      connectedDevices.collect { current ->
        PolicyCollector(owner, 3).emit(EmissionItemsDifference(current - previous, previous - current))
        // Updated only after emit returns, so the next difference is taken against the set the
        // collector was last given.
        previous = current
      }
    }

    // failures are logged instead of being rethrown
    else -> {
      // This outer catch takes failures of the stream itself, such as in reading changes or in the
      // collector; after logging, invoke returns and this listener stops.
      try {
        val client = owner.settingsCache
        // The hub's messages, as their bodies; only the settings pushes go on.
        val changes = client.changes.map { CloudMessageFunction(client, 1)(it) }
        // Mapping and filtering happen on the Rx stream before asFlow turns it into a Flow.
        changes.filter { CloudMessageFunction(client, 0)(it) as Boolean }
          .asFlow()
          .mapNotNull {
            // A push that fails to parse is logged and mapped to null, which mapNotNull drops, so
            // one bad message does not end the listener.
            try {
              // A body that is not a String throws ClassCastException here, which the catch
              // handles like a parse failure.
              readSettingsPush(client, it as String)
            } catch (e: Exception) {
              logError(e)
              null
            }
          }
          .collect(PolicyCollector(owner, 4))
      } catch (e: Throwable) {
        logError(e)
      }
    }
  }

  /**
   * A settings push names the headsets (their genes guids) and, per setting, an input value and a
   * locked one; the locked value wins and locks the setting (ValueFlag.toFlagValue). Settings the
   * push leaves out are left out of the policy.
   */
  private fun readSettingsPush(client: IotClient, body: String): DeviceSettingsPolicy {
    // Parsing takes two steps: the outer message is read first, then its payload is parsed again
    // into the policy payload.
    val message = client.gson.fromJson(body, CloudPushMessage::class.java)
    val payload = client.gson.fromJson(message.payload, DeviceSettingsPolicyIotPayload::class.java)
    // Only the locked path is read with safe calls; with no lockedPolicies, locked is null and
    // every locked argument passed to value is null.
    val locked = payload.lockedPolicies?.com?.poly
    // A missing section of input, such as audio, makes all input values of that section null.
    val input = payload.input.com.poly
    // Every field pairs the locked value with the input value at the same path, in four sections:
    // audio, call control, general and wireless.
    val policy = AggregatedSettingsPolicy(
      AudioSettings(
        autoPauseMusic = value(locked?.audio?.autoPauseMusic, input.audio?.autoPauseMusic),
        volumeAlerts = value(locked?.audio?.volumeAlerts, input.audio?.volumeAlerts),
        noiseExposureLimit = value(locked?.audio?.noiseExposureLimit, input.audio?.noiseExposureLimit),
        hoursOnPhonePerDay = value(locked?.audio?.hoursOnPhonePerDay, input.audio?.hoursOnPhonePerDay),
        antiStartle = value(locked?.audio?.antiStartle, input.audio?.antiStartle),
        g616 = value(locked?.audio?.g616, input.audio?.g616),
        volumeLevelIndicators = value(locked?.audio?.volumeLevelIndicators, input.audio?.volumeLevelIndicators),
        audioQuality = value(locked?.audio?.audioQuality, input.audio?.audioQuality),
        streamingAudio = value(locked?.audio?.streamingAudio, input.audio?.streamingAudio),
        extendedRange = value(locked?.audio?.extendedRange, input.audio?.extendedRange),
        toneControl = value(locked?.audio?.toneControl, input.audio?.toneControl),
        ancTimeout = value(locked?.audio?.ancTimeout, input.audio?.ancTimeout),
        independentVolumeControl = value(locked?.audio?.independentVolumeControl, input.audio?.independentVolumeControl),
        acousticFence = value(locked?.audio?.acousticFence, input.audio?.acousticFence),
        noiseBlockAi = value(locked?.audio?.noiseBlockAi, input.audio?.noiseBlockAi),
        stereo = value(locked?.audio?.stereo, input.audio?.stereo),
        bass = value(locked?.audio?.bass, input.audio?.bass),
        treble = value(locked?.audio?.treble, input.audio?.treble),
        activeNoiseCancellation = value(locked?.audio?.activeNoiseCancellation, input.audio?.activeNoiseCancellation),
        transparencyMode = value(locked?.audio?.transparencyMode, input.audio?.transparencyMode)
      ),
      CallControlSettings(
        secondIncomingCall = value(locked?.callControl?.secondIncomingCall, input.callControl?.secondIncomingCall),
        computerVolume = value(locked?.callControl?.computerVolume, input.callControl?.computerVolume),
        deskPhoneVolume = value(locked?.callControl?.deskPhoneVolume, input.callControl?.deskPhoneVolume),
        mobilePhoneVolume = value(locked?.callControl?.mobilePhoneVolume, input.callControl?.mobilePhoneVolume),
        computerRingtone = value(locked?.callControl?.computerRingtone, input.callControl?.computerRingtone),
        deskPhoneRingtone = value(locked?.callControl?.deskPhoneRingtone, input.callControl?.deskPhoneRingtone),
        mobilePhoneRingtone = value(locked?.callControl?.mobilePhoneRingtone, input.callControl?.mobilePhoneRingtone),
        defaultRingtone = value(locked?.callControl?.defaultRingtone, input.callControl?.defaultRingtone),
        autoAnswer = value(locked?.callControl?.autoAnswer, input.callControl?.autoAnswer),
        smartAudioTransfer = value(locked?.callControl?.smartAudioTransfer, input.callControl?.smartAudioTransfer),
        callButtonLock = value(locked?.callControl?.callButtonLock, input.callControl?.callButtonLock),
        autoMute = value(locked?.callControl?.autoMute, input.callControl?.autoMute),
        activeCallAudio = value(locked?.callControl?.activeCallAudio, input.callControl?.activeCallAudio),
        autoAnswerCradle = value(locked?.callControl?.autoAnswerCradle, input.callControl?.autoAnswerCradle),
        autoConnectMobile = value(locked?.callControl?.autoConnectMobile, input.callControl?.autoConnectMobile),
        autoDisconnectCradle = value(locked?.callControl?.autoDisconnectCradle, input.callControl?.autoDisconnectCradle),
        defaultPhoneLine = value(locked?.callControl?.defaultPhoneLine, input.callControl?.defaultPhoneLine),
        mobileVoiceCommands = value(locked?.callControl?.mobileVoiceCommands, input.callControl?.mobileVoiceCommands),
        callAnnouncement = value(locked?.callControl?.callAnnouncement, input.callControl?.callAnnouncement),
        answerVoicePrompt = value(locked?.callControl?.answerVoicePrompt, input.callControl?.answerVoicePrompt),
        answeringCallAlert = value(locked?.callControl?.answeringCallAlert, input.callControl?.answeringCallAlert),
        muteOffAlert = value(locked?.callControl?.muteOffAlert, input.callControl?.muteOffAlert),
        muteReminderTiming = value(locked?.callControl?.muteReminderTiming, input.callControl?.muteReminderTiming),
        muteReminderVolume = value(locked?.callControl?.muteReminderVolume, input.callControl?.muteReminderVolume),
        muteAlertType = value(locked?.callControl?.muteAlertType, input.callControl?.muteAlertType),
        audioPromptVolume = value(locked?.callControl?.audioPromptVolume, input.callControl?.audioPromptVolume),
        callerId = value(locked?.callControl?.callerId, input.callControl?.callerId),
        audioChannelTone = value(locked?.callControl?.audioChannelTone, input.callControl?.audioChannelTone),
        muteReminderMode = value(locked?.callControl?.muteReminderMode, input.callControl?.muteReminderMode),
        muteAlerts = value(locked?.callControl?.muteAlerts, input.callControl?.muteAlerts),
        overAirSubscription = value(locked?.callControl?.overAirSubscription, input.callControl?.overAirSubscription),
        range = value(locked?.callControl?.range, input.callControl?.range),
        computerAudioBandwidth = value(locked?.callControl?.computerAudioBandwidth, input.callControl?.computerAudioBandwidth),
        deskPhoneAudioBandwidth = value(locked?.callControl?.deskPhoneAudioBandwidth, input.callControl?.deskPhoneAudioBandwidth),
        hdVoice = value(locked?.callControl?.hdVoice, input.callControl?.hdVoice),
        increaseQdHeadsetVolume = value(locked?.callControl?.increaseQdHeadsetVolume, input.callControl?.increaseQdHeadsetVolume),
        closeConversationLimiting = value(locked?.callControl?.closeConversationLimiting, input.callControl?.closeConversationLimiting),
        sidetone = value(locked?.callControl?.sidetone, input.callControl?.sidetone),
        notificationTones = value(locked?.callControl?.notificationTones, input.callControl?.notificationTones),
        ringVibration = value(locked?.callControl?.ringVibration, input.callControl?.ringVibration),
        onlineIndicator = value(locked?.callControl?.onlineIndicator, input.callControl?.onlineIndicator),
        wearingPreference = value(locked?.callControl?.wearingPreference, input.callControl?.wearingPreference),
        audioSensing = value(locked?.callControl?.audioSensing, input.callControl?.audioSensing),
        dialtone = value(locked?.callControl?.dialtone, input.callControl?.dialtone),
        rocketButton = value(locked?.callControl?.rocketButton, input.callControl?.rocketButton),
        holdReminder = value(locked?.callControl?.holdReminder, input.callControl?.holdReminder)
      ),
      GeneralSettingsPolicy(
        language = value(locked?.general?.language, input.general?.language),
        isOnline = value(locked?.general?.isOnline, input.general?.isOnline),
        batteryLevel = value(locked?.general?.batteryLevel, input.general?.batteryLevel),
        batteryCharging = value(locked?.general?.batteryCharging, input.general?.batteryCharging),
        sensorSettingsEnabled = value(locked?.general?.sensorSettingsEnabled, input.general?.sensorSettingsEnabled),
        restoreDefaults = value(locked?.general?.restoreDefaults, input.general?.restoreDefaults),
        chargeVibration = value(locked?.general?.chargeVibration, input.general?.chargeVibration),
        batteryStatusAlert = value(locked?.general?.batteryStatusAlert, input.general?.batteryStatusAlert)
      ),
      WirelessSettingsPolicy(
        bluetooth = value(locked?.wireless?.bluetooth, input.wireless?.bluetooth),
        clearTrustedDevices = value(locked?.wireless?.clearTrustedDevices, input.wireless?.clearTrustedDevices),
        connectionIndication = value(locked?.wireless?.connectionIndication, input.wireless?.connectionIndication),
        bluetoothStreaming = value(locked?.wireless?.bluetoothStreaming, input.wireless?.bluetoothStreaming),
        secureBluetooth = value(locked?.wireless?.secureBluetooth, input.wireless?.secureBluetooth),
        exclusiveConnection = value(locked?.wireless?.exclusiveConnection, input.wireless?.exclusiveConnection)
      )
    )
    // Each device id string becomes a GenesGuid, in order, in a new ArrayList;
    // ValueFlag.buildEntries turns the aggregated policy into the policy's entries.
    return DeviceSettingsPolicy(ArrayList(payload.deviceIds.map { GenesGuid(it) }), ValueFlag.buildEntries(policy))
  }

  /**
   * Shared by both catch sites of the last branch; a throwable with no message yields the text
   * "error: null", since the template prints a null message as null.
   */
  private fun logError(e: Throwable) {

    owner.logger.logError(LogScope.USER_SCOPE, LogType.SETTINGS, "Error in listening for policies, error: ${e.message}", e)
  }
}
