package com.jalbebex.miriza.type

import com.apollographql.apollo3.api.ObjectType

class Video {
  /**
   * The builder name must match the 'Video' schema type exactly.
   */
  companion object {
    /**
     * The type corresponding to the 'Video' GraphQL type
     */
    val type: ObjectType = ObjectType.Builder("Video").build()
  }
}
