/*
 * Composables for the home screen: a remotely loaded image, a scaled device picture, and a centred
 * row of quick-setting shortcuts. quickSettingsRow builds one quickSettingsItem per entry, giving
 * each a weight and 1-based test tags, and every tap goes back through the shared
 * onQuickSettingsClick callback with the tapped item. Sizes, colours and type come from
 * SupportTheme and ColorPalette, so they follow the current theme.
 */
@file:JvmName("HomeScreenKt")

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
import coil.compose.rememberAsyncImagePainter
import app.support3.CoroutinesRoomHolder
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import app.ui.util.withTag
import androidx.compose.material.Text
import app.ui.home.QuickSettingItem
import com.jalbebex.miriza.R
import devicelist.HubDevice

@Composable
fun remoteImage(modifier: Modifier, remoteImage: String, testTag: String, disableColorFilter: Boolean) {
    val contentDescription = stringResource(R.string.talkback_device_image)
    // The theme's placeholder image is drawn until the remote image has loaded.
    val cropIntoChildren = rememberAsyncImagePainter(remoteImage, placeholder = painterResource(SupportTheme.placeholderImageRes()))
    // With disableColorFilter true the image keeps its own colours; otherwise it is tinted with
    // palette05.
    Image(cropIntoChildren, contentDescription, modifier.withTag(testTag), colorFilter = if (disableColorFilter) {
        null
    } else {
        ColorFilter.tint(ColorPalette.palette05)
    })
}

@Composable
fun deviceImage(device: HubDevice, k: Float) {
    // Both theme dimensions are multiplied by k, so k = 0.5 gives a box half as wide and half as
    // tall.
    Column(Modifier.width(SupportTheme.currentDimensions().deviceImageWidth * k).height(SupportTheme.currentDimensions().deviceImageHeight * k)) {
        CoroutinesRoomHolder(device, testTag = "HomeDeviceImage") { }
    }
}

@Composable
fun quickSettingsRow(quickSettings: List<QuickSettingItem>, onQuickSettingsClick: (QuickSettingItem) -> Unit) {
    Row(Modifier.fillMaxWidth()) {
        // Each outer spacer has weight 3 and each item 2.1. With two items the total is 10.2, so
        // each item gets about 21% of the width and the pair stays centred.
        Spacer(Modifier.weight(3f))
        for ((index, value) in quickSettings.withIndex()) {
            // Tags are 1-based, so the entry at index 0 gets the suffix _1.
            quickSettingsItem(value, Modifier.weight(2.1f), onQuickSettingsClick, "device_page_quick_settings_item_${index + 1}", "device_page_quick_settings_item_title_${index + 1}")
        }
        Spacer(Modifier.weight(3f))
    }
}

@Composable
fun quickSettingsItem(item: QuickSettingItem, modifier: Modifier, onQuickSettingsClick: (QuickSettingItem) -> Unit, testTag: String, keepTheme: String) {
    // The whole column, icon and title together, is the tap target and passes back the item it was
    // built for.
    Column(modifier.withTag(testTag).clickable {
        onQuickSettingsClick.invoke(item)
    }, horizontalAlignment = Alignment.CenterHorizontally) {
        // The tint is palette25 in the light theme and palette13 in the dark theme. The icon has
        // no content description.
        Icon(painterResource(item.iconResId), null, Modifier.size(SupportTheme.currentDimensions().spacingMedium), if (!SupportTheme.darkColors()) {
            ColorPalette.palette25
        } else {
            ColorPalette.palette13
        })
        Spacer(Modifier.height(SupportTheme.currentDimensions().spacingSmall))
        // keepTheme is used as the title's test tag.
        Text(fontSize = SupportTheme.currentTypography().label.fontSize, fontWeight = FontWeight.Medium, textAlign = TextAlign.Center, text = item.categoryTitle, modifier = Modifier.withTag(keepTheme))
    }
}
