package app.fittest

/**
 * Base of the fit test's stages: each stage carries the text shown for it.
 */
abstract class ConfigValue(open val messageRes: Int)
