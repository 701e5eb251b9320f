package equalizer

/**
 * One custom equalizer band's gain as the headset reports it.
 */
data class RenbeVexContext(val gain: Int)
