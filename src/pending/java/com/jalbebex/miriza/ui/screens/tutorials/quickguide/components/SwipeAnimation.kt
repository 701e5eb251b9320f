package com.jalbebex.miriza.ui.screens.tutorials.quickguide.components

import androidx.compose.runtime.Composable
import com.jalbebex.miriza.R
import com.jalbebex.miriza.ui.shared.LensIcon

/**
 * A composable lambda rather than a function, so it can be passed as a value.
 */
val replayIcon = @Composable { LensIcon(id = R.drawable.ic_replay) }
