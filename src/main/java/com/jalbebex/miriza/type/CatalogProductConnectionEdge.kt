/*
 * Exposes the Apollo ObjectType descriptor for the CatalogProductConnectionEdge GraphQL type.
 */
package com.jalbebex.miriza.type

import com.apollographql.apollo3.api.ObjectType

class CatalogProductConnectionEdge {
    companion object {
        val type: ObjectType = ObjectType.Builder("CatalogProductConnectionEdge").build()
    }
}
