/*
 * Independent volume control setting: nullable string value and locked flag, printed via
 * ValueUtils.joinWithBoolean.
 */
package app.graphql

import app.util3.ValueUtils

data class IndependentVolumeControl(val value: String?, val locked: Boolean?) {
    override fun toString(): String = ValueUtils.joinWithBoolean(
        "Independent_volume_control(value=", this.value, ", locked=", this.locked, ")"
    )
}
