package com.poly.devicesdk.enum_

enum class CommandBootMode (override val value: Int): NornelinEnum {
    /** Boot from DOT or BinSFL.  */
    BINARY(0),

    /** Boot from ELF.  */
    ELF(1),

    /** Boot from SFL.  */
    SFL(2),
    ;

    /**
     * Lookup goes by value, so reordering constants does not change decoding.
     */
    companion object: EnumConversions<CommandBootMode>(
        CommandBootMode.entries.associateBy { it.value }
    )
}
