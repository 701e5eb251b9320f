/*
 * Adapts values from one flow to another: each incoming value is cast according to a selector
 * fixed at construction, transformed, and forwarded to a downstream collector. Because the
 * selector never changes, one instance applies a single mapping for its whole life. Most branches
 * emit one value per input. Branch 12 may emit nothing, and branch 17 emits once per list element.
 * The casts are unchecked, so an input of the wrong type for the selector fails with a
 * ClassCastException at the cast.
 */
package app.battery

import app.analytics.DeviceLog
import app.custombutton.CustomButtonIds
import app.custombutton.CustomButtonOption
import app.device4.DeviceStatus2
import app.flow.EmissionItemsDifference
import app.flow.EmissionWithPrevious
import app.location.DeviceLocationEntity
import app.model.DeviceEvent
import app.notification.DeviceNotificationState
import app.ui.mode.CustomButtonMode
import app.ui.util.HeadsetUtils
import com.jalbebex.miriza.model.DeviceInfo
import device.model.DeviceLocation
import device.model.GeoLocation
import devicelist.HubDevice
import equalizer.FrequencyBandData
import gains.EqSettingData
import kotlinx.coroutines.flow.FlowCollector
import settings.SettingItem
import theme.ThemeTypeLookup

/**
 * downstream receives every result, and selector alone chooses the branch in emit.
 */
class MappingCollector(val downstream: FlowCollector<Any?>, val selector: Int) : FlowCollector<Any?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (selector) {
            // Selectors 0 through 10 all share this mapping from a DeviceEvent to a DeviceStatus2.
            0,1,2,3,4,5,6,7,8,9,10 -> {
                val device = value as DeviceEvent
                downstream.emit(DeviceStatus2(device.deviceId, device.calbedorAddress, device.data))
            }

            11 -> {
                val entities = value as List<DeviceLocationEntity>
                // Output order matches input order; each entity's latitude and longitude are
                // wrapped into one GeoLocation.
                val locations = entities.map { location ->
                    DeviceLocation(
                        location.genes,
                        GeoLocation(latitude = location.latitude, longitude = location.longitude)
                    )
                }
                downstream.emit(locations)
            }

            12 -> {
                val deviceInfo = value as DeviceInfo?
                val supported =
                    deviceInfo?.extendedDeviceInfo?.deviceCapabilities?.get("0x908")
                // When the info, any link of the chain, or the capability entry is null, nothing
                // is emitted, so downstream can see fewer values than upstream.
                if (supported != null) {
                    downstream.emit(supported)
                }
            }

            13 -> {
                val mode = value as CustomButtonMode
                downstream.emit(mode.mode)
            }

            // Selectors 14 and 26 behave identically, and a null DeviceInfo forwards null.
            14, 26 -> {
                val deviceInfo = value as DeviceInfo?
                downstream.emit(deviceInfo?.isOnline)
            }

            15 -> {
                val options = value as List<CustomButtonOption>
                // Branches 15 and 16 split the same list into complementary parts by membership in
                // CustomButtonIds.ids, keeping the original order.
                val filtered = options.filter { it.value in CustomButtonIds.ids }
                downstream.emit(filtered)
            }

            16 -> {
                val options = value as List<CustomButtonOption>
                val filtered = options.filter { it.value !in CustomButtonIds.ids }
                downstream.emit(filtered)
            }

            17 -> {
                // Flattens the list: n items give n emissions and an empty list gives none, with
                // each emit suspending until downstream has handled it.
                for (item in value as List<Any?>) {
                    downstream.emit(item)
                }
            }

            18 -> {
                val withPrevious = value as EmissionWithPrevious
                val current = withPrevious.current as Set<Any?>
                // A null previous set counts as empty, so the first emission reports every current
                // item as added. For example, current {a, b} with previous {b, c} yields added {a}
                // and removed {c}.
                val previous = withPrevious.previous as Set<Any?>? ?: setOf<Any?>()
                // The differences are computed on copies, so the incoming sets are not modified.
                val added = current.toMutableSet().also { it.removeAll(previous) }
                val removed = previous.toMutableSet().also { it.removeAll(current) }
                downstream.emit(EmissionItemsDifference(added, removed))
            }

            19 -> {
                val deviceList = value as List<HubDevice>
                val mapped = deviceList.map { device ->
                    val battery = device.hubDeviceBattery
                    val components = device.componentsData

                    val deviceIdUuid = device.deviceId.uuid
                    val displayName = device.displayName
                    val required = device.hubUpdateDevice.required

                    // An update counts as available if the hub marks it required or either the
                    // case or the charge stand reports one.
                    val updateAvailable =
                        required || components.renbeVex?.updateData?.updateAvailable == true || components.chargeStand?.updateData?.updateAvailable == true

                    // Non-earbud devices use their own battery flag; earbuds count as charging if
                    // either bud does.
                    val charging =
                        if (!HeadsetUtils.isEarbudDevice(device)) battery.isCharging == true
                        else components.leftEarbud?.batteryInfo?.isCharging == true || components.rightEarbud?.batteryInfo?.isCharging == true

                    val caseCharging =
                        components.hasRenbeVex && components.renbeVex?.battery?.charging == true

                    // Below 31 is low, so 30 is low and 31 is not. A missing percentage counts as
                    // not low.
                    val lowBattery =
                        if (!HeadsetUtils.isEarbudDevice(device)) (battery.percentage?.let { it < 31 } ?: false)
                        else {
                            val left = components.leftEarbud?.batteryInfo?.let { info -> info.percentage?.let { it < 31 } ?: false }
                            val right = components.rightEarbud?.batteryInfo?.let { info -> info.percentage?.let { it < 31 } ?: false }
                            // This is null only when neither bud has battery info. For example, a
                            // left bud at 45 with no right info gives false rather than null.
                            if (left != null || right != null) (left == true || right == true) else null
                        }

                    val caseBattery =
                        if (!components.hasRenbeVex) null
                        else {
                            val caseObj = components.renbeVex
                            // A zero percentage, a missing case, or a disconnected case all give
                            // null, so caseBattery is null rather than true or false. A connected
                            // case at 20 gives true.
                            val percentage =
                                if (caseObj?.battery?.percentage == 0 || caseObj == null || !caseObj.connected) null else caseObj.battery?.percentage
                            percentage?.let { it < 31 }
                        }

                    DeviceNotificationState(
                        deviceLowBattery = lowBattery,
                        renbeVexLowBattery = caseBattery,
                        deviceIdUuid = deviceIdUuid,
                        displayName = displayName,
                        updateAvailable = updateAvailable,
                        charging = charging,
                        renbeVexCharging = caseCharging,
                        onlineState = device.isConnected
                    )
                }
                downstream.emit(mapped)
            }

            20 -> {
                val deviceList = value as List<HubDevice>
                // The UUIDs keep the list's order.
                val uuidList = deviceList.map { it.deviceId.uuid }
                downstream.emit(uuidList)
            }

            21 -> {
                val deviceList = value as List<HubDevice>
                val mapped = deviceList.map { device ->
                    DeviceLog(
                        deviceIdUuid = device.deviceId.uuid,
                        displayName = device.displayName,
                        isConnected = device.isConnected
                    )
                }
                downstream.emit(mapped)
            }

            22 -> {
                val str = value as String
                // A whitespace-only string maps to false.
                downstream.emit(!str.isBlank())
            }

            23 -> {
                val device = value as DeviceEvent
                downstream.emit(device.data)
            }

            24 -> {
                val device = value as DeviceEvent
                // Selector 24 requires the event data to be EqSettingData and forwards a new
                // instance carrying only its value.
                val eqData = device.data as EqSettingData
                val stringValue = eqData.value
                downstream.emit(EqSettingData(value = stringValue))
            }

            25 -> {
                val device = value as DeviceEvent
                downstream.emit(device.data)
            }

            27 -> {
                val list = value as List<Any?>?
                val transformed = list?.let { it.sortedWith(SettingItem()) }
                downstream.emit(transformed)
            }

            28 -> {
                val list = value as List<FrequencyBandData>?
                emitAllIdle(list)
            }

            else -> {
                // Every selector not matched above, including negative ones, treats the value as a
                // theme type string.
                val str = value as String
                val themeType = ThemeTypeLookup.fromStringType(str)
                downstream.emit(themeType)
            }
        }
    }

    // emitAllIdle: emits true if the list is null/empty or all gain values equal zero
    private suspend fun emitAllIdle(list: List<FrequencyBandData>?) {
        // For example, gains 0, 0, 0 emit true, while gains 0, 2 emit false.
        val allSame =
            list.isNullOrEmpty() || list.all { it.gain.value == 0 }
        val emission = if (allSame) true else false
        downstream.emit(emission)
    }
}
