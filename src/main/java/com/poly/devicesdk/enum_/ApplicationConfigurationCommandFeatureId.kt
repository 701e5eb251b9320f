package com.poly.devicesdk.enum_

/**
 * @property UPDATE_FW_IN_BACKGROUND Start background firmware update. Returns success or failure.
 * @property ADIE_CHAIN_FILE Select ADIE chain file.
 * @property LDIE_FILE Select LDIE file.
 */
enum class ApplicationConfigurationCommandFeatureId(override val value: Int) : NornelinEnum {
    UPDATE_FW_IN_BACKGROUND(0x00),
    ADIE_CHAIN_FILE(0x01),
    LDIE_FILE(0x02),
    ;

    /**
     * Codes must stay unique, because associateBy keeps only the last entry for a repeated key and
     * hides earlier ones.
     */
    companion object : EnumConversions<ApplicationConfigurationCommandFeatureId>(entries.associateBy { it.value })
}
