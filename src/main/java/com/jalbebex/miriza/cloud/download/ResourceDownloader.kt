/*
 * Downloads the resource at a url into a new randomly named .zip file under baseStoragePath, and
 * reports progress while it does so. InstanceProvider supplies an input stream with its expected
 * length and the output stream for the target file. The data is copied in 4096-byte chunks, and a
 * DownloadProgress holding the file's path is emitted after each chunk. A last 100 event and
 * completion follow only when the whole copy and flush succeed. Any IOException is reported
 * through onError instead.
 */
package com.jalbebex.miriza.cloud.download

import com.jalbebex.miriza.assets.FileUtils
import com.jalbebex.miriza.cloud.InstanceProvider
import com.jalbebex.miriza.cloud.data.DownloadProgress
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.UUID

class ResourceDownloader(
        private val instanceProvider: InstanceProvider,
        private val url: String,
        private val baseStoragePath: String
) {

    /**
     * Each Pair is written to its own new file. Its first part is the stream to copy, and its
     * second is the expected byte count, used only to compute percentages.
     */
    fun downloadResource(): Observable<DownloadProgress> {
        return instanceProvider.openFileStream(url)
                .flatMap { it: Pair<InputStream, Int> ->
                    writeResponseBodyToDisk(it.first, it.second)
                }
    }

    private fun writeResponseBodyToDisk(inputStream: InputStream?, contentLength: Int): Observable<DownloadProgress> {

        return Observable.create<DownloadProgress>{ subscriber: ObservableEmitter<DownloadProgress> ->
            val outFile = FileUtils().getFile(baseStoragePath + File.separator + UUID.randomUUID() + ".zip")

            var out: OutputStream? = null
            // This is set only after the flush succeeds. The finally block checks it so that the
            // closing 100 event and onComplete go out only for a full copy.
            var completed = false

            try {
                val fileReader = ByteArray(4096)

                var fileSizeDownloaded = 0

                out = instanceProvider.provideFileOutputStream(outFile)
                while (true) {
                    val read: Int? = inputStream?.read(fileReader)

                    // A null stream yields a null read and ends the loop at once, so an empty file
                    // is still treated as completed.
                    if (read == null || read == -1)
                        break
                    out.write(fileReader, 0, read)

                    fileSizeDownloaded += read

                    var progress = 0

                    if (contentLength > 0)
                        // With a 10000-byte body, two 4096-byte reads give 8192 / 10000 * 100 =
                        // 81.92, which truncates to 81. A length of zero or less keeps progress at
                        // 0 until the final 100.
                        progress = (fileSizeDownloaded.toDouble() / contentLength * 100).toInt()

                    subscriber.onNext(DownloadProgress(progress, outFile.absolutePath))
                }

                out.flush()
                completed = true
            } catch (e: IOException) {
                // A failed read or write is reported to the subscriber as an error
                subscriber.onError(e)
            } finally {
                // Both streams are closed whether the copy succeeded or failed.
                inputStream?.close()

                out?.close()
                if (completed) {
                    subscriber.onNext(DownloadProgress(100, outFile.absolutePath))
                    subscriber.onComplete()
                }
            }
        }
    }
}
