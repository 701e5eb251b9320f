/*
 * Holds a string key with a string-to-string map of extras and writes both to a Parcel. Reading
 * goes through the shared creator built with type 0, which expects the same order: the key, the
 * entry count, then each entry's key and value.
 */
package app.keys

import android.os.Parcel
import android.os.Parcelable

import text.ArgumentResolver

data class KeyWithExtras(val key: String, val extras: Map<String, String>) : Parcelable {
    companion object {
        @Deprecated("")
        @JvmField
        val CREATOR = TypedParcelCreator(0) as Parcelable.Creator<KeyWithExtras>
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other is KeyWithExtras) {
            val key = other
            return this.key == key.key && extras == key.extras
        }
        return false
    }

    override fun hashCode(): Int {
        return extras.hashCode() + key.hashCode() * 31
    }

    override fun toString(): String {
        val builder = StringBuilder("Key(key=").append(key).append(", extras=")
        return ArgumentResolver.appendMap(builder, extras, ')')
    }

    /**
     * The map's iteration order sets the order in which pairs are written. The reader stores them
     * in a LinkedHashMap, so that order survives a round trip.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val map = extras
        val str = key
        parcel.writeString(str)
        val int = map.size
        parcel.writeInt(int)
        for (entry in map.entries) {
            val entryKey = entry.key
            val entryValue = entry.value
            parcel.writeString(entryKey)
            parcel.writeString(entryValue)
        }
    }
}
