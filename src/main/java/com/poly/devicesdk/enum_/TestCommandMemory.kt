/*
 * TEST_UAP is 0 and TEST_FLASH is 1; the companion maps either Int code back to its entry.
 */
package com.poly.devicesdk.enum_

public enum class TestCommandMemory(
    val rawValue: UShort, override val value: Int = rawValue.toInt(),
) : NornelinEnum {
    /**
     * Test Memory
     */
    TEST_FLASH(1.toUShort()),
    /**
     * Test UAP config memory
     */
    TEST_UAP(0.toUShort()),
    ;

    public companion object : EnumConversions<TestCommandMemory>(entries.associateBy {
        it.value
    })
}
