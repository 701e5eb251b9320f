/*
 * Maps HardwareProductInfo to and from an object whose single supportedModels key holds a required
 * array of ProductLine objects, each handled by ProductLineAdapter.obj(). fromJson calls
 * reader.n(), reads elements while hasNext is true, then calls reader.l(). toJson writes the key,
 * then writer.n(), one element per item and writer.l(). Keep those calls paired and in this order
 * on both sides.
 */
package app.adapters2

import app.device.model.HardwareProductInfo
import app.device.model.ProductLine
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.missingField

object SupportedModelsAdapter : Adapter<HardwareProductInfo> {
    val RESPONSE_NAMES = listOf("supportedModels")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HardwareProductInfo {
        var supportedModels: List<ProductLine>? = null
        // If supportedModels appears twice, the later array replaces the earlier list. Any other
        // selectName result ends the loop.
        loop@ while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> {
                    val adapter = ProductLineAdapter.obj()
                    reader.n()
                    val list = ArrayList<ProductLine>()
                    while (reader.hasNext()) {
                        list.add(adapter.fromJson(reader, customScalarAdapters))
                    }
                    reader.l()
                    supportedModels = list
                }
                else -> break@loop
            }
        }
        // An empty array still gives an empty list. Only a missing supportedModels field reaches
        // missingField.
        return HardwareProductInfo(supportedModels ?: missingField(reader, "supportedModels"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HardwareProductInfo) {
        writer.name("supportedModels")
        val adapter = ProductLineAdapter.obj()
        writer.n()
        // Items are written in list order, so reading the output back returns them in the same
        // order.
        for (item in value.supportedModels) {
            adapter.toJson(writer, customScalarAdapters, item)
        }
        writer.l()
    }
}
