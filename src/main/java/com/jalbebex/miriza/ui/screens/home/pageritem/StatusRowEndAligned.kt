/*
 * Builds a constraint block that places an element just after a given reference, centered
 * vertically on it.
 */
package com.jalbebex.miriza.ui.screens.home.pageritem

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * Bias 0 pins the element to the reference's end within the span up to the parent's end, and its
 * width wraps content.
 */
@Suppress("FunctionNaming")
internal fun StatusRowEndAligned(
    imageId: ConstrainedLayoutReference,
): ConstrainScope.() -> Unit = {

    centerVerticallyTo(imageId)
    linkTo(imageId.end, parent.end, bias = 0f)
    width = Dimension.wrapContent
}
