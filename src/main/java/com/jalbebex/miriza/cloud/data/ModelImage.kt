/*
 * Describes one image with its URL, priority and optional colour, form-factor and ear-cushion
 * tags; nested enums convert string values to those tags through fromDto.
 */
package com.jalbebex.miriza.cloud.data

data class ModelImage(
    val url: String,
    val id: String,
    val name: String?,
    val description: String?,
    val priority: Int = ModelPriority.MINIMAL_VALUE.priority,
    val colors: List<String> = emptyList(),
    val formFactor: ImageFormFactor? = null,
    val earCushionType: ImageEarCushionType? = null
) {

    enum class ImageFormFactor(val dtoValue: String) {
        PAIR("pair"),
        LEFT("left"),
        RIGHT("right"),
        /**
         * UNKNOWN matches only the literal "unknown"; any other unmatched string gives null.
         */
        UNKNOWN("unknown");

        companion object {
            /**
             * Linear scan with an exact, case-sensitive comparison: "left" gives LEFT, but "Left"
             * gives null.
             */
            fun fromDto(value: String): ImageFormFactor? {
                for (type in values()) {
                    if (type.dtoValue == value) {
                        return type
                    }
                }
                return null
            }
        }
    }

    enum class ImageEarCushionType(val dtoValue: String) {
        ON_EAR("onear"),
        OVER_EAR("overear");

        companion object {
            /**
             * Same exact scan, so "over-ear" yields null.
             */
            fun fromDto(value: String): ImageEarCushionType? {
                for (type in values()) {
                    if (type.dtoValue == value) {
                        return type
                    }
                }
                return null
            }
        }
    }
}
