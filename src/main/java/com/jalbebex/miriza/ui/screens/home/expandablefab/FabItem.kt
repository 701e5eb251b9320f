/*
 * Pairs an icon painter with a typed value and an optional spoken description.
 */
package com.jalbebex.miriza.ui.screens.home.expandablefab

import androidx.compose.ui.graphics.painter.Painter

class FabItem<T : Any>(val icon: Painter, val type: T, val talkbackDescription: String? = null)
