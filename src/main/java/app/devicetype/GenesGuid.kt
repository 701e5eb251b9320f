package app.devicetype

/** The genes GUID that identifies a headset or one of its components (earbud, charge stand). */
data class GenesGuid(@JvmField val guid: String) {
    val value: String get() = guid
}
