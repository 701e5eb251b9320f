package product

/**
 * A headset's product id as a number.
 */
data class ProductId(val value: Int)
