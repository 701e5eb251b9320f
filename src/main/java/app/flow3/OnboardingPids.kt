package app.flow3

import app.cloud.OnboardConfigFinder as MultiTaskHandler
import app.flags2.ProductIdSet
import app.util.AssetReader
import com.google.gson.Gson
import com.jalbebex.miriza.model.DeviceInfo
import com.jalbebex.miriza.ui.screens.tutorials.syletia.config.SyleTiaConfig
import devicelist.HubDevice
import logging.LogDispatcher

class OnboardingPids(
    val lensLogger: LogDispatcher,
    val assetsManager: AssetReader,
    val repository: MultiTaskHandler
) {
    val gson: Gson = Gson()

    /**
     * The onboarding config of a tutorial pid: the file of the current locale in the pid's asset
     * folder; a failure when the pid has no folder, no file matches or the file does not read.
     */
    fun getOnboardConfig(pid: Int): Result<SyleTiaConfig> = runCatching {
        val path = requireNotNull(onboardingPaths[pid]) { "No onboarding config for pid $pid" }
        val fileName = requireNotNull(repository.findConfigAsset(path.folder, path.filenamePrefix)) {
            "No onboarding config file in ${path.folder}"
        }
        gson.fromJson(assetsManager.readText("${path.folder}/$fileName"), SyleTiaConfig::class.java)
    }

    // The device settings screen asks its finder for the pid of the device it shows.
    fun resolveDevicePid(deviceInfo: DeviceInfo): Int? {
        // With no charge case the component PID is null, so only decimalPidVersion is checked.
        return resolvePid(deviceInfo.decimalPidVersion, deviceInfo.componentsInfo.renbeVex?.pid?.version)
    }

    companion object {
        // A PID missing from this list resolves to null, even when onboardingPaths has an entry
        // for it.
        val knownPids: List<Int> = ProductIdSet.ids + listOf(53254, 370, 45092)
        val legacyPids: List<Int> = ProductIdSet.ids + listOf(53254, 370, 45092)
        // Keyed by the PID that resolvePid returns. Several entries share the "syletia"
        // folder, so only the prefix tells them apart.
        val onboardingPaths: HashMap<Int, OnboardConfigPath> = hashMapOf(
            370 to OnboardConfigPath(
                "syletia", "onboarding_voy60+_"
            ),
            53254 to OnboardConfigPath(
                "syletia",
                "onboarding_voy60_"
            ),
            45092 to OnboardConfigPath(
                "syletia",
                "onboarding_45092_"
            ),
            3007 to OnboardConfigPath(
                "syletia/falcon/mono",
                "onboarding_falcon_3007_"
            ),
            1224 to OnboardConfigPath(
                "syletia/falcon/stereo",
                "onboarding_falcon_1224_"
            ),
            3263 to OnboardConfigPath(
                "syletia/falcon/boom",
                "onboarding_falcon_3263_"
            ),
            3519 to OnboardConfigPath(
                "syletia/falcon/fold",
                "onboarding_falcon_3519_"
            ),
        )

        // The charge case's PID wins over the device's own PID when both are known.
        fun resolvePid(devicePid: Int, componentPid: Int?): Int? {
            return when {
                // A null component PID never matches, so the device's own PID decides.
                knownPids.contains(componentPid) -> componentPid
                knownPids.contains(devicePid) -> devicePid
                else -> null
            }
        }

        fun resolveHubPid(hubDevice: HubDevice): Int? {
            return resolvePid(hubDevice.pid, hubDevice.componentsData.renbeVex?.pid?.version)
        }
    }
}
