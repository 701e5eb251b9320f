package com.poly.devicesdk.enum_

enum class ConfigureTestCommandApplyDspMode (override val value: Int): NornelinEnum {
    /** Do not apply DSP settings.  */
    DO_NOT_APPLY(0),

    /** Apply DSP settings.  */
    APPLY(1),
    ;

    /**
     * Map keyed by value: 0 skips the DSP settings and 1 applies them.
     */
    companion object: EnumConversions<ConfigureTestCommandApplyDspMode>(
        ConfigureTestCommandApplyDspMode.entries.associateBy { it.value }
    )
}
