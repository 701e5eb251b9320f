/*
 * Holds the paging and sorting arguments for a catalog product query. Every field defaults to
 * Optional.Absent, so any argument left unset is not sent at all.
 */
package com.jalbebex.miriza.type

import com.apollographql.apollo3.api.Optional

data class CatalogProductConnectionParams(
    val limit: Optional<Int?> = Optional.Absent,
    val cursor: Optional<Any?> = Optional.Absent,
    val paging: Optional<PaginationPagingDirection?> = Optional.Absent,
    val sort: Optional<List<ProductSortObject>?> = Optional.Absent
)
