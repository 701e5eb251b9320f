package quickguide

import com.jalbebex.miriza.ui.screens.tutorials.quickguide.QuickGuidePid

/**
 * QuickGuidePid's companion: the guide of a product id.
 */
class StatusFlowCollector {
    /**
     * The entry with [pid]; a pid with no quick guide throws IllegalArgumentException.
     */
    fun fromValue(pid: Int): QuickGuidePid =
        QuickGuidePid.entries.firstOrNull { it.pid == pid }
            ?: throw IllegalArgumentException("The pid is not of QuickGuide type")
}
