/*
 * Builds a constraint block that places an element just before a given reference, centered
 * vertically on it.
 */
package com.jalbebex.miriza.ui.screens.home.pageritem

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * Bias 1 pins the element against the reference's start, and preferredWrapContent wraps its width
 * but lets it shrink to the span from the parent's start.
 */
@Suppress("FunctionNaming")
internal fun StatusRowStartAligned(
    imageId: ConstrainedLayoutReference,
): ConstrainScope.() -> Unit = {

    centerVerticallyTo(imageId)
    linkTo(parent.start, imageId.start, bias = 1f)
    width = Dimension.preferredWrapContent
}
