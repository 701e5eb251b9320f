/*
 * One model from the SupportedProducts response: its name, launchDate, product and image edge
 * collections, and documentation. launchDate is typed Any?, so callers must check its runtime type
 * before use.
 */
package app.graphql

data class SupportedModel(
    val name: String,
    val launchDate: Any?,
    val modelProducts: EdgeCollection,
    val modelImages: EdgeList,
    val documentation: ModelDocumentation
)
{
    override fun toString(): String {
        return "SupportedModel(name=" + this.name + ", launchDate=" + this.launchDate + ", modelProducts=" + this.modelProducts + ", modelImages=" + this.modelImages + ", documentation=" + this.documentation + ")"
    }
}
