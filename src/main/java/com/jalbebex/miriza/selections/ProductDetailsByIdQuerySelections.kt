/*
 * Describes, as a tree of Apollo compiled selections, every field the hardware-product-by-id
 * operation asks for, with each field's GraphQL type and nullability. The private lists are built
 * from the innermost outward. Tags and image nodes feed the image connection, which feeds one
 * hardware model selection. Build rules feed the product build, which feeds the software
 * selection. Vendor feeds family, which, with the manufacturer, feeds a second hardware model
 * selection. All of them meet in the hardware product list, which __root hangs under the single
 * top-level field, bound to the id variable.
 */
package com.jalbebex.miriza.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledListType
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.jalbebex.miriza.type.CatalogImageConnection
import com.jalbebex.miriza.type.CatalogImageConnectionEdge
import com.jalbebex.miriza.type.CatalogTagQueryObject
import com.jalbebex.miriza.type.DateScalar
import com.jalbebex.miriza.type.DateTime
import com.jalbebex.miriza.type.DfuSupport
import com.jalbebex.miriza.type.GraphQLID
import com.jalbebex.miriza.type.GraphQLString
import com.jalbebex.miriza.type.HardwareFamily
import com.jalbebex.miriza.type.HardwareImage
import com.jalbebex.miriza.type.HardwareManufacturer
import com.jalbebex.miriza.type.HardwareModel
import com.jalbebex.miriza.type.HardwareProduct
import com.jalbebex.miriza.type.HardwareProductMetadata
import com.jalbebex.miriza.type.JSONObject
import com.jalbebex.miriza.type.ProductBuild
import com.jalbebex.miriza.type.ProductBuildRules
import com.jalbebex.miriza.type.ProductSoftware
import com.jalbebex.miriza.type.SoftwareVersionSortMethod
import com.jalbebex.miriza.type.TagKey
import com.jalbebex.miriza.type.TagValue
import com.jalbebex.miriza.type.Vendor

/**
 * Kotlin initializes these properties in the order they are written, so each list must sit below
 * every list it passes to selections(). Otherwise its initializer would reach a child that is not
 * yet set.
 */
public object ProductDetailsByIdQuerySelections {
  /**
   * Each tag's id, key and value, all non-null. These lists are reached only through the tags
   * field of an image node.
   */
  private val __tags: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = CompiledNotNullType(GraphQLID.type)
    ).build(),
    CompiledField.Builder(
      name = "key",
      type = CompiledNotNullType(TagKey.type)
    ).build(),
    CompiledField.Builder(
      name = "value",
      type = CompiledNotNullType(TagValue.type)
    ).build()
  )

  /**
   * One image. Its id, name, description and url are required. The tags field is
   * [CatalogTagQueryObject!]: the list itself may be null, but it never holds null entries.
   */
  private val __node: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = CompiledNotNullType(GraphQLID.type)
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "url",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "tags",
      type = CompiledListType(CompiledNotNullType(CatalogTagQueryObject.type))
    ).selections(__tags).build()
  )

  /**
   * Edge wrapper in the edges → node shape. Its single non-null node field carries the image
   * fields from __node.
   */
  private val __edges: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "node",
      type = CompiledNotNullType(HardwareImage.type)
    ).selections(__node).build()
  )

  /**
   * The connection selects only edges, a nullable list of non-null edges. No paging fields are
   * requested, so the result holds whatever edges the server returns.
   */
  private val __modelImages: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "edges",
      type = CompiledListType(CompiledNotNullType(CatalogImageConnectionEdge.type))
    ).selections(__edges).build()
  )

  /**
   * First of two selections on hardwareModel: id, name and the non-null modelImages connection.
   * The suffix in __hardwareModel1 only keeps the two Kotlin property names apart.
   */
  private val __hardwareModel: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = CompiledNotNullType(GraphQLID.type)
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "modelImages",
      type = CompiledNotNullType(CatalogImageConnection.type)
    ).selections(__modelImages).build()
  )

  /**
   * Optional metadata block in which every field is nullable. The aliases field is a nullable list
   * of non-null strings.
   */
  private val __metadata: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "aliases",
      type = CompiledListType(CompiledNotNullType(GraphQLString.type))
    ).build(),
    CompiledField.Builder(
      name = "dfuSupport",
      type = DfuSupport.type
    ).build(),
    CompiledField.Builder(
      name = "userGuideUrl",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "quickStartUrl",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Build rules. The releaseNotes and releaseDate fields and the JSONObject document are all
   * nullable. The releaseDate field is typed as a plain string, unlike the DateTime and DateScalar
   * fields elsewhere in this tree.
   */
  private val __rules: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "releaseNotes",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "releaseDate",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "document",
      type = JSONObject.type
    ).build()
  )

  /**
   * One product build. Its id is a required GraphQLString rather than a GraphQLID. Only archiveUrl
   * and the rules object may be null, and rules nests __rules.
   */
  private val __productBuild: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "category",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "build",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "version",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "url",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "archiveUrl",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "rules",
      type = ProductBuildRules.type
    ).selections(__rules).build()
  )

  /**
   * Software offered for the product, selected as a single nullable object rather than a list. The
   * publishDate field may be null, while createdAt and updatedAt may not. All three use DateTime,
   * whereas the product's own timestamps use DateScalar. The productBuild field is required.
   */
  private val __availableProductSoftware: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = CompiledNotNullType(GraphQLID.type)
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "version",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "releaseChannel",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "publishDate",
      type = DateTime.type
    ).build(),
    CompiledField.Builder(
      name = "createdAt",
      type = CompiledNotNullType(DateTime.type)
    ).build(),
    CompiledField.Builder(
      name = "updatedAt",
      type = CompiledNotNullType(DateTime.type)
    ).build(),
    CompiledField.Builder(
      name = "productBuild",
      type = CompiledNotNullType(ProductBuild.type)
    ).selections(__productBuild).build()
  )

  /**
   * Manufacturer identity only: the id and name fields, both required.
   */
  private val __hardwareManufacturer: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = CompiledNotNullType(GraphQLID.type)
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = CompiledNotNullType(GraphQLString.type)
    ).build()
  )

  /**
   * Vendor identity, with the same two required fields; in this tree it is reached only through
   * hardwareFamily.
   */
  private val __vendor: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = CompiledNotNullType(GraphQLID.type)
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = CompiledNotNullType(GraphQLString.type)
    ).build()
  )

  /**
   * Family with its required vendor. The path hardwareModel → hardwareFamily → vendor is the
   * deepest one on this side of the tree.
   */
  private val __hardwareFamily: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = CompiledNotNullType(GraphQLID.type)
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "vendor",
      type = CompiledNotNullType(Vendor.type)
    ).selections(__vendor).build()
  )

  /**
   * Second hardwareModel selection. It repeats id and name and adds the required manufacturer and
   * family objects.
   */
  private val __hardwareModel1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = CompiledNotNullType(GraphQLID.type)
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "hardwareManufacturer",
      type = CompiledNotNullType(HardwareManufacturer.type)
    ).selections(__hardwareManufacturer).build(),
    CompiledField.Builder(
      name = "hardwareFamily",
      type = CompiledNotNullType(HardwareFamily.type)
    ).selections(__hardwareFamily).build()
  )

  /**
   * Top product object. Its name field is nullable, unlike every other name field in this file.
   * The hardwareModel field appears twice with the same name and no arguments. Under GraphQL field
   * merging, the response therefore holds one model object carrying id, name, modelImages,
   * hardwareManufacturer and hardwareFamily.
   */
  private val __hardwareProduct: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = CompiledNotNullType(GraphQLID.type)
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "hardwareModel",
      type = CompiledNotNullType(HardwareModel.type)
    ).selections(__hardwareModel).build(),
    CompiledField.Builder(
      name = "softwareVersionSortMethod",
      type = CompiledNotNullType(SoftwareVersionSortMethod.type)
    ).build(),
    CompiledField.Builder(
      name = "createdAt",
      type = CompiledNotNullType(DateScalar.type)
    ).build(),
    CompiledField.Builder(
      name = "updatedAt",
      type = CompiledNotNullType(DateScalar.type)
    ).build(),
    CompiledField.Builder(
      name = "metadata",
      type = HardwareProductMetadata.type
    ).selections(__metadata).build(),
    CompiledField.Builder(
      name = "availableProductSoftware",
      type = ProductSoftware.type
    ).selections(__availableProductSoftware).build(),
    CompiledField.Builder(
      name = "hardwareModel",
      type = CompiledNotNullType(HardwareModel.type)
    ).selections(__hardwareModel1).build()
  )

  /**
   * Entry point. The id argument takes its value from the operation variable of the same name when
   * the query runs. The stored field therefore depends on that value: for example, id = "42" and
   * id = "43" produce two separate hardwareProduct entries.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "hardwareProduct",
      type = CompiledNotNullType(HardwareProduct.type)
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "id",
        value = CompiledVariable("id")
      ).build()
    )).selections(__hardwareProduct).build()
  )
}
