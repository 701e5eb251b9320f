package app.nav

import app.ui.util.HeadsetUtils

/**
 * With all defaults: no title, not centered, and no left or right element.
 */
data class IconType(
    val title: StatusFlowCollector? = null,
    val isTitleCentered: Boolean = false,
    val leftElement: HeadsetUtils? = null,
    val rightElement: HeadsetUtils? = null
) : AvailableSoftwareAdapter()
