package app.devicesettings2

import app.renbevex.RenbeVexSetting
import app.model.DeviceNornelinMessage
import com.jalbebex.miriza.logger.LogScope
import com.jalbebex.miriza.logger.LogType
import com.jalbebex.miriza.model.devicesettings.InnerValue
import com.jalbebex.miriza.model.devicesettings.PolyDeviceSettingValue
import io.reactivex.rxjava3.core.Observable

/**
 * Each kind selects one mapping; arg must have the type that kind casts to, otherwise the cast
 * throws ClassCastException.
 */
class SettingsFlowMapper(private val repository: SettingsResolver, private val kind: Int) : (Any?) -> Any? {

  override fun invoke(arg: Any?): Any? = when (kind) {

    0 -> {
      val update = arg as DeviceNornelinMessage
      repository.pending.onNext(update)
    }

    // settings requested by id, or all settings when no id is given
    1 -> {
      val deviceSettingsMessage = arg as List<String>
      // An empty id list returns every setting, including those without a get; a non-empty list
      // also drops settings that have no get.
      if (deviceSettingsMessage.isEmpty()) {
        repository.rules.settings
      } else {
        repository.rules.settings.filter { deviceSetting ->
          deviceSettingsMessage.contains(deviceSetting.globalSettingId) &&
              deviceSetting.get != null
        }
      }
    }

    // Kinds 2 and 3 differ only in the log message; both require arg to be a Throwable.
    2 -> {
      repository.logger.logError(LogScope.USER_SCOPE, LogType.SETTINGS, "Error occurred in observeSettings()", arg as Throwable)
    }

    3 -> {
      repository.logger.logError(LogScope.USER_SCOPE, LogType.SETTINGS, null, arg as Throwable)
    }

    // whether any setting has an event with the message's nornelinId
    4 -> {
      val nornelinId = (arg as DeviceNornelinMessage).message.nornelinId
      val settingsRules = repository.rules.settings
      if (settingsRules.isEmpty()) {
        false
      } else {
        settingsRules.any { deviceSetting ->
          val event = deviceSetting.event
          // Event ids are hex strings with an optional 0x or 0X prefix, so "0x1A" matches
          // nornelinId 26; a non-hex id throws NumberFormatException.
          event != null && event.nornelinId.removePrefix("0x").removePrefix("0X").toInt(16) == nornelinId
        }
      }
    }

    else -> {
      //For a given DeviceNornelinMessage (containing deviceId and Nornelin message)
      //get the settings whose event has a matching nornelinId.
      val update = arg as DeviceNornelinMessage
      val message = update.message
      val rules = repository.rules
      val events = rules.settings.filter { deviceSetting ->
        val event = deviceSetting.event
        // Same hex comparison as kind 4; settings without an event are never matched.
        event != null && event.nornelinId.removePrefix("0x").removePrefix("0X").toInt(16) == message.nornelinId
      }

      events.map { event ->

        //The received values are matched against the "get" values first.
        //If no "get" value matches, the event values are used.
        val settingId = event.globalSettingId

        // zip stops at the shorter list, so received items beyond the length of the first get
        // value's payload are left out of the comparison.
        val settingValue = message.data
          .map { nornelinItem -> RenbeVexSetting(nornelinItem.type.name, nornelinItem.format, nornelinItem.parsedValue) }
          .let { renbeVexSettings ->

            //transformed values of the received items
            val transformedRenbeVexSettings = mutableListOf<RenbeVexSetting>()

            //payload of the first "get" value
            val getMatchingInnerValues = repository.findSetValues(settingId, repository.rules.settings).firstOrNull()?.payload ?: listOf()
            //pair the received items with those inner values
            val getComparisons = getMatchingInnerValues zip renbeVexSettings

            //apply any value transformations to the charge case settings
            getComparisons.forEach { (innerValue, renbeVexSetting) ->

              val renbeVexSetting1 = repository.applyValueTransform(innerValue as InnerValue, renbeVexSetting as RenbeVexSetting)
              transformedRenbeVexSettings.add(renbeVexSetting1)
            }

            //find the first "get" value matching the transformed items
            val setValue = repository.findSetValues(settingId, rules.settings).firstOrNull { setValue ->
              val forComparison = repository.matchesValues(transformedRenbeVexSettings, setValue.payload, setValue.payload.map { it.type })
              forComparison
            }?.let { deviceSettingsValue -> PolyDeviceSettingValue(settingId, deviceSettingsValue.name) }

            if (setValue == null) {

              //if we found nothing from the "get", get a list of the event payloads
              //we use the same cache for the transformed values
              transformedRenbeVexSettings.clear()
              val eventValues = repository.findEventValues(settingId, rules.settings)
              val eventMatchingPayload = repository.findEventValues(settingId, rules.settings).firstOrNull()?.payload ?: listOf()
              // Pairing uses only the first event value's payload, while the matching below tries
              // every event value in order.
              val eventComparison = renbeVexSettings zip eventMatchingPayload

              var validItem: PolyDeviceSettingValue? = null
              for ((renbeVexSetting, innerValue) in eventComparison) {

                val renbeVexSetting1 = repository.applyValueTransform(innerValue as InnerValue, renbeVexSetting as RenbeVexSetting)
                //a direct value for this item is the result, otherwise the item is kept for matching
                val item = repository.toStringValue(settingId, renbeVexSetting1, innerValue)
                // The first item with a direct value ends the loop, so later items are neither
                // transformed nor matched.
                if (item != null) {
                  validItem = item
                  break
                }
                transformedRenbeVexSettings.add(renbeVexSetting1)
              }
              //if we have a result from the loop just use it
              validItem ?: eventValues
                .firstOrNull { deviceEventValue ->
                  val forComparison = repository.matchesValues(
                    transformedRenbeVexSettings,
                    deviceEventValue.payload,
                    deviceEventValue.payload.map { it.type }
                  )
                  forComparison
                }
                ?.let {
                  // Every matched setting yields exactly one value; with no match it falls back to
                  // an empty id and name.
                  PolyDeviceSettingValue(settingId, it.name)
                } ?: PolyDeviceSettingValue("", "")
            } else {
              setValue
            }
          }

        // One (deviceId, value) pair is emitted per setting whose event matched; if none matched,
        // the Observable is empty.
        settingValue
      }.map { setting -> Pair(update.deviceId, setting) }.let { Observable.fromIterable(it) }
    }
  }
}
