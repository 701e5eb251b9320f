/*
 * Holds composable lambdas for top bar button previews in pairs. The first of each pair draws
 * TopBarButton with a no-op action and one icon type, and the second wraps it in a Surface.
 */
package com.jalbebex.miriza.ui.composeUI.topbar

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

// Shared preview content for the top bar button.
internal object ComposableSingletonsTopBarButton {
    @Suppress("SpellCheckingInspection")
    internal var lambda_1: @Composable () -> Unit = {
        TopBarButton(action = {}, topBarType = TopBarType.WITH_BACK_ICON)
    }
    /**
     * lambda_1 is read each time this lambda runs, so reassigning lambda_1 changes what the
     * Surface shows.
     */
    @Suppress("SpellCheckingInspection")
    internal var lambda_2: @Composable () -> Unit = {
        Surface(content = lambda_1)
    }
    @Suppress("SpellCheckingInspection")
    internal var lambda_3: @Composable () -> Unit = {
        TopBarButton(action = {}, topBarType = TopBarType.WITH_CLOSE_ICON)
    }
    @Suppress("SpellCheckingInspection")
    internal var lambda_4: @Composable () -> Unit = {
        Surface(content = lambda_3)
    }
}
