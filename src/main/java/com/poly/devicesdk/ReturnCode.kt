package com.poly.devicesdk

enum class ReturnCode(val value: Int) {
    /**
     * 0xFFFF maps here; unlisted codes give null, not UNKNOWN.
     */
    UNKNOWN(0xFFFF),
    /**
     * What DeviceSdk reports for a native code that has no entry here; no native code maps to it.
     */
    ERROR(-1),
    NONE(0x0000),
    INVALID(0x0001),
    NOT_SUPPORTED(0x0002),
    NOT_AVAILABLE(0x0003),
    INVALID_IN_STATE(0x0004),
    INVALID_IN_MODE(0x0005),
    INVALID_LENGTH(0x0006),
    INVALID_PARAMETER(0x0007),
    INVALID_COMMAND(0x0008),
    FAILED_EXECUTION(0x0009),
    SYSTEM_BUSY(0x000A),
    FAILED_SPACE(0x000B),
    FAILED_TIMEOUT(0x000C),
    GENERAL_ERROR(0x000D),
    FAILED_AUTHENTICATION(0x0010),
    FAILED_CERTIFICATE(0x0011),
    FAILED_MIN_APP_VERSION(0x0012),
    /**
     * Takes 0x0013, the code that follows FAILED_MIN_APP_VERSION, so each value maps to
     * exactly one entry.
     */
    CHK_2_SHOULD_NOT_BE_SET(0x0013),
    WRITE_FAILED(0x0014),
    DEVICE_RUNNING(0x0015),
    NOT_INITIALISED(0x0016),
    FLASH_WRITE_FAILED(0x0017),
    FAILED_PAYLOAD_SIGNATURE(0x0020),
    FAILED_CRC(0x0021),
    FLASH_VERIFY_FAILED(0x0022),
    BAD_CMD_CHECKSUM(0x0023),
    BAD_CMD_SIZE(0x0024),
    ERROR_RANGE(0x0025),
    BAD_DATA(0x0026),
    SIZE_UNACCEPTABLE(0x0080),
    DEVICE_ERROR(0xC000);

    companion object: EnumFinder<Int, ReturnCode>(valueMap = entries.associateBy { it.value })
}
