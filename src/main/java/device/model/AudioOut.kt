/*
 * Holds a device UUID, a tone input stream and a name together.
 */
package device.model

import java.io.InputStream

data class AudioOut(
    val deviceUuid: String,
    val toneStream: InputStream,
    val name: String
)
