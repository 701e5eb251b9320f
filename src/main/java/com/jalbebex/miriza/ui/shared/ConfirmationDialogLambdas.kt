/*
 * Holds composable lambdas that show a ConfirmationDialog with fixed title and description string
 * resources. lambda2 and lambda4 wrap lambda1 and lambda3 in a Surface. The two dialogs differ
 * only in their positive-button callback.
 */
package com.jalbebex.miriza.ui.shared

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import com.jalbebex.miriza.R

internal object ConfirmationDialogLambdas {
  val lambda1 = @Composable {
    // Each time this lambda composes, it builds a new NavController from the current context, so
    // the dialog gets a new controller rather than one passed in by a caller.
    ConfirmationDialog(
        title = stringResource(R.string.lets_go_title),
        description = stringResource(R.string.no_devices_connected_description),
        navController = NavController(LocalContext.current),
        onPositiveButtonClicked = ConfirmationDialogClick1
    )
  }
  val lambda2 = @Composable {
    Surface {
      lambda1.invoke()
    }
  }
  val lambda3 = @Composable {
    ConfirmationDialog(
        title = stringResource(R.string.lets_go_title),
        description = stringResource(R.string.no_devices_connected_description),
        navController = NavController(LocalContext.current),
        onPositiveButtonClicked = ConfirmationDialogClick2
    )
  }
  val lambda4 = @Composable {
    Surface {
      lambda3.invoke()
    }
  }
}
