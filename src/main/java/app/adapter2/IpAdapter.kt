/*
 * Reads and writes the single-key object {"ip": ...} as GetMyIp and treats ip as required.
 */
package app.adapter2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import app.device3.GetMyIp

object IpAdapter : Adapter<GetMyIp> {
    val FIELD_NAMES = listOf("ip")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMyIp {
        // ip stays null until the "ip" key is read, so {} leaves it null and the return below
        // reaches missingField.
        var ip: String? = null

        while (true) {
            // Only position 0 has a branch, so the loop ends as soon as selectName gives anything
            // other than 0.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> {
                    // ip is read and written through StringAdapter, not the NullableStringAdapter used by other
                    // string fields. Keep both sides matching.
                    ip = StringAdapter.fromJson(reader, customScalarAdapters)
                }

                else -> break
            }
        }

        // All non-null properties must be read.

        return GetMyIp (
            ip  = ip ?: missingField(reader, "ip")
        )
    }

    /**
     * Writes only the ip key and relies on the caller to have opened the enclosing object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMyIp) {
        writer.name("ip")
        StringAdapter.toJson(writer, customScalarAdapters, value.ip)
    }
}
