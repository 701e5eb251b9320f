package app.peer

/**
 * getNornelinValues may be null, while setNornelinValues is always a list, possibly empty.
 */
data class RawSetting(
    val nornelinId: Int,
    val setNornelinValues: List<Any>,
    val getNornelinValues: List<Any>?
)
