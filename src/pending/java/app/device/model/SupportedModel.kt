/*
 * Mirrors one supportedModels entry, with launchDate left untyped as Any?.
 */
package app.device.model

data class SupportedModel(
    val name: String,
    val launchDate: Any?,
    val modelProducts: EdgesModelTwo,
    val modelImages: EdgesModelOne,
    val documentation: Documentation
)
