package app.components

/** A count read from the headset (the charge case's entries, or the current language's id). */
data class RenbeVexCount(val value: Int)
