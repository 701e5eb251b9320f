/*
 * Turns values from the policy manager's flows into work on its policy store and per-device jobs.
 * Each value is cast to the type its kind expects, so a collector on a flow of another kind fails
 * with a cast exception. A batch of GUIDs triggers fetches, a fetched policy is saved for the
 * devices owning its GUIDs, and after a settings reset the device's current policy is applied
 * again.
 */
package app.devicesettings2

import com.jalbebex.miriza.logger.LogScope
import com.jalbebex.miriza.logger.LogType
import devicesettings2.DeviceSettingsPolicy
import app.devicetype.GenesGuid
import app.devicetype.PolyDeviceSettingPolicy
import com.jalbebex.miriza.model.DeviceId
import app.flow.EmissionItemsDifference
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

// Collects the policy manager's flows; kind selects which flow's values are handled.
class SettingsPolicyCollector(
    private val owner: PolicyManager,
    private val kind: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            // A reset wipes the device's settings, so its stored policy is applied again.
            0 -> reapplyPolicies(value as SettingsResetEvent)

            1 -> {
                // Only false clears the stored policies; true leaves them untouched.
                if (!(value as Boolean)) {
                    owner.policyStore.dao.clear()
                }
            }

            2 -> {
                @Suppress("UNCHECKED_CAST")
                collectSettingsPolicies(value as Pair<List<GenesGuid>, *>)
            }

            3 -> {
                val diff = value as EmissionItemsDifference<DeviceId>
                val manager = owner
                val states = manager.policiesByDevice
                diff.removedItems.forEach { id ->
                    states[id]?.cancel()
                    states.remove(id)
                }
                // Any earlier job for the id is cancelled first, so an id never has two observers;
                // the new job lives in the manager's scope beyond this call.
                diff.addedItems.forEach { id ->
                    states[id]?.cancel()
                    states[id] = manager.coroutineScope.launch {
                        manager.observeDevicePolicy(id)
                    }
                }
            }

            else -> applyPolicy(value as DeviceSettingsPolicy)
        }
    }


    /**
     * Only the GUID list is used; the pair's second value is ignored, and the fetches run one
     * after another.
     */
    private suspend fun collectSettingsPolicies(batch: Pair<List<GenesGuid>, *>) {
        batch.first.forEach { genesGuid ->
            owner.fetchPolicy(genesGuid)
        }
    }

    private suspend fun applyPolicy(
        policy: DeviceSettingsPolicy
    ) {
        val manager = owner
        (policy.genesGuids as List<GenesGuid>).forEach { genesGuid ->
            manager.logger.logMessage(
                LogType.SETTINGS,
                LogScope.USER_SCOPE,
                "Got new settings policy for device genesGuid: ${genesGuid.guid}. " +
                        "Policy: ${policy.settingsPolicy}"
            )
            val latestPolicy = policy.settingsPolicy as List<PolyDeviceSettingPolicy>
            // A GUID with no known device is skipped, and return@forEach moves on to the next
            // GUID.
            val relatedDevice =
                manager.deviceRepository.getDeviceByGenesGuid(genesGuid)
                    ?: return@forEach
            val relatedDeviceComponentsGuids =
                relatedDevice.headsetComponentsGenesGuids
            // The policy is saved only if the device lists the GUID among its components, compared
            // ignoring case, so "ab" matches "AB".
            if (relatedDeviceComponentsGuids.any { it?.guid.equals(genesGuid.guid, ignoreCase = true) }) {
                manager.policyStore.savePolicies(
                    relatedDevice.deviceId,
                    genesGuid,
                    latestPolicy
                )
            }
        }
    }

    private suspend fun reapplyPolicies(
        resetEvent: SettingsResetEvent
    ) {
        val manager = owner
        // Only the first emission is used; an empty flow means no log and no re-application.
        manager
            .observePolicy(resetEvent.deviceId)
            .firstOrNull()
            ?.let {
                manager.logger.logAppTagged(
                    LogScope.USER_SCOPE,
                    "PolicyManager",
                    "Re-applying policies on device settings reset for ${resetEvent.deviceId}"
                )
                manager.applyPolicies(resetEvent.deviceId, it)
            }
    }
}
