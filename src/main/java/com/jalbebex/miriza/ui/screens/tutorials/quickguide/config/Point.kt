package com.jalbebex.miriza.ui.screens.tutorials.quickguide.config

/**
 * The config's coordinate is the quick guide's PointX.
 */
typealias Point = com.jalbebex.miriza.ui.screens.tutorials.quickguide.PointX
