/*
 * Numbers failure kinds by UShort id, and from(id) returns the entry or null; inside this package
 * the bare name Exception means this enum.
 */
package com.poly.devicesdk

enum class Exception(val id: UShort) {
    DEVICE_DISCONNECTED_ID(0x0000.toUShort()),
    CAN_NOT_WRITE_DEVICE_ID(0x0001.toUShort()),
    CAN_NOT_READ_DEVICE_ID(0x0002.toUShort()),
    PACKET_COMPRESSOR_ERROR_ID(0x0003.toUShort()),
    UNSUPPORTED_COMMAND_ID(0x0004.toUShort()),
    INTERFACE_CONNECTIVITY_ISSUE(0x0005.toUShort());

    companion object: EnumFinder<UShort, Exception>(valueMap = entries.associateBy { it.id })
}
