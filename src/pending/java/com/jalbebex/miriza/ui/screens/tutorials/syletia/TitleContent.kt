/*
 * Renders title text at full width through AnimateTitle, passing along the pager state taken from
 * the shared SyleTiaState on each invoke.
 */
package com.jalbebex.miriza.ui.screens.tutorials.syletia

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.jalbebex.miriza.ui.shared.animatedscreen.AnimateTitle

class TitleContent(private val text: String, private val state: SyleTiaState) {
    @Composable
    operator fun invoke() {
        AnimateTitle(
            text, state.pagerState, modifier = Modifier
                .fillMaxWidth()
        )
    }
}
