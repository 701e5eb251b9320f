/*
 * Maps the built-in GraphQL String scalar onto Kotlin's String type.
 */
package com.jalbebex.miriza.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLString {
  companion object  {
    val type: CustomScalarType = CustomScalarType("String", "kotlin.String")}
}
