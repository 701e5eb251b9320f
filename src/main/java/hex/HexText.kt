package hex

/** The bytes as hex digits, two a byte, upper case when format is set: 0x02 0x1A gives "021A". */
fun ByteArray.toHex(format: Boolean): String =
    joinToString("") { "%02x".format(it) }.let { if (format) it.uppercase() else it }
