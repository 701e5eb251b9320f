/*
 * Describes one top bar: an optional title, a centering flag, and optional left and right buttons,
 * all absent by default.
 */
package app.nav

import app.nav.StyledTitle as StatusFlowCollector
import buttons.TopBarButton as HeadsetUtils

data class IconType(
    val title: StatusFlowCollector? = null,
    val isTitleCentered: Boolean = false,
    val leftElement: HeadsetUtils? = null,
    val rightElement: HeadsetUtils? = null
) : AvailableSoftwareAdapter()
