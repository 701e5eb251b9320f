package app.equalizer

import com.jalbebex.miriza.hubnative.equalizermanager.EqualizerConfiguration
import equalizer.FrequencyBandData

/**
 * The custom equalizer card: the configuration only while it is CUSTOM, and the bands once read.
 */
data class CustomEqualizerState(
    val configuration: EqualizerConfiguration?,
    val bands: List<FrequencyBandData>?
) {
    companion object {
        val Initial = CustomEqualizerState(null, null)
    }
}
