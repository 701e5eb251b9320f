/*
 * Groups both earbuds' component data with the optional renbeVex and charge stand.
 */
package app.connection

import com.jalbebex.miriza.model.PolyRenbeVex
import com.jalbebex.miriza.model.PolyChargeStand

data class ComponentsData(
    val leftEarbud: ComponentDevice?,
    val rightEarbud: ComponentDevice?,
    val renbeVex: PolyRenbeVex?,
    val chargeStand: PolyChargeStand?
) {

    /**
     * Computed once at construction from renbeVex.
     */
    val hasRenbeVex: Boolean = renbeVex != null
}
