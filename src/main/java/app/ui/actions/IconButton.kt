/*
 * Top-bar button made of an Int icon, a nullable Int talkbackDescription and an action. Its
 * equals, hashCode and toString all cover these three properties in the same order.
 */
package app.ui.actions

import buttons.TopBarButton

class IconButton(

    val icon: Int,

    val talkbackDescription: Int?,

    val action: () -> Unit,

    ) : TopBarButton(0) {


    override fun equals(other: Any?): Boolean {

        if (this === other) return true

        if (other !is IconButton) return false

        if (this.icon != other.icon) return false

        if (this.talkbackDescription != other.talkbackDescription) return false

        if (this.action != other.action) return false

        return true

    }


    override fun hashCode(): Int {

        var __result = 0

        __result = 31 * __result + this.icon

        // A null description hashes to 0 through Kotlin's nullable hashCode, and Int overflow
        // wraps silently. Example: icon 3, null description and action hash 7 give (3*31+0)*31+7 =
        // 2890.
        __result = 31 * __result + this.talkbackDescription.hashCode()

        __result = 31 * __result + this.action.hashCode()

        return __result

    }


    override fun toString(): String =

        "IconButton(" +

                "icon=" +

                this.icon +

                ", " +

                "talkbackDescription=" +

                this.talkbackDescription +

                ", " +

                "action=" +

                this.action +

                ")"

}
