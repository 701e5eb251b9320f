/*
 * Names the result codes the engine reports, each with its numeric value. The companion, an
 * EnumFinder keyed by value, turns a raw code back into an entry: from(0x3) gives
 * INTERFACE_NOT_CONNECTED, and an unlisted code such as 0x20 gives null.
 */
package com.poly.devicesdk

enum class EngineReturnCode(val value: Int) {
    UNKNOWN(0xFF),
    OK(0x0),
    INTERNAL_UNKNOWN_ERROR(0x1),
    ILLEGAL_INPUT(0x2),
    INTERFACE_NOT_CONNECTED(0x3),
    NO_MEMORY(0x4),
    MSD_SEND_ERROR(0x5),
    MSD_RECV_ERROR(0x6),
    INVALID_BAUD_RATE(0x7),
    INSTALL_CABLE_NOT_SUPPORTED(0x8),
    INITIALIZING_INTERFACE(0x9),
    INTERFACE_NOT_SUPPORTED(0xA),
    INVALID_SERIAL_PORT(0xB),
    INTERFACE_CANNOT_BE_INITIALIZED(0xC),
    ERROR_OPEN_SERIAL_PORT(0xD),
    ERROR_CONFIGURING_SERIAL_PORT(0xE),
    ERROR_DURING_SEND(0xF),
    ERROR_DURING_RECEIVE(0x10),
    INTERFACE_ALREADY_CONNECTED(0x11),
    INTERFACE_ALREADY_INITIALIZED(0x12),
    INSTALL_CABLE_ALREADY_INITIALIZED(0x13),
    CANCELLED_OPERATION(0x14),
    CAN_NOT_CREATE_THREAD(0x15),
    INSTALL_CABLE_NOT_INITIALIZED(0x16),
    SEND_STREAM_DATA_FAILED(0x17),
    INTERFACE_DEVICE_COMM_ERROR(0x18),
    DEVICE_BAD_RESPONSE_CODE(0x19),
    STREAM_DATA_UNEXPECTED_MESSAGE(0x1A),
    SEND_STREAM_COMMAND_FAILED(0x1B),
    STREAM_COMMAND_TIMEOUT(0x1C),
    USB_DRIVER_NOT_INSTALLED(0x1D),
    ERROR_CREATING_DEVICE_FILE(0x1E),
    /**
     * This is the only negative value, so the -1 key in the lookup map stays separate from
     * UNKNOWN's 0xFF.
     */
    WRONG_PACKET_ID(-1);

    companion object: EnumFinder<Int, EngineReturnCode>(valueMap = entries.associateBy { it.value })

}
