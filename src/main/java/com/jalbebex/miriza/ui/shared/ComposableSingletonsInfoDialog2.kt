/*
 * Shows the InfoDialog content of ComposableSingletonsInfoDialog1 inside a Material Surface, which
 * supplies the background and content colors.
 */
package com.jalbebex.miriza.ui.shared

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

internal object ComposableSingletonsInfoDialog2 {
    @JvmField
    val `lambda-2`: @Composable () -> Unit = {
        Surface {
            ComposableSingletonsInfoDialog1.`lambda-1`.invoke()
        }
    }
}
