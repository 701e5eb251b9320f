/*
 * Reads a JSON asset into any caller-chosen type. AssetsManager supplies the stream, which is
 * wrapped in a reader and passed to Gson with a reflective Type.
 */
package com.jalbebex.miriza.assets

import com.google.gson.Gson
import com.google.gson.JsonIOException
import com.google.gson.JsonSyntaxException
import java.io.IOException
import java.io.InputStreamReader
import java.io.Reader
import java.lang.reflect.Type

class JsonHelper(private val assetsManager: AssetsManager, private val gson: Gson) {

    @Throws(IOException::class, JsonIOException::class, JsonSyntaxException::class)
    fun <T : Any> loadJson(fileName: String, type: Type): T {
        val datasetDevicesJson = InputStreamReader(assetsManager.openFile(fileName)) as Reader
        // use closes the reader, and with it the asset stream, even when Gson throws.
        val datasetDevicesList = datasetDevicesJson.use { gson.fromJson<T>(it, type) }

        return datasetDevicesList
    }
}
