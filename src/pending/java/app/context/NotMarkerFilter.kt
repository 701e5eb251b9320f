package app.context

// Accepts every element that is not a marker
internal class NotMarkerFilter : (Any?) -> Any? {
    /**
     * A value that is not an Element, null included, throws instead of returning false.
     */
    override fun invoke(value: Any?): Any? = value as Element !is Marker

    companion object {
        @JvmField
        val NOT_MARKER = NotMarkerFilter()
    }
}
