package app.util

import android.content.Context
import java.io.InputStream

/**
 * Android app dependent file reader to get files from the assets directory from inside the app.
 */
class AssetReader(val context: Context) {
    fun readText(fileName: String): String {
        // use closes the reader, which also closes the asset stream.
        return openAsset(fileName).bufferedReader().use { it.readText() }
    }

    /**
     * The caller must close the returned stream.
     */
    fun openAsset(fileName: String): InputStream {
        return context.assets.open(fileName)
    }
}
