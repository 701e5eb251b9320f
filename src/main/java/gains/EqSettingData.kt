package gains

/** The headset's music equalizer setting: the index of its selected preset. */
data class EqSettingData(val value: Int)
