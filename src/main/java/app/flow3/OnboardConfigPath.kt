/*
 * Pairs an asset folder with the filename prefix of a config in it.
 */
package app.flow3

data class OnboardConfigPath(val folder: String, val filenamePrefix: String)
