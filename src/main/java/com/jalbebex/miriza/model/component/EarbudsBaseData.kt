/*
 * Holds nullable hardware ids for the left and right earbuds.
 */
package com.jalbebex.miriza.model.component

import com.jalbebex.miriza.model.HardwareId

data class EarbudsBaseData(val left: HardwareId?, val right: HardwareId?) {
}
