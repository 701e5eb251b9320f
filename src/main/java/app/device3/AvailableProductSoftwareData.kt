package app.device3

/**
 * The hardware product of the release notes query; it may have no available software.
 */
data class AvailableProductSoftwareData(
    val availableProductSoftware: ProductSoftware?,
) {
    override fun toString() = "HardwareProduct(availableProductSoftware=$availableProductSoftware)"
}
