package routing

import app.calbedor.CalbedorAddress

/**
 * Where a Nornelin request goes, as DeviceSdk's session calls take it: the transport port first,
 * then the route behind it (empty for the headset itself). A message's address without its first
 * byte is that route. The native calls read a whole address, so bytes is padded with zeros to its
 * seven bytes.
 */
data class BladerunnerRoute(val port: Byte, val address: CalbedorAddress = CalbedorAddress.DEFAULT) {
    val bytes: ByteArray get() = (byteArrayOf(port) + address.bytes).let { it.copyOf(maxOf(it.size, SDK_ADDRESS_SIZE)) }

    companion object {
        private const val SDK_ADDRESS_SIZE = 7

        /** The headset on the given transport port. */
        fun of(port: Int): BladerunnerRoute = BladerunnerRoute(port.toByte())
    }
}
