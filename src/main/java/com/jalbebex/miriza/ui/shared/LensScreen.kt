/*
 * Lays out a screen in a Material Scaffold whose bottom bar is always BottomBar, drawn over the
 * given background with content inside a Box. The topBarHidden flag chooses the padding scheme:
 * when it is set, the Scaffold's own content padding is used, and otherwise an outer Box adds a
 * fixed top inset and the Scaffold's bottom inset.
 */
package com.jalbebex.miriza.ui.shared

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import com.jalbebex.miriza.ui.theme.lensDimens

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun LensScreen(
    modifier: Modifier = Modifier.semantics { testTagsAsResourceId = true },
    // The screen's background can be customised
    backgroundColor: Color = MaterialTheme.colors.background,
    bottomBarModifier: Modifier = Modifier,
    addContentPaddingToBox: Boolean = true,
    addTopBarBottomPadding: Boolean = true,
    topBarHidden: Boolean = false,
    content: @Composable (PaddingValues) -> Unit = {}
) {
    if (topBarHidden) {
        Scaffold(
            bottomBar = {
                BottomBar(bottomBarModifier)
            },
            backgroundColor = backgroundColor,
        ) { contentPadding ->
            Box(
                modifier = if (addContentPaddingToBox) {
                    // Content also receives contentPadding, so padding it again inside content
                    // counts the insets twice.
                    modifier.padding(contentPadding)
                } else {
                    modifier
                }
            ) {
                content(contentPadding)
            }
        }
    } else {
        Scaffold(
            bottomBar = {
                BottomBar(bottomBarModifier)
            },
            backgroundColor = backgroundColor,
        ) { contentPadding ->
            val contentModifier = if (addContentPaddingToBox) {
                // The flag adds navigation-bar insets here instead of contentPadding, because the
                // outer Box already applies the Scaffold's bottom padding.
                modifier.navigationBarsPadding()
            } else {
                modifier
            }
            Box(
                modifier = Modifier.padding(
                    top = if (addTopBarBottomPadding) {
                        // This Scaffold fills no topBar slot, so the top inset is fixed rather
                        // than taken from contentPadding.
                        lensDimens.padding46 + lensDimens.topBarHeight
                    } else {
                        lensDimens.topBarHeight
                    },
                    bottom = contentPadding.calculateBottomPadding()
                )
            ) {
                Box(
                    modifier = contentModifier
                ) {
                    content(contentPadding)
                }
            }
        }
    }
}
