package app.device3

data class GammaSetting(
    val value: String?,
    val locked: Boolean? //Whether this setting is locked
) {
    /**
     * The "Gamma" label drops the Setting suffix of the class name.
     */
    override fun toString(): String = "Gamma(value=$value, locked=$locked)"
}
