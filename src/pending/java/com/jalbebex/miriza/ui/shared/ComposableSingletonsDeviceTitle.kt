/*
 * Holds composables for a device title: a single-line, centred LensTextField for annotated text,
 * and DeviceTitle drawn for a HubDevice with a short and a long product name. lambda3 and lambda5
 * call lambda2 and lambda4 inside a Surface, so changing lambda2 or lambda4 changes them too.
 */
package com.jalbebex.miriza.ui.shared

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.jalbebex.miriza.hubnative.devicemanager.HubDevice
import com.jalbebex.miriza.ui.composeUI.LensTextField
import com.jalbebex.miriza.ui.theme.lensDimens

internal object ComposableSingletonsDeviceTitle {
    /**
     * Padding comes from lensDimens, 16 horizontally and 4 vertically; the field fills the width,
     * sizes its height to the content, and maxLines = 1 keeps the text to one line.
     */
    @JvmField
    val lambda1: @Composable (AnnotatedString) -> Unit = { annotatedText ->
        LensTextField(
            modifier = Modifier
                .padding(
                    horizontal = lensDimens.padding16,
                    vertical = lensDimens.padding4
                )
                .fillMaxWidth()
                .wrapContentHeight(),
            maxLines = 1, annotatedText = annotatedText,
            textAlignment = TextAlign.Center
        )
    }

    /**
     * Copies a default HubDevice, changing only productName; offset draws the title 16 dp lower
     * without changing its measured size.
     */
    @JvmField
    val lambda2: @Composable () -> Unit = {
        DeviceTitle(Modifier.offset(y = 16.dp), device = HubDevice()
            .copy(productName = "Poly Voyager 8200 Series")
        )
    }

    @JvmField
    val lambda3: @Composable () -> Unit = { Surface { lambda2.invoke() } }

    /**
     * Same as lambda2, but the product name is given twice, so the text is twice as long.
     */
    @JvmField
    val lambda4: @Composable () -> Unit = {
        DeviceTitle(Modifier.offset(y = 16.dp), device = HubDevice()
            .copy(productName = "Poly Voyager 8200 Series Poly Voyager 8200 Series")
        )
    }

    @JvmField
    val lambda5: @Composable () -> Unit = { Surface { lambda4.invoke() } }
}
