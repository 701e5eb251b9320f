/*
 * Setting to increase QD headset volume: nullable string value and locked flag, printed through
 * ValueUtils.joinWithBoolean.
 */
package app.graphql

import app.util3.ValueUtils

data class IncreaseQdHeadsetVolume(
    val value: String?,
    val locked: Boolean?
)
{
    override fun toString(): String = ValueUtils.joinWithBoolean(
        "Increase_qd_headset_volume(value=",
        value,
        ", locked=",
        locked,
        ")"
    )
}
