/*
 * Sort fields for catalog products, with a fallback value for strings the client does not know.
 */
package com.jalbebex.miriza.type

import com.apollographql.apollo3.api.EnumType

/**
 *
 * Catalog Product Sort Field
 */
enum class CatalogProductSortField(val rawValue: String) {
    NAME(rawValue = "NAME"),
    /**
     * Left out of type.values and knownValues; safeValueOf returns it when no raw value matches.
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType(
            name = "CatalogProductSortField",
            values = listOf("NAME")
        )

        /**
         * Never throws: an unmatched string such as "PRICE" gives UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): CatalogProductSortField = values().find { it.rawValue == rawValue } ?: UNKNOWN__

        fun knownValues(): Array<CatalogProductSortField> = arrayOf(NAME)
    }
}
