/*
 * Converts the JSON of a product catalog query response into the nested ProductCatalogQuery value
 * types, and writes those values back out as JSON. Each nested object in the response has its own
 * adapter object here. Data reads catalogProducts, whose edges hold nodes with a hardware model
 * and optional metadata, and the hardware model holds products, SKUs and images. Every fromJson
 * loops over field names matched against RESPONSE_NAMES, hands each value to a child adapter, then
 * builds the result and asserts the required fields with !!. Each toJson writes the same fields in
 * the same order, and none of the adapters keeps state between calls.
 */
package com.jalbebex.miriza.adapter

import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CompositeAdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.jalbebex.miriza.ProductCatalogQuery

public object ProductCatalogQuery_ResponseAdapter {
  public object Data : CompositeAdapter<ProductCatalogQuery.Data> {
    /**
     * The position of each name in this list is the number matched in the when below, so adding or
     * reordering names means renumbering the branches; the same holds for every RESPONSE_NAMES
     * list in this file.
     */
    public val RESPONSE_NAMES: List<String> = listOf("catalogProducts")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): ProductCatalogQuery.Data {
      var catalogProducts: ProductCatalogQuery.CatalogProducts? = null
      // The loop ends on any selectName result outside the listed indices; a field that matches
      // twice is overwritten by its later value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps the composite adapter so that the nested object is opened and closed
          // around the CatalogProducts field reads.
          0 -> catalogProducts = CatalogProducts.obj().fromJson(reader, adapterContext)
          else -> break
        }
      }
      // If catalogProducts never matched, the variable is still null and !! throws
      // NullPointerException, so a response lacking the field fails here instead of yielding a
      // partial Data.
      return ProductCatalogQuery.Data(
        catalogProducts = catalogProducts!!
      )
    }

    /**
     * Writes only the field name and value; the braces of the enclosing object come from the
     * caller.
     */
    override fun toJson(writer: JsonWriter, value: ProductCatalogQuery.Data, adapterContext: CompositeAdapterContext) {
      writer.name("catalogProducts")
      CatalogProducts.obj().toJson(writer, value.catalogProducts, adapterContext)
    }
  }

  public object CatalogProducts : CompositeAdapter<ProductCatalogQuery.CatalogProducts> {
    public val RESPONSE_NAMES: List<String> = listOf("edges")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): ProductCatalogQuery.CatalogProducts {
      var edges: List<ProductCatalogQuery.Edge>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads each array element with Edge, and nullable() lets JSON null through, so
          // [] gives an empty list while null gives a null list.
          0 -> edges = Edge.obj().list().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return ProductCatalogQuery.CatalogProducts(
        edges = edges
      )
    }

    override fun toJson(writer: JsonWriter, value: ProductCatalogQuery.CatalogProducts, adapterContext: CompositeAdapterContext) {
      writer.name("edges")
      // A null edges list is written back as JSON null, so null and empty stay distinct across a
      // write and read.
      Edge.obj().list().nullable().toJson(writer, value.edges, adapterContext)
    }
  }

  public object Edge : CompositeAdapter<ProductCatalogQuery.Edge> {
    public val RESPONSE_NAMES: List<String> = listOf("node")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): ProductCatalogQuery.Edge {
      var node: ProductCatalogQuery.Node? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Unlike edges, node is required: an edge object without a node key throws at node!!
          // below.
          0 -> node = Node.obj().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return ProductCatalogQuery.Edge(
        node = node!!
      )
    }

    override fun toJson(writer: JsonWriter, value: ProductCatalogQuery.Edge, adapterContext: CompositeAdapterContext) {
      writer.name("node")
      Node.obj().toJson(writer, value.node, adapterContext)
    }
  }

  public object Node : CompositeAdapter<ProductCatalogQuery.Node> {
    public val RESPONSE_NAMES: List<String> = listOf("hardwareModel", "metadata")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): ProductCatalogQuery.Node {
      var hardwareModel: ProductCatalogQuery.HardwareModel? = null
      var metadata: ProductCatalogQuery.Metadata? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> hardwareModel = HardwareModel.obj().fromJson(reader, adapterContext)
          // Only metadata goes through nullable(), so a JSON null there is accepted, while
          // hardwareModel must be a real object.
          1 -> metadata = Metadata.obj().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      // For example, a node holding hardwareModel but no metadata key yields metadata = null,
      // while a node lacking hardwareModel throws at hardwareModel!!.
      return ProductCatalogQuery.Node(
        hardwareModel = hardwareModel!!,
        metadata = metadata
      )
    }

    override fun toJson(writer: JsonWriter, value: ProductCatalogQuery.Node, adapterContext: CompositeAdapterContext) {
      writer.name("hardwareModel")
      HardwareModel.obj().toJson(writer, value.hardwareModel, adapterContext)
      writer.name("metadata")
      // Writes metadata as JSON null when the value is null, keeping the key present in the
      // output.
      Metadata.obj().nullable().toJson(writer, value.metadata, adapterContext)
    }
  }

  public object Metadata : CompositeAdapter<ProductCatalogQuery.Metadata> {
    public val RESPONSE_NAMES: List<String> = listOf("userGuideUrl")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): ProductCatalogQuery.Metadata {
      var userGuideUrl: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableStringAdapter accepts a JSON null; scalar adapters get
          // CustomScalarAdapters.Empty instead of the composite context, as a plain string needs
          // no custom scalar mapping.
          0 -> userGuideUrl = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return ProductCatalogQuery.Metadata(
        userGuideUrl = userGuideUrl
      )
    }

    override fun toJson(writer: JsonWriter, value: ProductCatalogQuery.Metadata, adapterContext: CompositeAdapterContext) {
      writer.name("userGuideUrl")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.userGuideUrl)
    }
  }

  public object HardwareModel : CompositeAdapter<ProductCatalogQuery.HardwareModel> {
    /**
     * Indices 0 to 3 match the when branches in fromJson; toJson writes the fields in this same
     * order.
     */
    public val RESPONSE_NAMES: List<String> = listOf("name", "modelProducts", "skus", "modelImages")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): ProductCatalogQuery.HardwareModel {
      var name: String? = null
      var modelProducts: ProductCatalogQuery.ModelProducts? = null
      var skus: List<ProductCatalogQuery.Sku>? = null
      var modelImages: ProductCatalogQuery.ModelImages? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter has no null handling, so name must be a JSON string.
          0 -> name = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> modelProducts = ModelProducts.obj().fromJson(reader, adapterContext)
          // skus is a bare list of Sku objects with no edge or node wrapper, unlike modelProducts
          // and modelImages.
          2 -> skus = Sku.obj().list().nullable().fromJson(reader, adapterContext)
          3 -> modelImages = ModelImages.obj().fromJson(reader, adapterContext)
          else -> break
        }
      }
      // Three of the four fields are required; only skus may stay null, either because the key is
      // absent or because its value was JSON null.
      return ProductCatalogQuery.HardwareModel(
        name = name!!,
        modelProducts = modelProducts!!,
        skus = skus,
        modelImages = modelImages!!
      )
    }

    override fun toJson(writer: JsonWriter, value: ProductCatalogQuery.HardwareModel, adapterContext: CompositeAdapterContext) {
      writer.name("name")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.name)
      writer.name("modelProducts")
      ModelProducts.obj().toJson(writer, value.modelProducts, adapterContext)
      writer.name("skus")
      // Mirrors the read side: a null skus list becomes JSON null and a list becomes an array of
      // Sku objects.
      Sku.obj().list().nullable().toJson(writer, value.skus, adapterContext)
      writer.name("modelImages")
      ModelImages.obj().toJson(writer, value.modelImages, adapterContext)
    }
  }

  public object ModelProducts : CompositeAdapter<ProductCatalogQuery.ModelProducts> {
    public val RESPONSE_NAMES: List<String> = listOf("edges")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): ProductCatalogQuery.ModelProducts {
      var edges: List<ProductCatalogQuery.Edge1>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The same nullable list of edges as CatalogProducts, but its elements are Edge1, whose
          // nodes carry only an id.
          0 -> edges = Edge1.obj().list().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return ProductCatalogQuery.ModelProducts(
        edges = edges
      )
    }

    override fun toJson(writer: JsonWriter, value: ProductCatalogQuery.ModelProducts, adapterContext: CompositeAdapterContext) {
      writer.name("edges")
      Edge1.obj().list().nullable().toJson(writer, value.edges, adapterContext)
    }
  }

  /**
   * Edge1 is a separate type from Edge and Edge2 even though all three wrap a single node field,
   * so each can change without touching the others.
   */
  public object Edge1 : CompositeAdapter<ProductCatalogQuery.Edge1> {
    public val RESPONSE_NAMES: List<String> = listOf("node")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): ProductCatalogQuery.Edge1 {
      var node: ProductCatalogQuery.Node1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Node1 reads only an id, so nothing beyond that id is read here for the products under
          // a hardware model.
          0 -> node = Node1.obj().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return ProductCatalogQuery.Edge1(
        node = node!!
      )
    }

    override fun toJson(writer: JsonWriter, value: ProductCatalogQuery.Edge1, adapterContext: CompositeAdapterContext) {
      writer.name("node")
      Node1.obj().toJson(writer, value.node, adapterContext)
    }
  }

  /**
   * Node1 has the same single id field as Sku but is its own type, so changing one leaves the
   * other untouched.
   */
  public object Node1 : CompositeAdapter<ProductCatalogQuery.Node1> {
    public val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): ProductCatalogQuery.Node1 {
      var id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // A product node without an id throws NullPointerException here.
      return ProductCatalogQuery.Node1(
        id = id!!
      )
    }

    override fun toJson(writer: JsonWriter, value: ProductCatalogQuery.Node1, adapterContext: CompositeAdapterContext) {
      writer.name("id")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.id)
    }
  }

  public object ModelImages : CompositeAdapter<ProductCatalogQuery.ModelImages> {
    public val RESPONSE_NAMES: List<String> = listOf("edges")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): ProductCatalogQuery.ModelImages {
      var edges: List<ProductCatalogQuery.Edge2>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Image edges follow the same nullable list pattern, with Edge2 reading each element.
          0 -> edges = Edge2.obj().list().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return ProductCatalogQuery.ModelImages(
        edges = edges
      )
    }

    override fun toJson(writer: JsonWriter, value: ProductCatalogQuery.ModelImages, adapterContext: CompositeAdapterContext) {
      writer.name("edges")
      Edge2.obj().list().nullable().toJson(writer, value.edges, adapterContext)
    }
  }

  public object Edge2 : CompositeAdapter<ProductCatalogQuery.Edge2> {
    public val RESPONSE_NAMES: List<String> = listOf("node")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): ProductCatalogQuery.Edge2 {
      var node: ProductCatalogQuery.Node2? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A required node, read by Node2, which holds only the image url.
          0 -> node = Node2.obj().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return ProductCatalogQuery.Edge2(
        node = node!!
      )
    }

    override fun toJson(writer: JsonWriter, value: ProductCatalogQuery.Edge2, adapterContext: CompositeAdapterContext) {
      writer.name("node")
      Node2.obj().toJson(writer, value.node, adapterContext)
    }
  }

  public object Node2 : CompositeAdapter<ProductCatalogQuery.Node2> {
    public val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): ProductCatalogQuery.Node2 {
      var url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // url is required: a missing key throws at url!!, and a JSON null fails inside
      // StringAdapter.
      return ProductCatalogQuery.Node2(
        url = url!!
      )
    }

    override fun toJson(writer: JsonWriter, value: ProductCatalogQuery.Node2, adapterContext: CompositeAdapterContext) {
      writer.name("url")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.url)
    }
  }

  /**
   * Reads the elements of HardwareModel's skus array directly, each holding one required id.
   */
  public object Sku : CompositeAdapter<ProductCatalogQuery.Sku> {
    public val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): ProductCatalogQuery.Sku {
      var id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // A SKU object without an id key throws here, which aborts the whole HardwareModel read.
      return ProductCatalogQuery.Sku(
        id = id!!
      )
    }

    /**
     * Writes the id field without braces, so when Sku writes list elements the obj() wrapper in
     * HardwareModel.toJson supplies the braces.
     */
    override fun toJson(writer: JsonWriter, value: ProductCatalogQuery.Sku, adapterContext: CompositeAdapterContext) {
      writer.name("id")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.id)
    }
  }
}
