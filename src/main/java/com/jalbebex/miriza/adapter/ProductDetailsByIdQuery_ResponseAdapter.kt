/*
 * Converts JSON to and from the model classes of ProductDetailsByIdQuery, with one nested adapter
 * object for each response object. Reading starts at Data, goes down into HardwareProduct, and
 * from there into HardwareModel (with ModelImages, Edge, Node, Tag, HardwareManufacturer,
 * HardwareFamily and Vendor), Metadata and AvailableProductSoftware (with ProductBuild and Rules).
 * Each nested object is handed to its own adapter through obj(), with adapterContext passed down
 * unchanged. Each fromJson begins inside an object that is already open, and each toJson writes
 * only name/value pairs, so a wrapper such as obj() has to open and close the braces around them.
 * The adapters hold no mutable state, and each toJson writes its keys in the order of its
 * RESPONSE_NAMES.
 */
package com.jalbebex.miriza.adapter

import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CompositeAdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.jalbebex.miriza.ProductDetailsByIdQuery
import com.jalbebex.miriza.type.DfuSupport
import com.jalbebex.miriza.type.SoftwareVersionSortMethod
import com.jalbebex.miriza.type.TagKey
import com.jalbebex.miriza.type.adapter.DfuSupport_ResponseAdapter
import com.jalbebex.miriza.type.adapter.SoftwareVersionSortMethod_ResponseAdapter
import com.jalbebex.miriza.type.adapter.TagKey_ResponseAdapter

/**
 * Turns off the NAME_SHADOWING and UNUSED_ANONYMOUS_PARAMETER warnings for every nested adapter in
 * this object.
 */
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
public object ProductDetailsByIdQuery_ResponseAdapter {
    /**
     * Maps one software entry. description, releaseChannel and publishDate may be null; the other
     * six fields, including the nested productBuild, must be present.
     */
    public object AvailableProductSoftware : CompositeAdapter<ProductDetailsByIdQuery.AvailableProductSoftware> {
        /**
         * The position of each name is the branch number in fromJson: index 0 is "id" and index 8
         * is "productBuild". If a name is reordered or inserted without renumbering the when
         * branches, values land in the wrong variables.
         */
        public val RESPONSE_NAMES: List<String> = listOf(
            "id",
            "name",
            "description",
            "version",
            "releaseChannel",
            "publishDate",
            "createdAt",
            "updatedAt",
            "productBuild"
        )

        /**
         * Every field starts as null, so a key missing from the input can be detected when the
         * object is built. If a key appears twice, the last value wins, because each branch simply
         * reassigns its variable.
         */
        override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): ProductDetailsByIdQuery.AvailableProductSoftware {
            var id: String? = null
            var name: String? = null
            var description: String? = null
            var version: String? = null
            var releaseChannel: String? = null
            var publishDate: Any? = null
            var createdAt: Any? = null
            var updatedAt: Any? = null
            var productBuild: ProductDetailsByIdQuery.ProductBuild? = null
            while (true) {
                // selectName gives the index of the next key found in RESPONSE_NAMES. Any result
                // that has no branch, such as the end of the object, leaves the loop through else.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                    1 -> name = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                    2 -> description = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                    3 -> version = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                    4 -> releaseChannel = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                    // publishDate accepts JSON null through NullableAnyAdapter. createdAt and
                    // updatedAt below use AnyAdapter and are required when the object is
                    // constructed.
                    5 -> publishDate = NullableAnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                    6 -> createdAt = AnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                    7 -> updatedAt = AnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                    // obj() wraps ProductBuild so that its braces are read around its fromJson.
                    // Nested composite adapters receive adapterContext, while leaf adapters get
                    // CustomScalarAdapters.Empty.
                    8 -> productBuild = ProductBuild.obj().fromJson(reader, adapterContext)
                    else -> break
                }
            }
            // If the input has no "productBuild", productBuild stays null, productBuild!! throws a
            // NullPointerException here, and the whole parse fails. A missing "description" only
            // gives description = null.
            return ProductDetailsByIdQuery.AvailableProductSoftware(
                id = id!!,
                name = name!!,
                description = description,
                version = version!!,
                releaseChannel = releaseChannel,
                publishDate = publishDate,
                createdAt = createdAt!!,
                updatedAt = updatedAt!!,
                productBuild = productBuild!!
            )
        }

        /**
         * Writes all nine keys in RESPONSE_NAMES order. Nullable fields are still written, as JSON
         * null, and are never left out.
         */
        override fun toJson(writer: JsonWriter, value: ProductDetailsByIdQuery.AvailableProductSoftware, adapterContext: CompositeAdapterContext) {
            writer.name("id")
            StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.id)
            writer.name("name")
            StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.name)
            writer.name("description")
            NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.description)
            writer.name("version")
            StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.version)
            writer.name("releaseChannel")
            NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.releaseChannel)
            writer.name("publishDate")
            NullableAnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.publishDate)
            writer.name("createdAt")
            AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.createdAt)
            writer.name("updatedAt")
            AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.updatedAt)
            writer.name("productBuild")
            ProductBuild.obj().toJson(writer, value.productBuild, adapterContext)
        }
    }

    /**
     * Root of the response. It holds only hardwareProduct, which is required, so a response
     * without a usable hardwareProduct object cannot become Data.
     */
    public object Data : CompositeAdapter<ProductDetailsByIdQuery.Data> {
        public val RESPONSE_NAMES: List<String> = listOf("hardwareProduct")

        /**
         * Goes down into HardwareProduct, which drives every other adapter in this object, so a
         * failure anywhere deeper in the tree comes out of this call.
         */
        override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): ProductDetailsByIdQuery.Data {
            var hardwareProduct: ProductDetailsByIdQuery.HardwareProduct? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> hardwareProduct = HardwareProduct.obj().fromJson(reader, adapterContext)
                    else -> break
                }
            }
            return ProductDetailsByIdQuery.Data(
                hardwareProduct = hardwareProduct!!
            )
        }

        /**
         * Mirrors fromJson: writes the single key and passes the nested product to its
         * obj()-wrapped adapter with the same adapterContext.
         */
        override fun toJson(writer: JsonWriter, value: ProductDetailsByIdQuery.Data, adapterContext: CompositeAdapterContext) {
            writer.name("hardwareProduct")
            HardwareProduct.obj().toJson(writer, value.hardwareProduct, adapterContext)
        }
    }

    /**
     * One entry of the ModelImages edges array, wrapping a single required node.
     */
    public object Edge : CompositeAdapter<ProductDetailsByIdQuery.Edge> {
        public val RESPONSE_NAMES: List<String> = listOf("node")

        override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): ProductDetailsByIdQuery.Edge {
            var node: ProductDetailsByIdQuery.Node? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // No nullable() wrapper is applied here, unlike tags inside Node, so node is
                    // treated as required both while reading and at construction.
                    0 -> node = Node.obj().fromJson(reader, adapterContext)
                    else -> break
                }
            }
            return ProductDetailsByIdQuery.Edge(
                node = node!!
            )
        }

        override fun toJson(writer: JsonWriter, value: ProductDetailsByIdQuery.Edge, adapterContext: CompositeAdapterContext) {
            writer.name("node")
            Node.obj().toJson(writer, value.node, adapterContext)
        }
    }

    /**
     * A family record with id, name and a nested vendor; all three must be present.
     */
    public object HardwareFamily : CompositeAdapter<ProductDetailsByIdQuery.HardwareFamily> {
        public val RESPONSE_NAMES: List<String> = listOf(
            "id",
            "name",
            "vendor"
        )

        override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): ProductDetailsByIdQuery.HardwareFamily {
            var id: String? = null
            var name: String? = null
            var vendor: ProductDetailsByIdQuery.Vendor? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                    1 -> name = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                    // The vendor object is delegated to Vendor through obj(), which reads its own
                    // id and name with the same loop pattern.
                    2 -> vendor = Vendor.obj().fromJson(reader, adapterContext)
                    else -> break
                }
            }
            // Worked case: {"id":"f1","name":"F","vendor":{"id":"v1","name":"V"}} makes selectName
            // return 0, 1 and 2, then reach the else branch, which builds HardwareFamily("f1",
            // "F", Vendor("v1", "V")).
            return ProductDetailsByIdQuery.HardwareFamily(
                id = id!!,
                name = name!!,
                vendor = vendor!!
            )
        }

        /**
         * Writes id, name and then the nested vendor, matching the read order.
         */
        override fun toJson(writer: JsonWriter, value: ProductDetailsByIdQuery.HardwareFamily, adapterContext: CompositeAdapterContext) {
            writer.name("id")
            StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.id)
            writer.name("name")
            StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.name)
            writer.name("vendor")
            Vendor.obj().toJson(writer, value.vendor, adapterContext)
        }
    }

    /**
     * Has the same shape as Vendor: two required strings, id and name, and no nested objects.
     */
    public object HardwareManufacturer : CompositeAdapter<ProductDetailsByIdQuery.HardwareManufacturer> {
        public val RESPONSE_NAMES: List<String> = listOf(
            "id",
            "name"
        )

        /**
         * If either key is absent, the matching !! below throws, so both keys must appear in the
         * object.
         */
        override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): ProductDetailsByIdQuery.HardwareManufacturer {
            var id: String? = null
            var name: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                    1 -> name = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                    else -> break
                }
            }
            return ProductDetailsByIdQuery.HardwareManufacturer(
                id = id!!,
                name = name!!
            )
        }

        override fun toJson(writer: JsonWriter, value: ProductDetailsByIdQuery.HardwareManufacturer, adapterContext: CompositeAdapterContext) {
            writer.name("id")
            StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.id)
            writer.name("name")
            StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.name)
        }
    }

    /**
     * Ties a model's id and name to its images, manufacturer and family. All five fields are
     * required, although the edges inside modelImages may themselves be null.
     */
    public object HardwareModel : CompositeAdapter<ProductDetailsByIdQuery.HardwareModel> {
        public val RESPONSE_NAMES: List<String> = listOf(
            "id",
            "name",
            "modelImages",
            "hardwareManufacturer",
            "hardwareFamily"
        )

        override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): ProductDetailsByIdQuery.HardwareModel {
            var id: String? = null
            var name: String? = null
            var modelImages: ProductDetailsByIdQuery.ModelImages? = null
            var hardwareManufacturer: ProductDetailsByIdQuery.HardwareManufacturer? = null
            var hardwareFamily: ProductDetailsByIdQuery.HardwareFamily? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                    1 -> name = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                    // modelImages is a required object whose only field, edges, is optional. An
                    // absent image set must therefore come as {"edges": null} or {}, not as a
                    // missing modelImages key.
                    2 -> modelImages = ModelImages.obj().fromJson(reader, adapterContext)
                    3 -> hardwareManufacturer = HardwareManufacturer.obj().fromJson(reader, adapterContext)
                    4 -> hardwareFamily = HardwareFamily.obj().fromJson(reader, adapterContext)
                    else -> break
                }
            }
            // The four !! checks here cover the nested objects as well as the strings. A model
            // that lacks hardwareFamily fails just like one that lacks id.
            return ProductDetailsByIdQuery.HardwareModel(
                id = id!!,
                name = name!!,
                modelImages = modelImages!!,
                hardwareManufacturer = hardwareManufacturer!!,
                hardwareFamily = hardwareFamily!!
            )
        }

        /**
         * Writes the two strings, then the three nested objects, each through its own
         * obj()-wrapped adapter with the shared adapterContext.
         */
        override fun toJson(writer: JsonWriter, value: ProductDetailsByIdQuery.HardwareModel, adapterContext: CompositeAdapterContext) {
            writer.name("id")
            StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.id)
            writer.name("name")
            StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.name)
            writer.name("modelImages")
            ModelImages.obj().toJson(writer, value.modelImages, adapterContext)
            writer.name("hardwareManufacturer")
            HardwareManufacturer.obj().toJson(writer, value.hardwareManufacturer, adapterContext)
            writer.name("hardwareFamily")
            HardwareFamily.obj().toJson(writer, value.hardwareFamily, adapterContext)
        }
    }

    /**
     * The central product record, read from Data.hardwareProduct. It mixes a required nested
     * object (hardwareModel) with optional ones (metadata, availableProductSoftware).
     */
    public object HardwareProduct : CompositeAdapter<ProductDetailsByIdQuery.HardwareProduct> {
        public val RESPONSE_NAMES: List<String> = listOf(
            "id",
            "name",
            "hardwareModel",
            "softwareVersionSortMethod",
            "createdAt",
            "updatedAt",
            "metadata",
            "availableProductSoftware"
        )

        override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): ProductDetailsByIdQuery.HardwareProduct {
            var id: String? = null
            var name: String? = null
            var hardwareModel: ProductDetailsByIdQuery.HardwareModel? = null
            var softwareVersionSortMethod: SoftwareVersionSortMethod? = null
            var createdAt: Any? = null
            var updatedAt: Any? = null
            var metadata: ProductDetailsByIdQuery.Metadata? = null
            var availableProductSoftware: ProductDetailsByIdQuery.AvailableProductSoftware? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                    // In every other adapter in this object, name is read with StringAdapter; here
                    // the product name goes through NullableStringAdapter and may be null.
                    1 -> name = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                    2 -> hardwareModel = HardwareModel.obj().fromJson(reader, adapterContext)
                    // The enum is decoded by SoftwareVersionSortMethod_ResponseAdapter without a
                    // nullable() wrapper, and the constructor requires it.
                    3 -> softwareVersionSortMethod = SoftwareVersionSortMethod_ResponseAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                    // createdAt and updatedAt are kept as raw JSON values of type Any, with no
                    // conversion to a date type in this code.
                    4 -> createdAt = AnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                    5 -> updatedAt = AnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                    // nullable() lets "metadata": null yield null. availableProductSoftware on the
                    // next line works the same way, and it is a single object, not a list.
                    6 -> metadata = Metadata.obj().nullable().fromJson(reader, adapterContext)
                    7 -> availableProductSoftware = AvailableProductSoftware.obj().nullable().fromJson(reader, adapterContext)
                    else -> break
                }
            }
            // Of the eight fields, name, metadata and availableProductSoftware may be null. The
            // other five use !! and fail if their key never appeared.
            return ProductDetailsByIdQuery.HardwareProduct(
                id = id!!,
                name = name,
                hardwareModel = hardwareModel!!,
                softwareVersionSortMethod = softwareVersionSortMethod!!,
                createdAt = createdAt!!,
                updatedAt = updatedAt!!,
                metadata = metadata,
                availableProductSoftware = availableProductSoftware
            )
        }

        /**
         * Writes in the same order as fromJson reads.
         */
        override fun toJson(writer: JsonWriter, value: ProductDetailsByIdQuery.HardwareProduct, adapterContext: CompositeAdapterContext) {
            writer.name("id")
            StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.id)
            writer.name("name")
            NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.name)
            writer.name("hardwareModel")
            HardwareModel.obj().toJson(writer, value.hardwareModel, adapterContext)
            writer.name("softwareVersionSortMethod")
            SoftwareVersionSortMethod_ResponseAdapter.toJson(writer, CustomScalarAdapters.Empty, value.softwareVersionSortMethod)
            writer.name("createdAt")
            AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.createdAt)
            writer.name("updatedAt")
            AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.updatedAt)
            writer.name("metadata")
            // nullable() writes JSON null for a missing metadata or software value instead of
            // calling the wrapped adapter with null.
            Metadata.obj().nullable().toJson(writer, value.metadata, adapterContext)
            writer.name("availableProductSoftware")
            AvailableProductSoftware.obj().nullable().toJson(writer, value.availableProductSoftware, adapterContext)
        }
    }

    /**
     * All four fields are optional, so this fromJson never fails because a key is missing: an
     * empty object gives a Metadata with every field null.
     */
    public object Metadata : CompositeAdapter<ProductDetailsByIdQuery.Metadata> {
        public val RESPONSE_NAMES: List<String> = listOf(
            "aliases",
            "dfuSupport",
            "userGuideUrl",
            "quickStartUrl"
        )

        override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): ProductDetailsByIdQuery.Metadata {
            var aliases: List<String>? = null
            var dfuSupport: DfuSupport? = null
            var userGuideUrl: String? = null
            var quickStartUrl: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The aliases list may be null, but each element goes through StringAdapter,
                    // not NullableStringAdapter, so elements are read as non-null strings.
                    0 -> aliases = StringAdapter.list().nullable().fromJson(reader, CustomScalarAdapters.Empty)
                    // This enum is wrapped in nullable(), unlike softwareVersionSortMethod in
                    // HardwareProduct, so "dfuSupport": null is accepted.
                    1 -> dfuSupport = DfuSupport_ResponseAdapter.nullable().fromJson(reader, CustomScalarAdapters.Empty)
                    2 -> userGuideUrl = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                    3 -> quickStartUrl = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                    else -> break
                }
            }
            return ProductDetailsByIdQuery.Metadata(
                aliases = aliases,
                dfuSupport = dfuSupport,
                userGuideUrl = userGuideUrl,
                quickStartUrl = quickStartUrl
            )
        }

        /**
         * Mirrors fromJson key for key, using the same nullable adapters, so null fields are
         * written as JSON null.
         */
        override fun toJson(writer: JsonWriter, value: ProductDetailsByIdQuery.Metadata, adapterContext: CompositeAdapterContext) {
            writer.name("aliases")
            StringAdapter.list().nullable().toJson(writer, CustomScalarAdapters.Empty, value.aliases)
            writer.name("dfuSupport")
            DfuSupport_ResponseAdapter.nullable().toJson(writer, CustomScalarAdapters.Empty, value.dfuSupport)
            writer.name("userGuideUrl")
            NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.userGuideUrl)
            writer.name("quickStartUrl")
            NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.quickStartUrl)
        }
    }

    /**
     * Container for the image edges, with one optional field.
     */
    public object ModelImages : CompositeAdapter<ProductDetailsByIdQuery.ModelImages> {
        public val RESPONSE_NAMES: List<String> = listOf("edges")

        override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): ProductDetailsByIdQuery.ModelImages {
            var edges: List<ProductDetailsByIdQuery.Edge>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The chain works from the outside in: nullable() allows null for the whole
                    // array, list() goes through its elements, and obj() opens each element for
                    // Edge. So [] gives an empty list and null gives null.
                    0 -> edges = Edge.obj().list().nullable().fromJson(reader, adapterContext)
                    else -> break
                }
            }
            return ProductDetailsByIdQuery.ModelImages(
                edges = edges
            )
        }

        override fun toJson(writer: JsonWriter, value: ProductDetailsByIdQuery.ModelImages, adapterContext: CompositeAdapterContext) {
            writer.name("edges")
            // Uses the same chain as reading, so a null edges list is written as JSON null and a
            // list is written as an array of objects.
            Edge.obj().list().nullable().toJson(writer, value.edges, adapterContext)
        }
    }

    /**
     * One image entry. id, name, description and url are required strings, and only tags is
     * optional.
     */
    public object Node : CompositeAdapter<ProductDetailsByIdQuery.Node> {
        public val RESPONSE_NAMES: List<String> = listOf(
            "id",
            "name",
            "description",
            "url",
            "tags"
        )

        override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): ProductDetailsByIdQuery.Node {
            var id: String? = null
            var name: String? = null
            var description: String? = null
            var url: String? = null
            var tags: List<ProductDetailsByIdQuery.Tag>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                    1 -> name = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                    // description is read with StringAdapter here, while AvailableProductSoftware
                    // reads its description with NullableStringAdapter, so a node without a
                    // description cannot be built.
                    2 -> description = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                    3 -> url = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                    // tags uses the same nullable(list(obj())) chain as edges, with each element
                    // decoded by Tag.
                    4 -> tags = Tag.obj().list().nullable().fromJson(reader, adapterContext)
                    else -> break
                }
            }
            // Worked case: {"id":"n1","name":"N","description":"D","url":"U"} with no tags key
            // builds Node(..., tags = null). Dropping "url" instead makes url!! throw.
            return ProductDetailsByIdQuery.Node(
                id = id!!,
                name = name!!,
                description = description!!,
                url = url!!,
                tags = tags
            )
        }

        /**
         * Writes the four strings through StringAdapter and then tags through the nullable list
         * chain.
         */
        override fun toJson(writer: JsonWriter, value: ProductDetailsByIdQuery.Node, adapterContext: CompositeAdapterContext) {
            writer.name("id")
            StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.id)
            writer.name("name")
            StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.name)
            writer.name("description")
            StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.description)
            writer.name("url")
            StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.url)
            writer.name("tags")
            Tag.obj().list().nullable().toJson(writer, value.tags, adapterContext)
        }
    }

    /**
     * A build record reached from AvailableProductSoftware.productBuild. Five strings are
     * required; archiveUrl and rules are optional.
     */
    public object ProductBuild : CompositeAdapter<ProductDetailsByIdQuery.ProductBuild> {
        public val RESPONSE_NAMES: List<String> = listOf(
            "id",
            "category",
            "build",
            "version",
            "url",
            "archiveUrl",
            "rules"
        )

        override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): ProductDetailsByIdQuery.ProductBuild {
            var id: String? = null
            var category: String? = null
            var build: String? = null
            var version: String? = null
            var url: String? = null
            var archiveUrl: String? = null
            var rules: ProductDetailsByIdQuery.Rules? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                    1 -> category = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                    2 -> build = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                    3 -> version = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                    4 -> url = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                    // archiveUrl is the only nullable string in this adapter; url on the line
                    // above is required.
                    5 -> archiveUrl = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                    // rules may be JSON null, which leaves rules null without entering
                    // Rules.fromJson.
                    6 -> rules = Rules.obj().nullable().fromJson(reader, adapterContext)
                    else -> break
                }
            }
            // id, category, build, version and url all use !!, so any one of those keys missing
            // makes the build, and the software entry that holds it, fail to parse.
            return ProductDetailsByIdQuery.ProductBuild(
                id = id!!,
                category = category!!,
                build = build!!,
                version = version!!,
                url = url!!,
                archiveUrl = archiveUrl,
                rules = rules
            )
        }

        /**
         * Writes all seven keys in RESPONSE_NAMES order, with archiveUrl and rules written as JSON
         * null when absent.
         */
        override fun toJson(writer: JsonWriter, value: ProductDetailsByIdQuery.ProductBuild, adapterContext: CompositeAdapterContext) {
            writer.name("id")
            StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.id)
            writer.name("category")
            StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.category)
            writer.name("build")
            StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.build)
            writer.name("version")
            StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.version)
            writer.name("url")
            StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.url)
            writer.name("archiveUrl")
            NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.archiveUrl)
            writer.name("rules")
            Rules.obj().nullable().toJson(writer, value.rules, adapterContext)
        }
    }

    /**
     * Three optional fields. document is raw JSON kept as Any? through NullableAnyAdapter, so its
     * structure is not checked here.
     */
    public object Rules : CompositeAdapter<ProductDetailsByIdQuery.Rules> {
        public val RESPONSE_NAMES: List<String> = listOf(
            "releaseNotes",
            "releaseDate",
            "document"
        )

        override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): ProductDetailsByIdQuery.Rules {
            var releaseNotes: String? = null
            var releaseDate: String? = null
            var document: Any? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> releaseNotes = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                    1 -> releaseDate = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                    2 -> document = NullableAnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                    else -> break
                }
            }
            // There is no !! in this constructor, so {} gives Rules(null, null, null).
            return ProductDetailsByIdQuery.Rules(
                releaseNotes = releaseNotes,
                releaseDate = releaseDate,
                document = document
            )
        }

        /**
         * Writes releaseNotes, releaseDate and document, each as JSON null when the value is null.
         */
        override fun toJson(writer: JsonWriter, value: ProductDetailsByIdQuery.Rules, adapterContext: CompositeAdapterContext) {
            writer.name("releaseNotes")
            NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.releaseNotes)
            writer.name("releaseDate")
            NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.releaseDate)
            writer.name("document")
            NullableAnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.document)
        }
    }

    /**
     * A key/value pair attached to a Node. All three fields are required, and the value is
     * arbitrary JSON held as Any.
     */
    public object Tag : CompositeAdapter<ProductDetailsByIdQuery.Tag> {
        public val RESPONSE_NAMES: List<String> = listOf(
            "id",
            "key",
            "value"
        )

        override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): ProductDetailsByIdQuery.Tag {
            var id: String? = null
            var key: TagKey? = null
            // This local named value lives only in fromJson and has nothing to do with the toJson
            // parameter of the same name.
            var value: Any? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                    // The key is decoded by TagKey_ResponseAdapter and is required at
                    // construction.
                    1 -> key = TagKey_ResponseAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                    // AnyAdapter keeps whatever JSON value appears, for example a string, number,
                    // list or object, but value!! below still rejects a missing key.
                    2 -> value = AnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                    else -> break
                }
            }
            return ProductDetailsByIdQuery.Tag(
                id = id!!,
                key = key!!,
                value = value!!
            )
        }

        /**
         * In this method value is the Tag being written, so the tag's own field is reached as
         * value.value.
         */
        override fun toJson(writer: JsonWriter, value: ProductDetailsByIdQuery.Tag, adapterContext: CompositeAdapterContext) {
            writer.name("id")
            StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.id)
            writer.name("key")
            TagKey_ResponseAdapter.toJson(writer, CustomScalarAdapters.Empty, value.key)
            writer.name("value")
            AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.value)
        }
    }

    /**
     * Vendor record nested in HardwareFamily, with two required strings.
     */
    public object Vendor : CompositeAdapter<ProductDetailsByIdQuery.Vendor> {
        public val RESPONSE_NAMES: List<String> = listOf(
            "id",
            "name"
        )

        /**
         * Reads id and name with the same selectName loop as the other adapters. Keys that have no
         * branch end the loop through else.
         */
        override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): ProductDetailsByIdQuery.Vendor {
            var id: String? = null
            var name: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                    1 -> name = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                    else -> break
                }
            }
            return ProductDetailsByIdQuery.Vendor(
                id = id!!,
                name = name!!
            )
        }

        /**
         * Writes id and then name, matching RESPONSE_NAMES.
         */
        override fun toJson(writer: JsonWriter, value: ProductDetailsByIdQuery.Vendor, adapterContext: CompositeAdapterContext) {
            writer.name("id")
            StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.id)
            writer.name("name")
            StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.name)
        }
    }
}
