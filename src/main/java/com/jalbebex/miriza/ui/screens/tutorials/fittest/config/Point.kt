package com.jalbebex.miriza.ui.screens.tutorials.fittest.config

/**
 * The config's coordinate is the fit test's Point.
 */
typealias Point = com.jalbebex.miriza.ui.screens.tutorials.fittest.Point
