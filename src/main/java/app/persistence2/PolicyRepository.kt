/*
 * Stores and reads the setting policies of a device through suspend DAO calls, keyed by the device
 * uuid and a genes guid. The policies are converted to their storage form before they are
 * inserted, and the guids are wrapped in GenesGuid when they are read back.
 */
package app.persistence2

import com.jalbebex.miriza.logger.LogScope
import com.jalbebex.miriza.logger.LogType
import com.jalbebex.miriza.persistence.model.StoragePolyDeviceSettingPolicy
import com.jalbebex.miriza.persistence.model.dao.SettingPoliciesDao
import com.jalbebex.miriza.persistence.model.entity.PolicyEntity
import com.jalbebex.miriza.model.DeviceId
import app.devicetype.GenesGuid
import app.devicetype.PolyDeviceSettingPolicy
import logging.LogDispatcher

class PolicyRepository(
    val logger: LogDispatcher,
    val dao: SettingPoliciesDao
)  {


    /**
     *  Get genes list for deviceId
     */
    suspend fun loadGenes(deviceId: DeviceId): List<GenesGuid> {
        logger.logInfo(LogType.PERSISTENCE, LogScope.USER_SCOPE,  "Get genes for deviceId: ${deviceId.uuid}")
        // Each raw guid string from the DAO is wrapped in a GenesGuid, so no stored genes give an
        // empty list.
        return dao.getGenesByDeviceId(deviceId.uuid).map { GenesGuid(it) }
    }

    /**
     *  Save setting policies for device and genes.
     */
    suspend fun savePolicies(deviceId: DeviceId, genesGuid: GenesGuid, settingPolicies: List<PolyDeviceSettingPolicy>) {
        logger.logInfo(LogType.PERSISTENCE, LogScope.USER_SCOPE,  "Save policies for deviceId: ${deviceId.uuid}, genesGuid: ${genesGuid.guid}")
        // Each policy keeps its globalId, value and locked flag, and the order of the input list
        // is preserved.
        val policies =
            settingPolicies.map {
                StoragePolyDeviceSettingPolicy(
                    it.globalId,
                    it.value,
                    it.locked
                )
            }
        // Kotlin's lowercase() is independent of the locale, so a guid of "AB12" is stored as
        // "ab12".
        val lowerCaseGenesGuid = genesGuid.guid.lowercase()
        // One entity carries the device uuid, the lowercased guid and the full policy list.
        dao.insert(PolicyEntity(deviceId.uuid, lowerCaseGenesGuid, policies))
    }

}
