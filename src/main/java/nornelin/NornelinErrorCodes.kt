package nornelin

/**
 * Text for the nornelin id that the dsdk exceptions report: the id in decimal and hex.
 */
object NornelinErrorCodes {
    fun describe(errorCode: Int): String = "$errorCode (0x%04X)".format(errorCode)
}
