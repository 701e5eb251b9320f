/*
 * Describes the getMyIp query, which takes no variables and selects the single non-null ip string
 * from a non-null IP object.
 */
package com.jalbebex.miriza.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.jalbebex.miriza.type.GraphQLString
import com.jalbebex.miriza.type.IP

object GetPublicIPAddressQuerySelections {
  private val __getMyIp = listOf(
    CompiledField.Builder(
      name = "ip",
      type = GraphQLString.type.notNull()
    ).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "getMyIp",
      type = IP.type.notNull()
    ).selections(__getMyIp)
    .build()
  )
}
