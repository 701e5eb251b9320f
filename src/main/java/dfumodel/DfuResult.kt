package dfumodel

/** What a finished download gives the install step: the image and the update rules it goes with. */
data class DfuResult(val image: ByteArray?, val rules: ByteArray?)
