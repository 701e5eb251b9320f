package app.adapters2

import app.device.model.MobilePhoneVolume
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ValueLockedStringAdapterTwo : x7.a<MobilePhoneVolume> {
    val RESPONSE_NAMES: List<String> = listOf("value", "locked")

    /**
     * A missing key leaves its field null, and a repeated key keeps the last value read. No
     * required-field check follows the loop.
     */
    override fun d(reader: JsonReader, customScalarAdapters: x7.f_2): app.device.model.MobilePhoneVolume {
        var value_: String? = null
        var lockedd: Boolean? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> value_ = x7.c_2.d.d(reader, customScalarAdapters)
                1 -> lockedd = x7.c_2.f.d(reader, customScalarAdapters)
                else -> break
            }
        }

        return MobilePhoneVolume(
            value = value_,
            locked = lockedd
        )
    }

    /**
     * Both keys are always written, in RESPONSE_NAMES order.
     */
    override fun o(writer: JsonWriter, customScalarAdapters: x7.f_2, value: app.device.model.MobilePhoneVolume) {
        writer.name("value")
        x7.c_2.d.o(writer, customScalarAdapters, value.value)

        writer.name("locked")
        x7.c_2.f.o(writer, customScalarAdapters, value.locked)

    }
}
