/*
 * Three headset configurations are coded 0 to 2 in the order they are declared.
 */
package com.poly.devicesdk.enum_

enum class ConnectedHeadsetModeCommandConfiguration (override val value: Int): NornelinEnum {
    /** EHS (DECT).  */
    ENHANCED_HEADSET(0),

    /** RHS (RF).  */
    REMOTE_HEADSET(1),

    /** Binaural Wireless.  */
    BINAURAL_WIRELESS(2),
    ;

    /**
     * The companion receives a map from each of these codes to its configuration entry.
     */
    companion object: EnumConversions<ConnectedHeadsetModeCommandConfiguration>(
        ConnectedHeadsetModeCommandConfiguration.entries.associateBy { it.value }
    )
}
