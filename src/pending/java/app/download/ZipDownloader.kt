package app.download

import app.dispatch3.VariantHolder
import app.fetch.Downloader
import app.requests.DownloadRequest
import app.rx.ProgressSink
import app.tasks.Rescheduler
import app.transport.DownloadTarget
import com.jalbebex.miriza.cloud.data.DownloadProgress
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.UUID

/**
 * Serves two roles: [download] treats [context] as a [DownloadTarget] and [payload] as an [InputStream],
 * while [reschedule] treats them as a [DownloadJob] and a [DownloadRequest].
 */
class ZipDownloader(@JvmField val totalBytes: Int, @JvmField val context: Any?, @JvmField val payload: Any?) : Downloader, Rescheduler {

    @Throws(IOException::class)
    override fun download(progress: ProgressSink) {
        val target = context as DownloadTarget
        val source = payload as InputStream?
        val buffer = ByteArray(4096)
        // A random UUID name gives each call a new file.
        val file = File(target.directory + File.separator + UUID.randomUUID() + ".zip")
        var output: OutputStream? = null
        try {
            output = FileOutputStream(file)
            var totalRead = 0
            var read: Int
            // A missing stream is treated like the end of input
            while ((source?.read(buffer) ?: -1).also { read = it } != -1) {
                output.write(buffer, 0, read)
                totalRead += read
                // Dividing as doubles keeps fractions, e.g. 1500 of 4000 bytes gives 37.5,
                // truncated to 37; a non-positive totalBytes always reports 0.
                val percent = if (totalBytes > 0) (totalRead.toDouble() / totalBytes * 100).toInt() else 0
                progress.onProgress(DownloadProgress(percent, file.absolutePath));
            }
            output.flush()
        } catch (e: IOException) {
            // An IOException closes the streams and is rethrown without reporting completion.
            source?.close()
            output?.close()
            throw e
        } catch (throwable: Throwable) {
            // Any other failure gets the same cleanup and final 100% report before it is rethrown.
            source?.close()
            output?.close()
            progress.onProgress(DownloadProgress(100, file.absolutePath));
            progress.onComplete()
            throw throwable
        }
        source?.close()
        output?.close()
        progress.onProgress(DownloadProgress(100, file.absolutePath));
        progress.onComplete()
    }

    override fun reschedule(): Any? {
        ((context as DownloadJob).holder as VariantHolder).scheduleJob(payload as DownloadRequest,
            totalBytes + 1, false)
        return null
    }
}
