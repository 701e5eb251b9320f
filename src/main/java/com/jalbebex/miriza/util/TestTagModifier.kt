package com.jalbebex.miriza.util

import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

/**
 * Tags the element for UI tests (see TestTagsConstants for the shared tag names).
 */
fun Modifier.addTestTag(tag: String): Modifier = testTag(tag)
