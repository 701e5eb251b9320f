package anc

/**
 * The ANC and transparency mode values a headset reports (keys of AncTransparencyConstants'
 * possible values); a null list means the headset reported none.
 */
data class AncTransparencyCapabilities(
    val ancModes: List<Int>? = null,
    val transparencyModes: List<Int>? = null
)
