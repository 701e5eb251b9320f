/*
 * Groups one model's name, untyped launch date, products, images and documentation.
 */
package app.device3

data class SupportedModel(
    val name: String,
    val launchDate: Any?,
    val modelProducts: ModelProductConnection,
    val modelImages: EdgeList,
    val documentation: Documentation,
)
