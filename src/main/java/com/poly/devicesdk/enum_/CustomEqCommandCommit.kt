/*
 * Two commit codes, and the companion is given a map that keys each entry by its integer value for
 * conversion.
 */
package com.poly.devicesdk.enum_

enum class CustomEqCommandCommit (override val value: Int): NornelinEnum {
    /** 0 - Data commit.  */
    DATA_COMMIT(0),

    /** 1 - Update complete.  */
    UPDATE_COMPLETE(1),
    ;

    companion object: EnumConversions<CustomEqCommandCommit>(
        CustomEqCommandCommit.entries.associateBy { it.value }
    )
}
