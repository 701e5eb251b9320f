/*
 * Converts the JSON object holding a "getMyIp" entry to and from DataWrapper, passing the nested
 * object to IpAdapter through obj(). Like the other wrappers, it reads and writes only names
 * inside an object that its caller has already opened.
 */
package app.adapters2

import app.device.model.DataWrapper
import app.device.model.GetMyIpResult
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.missingField

object GetMyIpAdapter : Adapter<DataWrapper> {
    /**
     * The single name sits at index 0, which is the only index the when below treats as a field.
     */
    val RESPONSE_NAMES: List<String> = listOf("getMyIp")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            DataWrapper {
        var getMyIp: GetMyIpResult? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj() handles the braces of the nested object, and if "getMyIp" occurs twice the
                // last one wins.
                0 -> getMyIp = IpAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // required field: a missing one is reported and thrown by missingField
        return DataWrapper(
                getMyIp = getMyIp ?: missingField(reader, "getMyIp")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                        value: DataWrapper) {
        // Only the name and the nested value are written, and the caller closes the outer object.
        writer.name("getMyIp")
        IpAdapter.obj().toJson(writer, customScalarAdapters, value.getMyIp)
    }
}
