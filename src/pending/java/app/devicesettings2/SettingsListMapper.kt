/*
 * Reads a device's settings from setting ids paired with their feature data, chosen by kind: kind
 * 0 runs a whole list, kind 1 reads one pair, and any other kind logs the results. Kind 0 builds a
 * kind 1 mapper for the same device and calls it per pair.
 */
package app.devicesettings2

import com.jalbebex.miriza.model.DeviceId
import app.peer.FeatureData
import com.jalbebex.miriza.logger.LogScope
import device.mapper.CollectionMapper
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import kotlinx.coroutines.rx3.rxSingle
import mapping.LegacyItemMapping
import results.UnitFactory

class SettingsListMapper(private val repository: SettingsResolver, private val device: DeviceId, private val kind: Int) : (Any?) -> Any? {

  override fun invoke(arg: Any?): Any? = when (kind) {
    // reads every setting in turn and logs failures of the whole read
    0 -> {
      val eventsReceived = arg as List<Pair<String, FeatureData>>
      val readRequest = SettingsListMapper(repository, device, 1)
      val errorLogger = SettingsFlowMapper(repository, 2)
      // concatMapSingle starts each read only after the previous one succeeds, keeping list order;
      // toList emits one list, and doOnError logs any failure while letting it continue.
      val results = Observable.fromIterable(eventsReceived)
        .concatMapSingle { readRequest(it) as SingleSource<Any> }
        .toList()
      fp.d_2(results, UnitFactory(12), 0)
        .toObservable()
        .doOnError { errorLogger(it) }
    }

    1 -> {
      val (deviceSettingItem, deviceSettingRuleResponse) = arg as Pair<String, FeatureData>

      val mappedItems = deviceSettingRuleResponse.legacyItems?.let { LegacyItemMapping.mapLegacyItems(it) }
      val deviceSetItems = mappedItems?.getOrNull() ?: listOf()

      // A failed legacy mapping comes back as a Result.failure inside a successful Single, so kind
      // 0 keeps reading the rest; absent legacy items give an empty list and the read proceeds.
      if (mappedItems != null && mappedItems.isFailure) {
        Single.just(
          Result.failure<List<Any?>>(
            IllegalArgumentException(
              "Mapping between legacy and new nornelin items failed. " +
                  "Legacy: ${deviceSettingRuleResponse.legacyItems}. Current: $deviceSetItems"
            )
          )
        )
      } else {
        fp.d_2(
          rxSingle(repository.dispatcher) {
            repository.readDeviceSetting(device, deviceSettingRuleResponse, deviceSetItems, deviceSettingItem)
          },
          CollectionMapper(11),
          1
        )
      }
    }

    else -> {
      repository.logger.logInfo(LogScope.USER_SCOPE, "Read settings for $device: ${arg as List<*>}")
    }
  }
}
