/*
 * Each kind turns one input type into another model. Kinds 1, 3 and 4 yield null or a failure for
 * input they reject, and the other kinds just cast or wrap.
 */
package app.uri

import android.content.ContentResolver
import android.content.res.Resources
import android.net.Uri
import app.commands.CommandResults
import app.devicesettings.PeerDeviceSettingData
import app.network.EdgeAdapter
import java.io.File
import java.nio.ByteBuffer

/**
 * Converts [map]'s input into another model; [kind] selects the conversion.
 */
class UriMapper(
    val kind: Int,
) {
    fun map(
        data: Any,
        options: PeerDeviceSettingData,
    ): Any? =
        when (kind) {
            // wrap shares the array, so later changes to it show in the buffer.
            0 -> ByteBuffer.wrap(data as ByteArray)
            1 -> {
                val uri = data as Uri
                if (CommandResults.isSpecialUri(uri) || uri.scheme != null && uri.scheme != ContentResolver.SCHEME_FILE || !uri.path.orEmpty().startsWith('/') || uri.pathSegments.firstOrNull() == null) {
                    null
                } else if (uri.scheme != ContentResolver.SCHEME_FILE) {
                    File(uri.toString())
                } else {
                    uri.path?.let(::File)
                }
            }
            2 -> (data as EdgeAdapter).value
            3 -> {
                // An id with no resource entry yields null instead of an exception.
                val resId = (data as Number).toInt()
                val context = options.context
                val isValid =
                    try {
                        context.resources.getResourceEntryName(resId) != null
                    } catch (e: Resources.NotFoundException) {
                        false
                    }
                if (!isValid) return null

                Uri.parse("android.resource://${context.packageName}/$resId")
            }
            4 -> {
                val uri = data as Uri
                if (uri.scheme != ContentResolver.SCHEME_ANDROID_RESOURCE || uri.authority.isNullOrBlank() || uri.pathSegments.size != 2) {
                    null
                } else {
                    val packageName = uri.authority.orEmpty()
                    val packageManager = options.context.packageManager
                    // Throws NameNotFoundException when the package isn't installed.
                    val resources = packageManager.getResourcesForApplication(packageName)
                    val segments = uri.pathSegments
                    val type = segments[0]
                    val name = segments[1]
                    val id = resources.getIdentifier(name, type, packageName)

                    // getIdentifier returns 0 when no such resource exists, so this throws
                    // IllegalStateException.
                    if (id == 0) error("Invalid android.resource URI: $uri")

                    Uri.parse("android.resource://$packageName/$id")
                }
            }
            else -> Uri.parse(data as String)
        }
}
