/*
 * Maps a RegisterDeviceResult to and from JSON. success is the only required field, and error,
 * deviceId, deviceKey and idScope are all optional strings. RegisterEndUserDeviceDataAdapter reads
 * and writes this type through obj(), which supplies the enclosing object, so fromJson and toJson
 * here handle only the five name and value pairs.
 */
package app.adapter

import app.graphql.RegisterDeviceResult
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.missingField

object DeviceRegistrationResultAdapter : Adapter<RegisterDeviceResult> {
    @Suppress("NAME_SHADOWING")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegisterDeviceResult {
        // Kept as Boolean? so that an unread key can be told apart from false. The later
        // missingField call is reached only when this stays null.
        var success: Boolean? = null
        var error: String? = null
        // These three stay null when absent or JSON null. An object holding only success false and
        // error "x" yields a result with deviceId, deviceKey and idScope all null.
        var deviceId: String? = null
        var deviceKey: String? = null
        var idScope: String? = null
        // A repeated key is read again and overwrites the earlier value.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // success uses adapter BooleanAdapter, while the four String fields below all use NullableStringAdapter.
                0 -> success = BooleanAdapter.fromJson(reader, customScalarAdapters)
                1 -> error = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> deviceId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> deviceKey = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> idScope = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // An empty object leaves every local null, so construction stops at missingField for
        // success before the optional fields are used.
        return RegisterDeviceResult(
            success = success ?: missingField(reader, "success"),
            error = error,
            deviceId = deviceId,
            deviceKey = deviceKey,
            idScope = idScope
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: RegisterDeviceResult,
    ) {
        // toJson writes every key in RESPONSE_NAMES order, whether or not its value is null.
        writer.name("success")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
        writer.name("error")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.error)
        writer.name("deviceId")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.deviceId)
        writer.name("deviceKey")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.deviceKey)
        writer.name("idScope")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.idScope)
    }

    /**
     * Positions 0 to 4 must line up with the when branches in fromJson.
     */
    val RESPONSE_NAMES = listOf("success", "error", "deviceId", "deviceKey", "idScope")
}
