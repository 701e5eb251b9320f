/*
 * Renders a full-screen themed column: a connections image chosen by the dark-theme flag, a bold
 * headline and a description. Below them come a button that calls the supplied callback and an
 * underlined text that opens the phone's system settings.
 */
package app.ui.widgets

import android.content.Intent
import android.provider.Settings
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import app.devicecontent.ColorPalette
import app.devicecontent.SupportTheme
import app.devicecontent.screenBackground
import app.imageloading.rememberImagePainter
import app.support3.CoroutinesRoomHolder
import app.support3.DeviceImageHolder
import app.ui.compose.ComposeHelpers
import app.ui.compose.actionButton
import app.ui.home.QuickSettingItem
import app.ui.util.HeadsetUtils
import com.jalbebex.miriza.R
import devicelist.HubDevice

@Composable
fun noDevicesContent(onUserGuidesClick: () -> Unit) {
    // The context is captured during composition because the click lambda below runs outside
    // composition and cannot read LocalContext there.
    val context = LocalContext.current
    Column(
        Modifier.fillMaxSize().screenBackground().padding(horizontal = SupportTheme.currentDimensions().spacingLarge),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Vertical spacing comes from SupportTheme dimensions: XxLarge above the image, Large
        // after it, Medium between the texts, XLarge before the button and Medium before the
        // settings text.
        Spacer(Modifier.height(SupportTheme.currentDimensions().spacingXxLarge))
        val painterResource = if (!SupportTheme.darkColors()) {
            painterResource(R.drawable.connections)
        } else {
            painterResource(R.drawable.connections_dark)
        }
        // Width divided by height of the drawable's intrinsic size, so a 600 by 300 image gives
        // 2.0 and keeps its proportions at full width. aspectRatio needs a positive ratio, so the
        // drawable must report a real, non-zero intrinsic size.
        val fit = painterResource.intrinsicSize.width / painterResource.intrinsicSize.height
        DeviceImageHolder(painterResource, "Connections image", HeadsetUtils.withTag(Modifier.fillMaxWidth().aspectRatio(fit), "home_screen_device_connections_image"))
        Spacer(Modifier.height(SupportTheme.currentDimensions().spacingLarge))
        ComposeHelpers.styledText(Modifier.fillMaxWidth(), fontSize = SupportTheme.currentTypography().headline.fontSize, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center, text = stringResource(R.string.no_devices_connected))
        Spacer(Modifier.height(SupportTheme.currentDimensions().spacingMedium))
        ComposeHelpers.styledText(Modifier.fillMaxWidth(), fontSize = SupportTheme.currentTypography().body.fontSize, textAlign = TextAlign.Center, text = stringResource(R.string.no_devices_connected_description))
        Spacer(Modifier.height(SupportTheme.currentDimensions().spacingXLarge))
        // Clicking only invokes onUserGuidesClick; any navigation is left to the caller.
        actionButton(text = stringResource(R.string.select_device), onClick = onUserGuidesClick)
        Spacer(Modifier.height(SupportTheme.currentDimensions().spacingMedium))
        // The trailing lambda launches the system Settings screen through
        // Intent(Settings.ACTION_SETTINGS), using the context captured above.
        ComposeHelpers.styledText(underline = true, fontSize = SupportTheme.currentTypography().body.fontSize, fontWeight = FontWeight.SemiBold, textAlign = TextAlign.Center, text = stringResource(R.string.phone_settings), color = ColorPalette.palette01) {
            context.startActivity(Intent(Settings.ACTION_SETTINGS))
        }
    }
}
