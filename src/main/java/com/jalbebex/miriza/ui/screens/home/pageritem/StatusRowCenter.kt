/*
 * Constraint block that centers an element on its parent both horizontally and vertically.
 */
package com.jalbebex.miriza.ui.screens.home.pageritem

import androidx.constraintlayout.compose.ConstrainScope

internal val StatusRowCenter: ConstrainScope.() -> Unit = {
    centerTo(parent)
}
