/*
 * Holds one band's cutoff frequency, display label and relative gain.
 */
package app.equalizer

internal data class FrequencyBandGain(
    val cutOffFrequency: UInt,
    val frequencyLabel: String,
    val relativeGain: Float
)
