/*
 * Reads and writes a headset's equalizer through two repositories, wrapping each string device id
 * in DeviceId. Reads turn repository Results into a matching EqualizerConfiguration preset or a
 * FrequencyBandData list and log them; writes pass a preset's setting value or a gain list
 * straight on. Every method runs wholly on the injected dispatcher via withContext.
 */
package equalizer

import app.device.EqualizerRepository
import app.device.SettingsRepository
import com.jalbebex.miriza.model.DeviceId
import com.jalbebex.miriza.dsdk.nornelin.model.CustomEqType
import com.jalbebex.miriza.hubnative.equalizermanager.EqualizerConfiguration
import com.jalbebex.miriza.logger.LogScope
import com.jalbebex.miriza.logger.LogType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import logging.LogDispatcher

class EqualizerManager(
    private val lensLogger: LogDispatcher,
    val equalizerConfigurationProvider: SettingsRepository,
    internal val equalizerConfigurationBandsProvider: EqualizerRepository,
    private val appCoroutineScope: CoroutineScope,
    private val dispatcher: CoroutineDispatcher
) {

    suspend fun readEqualizerConfiguration(deviceId: String): Result<EqualizerConfiguration?> = withContext(dispatcher) {
        val equalizerData = equalizerConfigurationProvider.getSettings(DeviceId(deviceId))

        // Only a success is transformed, so a failure is logged and returned unchanged. A null
        // settings or value, or a value no preset holds, makes find return null, giving
        // success(null).
        val equalizerConfiguration = equalizerData.map { settings ->
            EqualizerConfiguration.entries.find { equalizerConfiguration -> equalizerConfiguration.settingValue == settings?.value?.toByte() }
        }

        lensLogger.logTagged(
            LogType.SETTINGS,
            LogScope.USER_SCOPE,
            "EqualizerManager",
            "Read equalizer configuration with value: $equalizerConfiguration"
        )

        equalizerConfiguration
    }

    suspend fun readCustomEqualizerBands(deviceId: String): Result<List<FrequencyBandData>> = withContext(dispatcher) {
        val bandsData = equalizerConfigurationBandsProvider.readCustomEq(DeviceId(deviceId), CustomEqType.USER_EQ)

        // A null payload gives an empty list, and bands keep the repository's item order, each
        // pairing its cutoff frequency with its gain.
        val frequencyBands = bandsData.map { data ->
            data?.items.orEmpty().map { band -> FrequencyBandData(band.cutOffFrequency.toUInt(), RenbeVexContext(band.gain)) }
        }

        lensLogger.logTagged(
            LogType.SETTINGS,
            LogScope.USER_SCOPE,
            "EqualizerManager",
            "Read custom equalizer configuration frequency bands data: $frequencyBands"
        )

        frequencyBands
    }

    /**
     * Sends the preset's setting value as the headset's music EQ command (0x0F45); the result is
     * the command's, whatever the headset answers.
     */
    suspend fun setEqualizerConfiguration(deviceId: String, configuration: EqualizerConfiguration) = withContext(dispatcher) {
        equalizerConfigurationProvider.getSettingById(DeviceId(deviceId), configuration.settingValue.toInt())
    }

    /**
     * Sends the gains in band order; [save] commits them on the headset, otherwise they only play.
     */
    suspend fun setCustomEqualizerConfigurationGains(gains: List<RenbeVexContext>, save: Boolean, deviceId: String) = withContext(dispatcher) {
        // Each gain is narrowed to Short and the list keeps the input order, which the repository
        // call receives as band order; an empty list is passed on as is.
        val bandValues = gains.mapTo(ArrayList(gains.size)) { it.gain.toShort() }
        equalizerConfigurationBandsProvider.setCustomEqBands(DeviceId(deviceId), bandValues, save)
    }
}
