package com.jalbebex.miriza.ui.screens.tutorials.quickguide.config

/**
 * The config's offset correction is the quick guide's CorrectionOffset.
 */
typealias CorrectionOffset = com.jalbebex.miriza.ui.screens.tutorials.quickguide.CorrectionOffset
