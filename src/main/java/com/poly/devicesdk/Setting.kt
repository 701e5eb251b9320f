/*
 * Identifies configurable settings by a UShort id, which serves as the id NornelinId requires;
 * from(id) maps 0x0007 to LOG_LEVEL and gives null past 0x0007.
 */
package com.poly.devicesdk

enum class Setting(override val id: UShort) : NornelinId {
    UPGRADE_PROGRESS_SETTING(0x0000.toUShort()),
    ENABLE_DISABLE_LOGGING(0x0001.toUShort()),
    LOG_FILENAME(0x0002.toUShort()),
    SAVE_MSD_FILE(0x0003.toUShort()),
    ENABLE_DISABLE_COMMAND_TIMEOUT_REPORTING(0x0004.toUShort()),
    MSD_FILE_TIMEOUT(0x0005.toUShort()),
    ENABLE_DISABLE_API(0x0006.toUShort()),
    LOG_LEVEL(0x0007.toUShort());

    companion object: EnumFinder<UShort, Setting>(valueMap = entries.associateBy { it.id })
}
