/*
 * A full-width empty spacer as tall as the navigation bar inset, so content placed above it stays
 * clear of the system navigation bar.
 */
package com.jalbebex.miriza.ui.shared

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun BottomBar(modifier: Modifier) = Spacer(modifier = modifier
    .windowInsetsBottomHeight(WindowInsets.navigationBars)
    .fillMaxWidth())
