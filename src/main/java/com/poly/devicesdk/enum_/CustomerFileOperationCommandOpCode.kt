/*
 * Codes the erase and verify customer file operations as integers.
 */
package com.poly.devicesdk.enum_

enum class CustomerFileOperationCommandOpCode(override val value: Int) : NornelinEnum {
    /**
     * Erase file
     */
    ERASE_FILE(0x0000_0001),

    /**
     * Verify file
     */
    VERIFY_FILE(0x0000_0002),
    ;
    /**
     * The lookup map is keyed by code, so 2 finds VERIFY_FILE.
     */
    companion object: EnumConversions<CustomerFileOperationCommandOpCode>(entries.associateBy { it.value })
}
