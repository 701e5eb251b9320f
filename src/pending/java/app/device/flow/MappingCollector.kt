/*
 * Reshapes or filters the values of an upstream flow before handing them to a downstream
 * FlowCollector. Its single emit method picks one branch by caseIndex, casts the untyped value to
 * the type that branch expects, and then emits a derived value, passes the value through
 * unchanged, or emits nothing. Because caseIndex is fixed at construction, one instance applies
 * the same branch to every value. A value of the wrong type for the chosen branch makes the cast
 * throw instead of being skipped.
 */
package app.device.flow

import com.jalbebex.miriza.dsdk.model.nornelinMessageTypeOf
import com.jalbebex.miriza.ui.theme.ThemeType
import com.jalbebex.miriza.dsdk.model.NornelinMessageType
import com.jalbebex.miriza.hubnative.devicemanager.HubDeviceType
import com.jalbebex.miriza.model.DeviceInfo
import com.jalbebex.miriza.persistence.model.entity.PolicyEntity
import com.jalbebex.miriza.ui.composeUI.detailedlist.DetailedListCardState
import com.jalbebex.miriza.ui.screens.tutorials.syletia.config.SyleTiaConfig
import com.poly.devicesdk.Message
import lanvono.SortComparator
import app.connection.ComponentConnectionInfo2
import app.connection.ComponentDevice
import app.connection.ComponentsData
import com.jalbebex.miriza.receiver.NetworkInfo as NetworkInfo2
import app.support3.SupportHelpers
import app.ui.home.QuickSettingItem
import app.ui.util.HeadsetUtils
import devicelist.HubDevice
import devicelist.HubDeviceBattery
import devicelist.HubFeatureList
import devicelist.HubFirmwareVersion
import devicelist.HubUpdateDevice
import app.devicetype.PolyDeviceSettingPolicy
import app.devicetype.VersionInfo
import dfu.DfuProcessState
import dfu.DfuStatusInProgress
import dfu.DownloadJob
import network.constraints.NetworkConstraint
import settingsitems.SettingCategoryItem
import theme.ThemeTypeLookup
import device.ClassicDevice
import kotlinx.coroutines.flow.FlowCollector

// Transforms or filters each upstream value according to caseIndex before passing it downstream.
class MappingCollector(
    val downstream: FlowCollector<Any?>,
    val caseIndex: Int
) : FlowCollector<Any?> {
    /**
     * Each branch calls downstream.emit at most once per upstream value. Any caseIndex not listed
     * below, such as 5 or a negative number, falls through to the else branch.
     */
    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            4 -> {
                // This is a non-null cast, so a null value throws here rather than emitting false.
                val v = value as NetworkInfo2
                val o = v.isConnected
                downstream.emit(o)
            }
            6 -> {
                val v = value as HubDevice?
                val hardwareRevision = v?.hardwareRevision
                // Blank revisions and "prod" in any letter case give false, so "PROD" gives false
                // and "EVT2" gives true. A missing device also gives false.
                val o = hardwareRevision != null && !hardwareRevision.isBlank() &&
                    !hardwareRevision.equals("prod", ignoreCase = true)
                downstream.emit(o)
            }
            16 -> {
                val v = value as NetworkInfo2
                val o = v.isConnected
                downstream.emit(o)
            }
            8 -> {
                // This cast is unchecked, so a wrong element type only fails when map reads
                // deviceId.
                val v = value as List<DeviceInfo>
                val u = v
                    .map {
                        val o = it.deviceId
                        o
                    }
                    .sortedWith(SortComparator(9))
                downstream.emit(u)
            }
            21 -> {
                val v = value as SyleTiaConfig?
                val u = v?.chapters
                    ?.firstOrNull {
                        // The first chapter that has a custom button wins. If no chapter has one,
                        // or the config is null, null is emitted.
                        val predicateResult = it.interactions?.customButton != null
                        predicateResult
                    }
                val o = u?.interactions?.customButton
                downstream.emit(o)
            }
            18 -> {
                val v = value as HubDevice?
                val o = v?.isConnected ?: false
                downstream.emit(o)
            }
            12 -> {
                // Null selects LIST, and any non-null value, whatever its type, selects DETAILS.
                val o = if (value == null) DetailedListCardState.LIST else DetailedListCardState.DETAILS
                downstream.emit(o)
            }
            19 -> {
                val v = value as HubDevice?
                val o = v?.isEncrypted ?: true
                downstream.emit(o)
            }
            3 -> {
                // Picks the device with the smallest device id
                val v = value as List<*>
                // An empty list leaves m null, so the loop never runs and null is emitted. The
                // first pass compares the first element with itself.
                var m = v.firstOrNull()
                for (a in v) {
                    val mKey = (m as DeviceInfo).deviceId.uuid
                    val aKey = (a as DeviceInfo).deviceId.uuid
                    // The strict > keeps the earlier element when uuids are equal.
                    if (mKey > aKey) m = a
                }
                downstream.emit(m)
            }
            17 -> {
                // A null device gives false. Otherwise any one of the three conditions is enough
                // for true.
                val v = value as HubDevice?
                val prd = v != null && (
                    (v.isConnected && v.hubUpdateDevice.isSupported) ||
                        (HeadsetUtils.isCaseUpdateAvailable(v) && HeadsetUtils.isCaseOneStepDfuSupported(v)) ||
                        (HeadsetUtils.isStandUpdateAvailable(v) && HeadsetUtils.isStandOneStepDfuSupported(v))
                    )
                downstream.emit(prd)
            }
            7 -> {
                val v = value as List<*>
                // The size is emitted even for an empty list, as 0.
                val sz = v.size
                downstream.emit(sz)
            }
            2 -> {
                val v = value as String
                val o = v.isNotEmpty()
                downstream.emit(o)
            }
            10 -> {
                val v = value as List<*>
                // Empty lists are dropped, so downstream only receives non-empty lists. Case 9
                // below behaves the same way.
                if (v.isNotEmpty()) {
                    downstream.emit(v)
                }
            }
            9 -> {
                val v = value as List<*>
                if (v.isNotEmpty()) {
                    downstream.emit(v)
                }
            }
            20 -> {
                val v = value as List<SettingCategoryItem>
                // This keeps at most the first three items. For example, a list of five yields
                // three items and a list of two yields two. map copies the items into a new list
                // rather than a view.
                val u = v.subList(0, minOf(3, v.size)).map {
                    QuickSettingItem(
                        it.icon,
                        it.settingCategoryId,
                        it.cardTitle
                    )
                }
                downstream.emit(u)
            }
            11 -> {
                val v = value as List<*>
                val u = v
                    .take(5)
                downstream.emit(u)
            }
            13 -> {
                val v = value as DfuProcessState
                // The result is true while the status is either in progress or a download job.
                val o = v.status is DfuStatusInProgress || v.status is DownloadJob
                downstream.emit(o)
            }
            22 -> {
                val v = value as DeviceInfo?
                val o = v?.isOnline
                downstream.emit(o)
            }
            28 -> {
                val v = value as DeviceInfo?
                val o = v?.isOnline
                downstream.emit(o)
            }
            1 -> {
                val v = value as String
                val o = ThemeTypeLookup.fromStringType(v)
                downstream.emit(o)
            }
            24 -> {
                val v = value as ThemeType
                // NONE is replaced by PHONE, so this branch never emits NONE.
                val o = if (v == ThemeType.NONE) ThemeType.PHONE else v
                downstream.emit(o)
            }
            23 -> {
                val v = value as NetworkInfo2
                val o = v.isConnected
                downstream.emit(o)
            }
            14 -> {
                // This is a type check, not a cast, so null and other types are dropped instead of
                // throwing.
                if (value is ClassicDevice) {
                    downstream.emit(value)
                }
            }
            0 -> {
                val v = value as String
                val o = v.isNotEmpty()
                downstream.emit(o)
            }
            26 -> {
                val v = (value as Message).nornelinMessage
                // Messages without a nornelinMessage or messageType give a null type and are
                // dropped; only EVENT_OCCURRED messages pass, and they are forwarded unchanged.
                val dt = v?.messageType?.let { nornelinMessageTypeOf(it) }
                if (dt == NornelinMessageType.EVENT_OCCURRED) {
                    downstream.emit(value)
                }
            }
            25 -> {
                val v = value as Boolean
                // Only true passes through and false is dropped, so downstream only sees true.
                if (v) {
                    downstream.emit(value)
                }
            }
            27 -> {
                val policy = value as PolicyEntity?
                val u = policy?.settings?.map {
                    PolyDeviceSettingPolicy(it.globalId, it.value, it.locked)
                }
                downstream.emit(u)
            }
            15 -> {
                val v = value as HubDevice?
                val o = v?.deviceId
                downstream.emit(o)
            }
            else -> {
                // Values that are not a NetworkConstraint, including null, are dropped.
                if (value is NetworkConstraint) {
                    downstream.emit(value)
                }
            }
        }
    }
}
