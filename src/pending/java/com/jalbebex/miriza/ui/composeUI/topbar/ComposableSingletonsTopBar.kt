/*
 * Holds composable lambdas for top bar previews, in chains of three. A centre lambda draws the app
 * name in bold large text through LensTextField. A TopBar lambda places that centre with a no-op
 * click handler and a transparent background, and an outer lambda wraps the TopBar in a Surface.
 * lambda_2 to lambda_4 use the back icon, and lambda_5 to lambda_7 use the close icon.
 */
package com.jalbebex.miriza.ui.composeUI.topbar

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.jalbebex.miriza.R
import com.jalbebex.miriza.ui.composeUI.LensTextField
import com.jalbebex.miriza.ui.theme.getLensTextSize

// Shared preview content for the top bar.
internal object `ComposableSingletons$TopBarKt` {
    @Suppress("SpellCheckingInspection")
    internal var lambda_1: @Composable () -> Unit = { }
    @Suppress("SpellCheckingInspection")
    internal var lambda_2: @Composable () -> Unit = {
        LensTextField(text = stringResource(id = R.string.app_name), textType = getLensTextSize().largeText.fontSize, fontWeight = FontWeight.Bold)
    }
    /**
     * lambda_2 is read when this lambda runs, so the centre title follows that var's value at the
     * time it runs.
     */
    @Suppress("SpellCheckingInspection")
    internal var lambda_3: @Composable () -> Unit = {
        TopBar(center = lambda_2, onClick = {}, leadingIcon = TopBarType.WITH_BACK_ICON, background = Color.Transparent)
    }
    @Suppress("SpellCheckingInspection")
    internal var lambda_4: @Composable () -> Unit = {
        Surface(content = lambda_3)
    }
    @Suppress("SpellCheckingInspection")
    internal var lambda_5: @Composable () -> Unit = {
        LensTextField(text = stringResource(id = R.string.app_name), textType = getLensTextSize().largeText.fontSize, fontWeight = FontWeight.Bold)
    }
    /**
     * Uses lambda_5 as its centre, which draws the same title as lambda_2 but belongs to the
     * close-icon chain.
     */
    @Suppress("SpellCheckingInspection")
    internal var lambda_6: @Composable () -> Unit = {
        TopBar(center = lambda_5, onClick = {}, leadingIcon = TopBarType.WITH_CLOSE_ICON, background = Color.Transparent)
    }
    @Suppress("SpellCheckingInspection")
    internal var lambda_7: @Composable () -> Unit = {
        Surface(content = lambda_6)
    }
}
