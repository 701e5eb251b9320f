/*
 * Wraps a hardware revision string in its own distinct value type.
 */
package hardware

data class HardwareRevision(val value: String)
