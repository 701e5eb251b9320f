package app.settings2

import app.image.LocalizedStrings

/**
 * Holds a LocalizedStrings and declares no members of its own.
 */
private class ResourceHolder(private val resourceProvider: LocalizedStrings)
