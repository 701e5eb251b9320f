/*
 * Starts ten reads of device data at once in the caller's coroutine scope: nine through
 * DeviceInfoFetcher, each keyed by a flags value, and one through ExtraDataRequest. It then awaits
 * each result and casts it to the type its slot expects. The results are combined into one
 * ExtendedDeviceInfo, which is logged through the repository's logger and returned. A null read
 * leaves its field null, except that the version numbers fall back to 0 and the color falls back
 * to DeviceColor.DEFAULT.
 */
package app.renbevex

import com.jalbebex.miriza.model.DeviceId
import com.jalbebex.miriza.lens.model.DeviceType
import com.jalbebex.miriza.lens.model.nornelin.DeviceColor
import com.jalbebex.miriza.logger.LogScope
import com.jalbebex.miriza.logger.LogType
import com.jalbebex.miriza.model.ExtendedDeviceInfo
import com.jalbebex.miriza.model.nornelin.DeviceCapabilities
import app.components.RenbeVexCount as IntValue
import anc.AncTransparencyCapabilities as ExtraDeviceData
import firmware.SetID as FirmwareBuild
import firmware.FirmwareVersion
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import app.renbevex.StackVersion as DeviceStatus
import app.renbevex.PartitionInfo as DeviceStats
import requests.ExtraDataRequest
import app.cloud.DeviceInfoFetcher as CloudDeviceInfoFetcher

/**
 * Reads the parts of the extended device info in parallel, combines them
 * into an [ExtendedDeviceInfo] and logs the result.
 */
class ExtendedInfoLoader(
    private val repository: CloudDeviceInfoFetcher,
    private val deviceId: DeviceId,
) {
    /**
     * The async jobs belong to scope, so it must stay active until this returns. A result of the
     * wrong type makes its cast throw ClassCastException.
     */
    suspend fun load(scope: CoroutineScope): ExtendedDeviceInfo {
        // Every read is launched before the first await, so the reads overlap instead of running
        // one after another.
        val firmwareBuild = scope.async {
            DeviceInfoFetcher(repository, deviceId, flags = 0x09).run()
        }
        val firmwareVersion = scope.async {
            DeviceInfoFetcher(repository, deviceId, flags = 0x05).run()
        }
        val status = scope.async {
            DeviceInfoFetcher(repository, deviceId, flags = 0x0A).run()
        }
        val stats = scope.async {
            DeviceInfoFetcher(repository, deviceId, flags = 0x07).run()
        }
        val intValue = scope.async {
            DeviceInfoFetcher(repository, deviceId, flags = 0x06).run()
        }
        val deviceType = scope.async {
            DeviceInfoFetcher(repository, deviceId, flags = 0x04).run()
        }
        val color = scope.async {
            DeviceInfoFetcher(repository, deviceId, flags = 0x03).run()
        }
        val capabilities = scope.async {
            DeviceInfoFetcher(repository, deviceId, flags = 0x02).run()
        }
        val text = scope.async {
            DeviceInfoFetcher(repository, deviceId, flags = 0x08).run()
        }
        val extraData = scope.async {
            ExtraDataRequest(repository, deviceId).run()
        }

        // The version numbers are taken from one read, the build part from another.
        val major = (firmwareVersion.await() as FirmwareVersion?)?.extendedVersion ?: 0
        // Awaiting the same Deferred again returns the already completed value without making a
        // second read.
        val minor = (firmwareVersion.await() as FirmwareVersion?)?.releaseVersion ?: 0
        // If the version read gave null, this yields major 0 and minor 0 while still carrying
        // whatever the build read returned.
        val version = FirmwareVersion(major, minor, firmwareBuild.await() as FirmwareBuild?)

        val deviceStatus = status.await() as DeviceStatus?
        val deviceStats = stats.await() as DeviceStats?
        val value = (intValue.await() as IntValue?)?.value
        val type = deviceType.await() as DeviceType?
        val deviceColor = color.await() as DeviceColor?
        val caps = capabilities.await() as DeviceCapabilities?
        val settingsList = caps?.toCapabilitiesMap()
        val extra = extraData.await() as ExtraDeviceData?
        val textValue = text.await() as String?

        val info = ExtendedDeviceInfo(
            version,
            deviceStatus,
            deviceStats,
            value,
            type,
            deviceColor ?: DeviceColor.DEFAULT,
            settingsList,
            extra,
            textValue,
        )

        // The message embeds the string form of info, so the log shows exactly the value that is
        // returned.
        repository.logger.logTagged(
            logType = LogType.SDK,
            logScope = LogScope.USER_SCOPE,
            tag = "ExtendedInfoProvider",
            message = "Read extended info: $info",
        )

        return info
    }
}
