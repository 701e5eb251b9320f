package com.jalbebex.miriza.ui.composeUI.topbar

/**
 * What the top bar shows at its start: the drawer (menu) icon, a back arrow (plain or into the
 * drawer), a close icon, no icon, or no top bar at all.
 */
enum class TopBarType {
    WITH_DRAWER_ICON,
    WITH_DRAWER_BACK_ICON,
    WITH_BACK_ICON,
    WITH_CLOSE_ICON,
    NO_ICON,
    NO_TOP_BAR
}
