package app.support

import app.image.LocalizedStrings

/**
 * Wraps a LocalizedStrings provider so it can be passed around as one object.
 */
class ResourceHolder(val resourceProvider: LocalizedStrings)
