/*
 * Pairs one equalizer band's cutoff frequency with its gain value.
 */
package equalizer

data class FrequencyBandData(
    val cutoffFrequency: UInt,
    val gain: RenbeVexContext
)
