/*
 * Renders a description at full width with theme vertical padding. It hands the text and the
 * shared state's pager state to AnimateDescription.
 */
package com.jalbebex.miriza.ui.screens.tutorials.syletia

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.jalbebex.miriza.ui.shared.animatedscreen.AnimateDescription
import com.jalbebex.miriza.ui.theme.lensDimens

/**
 * Callable object whose invoke must run inside a composition; pagerState is read from state on
 * each call.
 */
class DescriptionContent(
    private val state: SyleTiaState,
    private val text: String,
) {
    @Composable
    operator fun invoke() {
        AnimateDescription(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = lensDimens.padding16),
            description = text,
            pagerState = state.pagerState,
        )
    }
}
