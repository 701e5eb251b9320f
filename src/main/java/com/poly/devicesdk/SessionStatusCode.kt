/*
 * Numbers session and upgrade states 0 to 20, plus UNKNOWN at 0xFF; the companion's from(n) looks
 * an entry up by its value.
 */
package com.poly.devicesdk

enum class SessionStatusCode(val value: Int) {
    /**
     * from returns null for an unlisted value such as 21; it does not fall back to this entry.
     */
    UNKNOWN(0xFF),
    SUCCESS(0),
    INITIALIZING(1),
    UPGRADE_IN_PROGRESS(2),
    IN_BOOTLOADER(3),
    VALIDATING_FILE(4),
    FLASHING_FILE(5),
    VALIDATING_FLASH(6),
    UPGRADE_FAILED(7),
    FILE_VALIDATION_FAILED(8),
    FLASH_VALIDATION_FAILED(9),
    FLASHING_FAILED(10),
    ENTER_BOOT_LOADER_FAILED(11),
    EXIT_BOOTLOADER_FAILED(12),
    INITIALIZE_FAILED(13),
    ADB_RESET_FAILED(14),
    DFU_OPEN_FAILED(15),
    REBOOTING(16),
    PACKET_SIZE_UNACCEPTABLE(17),
    CHECKING_PERMISSIONS(18),
    PAIR_LOST_FAILED(19),
    SESSION_CLOSED(20);

    companion object: EnumFinder<Int, SessionStatusCode>(valueMap = entries.associateBy { it.value })
}
