/*
 * Renders app-styled snackbars for a Material SnackbarHost. LensSnackbarHost hands each
 * SnackbarData that the host state shows to LensSnackbar. LensSnackbar builds an action button
 * only when the data has an action label, then puts the message in a padded, rounded Snackbar.
 * Tapping the action calls performAction on that same data, which ends the pending showSnackbar
 * call with an action-performed result.
 */
package com.jalbebex.miriza.ui.shared

import androidx.compose.foundation.layout.padding
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Snackbar
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.jalbebex.miriza.ui.composeUI.LensTextField
import com.jalbebex.miriza.ui.theme.primary
import com.jalbebex.miriza.ui.theme.chooseBackground
import com.jalbebex.miriza.ui.theme.chooseSnackbarTextColor

@Composable
fun LensSnackbarHost(modifier: Modifier, snackbarHostState: SnackbarHostState) {
    SnackbarHost(
        modifier = modifier,
        hostState = snackbarHostState,
        snackbar = { snackbarData: SnackbarData ->
            LensSnackbar(snackbarData)
        })
}

@Composable
fun LensSnackbar(
    snackbarData: SnackbarData
, ) {
    // The action button is only shown when the snackbar has an action label
    var actionComposable: (@Composable () -> Unit)? = null
    // The label is read into a local val so that the null check smart-casts it for use inside the
    // lambda below.
    val actionLabel = snackbarData.actionLabel
    if (actionLabel != null) {
        actionComposable = {
            TextButton(
                onClick = {
                    snackbarData.performAction()
                },
                colors = ButtonDefaults
                    .textButtonColors(contentColor = primary),
            ) {
                LensTextField(text = actionLabel, textColor = primary)
            }
        }
    }

    // With actionOnNewLine set to false, the action sits beside the message. The message text sets
    // its own color through chooseSnackbarTextColor rather than relying on contentColor.
    Snackbar(
        modifier = Modifier.padding(12.dp),
        action = actionComposable,
        actionOnNewLine = false,
        shape = MaterialTheme.shapes.small,
        backgroundColor = chooseBackground(),
        elevation = 6.dp,
        contentColor = MaterialTheme.colors.surface,
    ) {
        LensTextField(text = snackbarData.message, textColor = chooseSnackbarTextColor())
    }
}
