package com.jalbebex.miriza.type

import com.apollographql.apollo3.api.CustomScalarType

class TagValue {
  /**
   * Mapped to kotlin.Any, so callers must check or cast values themselves.
   */
  companion object {
    /**
     * The type corresponding to the 'TagValue' GraphQL type
     */
    val type: CustomScalarType = CustomScalarType(
      name = "TagValue",
      className = "kotlin.Any"
    )
  }
}
