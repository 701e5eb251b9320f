/*
 * Maps the built-in GraphQL Boolean scalar onto Kotlin's Boolean type.
 */
package com.jalbebex.miriza.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLBoolean {
  companion object  {
    val type: CustomScalarType = CustomScalarType("Boolean", "kotlin.Boolean")}
}
