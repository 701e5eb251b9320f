package com.jalbebex.miriza.type

import com.apollographql.apollo3.api.Optional

/**
 * Sorting values for products list.
 */
data class ProductSortObject(
  /**
   * Field to sort by.
   */
  val field: Optional<CatalogProductSortField> = Optional.Absent,
  /**
   * The direction of sorting.
   */
  val direction: Optional<PaginationSortingDirection> = Optional.Absent
)
