/*
 * Holds a LocalizedStrings provider, exposed through a read-only property.
 */
package app.settings2

import app.image.LocalizedStrings

internal class ResourceHolder(val resourceProvider: LocalizedStrings)
