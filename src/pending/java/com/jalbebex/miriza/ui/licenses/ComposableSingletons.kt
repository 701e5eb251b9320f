/*
 * Holds composable lambdas as fields of nested objects, so each is built once and reused. Two
 * parallel chains nest outward: lambda_4 and lambda_7 wrap a Surface around LensScreen, whose
 * content shows LensLibraries with fakeLicenseData.libraries and a NavController made from the
 * current context.
 */
package com.jalbebex.miriza.ui.licenses

import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import com.jalbebex.miriza.R
import com.jalbebex.miriza.ui.shared.LensScreen

object ComposableSingletons {
    object LicensesScreenKt {
        /**
         * Row-scoped content that shows the localized ok string.
         */
        internal val lambda_1: @Composable RowScope.() -> Unit = {
            Text(stringResource(R.string.ok))
        }

        /**
         * Reads LocalContext, so it only works inside composition; a new NavController is built
         * each time this body runs, since nothing remembers it.
         */
        internal val lambda_2: @Composable (PaddingValues) -> Unit = {
            val context: Context = LocalContext.current
            LensLibraries(
                NavController(context = context),
                fakeLicenseData.libraries
            )
        }

        internal val lambda_3: @Composable() () -> Unit = {
            LensScreen(content = lambda_2)
        }

        internal val lambda_4: @Composable() () -> Unit = {
            Surface(content = lambda_3)
        }

        /**
         * Same as lambda_2, but passes the context positionally.
         */
        internal val lambda_5: @Composable (PaddingValues) -> Unit = {
            val context: Context = LocalContext.current
            LensLibraries(
                NavController(context),
                fakeLicenseData.libraries
            )
        }

        internal val lambda_6: @Composable() () -> Unit = {
            LensScreen(content = lambda_5)
        }

        internal val lambda_7: @Composable() () -> Unit = {
            Surface(content = lambda_6)
        }
    }
}
