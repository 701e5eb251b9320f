package com.jalbebex.miriza.ui.composeUI

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.jalbebex.miriza.R

/**
 * Holds the LensTextField composable lambdas as single instances so they are not re-created on every composition.
 */
@Suppress("ClassName")
object LensTextFieldComposableSingletons {
    /**
     * stringResource only works inside composition, so the label is looked up whenever this lambda
     * runs, not at object initialization.
     */
    internal val lambda1: @Composable () -> Unit = {
        LensTextField(
            text = stringResource(id = R.string.app_name)
        )
    }
    /**
     * Surface-wrapped form of lambda1; lambda4 pairs the same way with lambda3.
     */
    internal val lambda2: @Composable () -> Unit = { Surface(content = lambda1) }

    internal val lambda3: @Composable () -> Unit = {
        LensTextField(
            text = stringResource(id = R.string.app_name)
        )
    }
    internal val lambda4: @Composable () -> Unit = { Surface(content = lambda3) }
}
