/*
 * Writes the collected debug log dump to a timestamped file in the cache directory and offers it
 * as an email attachment through a share chooser. The file reaches the receiving app as a
 * FileProvider content URI with read access granted. If starting the chooser throws
 * ActivityNotFoundException, the log text is copied to the clipboard instead and an error toast is
 * shown.
 */
package logs

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.core.content.FileProvider
import com.jalbebex.miriza.R
import java.io.File
import java.time.Clock
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import format.DebugLogger as PublicLogCollector
import app.image.LocalizedStrings

internal class LogsSharer(
    private val context: Context,
    private val clock: Clock,
    private val publicLogCollector: PublicLogCollector,
    private val resourceProvider: LocalizedStrings,
) {

    companion object {
        /**
         * Only dashes separate the parts, from year down to second, so the timestamp can sit
         * inside a file name.
         */
        private val timestampFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd-HH-mm-ss")
    }

    suspend fun shareLogs() {
        // Reading the time from the injected clock lets callers control both the instant and the
        // zone.
        val timestamp = timestampFormatter.format(ZonedDateTime.now(clock))
        val filename = "android-logs-$timestamp.txt"
        val logs = publicLogCollector.dumpLogs()
        val subject = resourceProvider.getText(R.string.logs_sharing_title_prefix) + " " + timestamp
        val title = resourceProvider.getText(R.string.logs_sharing_chooser_title)

        // Write logs to a cache file in scratch space.
        val cachePath = File(context.cacheDir, filename)
        // The parent is the cache directory itself, so it is never null here.
        File(requireNotNull(cachePath.parent)).mkdirs() // ensure directory exists
        // createNewFile does nothing when the file exists. Two shares within the same second
        // therefore reuse one file, and writeText replaces its contents.
        cachePath.createNewFile()
        cachePath.writeText(logs)

        // Map the cache file to a content URI through the app's file provider.
        val authority = "com.jalbebex.miriza.file.provider"
        // getUriForFile throws IllegalArgumentException when the file lies outside the paths
        // configured for this authority.
        val fileProvider = FileProvider.getUriForFile(context, authority, cachePath)

        val sendIntent: Intent =
            Intent(Intent.ACTION_SEND).apply {
                // The message/rfc822 type limits the chooser to apps that handle email.
                type = "message/rfc822"
                putExtra(Intent.EXTRA_SUBJECT, subject)
                putExtra(Intent.EXTRA_STREAM, fileProvider)
                // Without this flag the chosen app could not read the content URI.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
        val shareIntent = Intent.createChooser(sendIntent, title)
        // NEW_TASK is needed because the context may not be an Activity.
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(shareIntent)
        } catch (e: ActivityNotFoundException) {
            val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText(null, logs)
            clipboard.setPrimaryClip(clip)

            Toast.makeText(
                    context,
                    resourceProvider.getText(R.string.no_email_app_found_error),
                    Toast.LENGTH_LONG
                )
                .show()
        }
    }
}
