/*
 * Acts as a one-argument function with two behaviours chosen by kind. Kind 0 ignores its argument
 * and builds an operation from an UpdateProviderError: a firmware archive case for a "bt"
 * component and a language archive case for any other. Any other kind turns a DownloadProgress
 * into a DownloadResult, reading the whole file into memory once progress reaches 100.
 */
package app.ota

import kotlin.jvm.functions.Function1
import app.functions.ValueSupplier
import com.jalbebex.miriza.cloud.data.DownloadProgress
import com.jalbebex.miriza.deviceupdate.errors.UpdateErrorCase
import com.jalbebex.miriza.deviceupdate.errors.UpdateProviderError
import dfu.UpdateComponent
import reactive.SupplierOperation
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException

class ArchiveReader(val component: UpdateComponent, val kind: Int) : Function1 {

    override fun invoke(p: Any?): Any? {
      when (kind) {
        0 -> {
          return component.let { info ->
            if (info.type.equals("bt", true)) {
              UpdateProviderError(UpdateErrorCase.FIRMWARE_ARCHIVE_DOWNLOAD_FAILED)
                  .let { item ->
                    ValueSupplier(item, 3).let { value ->
                      SupplierOperation(value, 1)
                    }
                  }
            } else {
              UpdateProviderError(UpdateErrorCase.LANGUAGE_ARCHIVE_DOWNLOAD_FAILED)
                  .let { item ->
                    ValueSupplier(item, 3).let { value ->
                      SupplierOperation(value, 1)
                    }
                  }
            }
          }
        }
        else -> {
          return run {
            // Any argument that is not a DownloadProgress throws ClassCastException here.
            val progress = p as DownloadProgress
            val path = progress.fileAbsolutePath
            // Only a finished download is read; partial progress carries no content
            val bytes = if (progress.progress == 100) {
              var stream: FileInputStream? = null
              val output = try {
                // A null or empty path leaves the stream and the output null, so content ends up
                // empty and BAD_ARCHIVE is thrown.
                stream = if (path.isNullOrEmpty()) null else FileInputStream(File(path))
                stream?.let {
                  // The file is copied in 1024-byte chunks until read returns -1, so a 2500-byte
                  // file is read as 1024, 1024 and 452.
                  val buffer = ByteArray(1024)
                  ByteArrayOutputStream().apply {
                    var read = it.read(buffer)
                    while (read != -1) {
                      write(buffer, 0, read)
                      read = it.read(buffer)
                    }
                  }
                }
              } catch (e: IOException) {
                // A read error is printed and yields no output, which also ends in BAD_ARCHIVE.
                e.printStackTrace()
                null
              } finally {
                // The stream is closed whether reading succeeded or failed.
                stream?.close()
              }

              val content = output?.toByteArray() ?: ByteArray(0)
              // An existing but empty file is rejected the same way as an unreadable one.
              if (content.isEmpty()) {
                throw UpdateProviderError(UpdateErrorCase.BAD_ARCHIVE)
              }
              content
            } else {
              null
            }
            DownloadResult(progress.progress, component, bytes, path)
          }
        }
      }
    }
}
