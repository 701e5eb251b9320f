package com.jalbebex.miriza.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Exposes the Apollo ObjectType descriptor for the CatalogTagQueryObject GraphQL type.
 */
class CatalogTagQueryObject {
    companion object {
        val type: ObjectType = ObjectType.Builder("CatalogTagQueryObject").build()
    }
}
