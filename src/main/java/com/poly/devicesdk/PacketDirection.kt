/*
 * Codes the two packet directions as 1 and 2; from maps any other value to null.
 */
package com.poly.devicesdk

enum class PacketDirection(val value: Int) {
    ENGINE_DEVICE_TO_SDK_APP(0x01), SDK_APP_TO_ENGINE_DEVICE(0x02);

    companion object: EnumFinder<Int, PacketDirection>(valueMap = entries.associateBy { it.value })
}
