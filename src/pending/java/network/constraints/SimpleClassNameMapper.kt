/*
 * Maps a constraint controller to the simple name of its runtime class, for example
 * NetworkRequestConstraintController.
 */
package network.constraints

import androidx.work.impl.constraints.controllers.ConstraintController

internal object SimpleClassNameMapper : (ConstraintController) -> String {
    override fun invoke(controller: ConstraintController): String {
        return controller.javaClass.simpleName
    }
}
