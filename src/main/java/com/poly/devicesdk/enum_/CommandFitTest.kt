package com.poly.devicesdk.enum_

/**
 * Levels build on each other: 0 supports nothing, 1 adds the request, and 2 adds the response.
 */
enum class CommandFitTest (override val value: Int): NornelinEnum {
    /** The Firmware does not support requesting test.  */
    FIT_TEST_NOT_SUPPORTED(0),

    /** The Firmware supports only requesting the test.  */
    FIT_TEST_REQUEST_ONLY(1),

    /** The Firmware supports requesting test and waiting for response.  */
    FIT_TEST_REQUEST_AND_RESPONSE(2),
    ;

    companion object: EnumConversions<CommandFitTest>(
        CommandFitTest.entries.associateBy { it.value }
    )
}
