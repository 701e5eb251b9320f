package com.jalbebex.miriza.cloud.data

/**
 * Image priority: a lower number is shown first; an image without a priority tag comes last.
 */
enum class ModelPriority(val priority: Int) {
    MINIMAL_VALUE(Int.MAX_VALUE)
}
