/*
 * Wraps lambda-3 in a Material Surface, as ComposableSingletonsInfoDialog2 does for lambda-1.
 */
package com.jalbebex.miriza.ui.shared

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

internal object ComposableSingletonsInfoDialog4 {
    @JvmField
    val `lambda-4`: @Composable () -> Unit = {
        Surface {
            ComposableSingletonsInfoDialog3.`lambda-3`.invoke()
        }
    }
}
