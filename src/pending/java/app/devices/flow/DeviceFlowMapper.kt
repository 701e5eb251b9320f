/*
 * Adapts values from an upstream flow before passing them to a wrapped collector, with one fixed
 * conversion chosen per instance by an integer. Each emit call casts the incoming value to the
 * type its branch expects, then forwards a derived value, forwards the original only when a
 * condition holds, or forwards nothing. Filtering branches drop values silently, so downstream may
 * see fewer emissions than upstream. The mapper keeps no state besides the target collector and
 * the kind, so calls do not depend on one another.
 */
package app.devices.flow

import lanvono.SortComparator
import app.devicesettings2.DeviceConnectionSummary
import app.devicesettings2.SettingsPolicyWithApplyAvailability
import app.devicetype.DeviceId
import app.devicetype.GenesGuid
import app.devicetype.PolyDeviceSettingPolicy
import app.model.DeviceNornelinMessage
import app.network.NetworkInfo2
import app.ui.util.HeadsetUtils
import calbedor.CalbedorAddress
import com.jalbebex.miriza.dsdk.model.NornelinMessageType
import com.jalbebex.miriza.model.DeviceInfo
import devicelist.HubDevice
import op.p_2
import quicksettings.QuickSetting
import u1.e_2
import d7.a
import d7.b_2
import d7.g_2
import storage.QuickSettingEntity
import kotlinx.coroutines.flow.FlowCollector

/**
 * kind is read on every emit and never changes; 0 to 25 pick a dedicated branch, and any other
 * value, negatives included, falls to the last branch, which forwards the display name or null.
 */
class DeviceFlowMapper(
    @JvmField val collector: FlowCollector<Any?>,
    @JvmField val kind: Int,
) : FlowCollector<Any?> {

    // the middle argument is not used
    constructor(collector: FlowCollector<Any?>, ignored: Any?, kind: Int) : this(collector, kind)

    /**
     * Casts are not checked against the kind, so a value of the wrong type throws
     * ClassCastException, and a null reaching a non-nullable cast throws too; branches 0, 7 and 25
     * turn a null DeviceInfo or HubDevice into false, an empty string and null respectively.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> collector.emit(
                (value as HubDevice?)?.let { HeadsetUtils.isAnyBudConnected(it) } ?: false
            )

            1 -> {
                val rawGeodetic = (value as e_2).a
                // The constant is compared first and maps to g_2.c with no threshold test;
                // otherwise both e_2.d and e_2.b must reach 0.5, so 0.4 in either, or NaN, which
                // fails every comparison, gives null and nothing is emitted.
                val result = when (rawGeodetic) {
                    // both packed halves are NaN
                    9205357640488583168L -> g_2.c
                    else -> if (e_2.d(rawGeodetic) >= 0.5 && e_2.b(rawGeodetic) >= 0.5) {
                        val width = e_2.d(rawGeodetic)
                        // A component that passes the threshold but is infinite takes b_2.e
                        // instead of being converted.
                        val widthDimension =
                            if (!width.isInfinite() && !width.isNaN()) a(eq.a.L(e_2.d(rawGeodetic))) else b_2.e
                        val height = e_2.b(rawGeodetic)
                        val heightDimension =
                            if (!height.isInfinite() && !height.isNaN()) a(eq.a.L(e_2.b(rawGeodetic))) else b_2.e
                        g_2(widthDimension, heightDimension)
                    } else null
                }
                result?.let { collector.emit(it) }
            }

            2 -> {
                val rawGeodetic = (value as l3.a).a
                // reads the two packed bit fields; emits only when neither holds 1
                val focus = (3L and rawGeodetic).toInt()
                // The low two bits set the shift: focus 0, 1, 2 and 3 give shift 0, 2, 3 and 5.
                // For focus 0 the first field is 13 bits from bit 33 and the second 18 bits from
                // bit 46; for focus 3 they are 18 bits from bit 33 and 13 bits from bit 51, so the
                // two widths always total 31.
                val shift = ((focus and 2) shr 1) * 3 + ((focus and 1) shl 1)
                val firstIsOne = ((rawGeodetic shr 33).toInt() and ((1 shl (shift + 13)) - 1)) - 1 == 0
                val secondIsOne = (((1 shl (18 - shift)) - 1) and (rawGeodetic shr (shift + 46)).toInt()) - 1 == 0
                val result = if (!(firstIsOne or secondIsOne)) {
                    // Each component falls back to b_2.e when its l3.a.e or l3.a.d test is false.
                    g_2(
                        if (l3.a.e(rawGeodetic)) a(l3.a.i(rawGeodetic)) else b_2.e,
                        if (l3.a.d(rawGeodetic)) a(l3.a.h(rawGeodetic)) else b_2.e,
                    )
                } else null
                result?.let { collector.emit(it) }
            }

            // Each entity becomes a QuickSetting with its deviceId wrapped in DeviceId, keeping
            // list order and size.
            3 -> collector.emit(
                (value as List<QuickSettingEntity>).map { QuickSetting(
                    deviceId = DeviceId(it.deviceId),
                    settingPolicyId = it.settingPolicyId
                ) }
            )

            4 -> collector.emit(
                (value as Boolean?) == true
            )

            // Only true is forwarded; false is dropped and a null input throws at the cast.
            5 -> if (value as Boolean) {
                collector.emit(value)
            }

            6 -> collector.emit(
                (value as DeviceInfo?)?.isOnline
            )

            7 -> collector.emit(
                (value as DeviceInfo?)?.displayName ?: ""
            )

            8 -> if ((value as DeviceNornelinMessage).message.type ==  NornelinMessageType.EVENT_OCCURRED) {
                collector.emit(value)
            }

            9 -> if ((value as DeviceNornelinMessage).calbedorAddress == CalbedorAddress.DEFAULT) {
                collector.emit(value)
            }
            10 -> if ((value as DeviceNornelinMessage).message.payload.isNotEmpty()) {
                collector.emit(value)
            }

            11 -> collector.emit(
                (value as List<DeviceInfo>).map {
                    DeviceConnectionSummary(
                        deviceId = it.deviceId,
                        isOnline = it.isOnline,
                        pid = it.hardwareId.pid
                    )
                }
            )

            // Both q and r are cast to Boolean, so either holding another type throws; the p_2
            // value is forwarded only when both are true.
            12 -> if ((value as p_2).q as Boolean
                && value.r as Boolean) {
                collector.emit(value)
            }

            // Offline devices are dropped before their genes are wrapped, and the emitted order
            // comes from SortComparator(18), not from the input list.
            13 -> collector.emit(
                (value as List<DeviceInfo>).filter { it.isOnline }
                .map { GenesGuid(it.genes) }
                .sortedWith(SortComparator(18)))

            14 -> collector.emit(
                (value as NetworkInfo2).isConnected
            )

            // Duplicate device ids collapse into one entry; branch 18 builds the same set.
            15 -> collector.emit(
                (value as List<DeviceInfo>)
                    .filter { it.isOnline }
                    .map { it.deviceId }
                    .toSet()
            )

            16 -> if ((value as SettingsPolicyWithApplyAvailability).settingsNotEmpty) {
                collector.emit(value)
            }
            // A null list is forwarded as null rather than as an empty list, and only entries
            // whose globalId equals "0x1" are removed.
            17 -> collector.emit(
                (value as List<PolyDeviceSettingPolicy>?)?.filter {
                    it.globalId != "0x1"
                }
            )
            18 -> collector.emit(
                (value as List<DeviceInfo>)
                    .filter { it.isOnline }
                    .map { it.deviceId }
                    .toSet()
            )

            19 -> collector.emit(
                (value as String?) != null
            )

            // Any non-null value passes unchanged, whatever its type.
            20 -> if (value != null) {
                collector.emit(value)
            }

            21 -> collector.emit(
                ((value as DeviceInfo).isOnline)
            )

            // Only false is forwarded, the reverse of branch 5.
            22 -> if (!(value as Boolean)) {
                collector.emit(value)
            }
            23 -> collector.emit(
                (value as List<DeviceInfo>)

                    .filter { it.isOnline }
                    .map { it ->
                        buildList<String?> {
                            // The device's own genes is added first even when null, so the
                            // resulting set may contain null.
                            add(it.genes)
                            val earbudsInfo = it.componentsInfo
                            // Bud ids are collected only for earbuds-type devices and only for a
                            // side reported connected; a null anywhere along the chain adds
                            // nothing.
                            if (it.isEarbudsType) {
                                if (earbudsInfo.isLeftConnected)
                                    earbudsInfo.leftEarbudInfo?.hardwareId?.genesGuid?.value?.let { add(it) }
                                if (earbudsInfo.isRightConnected)
                                    earbudsInfo.rightEarbudInfo?.hardwareId?.genesGuid?.value?.let { add(it) }
                            }
                            // This check sits outside the earbuds-type test, so any online device
                            // with a connected renbeVex contributes its id.
                            if (earbudsInfo.isRenbeVexConnected)
                                earbudsInfo.renbeVex?.genesGuid?.let { add(it.value) }
                        }
                    }
                    .fold(mutableListOf<String?>()) { acc, newList ->
                        acc.addAll(newList)
                        // The fold joins every per-device list into one list; toSet then merges
                        // ids shared between devices while keeping first-seen order.
                        return@fold acc
                    }
                    .toSet()
            )
            24 -> collector.emit(
                (value as NetworkInfo2).isConnected
            )
            25 -> collector.emit(
                (value as DeviceInfo?)?.isOnline
            )

            else -> collector.emit(
                (value as DeviceInfo?)?.displayName
            )
        }
    }

}
