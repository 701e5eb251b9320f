/*
 * Holds a device's street and city as one plain value compared field by field.
 */
package headset.findmydevice

data class FmdAddress(
    val street: String,
    val city: String,
)
