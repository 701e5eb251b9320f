package dfumodel

/**
 * One step of a firmware transfer: its percent, whether it is the last one, and on the last one
 * what the step gives: the transferred image and the update rules it goes with.
 */
data class DfuProgress(
    val progress: Int,
    val finished: Boolean,
    val firstValue: ByteArray? = null,
    val secondValue: ByteArray? = null
)
