package app.device3

import com.jalbebex.miriza.dev.type.TagKey

/**
 * A model image's tag; value is untyped, so readers must check its runtime type.
 */
data class Tag(
    val id: String,
    val key: TagKey,
    val value: Any,
)
