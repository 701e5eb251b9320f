/*
 * Builds a device title as one annotated string: a heavy brand word, a space, then a light model
 * name. Each part uses the device's server-supplied value first and falls back to values derived
 * from the display name. The string is rebuilt on recomposition and shown through a crossfade.
 */
package com.jalbebex.miriza.ui.shared

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import com.jalbebex.miriza.R
import com.jalbebex.miriza.hubnative.devicemanager.HubDevice
import com.jalbebex.miriza.ui.theme.LensAndroidTheme
import com.jalbebex.miriza.ui.theme.LensFonts
import com.jalbebex.miriza.ui.theme.LensTextSize
import com.jalbebex.miriza.util.addTestTag

private const val SPACE = " "
private const val DELL = "Dell"
private const val POLY = "Poly"
private const val PLT = "PLT"
/**
 * The underscore form is kept separate so it can be tested before the bare PLT prefix.
 */
private const val PLT_ = "PLT_"

@Composable
fun DeviceTitle(
    modifier: Modifier = Modifier.addTestTag("DEVICE_TITLE"),
    device: HubDevice
) {
    val annotatedTitle = buildAnnotatedString {
        val fontSize = LensTextSize.largeText.fontSize
        withStyle(style = SpanStyle(fontSize = fontSize, fontWeight = FontWeight.Black, fontFamily = LensFonts)) {
            // A blank vendor becomes the literal Dell when the display name starts with it.
            // Otherwise it becomes the localized poly string resource.
            append(device.vendor.ifBlank { if (device.displayName.startsWith(DELL)) DELL else stringResource(id = R.string.poly) })
        }
        append(SPACE)
        withStyle(style = SpanStyle(fontSize = fontSize, fontWeight = FontWeight.Light, fontFamily = LensFonts)) {
            append(
                device.serverDisplayName
                    .ifBlank {
                        // Strip a known brand prefix from the display name
                        val displayName = device.displayName
                        // Only the first matching prefix is removed. PLT_ is checked before PLT,
                        // so PLT_Voyager becomes Voyager rather than _Voyager. A name with none of
                        // these prefixes is used unchanged.
                        when {
                            displayName.startsWith(POLY) -> displayName.substring(POLY.length)
                            displayName.startsWith(PLT_) -> displayName.substring(PLT_.length)
                            displayName.startsWith(PLT) -> displayName.substring(PLT.length)
                            displayName.startsWith(DELL) -> displayName.substring(DELL.length)
                            else -> device.displayName
                        }
                    }
            )
        }
    }
    // Crossfade animates only when the new annotated string differs from the previous one.
    Crossfade(
        targetState = annotatedTitle,
        modifier = modifier
    ) {
        // A title too wide for the space is cut with an ellipsis.
        Text(
            text = it,
            overflow = TextOverflow.Ellipsis,
            textAlign = TextAlign.Center,
        )
    }
}

@Preview(showBackground = true)
@Composable
fun DeviceTitlePreview() {
    LensAndroidTheme(isDark = false) {
        Column {
            // The first device has a server name and vendor. The second leaves both server fields
            // blank and sets only a product vendor.
            DeviceTitle(device = HubDevice(productId = "4045", productName = "Savi 7200", serverProductName = "My Title", serverVendor = "Poly"))
            DeviceTitle(device = HubDevice(productId = "4045", productName = "Savi 7200", serverProductName = "", serverVendor = "", productVendor = "Dell"))
        }
    }
}

@Preview(showBackground = true)
@Composable
fun EllipsizedDeviceTitlePreview() {
    LensAndroidTheme(isDark = true) {
        Column {
            // Pairs a long product name with a blank server name, and then a long server name, in
            // the dark theme.
            DeviceTitle(device = HubDevice(productId = "4045", productName = "Never What you Think but Really Quite Long", serverProductName = "", serverVendor = "Poly"))
            DeviceTitle(
                device = HubDevice(
                    productId = "4045",
                    productName = "Savi 7200",
                    serverProductName = "Uptown, on 10th Much Much Closer to Impossible",
                    serverVendor = "Poly"
                )
            )

            DeviceTitle(device = HubDevice(productId = "4045", productName = "Savi 7200", serverProductName = "", serverVendor = "", productVendor = "Dell"))

        }
    }
}
