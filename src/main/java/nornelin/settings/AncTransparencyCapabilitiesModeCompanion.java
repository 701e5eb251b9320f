package nornelin.settings;

/**
 * The companion object of AncTransparencyCapabilitiesMode, as the enum holds it in its static
 * Companion field. Nothing calls a member of it.
 */
public final class AncTransparencyCapabilitiesModeCompanion {
}
