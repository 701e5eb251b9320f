/*
 * Describes the GraphQL object type named ProductBuildRules for Apollo's type lookup.
 */
package com.jalbebex.miriza.type

import com.apollographql.apollo3.api.ObjectType

class ProductBuildRules {
  companion object  {
    val type: ObjectType = ObjectType.Builder("ProductBuildRules").build()}
}
