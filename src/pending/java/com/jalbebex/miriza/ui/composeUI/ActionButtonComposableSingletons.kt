package com.jalbebex.miriza.ui.composeUI

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

/**
 * Holds the ActionButton composable lambdas as single instances so they are not re-created on every composition.
 */
@Suppress("ClassName")
object ActionButtonComposableSingletons {
    internal val lambda1: @Composable () -> Unit = actionButtonLambda1
    internal val lambda2: @Composable () -> Unit = actionButtonLambda2
    internal val lambda3: @Composable () -> Unit = actionButtonLambda3
    /**
     * Wraps lambda3 in a Surface instead of repeating its body, so both forms share one content
     * lambda.
     */
    internal val lambda4: @Composable () -> Unit = { Surface(content = lambda3) }
}
