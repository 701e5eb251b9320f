package com.jalbebex.miriza.ui.screens.findmydevice

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Each lambda is created once and shared, so every caller gets the same instance.
 */
@Suppress("ObjectPropertyName")
object ComposableSingletons {
    //region: lambda-1
    internal val `lambda-1`: @Composable () -> Unit = @Composable {
        // Empty callback; only the header layout is drawn.
        DeviceDetailHeader(Modifier, {})
    }
    //endregion
    //region: lambda-2
    // Header wrapped in a default Surface
    internal val `lambda-2`: @Composable () -> Unit = @Composable {
        Surface(content = `lambda-1`)
    }
    //endregion
}
