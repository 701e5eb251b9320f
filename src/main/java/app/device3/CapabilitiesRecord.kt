package app.device3

/**
 * Only the com branch is selected, and it may be absent.
 */
data class CapabilitiesRecord(
    val com: Com?,
) {
    override fun toString() = "Capabilities(com=$com)"
}
