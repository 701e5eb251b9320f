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
fun remoteImage(modifier: Modifier, remoteImage: String, testTag: String, disableColorFilter: Boolean) {
    val contentDescription = stringResource(R.string.talkback_device_image)
    val cropIntoChildren = rememberImagePainter(remoteImage, placeholder = painterResource(SupportTheme.placeholderImageRes()))
    // A null filter keeps the image's own colors. Otherwise the whole image is tinted with one
    // palette color.
    DeviceImageHolder(cropIntoChildren, contentDescription, HeadsetUtils.withTag(modifier, testTag), colorFilter = if (disableColorFilter) {
        null
    } else {
        ColorFilter.tint(ColorPalette.palette05)
    })
}

@Composable
fun deviceImage(device: HubDevice, k: Float) {
    // k scales the theme's image width and height together, so the proportions stay fixed for any
    // k.
    Column(Modifier.width(SupportTheme.currentDimensions().deviceImageWidth * k).height(SupportTheme.currentDimensions().deviceImageHeight * k)) {
        CoroutinesRoomHolder(device, testTag = "HomeDeviceImage") { }
    }
}

@Composable
fun noDevicesContent(onUserGuidesClick: () -> Unit) {
    val context = LocalContext.current
    Column(
        Modifier.fillMaxSize().screenBackground().padding(horizontal = SupportTheme.currentDimensions().spacingLarge),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(Modifier.height(SupportTheme.currentDimensions().spacingXxLarge))
        // Each theme has its own drawable. Both variants go through the same aspect-ratio
        // calculation below.
        val painterResource = if (!SupportTheme.darkColors()) {
            painterResource(R.drawable.connections)
        } else {
            painterResource(R.drawable.connections_dark)
        }
        // Width over height of the drawable, e.g. 300×200 gives 1.5. Stretching the image to full
        // width then keeps its proportions. aspectRatio requires a positive ratio, so the drawable
        // must report a positive intrinsic size.
        val fit = painterResource.intrinsicSize.width / painterResource.intrinsicSize.height
        DeviceImageHolder(painterResource, "Connections image", HeadsetUtils.withTag(Modifier.fillMaxWidth().aspectRatio(fit), "home_screen_device_connections_image"))
        Spacer(Modifier.height(SupportTheme.currentDimensions().spacingLarge))
        ComposeHelpers.styledText(Modifier.fillMaxWidth(), fontSize = SupportTheme.currentTypography().headline.fontSize, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center, text = stringResource(R.string.no_devices_connected))
        Spacer(Modifier.height(SupportTheme.currentDimensions().spacingMedium))
        ComposeHelpers.styledText(Modifier.fillMaxWidth(), fontSize = SupportTheme.currentTypography().body.fontSize, textAlign = TextAlign.Center, text = stringResource(R.string.no_devices_connected_description))
        Spacer(Modifier.height(SupportTheme.currentDimensions().spacingXLarge))
        actionButton(text = stringResource(R.string.select_device), onClick = onUserGuidesClick)
        Spacer(Modifier.height(SupportTheme.currentDimensions().spacingMedium))
        ComposeHelpers.styledText(underline = true, fontSize = SupportTheme.currentTypography().body.fontSize, fontWeight = FontWeight.SemiBold, textAlign = TextAlign.Center, text = stringResource(R.string.phone_settings), color = ColorPalette.palette01) {
            // Uses the composition's context to open the system settings screen.
            context.startActivity(Intent(Settings.ACTION_SETTINGS))
        }
    }
}

@Composable
fun quickSettingsRow(quickSettings: List<QuickSettingItem>, onQuickSettingsClick: (QuickSettingItem) -> Unit) {
    Row(Modifier.fillMaxWidth()) {
        // The side spacers weigh 3 each and every item weighs 2.1. With three items the weights
        // total 12.3, so each item gets about 17% of the row. With an empty list only the spacers
        // are laid out.
        Spacer(Modifier.weight(3f))
        for ((index, value) in quickSettings.withIndex()) {
            // Test tags are numbered from 1, not 0.
            quickSettingsItem(value, Modifier.weight(2.1f), onQuickSettingsClick, "device_page_quick_settings_item_${index + 1}", "device_page_quick_settings_item_title_${index + 1}")
        }
        Spacer(Modifier.weight(3f))
    }
}

@Composable
fun quickSettingsItem(item: QuickSettingItem, modifier: Modifier, onQuickSettingsClick: (QuickSettingItem) -> Unit, testTag: String, keepTheme: String) {
    // The whole column is the click target and hands back the item it shows.
    Column(HeadsetUtils.withOnClick(HeadsetUtils.withTag(modifier, testTag)) {
        onQuickSettingsClick.invoke(item)
    }, horizontalAlignment = Alignment.CenterHorizontally) {
        // The icon takes its size from a spacing dimension and its tint from the theme.
        Icon(painterResource(item.iconResId), null, Modifier.size(SupportTheme.currentDimensions().spacingMedium), if (!SupportTheme.darkColors()) {
            ColorPalette.palette25
        } else {
            ColorPalette.palette13
        })
        Spacer(Modifier.height(SupportTheme.currentDimensions().spacingSmall))
        ComposeHelpers.styledText(fontSize = SupportTheme.currentTypography().label.fontSize, fontWeight = FontWeight.Medium, textAlign = TextAlign.Center, text = item.title, testTag = keepTheme)
    }
}
