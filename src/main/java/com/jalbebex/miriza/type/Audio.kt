/*
 * Exposes the Apollo ObjectType descriptor for the Audio GraphQL type.
 */
package com.jalbebex.miriza.type

import com.apollographql.apollo3.api.ObjectType

class Audio {
    companion object {
        val type: ObjectType = ObjectType.Builder("Audio").build()
    }
}
