/*
 * Contract for opening named assets as streams and listing path entries.
 */
package com.jalbebex.miriza.assets

import java.io.IOException
import java.io.InputStream

interface AssetsManager {
    fun openFile(fileName: String): InputStream

    @Throws(IOException::class)
    fun list(path: String): List<String>
}
