/*
 * Draws a centered dot indicator for a Compose pager, with active and inactive colors picked by
 * whether the theme is light. It can also show a page-count label pinned to the right edge. A
 * full-width Box lets the dots be centered and the label be end-aligned independently of each
 * other. A preview renders it with the label turned on.
 */
package com.jalbebex.miriza.ui.shared

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.jalbebex.miriza.R
import com.jalbebex.miriza.ui.composeUI.LensTextField
import com.google.accompanist.pager.HorizontalPagerIndicator
import com.jalbebex.miriza.ui.theme.LensAndroidTheme
import com.jalbebex.miriza.ui.theme.lensDimens
import com.jalbebex.miriza.ui.theme.lensTextSize
import com.jalbebex.miriza.ui.theme.pagerActiveColorDark
import com.jalbebex.miriza.ui.theme.pagerActiveColorLight
import com.jalbebex.miriza.ui.theme.pagerInactiveColorDark
import com.jalbebex.miriza.ui.theme.pagerInactiveColorLight

/**
 * Custom pager indicator using shared UI functionality
 *
 * @param modifier modifier applied to the indicator
 * @param pagerState current state of pager composable
 * @param pageCount total number of pages
 * @param alpha alpha value for the indicator
 * @param showNumbers should the current item and total number be shown "2 of 4"
 */
@Composable
fun LensHorizontalPagerIndicator(
    modifier: Modifier = Modifier,
    pagerState: PagerState,
    pageCount: Int,
    alpha: Float = 1f,
    showNumbers: Boolean = false
) {
    // The caller's modifier is not applied to this Box; the Box always spans the full width so
    // that its children can be placed against its center and its end.
    Box(modifier = Modifier.fillMaxWidth()) {
        // The caller's modifier, alpha and centering all apply to the dots only, so a faded
        // indicator still shows its label at full opacity.
        HorizontalPagerIndicator(
            pagerState = pagerState,
            pageCount = pageCount,
            modifier = modifier
                .alpha(alpha)
                .align(Alignment.Center),
            activeColor = if (LensAndroidTheme.isLight) pagerActiveColorLight else pagerActiveColorDark,
            inactiveColor = if (LensAndroidTheme.isLight) pagerInactiveColorLight else pagerInactiveColorDark
        )
        if (showNumbers) {
            // currentPage is zero-based, so adding one gives a human count: on the third of four
            // pages, currentPage is 2 and the label is formatted with 3 and 4.
            LensTextField(
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .padding(
                        end = lensDimens.padding64
                    ),
                fontSize = lensTextSize.smallestText.fontSize,
                text = stringResource(
                    R.string.page_of,
                    pagerState.currentPage + 1,
                    pageCount
                )
            )
        }
    }
}

@Preview
@Composable
fun LensHorizontalPagerIndicatorPreview() {

    val pagerState = PagerStatePreview(2, 2)

    LensAndroidTheme(false) {
        Surface {
            // The page count is read from the same state that drives the indicator, so the dots
            // and the label cannot disagree in the preview.
            LensHorizontalPagerIndicator(
                pagerState = pagerState,
                pageCount = pagerState.pageCount,
                alpha = 1f,
                showNumbers = true
            )
        }
    }
}
