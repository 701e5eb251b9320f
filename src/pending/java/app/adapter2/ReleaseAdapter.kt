package app.adapter2

import app.device3.ProductBuild
import app.device3.Rules2

object ReleaseAdapter : x7.a<ProductBuild> {
  /**
   * Positions in this list are the branch numbers below, so keep all seven in the same order.
   */
  val FIELD_NAMES = listOf("id", "category", "build", "version", "url", "archiveUrl", "rules")

  override fun d(reader: b8.e_2, customScalarAdapters: x7.f_2): ProductBuild {
    var id: String? = null
    var category: String? = null
    var build: String? = null
    var version: String? = null
    var url: String? = null
    var archiveUrl: String? = null
    var rules: Rules2? = null
    while (true) {
      when (reader.p0(FIELD_NAMES)) {
        0 -> id = x7.c_2.a.d(reader, customScalarAdapters)
        1 -> category = x7.c_2.a.d(reader, customScalarAdapters)
        2 -> build = x7.c_2.a.d(reader, customScalarAdapters)
        3 -> version = x7.c_2.a.d(reader, customScalarAdapters)
        4 -> url = x7.c_2.a.d(reader, customScalarAdapters)
        // archiveUrl is read through x7.c_2.d, unlike the other strings, which use x7.c_2.a, and
        // it gets no fallback.
        5 -> archiveUrl = x7.c_2.d.d(reader, customScalarAdapters)
        6 -> rules = x7.c_2.a(x7.c_2.b(ReleaseDocumentAdapter)).d(reader, customScalarAdapters)
        else -> break
      }
    }
    // Five fields fall back to z8.c_2.A when absent. Only archiveUrl and rules may stay null.
    return ProductBuild(
      id = id ?: z8.c_2.A(reader, "id"),
      category = category ?: z8.c_2.A(reader, "category"),
      build = build ?: z8.c_2.A(reader, "build"),
      version = version ?: z8.c_2.A(reader, "version"),
      url = url ?: z8.c_2.A(reader, "url"),
      archiveUrl = archiveUrl,
      rules = rules
    )
  }

  override fun o(writer: b8.f_2, customScalarAdapters: x7.f_2, value: ProductBuild) {
    writer.v0("id")
    x7.c_2.a.o(writer, customScalarAdapters, value.id)
    writer.v0("category")
    x7.c_2.a.o(writer, customScalarAdapters, value.category)
    writer.v0("build")
    x7.c_2.a.o(writer, customScalarAdapters, value.build)
    writer.v0("version")
    x7.c_2.a.o(writer, customScalarAdapters, value.version)
    writer.v0("url")
    x7.c_2.a.o(writer, customScalarAdapters, value.url)
    writer.v0("archiveUrl")
    x7.c_2.d.o(writer, customScalarAdapters, value.archiveUrl)
    writer.v0("rules")
    // This mirrors the rules reader above, so change both together.
    x7.c_2.a(x7.c_2.b(ReleaseDocumentAdapter)).o(writer, customScalarAdapters, value.rules)
  }
}
