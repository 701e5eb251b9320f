/*
 * Holds a tag with a required id, a TagKey key and an untyped, non-null value.
 */
package app.device.model

import com.jalbebex.miriza.prod.type.TagKey

data class Tag(val id: String, val key: TagKey, val value: Any)
