/*
 * Describes the catalogProducts query, called with the params variable, as a tree of connections.
 * Each product edge leads to a hardware model with its name, product ids, SKU ids and image URLs,
 * plus optional metadata carrying a user guide URL. Lists are declared from the leaves up because
 * object properties initialize in order, so each parent must follow the children it embeds.
 * Suffixed names such as __edges1 and __edges2 keep the nested edge levels apart from the
 * top-level __edges and __node.
 */
package com.jalbebex.miriza.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.jalbebex.miriza.type.CatalogImageConnection
import com.jalbebex.miriza.type.CatalogImageConnectionEdge
import com.jalbebex.miriza.type.CatalogProductConnection
import com.jalbebex.miriza.type.CatalogProductConnectionEdge
import com.jalbebex.miriza.type.GraphQLID
import com.jalbebex.miriza.type.GraphQLString
import com.jalbebex.miriza.type.HardwareImage
import com.jalbebex.miriza.type.HardwareModel
import com.jalbebex.miriza.type.HardwareProduct
import com.jalbebex.miriza.type.HardwareProductMetadata
import com.jalbebex.miriza.type.Sku

object ProductCatalogQuerySelections {
  /**
   * __node1 and __edges1 serve the nested modelProducts connection, which selects only each
   * product's id rather than the full __node used at the top level.
   */
  private val __node1 = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build()
  )

  private val __edges1 = listOf(
    CompiledField.Builder(
      name = "node",
      type = HardwareProduct.type.notNull()
    ).selections(__node1)
    .build()
  )

  /**
   * edges is [CatalogProductConnectionEdge!], a nullable list, so modelProducts may return null
   * edges even though the connection itself is non-null.
   */
  private val __modelProducts = listOf(
    CompiledField.Builder(
      name = "edges",
      type = CatalogProductConnectionEdge.type.notNull().list()
    ).selections(__edges1)
    .build()
  )

  private val __skus = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build()
  )

  /**
   * __node2 and __edges2 serve the modelImages connection and read only each image's url.
   */
  private val __node2 = listOf(
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type.notNull()
    ).build()
  )

  private val __edges2 = listOf(
    CompiledField.Builder(
      name = "node",
      type = HardwareImage.type.notNull()
    ).selections(__node2)
    .build()
  )

  private val __modelImages = listOf(
    CompiledField.Builder(
      name = "edges",
      type = CatalogImageConnectionEdge.type.notNull().list()
    ).selections(__edges2)
    .build()
  )

  /**
   * skus is a nullable list of non-null Sku, unlike the two connections beside it, which are
   * non-null objects.
   */
  private val __hardwareModel = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(), 
    CompiledField.Builder(
      name = "modelProducts",
      type = CatalogProductConnection.type.notNull()
    ).selections(__modelProducts)
    .build(), 
    CompiledField.Builder(
      name = "skus",
      type = Sku.type.notNull().list()
    ).selections(__skus)
    .build(), 
    CompiledField.Builder(
      name = "modelImages",
      type = CatalogImageConnection.type.notNull()
    ).selections(__modelImages)
    .build()
  )

  /**
   * metadata and its userGuideUrl are both nullable, so a product may lack either one.
   */
  private val __metadata = listOf(
    CompiledField.Builder(
      name = "userGuideUrl",
      type = GraphQLString.type
    ).build()
  )

  private val __node = listOf(
    CompiledField.Builder(
      name = "hardwareModel",
      type = HardwareModel.type.notNull()
    ).selections(__hardwareModel)
    .build(), 
    CompiledField.Builder(
      name = "metadata",
      type = HardwareProductMetadata.type
    ).selections(__metadata)
    .build()
  )

  private val __edges = listOf(
    CompiledField.Builder(
      name = "node",
      type = HardwareProduct.type.notNull()
    ).selections(__node)
    .build()
  )

  /**
   * The top-level edges list is also nullable, matching the nested modelProducts edges.
   */
  private val __catalogProducts = listOf(
    CompiledField.Builder(
      name = "edges",
      type = CatalogProductConnectionEdge.type.notNull().list()
    ).selections(__edges)
    .build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "catalogProducts",
      type = CatalogProductConnection.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder("params", CompiledVariable("params")).build()
    )).selections(__catalogProducts)
    .build()
  )
}
