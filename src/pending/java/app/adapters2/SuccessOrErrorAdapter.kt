/*
 * Reads and writes UnregisterDeviceResult as an object with a required boolean success and an
 * optional string error. read collects both fields by their FIELD_NAMES position and fails through
 * missingField when success never arrived. write always emits success then error, and error is
 * written as null when absent.
 */
package app.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.adapter.booleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import app.device.model.UnregisterDeviceResult
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField

object SuccessOrErrorAdapter : Adapter<UnregisterDeviceResult> {
    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnregisterDeviceResult {
        var success: Boolean? = null
        var error: String? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> success = booleanAdapter.read(reader, customScalarAdapters)
                1 -> error = NullableStringAdapter.read(reader, customScalarAdapters)
                else -> break
            }
        }
        // Only success is checked. {"success": false} yields (false, null), while {"error": "x"}
        // on its own is rejected; a present error does not make success optional.
        if (success == null) {
            missingField(reader, "success")
            throw NullPointerException()
        }
        return UnregisterDeviceResult(success, error)
    }

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UnregisterDeviceResult) {
        writer.name("success")
        booleanAdapter.write(writer, customScalarAdapters, value.success)
        writer.name("error")
        NullableStringAdapter.write(writer, customScalarAdapters, value.error)
    }

    val FIELD_NAMES = listOf("success", "error")
}
