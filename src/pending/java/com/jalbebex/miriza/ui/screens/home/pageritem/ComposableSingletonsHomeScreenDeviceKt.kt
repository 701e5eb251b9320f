/*
 * Draws a device's image, loaded asynchronously from its URL, with a fallback drawable if loading
 * fails. A remembered flag records any load failure. A connected earbud device with a loaded image
 * is drawn twice, each copy clipped to one half and tinted by one earbud's state. Any other case
 * draws one image tinted by the device's own connection state.
 */
package com.jalbebex.miriza.ui.screens.home.pageritem

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import com.jalbebex.miriza.R
import com.jalbebex.miriza.hubnative.devicemanager.HubDevice
import com.jalbebex.miriza.hubnative.devicemanager.isEarbudType
import com.jalbebex.miriza.ui.theme.fallbackImageId

internal object ComposableSingletonsHomeScreenDeviceKt {
  @JvmField
  val lambda_1: @Composable (HubDevice) -> Unit = { device ->
        val rightEarbudConnected = device.earbudData?.rightEarbud?.connectionState?.connected ==
            true
        val leftEarbudConnected = device.earbudData?.leftEarbud?.connectionState?.connected ==
            true
        val imageModifier = Modifier.fillMaxSize()
        val loadSuccess = remember { mutableStateOf(true) }
        val deviceImageUrl = device.image
        val fallbackImagePainter = painterResource(id = fallbackImageId())
        val onLoadError = remember(loadSuccess) {
          { _: AsyncImagePainter.State.Error ->
            loadSuccess.value = false
          }
        }
        val imagePainter = rememberAsyncImagePainter(
            model = deviceImageUrl,
            error = fallbackImagePainter,
            onError = onLoadError,
        )
        val contentDescription = stringResource(id = R.string.talkback_device_image)
        when {
          // A failed load fails this check, so the fallback image is never split.
          device.isConnected() && device.isEarbudType() && loadSuccess.value ->
                  {
            // Right half tinted by the right earbud state, left half by the left one
            Image(imagePainter, contentDescription, imageModifier.drawWithContent {
                        // Right half: for a width of 200 the clip starts at x 100 and ends at 200.
                        val clipRect = Rect(Offset(size.width / 2, 0f), size.copy(width = size.width / 2))
                        clipRect(clipRect.left, clipRect.top, clipRect.right, clipRect.bottom,
                            ClipOp.Intersect) {
                          // Drawing inside the clip keeps only this half of the image.
                          this@drawWithContent.drawContent()
                        }
                      }, colorFilter = colorFilter(rightEarbudConnected))
                      Image(imagePainter, contentDescription, imageModifier.drawWithContent {
                        // Left half: for a width of 200 the clip spans x 0 to 100.
                        val clipRect = Rect(Offset.Zero, size.copy(width = size.width / 2))
                        clipRect(clipRect.left, clipRect.top, clipRect.right, clipRect.bottom,
                            ClipOp.Intersect) {
                          this@drawWithContent.drawContent()
                        }
                      }, colorFilter = colorFilter(leftEarbudConnected))
                  }else   -> {
            
            // Covers disconnected devices, non-earbud devices and failed loads.
            Image(imagePainter, contentDescription, imageModifier,
                        colorFilter = colorFilter(device.isConnected()))
                  }
        }
      }
}
