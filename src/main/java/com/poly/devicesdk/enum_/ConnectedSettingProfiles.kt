/*
 * Three profiles with zero-based codes, so PROFILE_ONE is 0 and PROFILE_THREE is 2, each keyed by
 * code in the companion.
 */
package com.poly.devicesdk.enum_

enum class ConnectedSettingProfiles (override val value: Int): NornelinEnum {
    /** Profile 1.  */
    PROFILE_ONE(0),

    /** Profile 2.  */
    PROFILE_TWO(1),

    /** Profile 3.  */
    PROFILE_THREE(2),
    ;

    companion object: EnumConversions<ConnectedSettingProfiles>(
        ConnectedSettingProfiles.entries.associateBy { it.value }
    )
}
