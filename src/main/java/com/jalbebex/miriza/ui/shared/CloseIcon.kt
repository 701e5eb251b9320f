/*
 * Draws a close image, picked by theme, at the top end of a full-width row, and runs onClose in a
 * coroutine from a remembered scope when the image is tapped.
 */
package com.jalbebex.miriza.ui.shared

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.jalbebex.miriza.R
import com.jalbebex.miriza.ui.theme.LensAndroidTheme
import com.jalbebex.miriza.ui.theme.LensDimens
import kotlinx.coroutines.launch

@Composable
fun CloseIcon(onClose: () -> Unit) {
    // The scope is tied to this composable's place in the composition, so it is cancelled when the
    // icon leaves the composition.
    val coroutineScope = rememberCoroutineScope()
    val icon = if (LensAndroidTheme.isLight) R.drawable.ic_close_light else R.drawable.ic_close_dark
    Row(
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.Top,
        modifier = Modifier
            .fillMaxWidth()
    ) {
        // Clickable comes before padding, so taps on the padded area also count as clicks.
        Image(
            painter = painterResource(id = icon),
            contentDescription = "Close icon",
            modifier = Modifier
                .clickable { coroutineScope.launch { onClose() } }
                .padding(LensDimens.imageClickPadding)
        )
    }
}
