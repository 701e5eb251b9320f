/*
 * Exposes the Apollo ObjectType descriptor for the CatalogImageConnectionEdge GraphQL type.
 */
package com.jalbebex.miriza.type

import com.apollographql.apollo3.api.ObjectType

class CatalogImageConnectionEdge {
    companion object {
        val type: ObjectType = ObjectType.Builder("CatalogImageConnectionEdge").build()
    }
}
