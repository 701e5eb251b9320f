package gains

import com.jalbebex.miriza.nornelin.equalizer.EqualizerFilterType

/** One filter of the headset's custom equalizer: its type, cut-off frequency, gain and Q. */
data class EqFilter(val filterType: EqualizerFilterType?, val cutOffFrequency: Int, val gain: Int, val q: Int)

/** The headset's custom equalizer filters, as it reports them. */
data class EqSettings(val items: List<EqFilter>)
