/*
 * Parses a named asset's text with Gson into whatever reflective type the caller passes, returning
 * it untyped.
 */
package app.assets

import app.util.AssetReader
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.InputStreamReader
import java.lang.reflect.Type

class AssetJsonLoader(
    private val assetsManager: AssetReader,
    private val gson: Gson
) {
    fun loadJson(fileName: String, type: Type): Any? {
        val inputStream = assetsManager.openAsset(fileName)
        val reader = InputStreamReader(inputStream)

        // use closes the reader, and with it the asset stream, even when parsing throws.
        return reader.use { gson.fromJson(it, TypeToken.get(type)) }
    }

}
