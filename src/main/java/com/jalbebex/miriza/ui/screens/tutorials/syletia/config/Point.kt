package com.jalbebex.miriza.ui.screens.tutorials.syletia.config

/**
 * The config's coordinate is the walkthrough's Point.
 */
typealias Point = com.jalbebex.miriza.ui.screens.tutorials.syletia.Point
