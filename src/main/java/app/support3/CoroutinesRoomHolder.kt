package app.support3

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.widgets.remoteImage
import devicelist.HubDevice

/**
 * The device's picture: its model image of the first priority, loaded from its url, with [content]
 * drawn over it. A device without images shows only [content].
 */
@Composable
fun CoroutinesRoomHolder(device: HubDevice, testTag: String, content: @Composable BoxScope.() -> Unit) {
    Box(Modifier.fillMaxSize()) {
        val image = device.images.minByOrNull { it.priority }
        if (image != null) {
            remoteImage(Modifier.fillMaxSize(), image.url, testTag, disableColorFilter = true)
        }
        content()
    }
}
