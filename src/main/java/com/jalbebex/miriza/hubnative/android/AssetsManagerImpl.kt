/*
 * Reads bundled app assets through the Context's AssetManager. list turns a null result into an
 * empty list, so callers never get null.
 */
package com.jalbebex.miriza.hubnative.android

import android.content.Context
import com.jalbebex.miriza.assets.AssetsManager
import java.io.IOException
import java.io.InputStream

class AssetsManagerImpl(private val context: Context) : AssetsManager {
    /**
     * AssetManager.open throws IOException when the file cannot be opened.
     */
    override fun openFile(fileName: String): InputStream {
        return context.assets.open(fileName)
    }

    @Throws(IOException::class)
    override fun list(path: String): List<String> {
        return context.assets.list(path)?.toList() ?: listOf()
    }
}
