/*
 * Tag with an id, a typed key and a non-null untyped value, printed with short labels.
 */
package app.graphql

import com.jalbebex.miriza.stage.type.TagKey

data class Tag(
    val tagId: String,
    val tagKey: TagKey,
    val tagValue: Any
) {
    override fun toString(): String = "Tag(id=$tagId, key=$tagKey, value=$tagValue)"
}
