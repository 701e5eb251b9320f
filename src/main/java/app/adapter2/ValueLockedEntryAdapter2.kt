/*
 * Reads and writes an AutoPauseMusicSetting made of an optional string "value" and an optional
 * boolean "locked". fromJson starts with both null, overwrites each as its key is matched, and
 * stops at the first selectName result other than 0 or 1. toJson writes both keys in list order.
 */
package app.adapter2

import app.device3.AutoPauseMusicSetting
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.support3.SupportHelpers
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter

/**
 * Adapter for [AutoPauseMusicSetting].
 */
object ValueLockedEntryAdapter2 : Adapter<AutoPauseMusicSetting> {
  /**
   * The when branches in fromJson depend on this order: index 0 is "value" and index 1 is
   * "locked".
   */
  val RESPONSE_KEYS: List<String> = SupportHelpers.immutableListOf(
            "value",
      "locked"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AutoPauseMusicSetting {
    var value: String? = null
    var locked: Boolean? = null
    while (true) {
      when(reader.selectName(RESPONSE_KEYS)) {
        0 -> {
          value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        }
        1 -> {
          locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        }
        else -> break
      }
    }
    // There are no missingField checks here, so an absent key and a JSON null key both end up as
    // null.
    return AutoPauseMusicSetting(
        value = value,
        locked = locked
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: AutoPauseMusicSetting) {
    writer.name("value")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    writer.name("locked")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
  }
}
