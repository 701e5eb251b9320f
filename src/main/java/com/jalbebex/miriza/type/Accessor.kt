/*
 * Exposes the Apollo ObjectType descriptor for the Accessor GraphQL type.
 */
package com.jalbebex.miriza.type

import com.apollographql.apollo3.api.ObjectType

class Accessor {
    companion object {
        val type: ObjectType = ObjectType.Builder("Accessor").build()
    }
}
