package app.calbedor

/**
 * The route to a headset, or to one of its sub devices, on a Calbedor transport, as the device
 * SDK takes it. An empty route is the headset itself. Equal bytes are the same address.
 */
class CalbedorAddress(val bytes: ByteArray) {
    val value: ByteArray get() = bytes
    val address: ByteArray get() = bytes
    val deviceId: ByteArray get() = bytes
    val sdkAddress: ByteArray get() = bytes

    override fun equals(other: Any?): Boolean = other is CalbedorAddress && bytes.contentEquals(other.bytes)

    override fun hashCode(): Int = bytes.contentHashCode()

    override fun toString(): String = "CalbedorAddress(${bytes.joinToString()})"

    companion object {
        @JvmField
        val DEFAULT = CalbedorAddress(byteArrayOf())
        @JvmField
        val DEVICE = DEFAULT
        @JvmField
        val Headset = DEFAULT
    }
}
